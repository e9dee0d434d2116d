// Stand-in for the generated mediator of the SDK's force-update plug-in, which this project does
// not hold: it registers the stand-in update component.
package com.dratetor.router.extra.gen.component;

import com.dratetor.forceupdate.ForceUpdateComponent;
import com.dratetor.router.pool.ComponentPool;

public class ForceUpdateComponentMediator {
    public static void init() {
        ComponentPool.getInstance().register("ForceUpdate", new ForceUpdateComponent());
    }
}
