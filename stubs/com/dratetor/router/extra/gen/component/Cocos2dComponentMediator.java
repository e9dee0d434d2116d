// Stand-in for the generated mediator of the SDK's Cocos2d module, which this project does not
// hold: it registers nothing.
package com.dratetor.router.extra.gen.component;

public class Cocos2dComponentMediator {
    public static void init() {
    }
}
