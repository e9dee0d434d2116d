/*
 * Wraps the settings JSON and reads each option by key. String getters give null for a missing
 * key, and server addresses are looked up by name through getUrl. Each ProjectInfo gets its own
 * ProxyType.
 */
package com.dratetor.router.model;

import bjm.fastjson.JSONObject;

/**
 * 项目配置，来自 assets 下的配置文件
 */
public class ProjectInfo {
    private final JSONObject settings;
    private final ProxyType proxyType = new ProxyType();

    public ProjectInfo(JSONObject settings) {
        this.settings = settings;
    }

    public String getAppId() {
        return settings.getString("appId");
    }

    public String getChannel() {
        return settings.getString("channel");
    }

    public String getAppTitle() {
        return settings.getString("appTitle");
    }

    public String getExtraSign() {
        return settings.getString("extraSign");
    }

    public int getEnterType() {
        // Read as a primitive int, so the result is never null.
        return settings.getIntValue("enterType");
    }

    public String getIgnoreYCCheck() {
        return settings.getString("ignoreYCCheck");
    }

    public String getLanguage() {
        return settings.getString("language");
    }

    public String getPreStatus() {
        return settings.getString("preStatus");
    }

    public int getLowestVersion() {
        return settings.getIntValue("lowestVersion");
    }

    /**
     * The server URL stored under key, such as "loginUrl" or "pushUrl".
     */
    public String getUrl(String key) {
        return settings.getString(key);
    }

    public ProxyType getProxyType() {
        return proxyType;
    }

    /**
     * 接入方式：yc 代理或旧代理
     */
    public static class ProxyType {
        public int ycProxy() {
            return 1;
        }

        public int oldProxy() {
            return 2;
        }
    }
}
