// Stand-in for the generated injector of the SDK's install consumer, whose class this project
// does not hold: it injects nothing.
package com.dratetor.router.consumer;

public class InstallGlobalConsumer$$Autowired {
    public static void initAutowired() {
    }
}
