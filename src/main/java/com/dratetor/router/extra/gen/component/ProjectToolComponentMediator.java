/*
 * Registers a new ProjectTool component under "ProjectTool". No reference is kept, so nothing is
 * injected into it here.
 */
package com.dratetor.router.extra.gen.component;

import com.dratetor.router.pool.ComponentPool;

import sdk.proxy.component.ProjectToolComponent;

/**
 * 登记 ProjectTool 组件
 */
public class ProjectToolComponentMediator {
    public static void init() {
        ComponentPool.getInstance().register("ProjectTool", new ProjectToolComponent());
    }
}
