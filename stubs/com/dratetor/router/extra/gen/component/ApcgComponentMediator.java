// Stand-in for the generated mediator of the SDK's Apcg module, which this project does not
// hold: it registers nothing.
package com.dratetor.router.extra.gen.component;

public class ApcgComponentMediator {
    public static void init() {
    }
}
