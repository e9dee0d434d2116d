/*
 * Holds six strings that describe the game session, set and read through plain accessors that do
 * no checks.
 */
package org.bravivia.network.util;

/**
 * 游戏信息, sent with the log upload. The language picks the texts of the check window.
 */
public class NetWorkGameInfo {
    /**
     * Every field starts as "" and language as "cn", so getters return non-null values until a
     * setter stores null; setters keep whatever they are given.
     */
    private String projectId = "";
    private String serverId = "";
    private String uid = "";
    private String channelId = "";
    private String channelVersion = "";
    private String language = "cn";

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public void setChannelVersion(String channelVersion) {
        this.channelVersion = channelVersion;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
