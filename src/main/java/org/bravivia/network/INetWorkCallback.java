package org.bravivia.network;

/**
 * 检测进度回调。The tasks call it from their own threads; each task first stores its text in
 * NetWorkUtil.info (the device text in NetWorkUtil.homeDeviceInfo and infoPageDevice).
 */
public interface INetWorkCallback {
    /** 设备信息检测完成 */
    void device(boolean isSuc);

    /** 域名解析检测完成 */
    void dns(boolean isSuc);

    /** Socket 连接检测完成 */
    void socket(boolean isSuc);

    /** Http/Https 请求检测完成 */
    void http(boolean isSuc);

    /** Ping 检测完成 */
    void ping(boolean isSuc);

    /** 全部检测结束 */
    void end();

    /** 检测出错 */
    void error(String msg);
}
