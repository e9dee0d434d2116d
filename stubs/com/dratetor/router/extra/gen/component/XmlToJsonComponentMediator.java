// Stand-in for the generated mediator of the SDK's XmlToJson module, which this project does not
// hold: it registers nothing.
package com.dratetor.router.extra.gen.component;

public class XmlToJsonComponentMediator {
    public static void init() {
    }
}
