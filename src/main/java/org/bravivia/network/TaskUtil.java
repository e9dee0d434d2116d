/*
 * The kinds of network check, each with the display title kept in its field. Task.report maps each
 * kind to its listener callback and uses it as the key of its result text.
 */
package org.bravivia.network;

/**
 * 检测任务类型
 */
public enum TaskUtil {
    DEVICE("Device"),
    DNS("DNS"),
    SOCKET("Socket"),
    HTTP_HTTPS("Http/Https"),
    PING("Ping");

    private final String title;

    TaskUtil(String title) {
        this.title = title;
    }

    /** 检测项名称 */
    public String getTitle() {
        return title;
    }
}
