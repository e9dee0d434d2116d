// Stand-in for the generated injector of the SDK's pay observable, whose class this project does
// not hold: it injects nothing.
package com.GF.framework.observable;

public class ZhifuObservable$$Autowired {
    public static void initAutowired() {
    }
}
