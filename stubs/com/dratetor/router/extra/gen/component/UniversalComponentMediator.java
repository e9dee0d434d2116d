// Stand-in for the generated mediator of the SDK's Universal module, which this project does not
// hold: it registers nothing.
package com.dratetor.router.extra.gen.component;

public class UniversalComponentMediator {
    public static void init() {
    }

    public static void initAutowired() {
    }
}
