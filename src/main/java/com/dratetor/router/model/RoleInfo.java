/*
 * An immutable pair of role name and server name, both stored as given without checks.
 */
package com.dratetor.router.model;

/**
 * 游戏通过 setSDKValue 传入的角色信息
 */
public class RoleInfo {
    private final String name;
    private final String serverName;

    public RoleInfo(String name, String serverName) {
        this.name = name;
        this.serverName = serverName;
    }

    public String getName() {
        return name;
    }

    public String getServerName() {
        return serverName;
    }
}
