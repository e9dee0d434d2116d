/*
 * Holds a query outcome in public fields; each constructor sets only some of them, so Result(true,
 * path) leaves hasCallback false and msg null.
 */
package sdk.proxy.screenshot;

/**
 * 一次截屏查询的结果
 */
public class Result {
    public boolean success;
    public boolean hasCallback;
    public String imagePath;
    public String msg;

    public Result(boolean success, String imagePath) {
        this.success = success;
        this.imagePath = imagePath;
    }

    public Result(boolean success, boolean hasCallback) {
        this.success = success;
        this.hasCallback = hasCallback;
    }

    public Result(boolean success, String msg, boolean hasCallback) {
        this.success = success;
        this.msg = msg;
        this.hasCallback = hasCallback;
    }
}
