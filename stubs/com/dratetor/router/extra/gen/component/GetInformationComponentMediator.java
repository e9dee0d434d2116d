// Stand-in for the generated mediator of the SDK's GetInformation module, which this project does not
// hold: it registers nothing.
package com.dratetor.router.extra.gen.component;

public class GetInformationComponentMediator {
    public static void init() {
    }

    public static void initAutowired() {
    }
}
