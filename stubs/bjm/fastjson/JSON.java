// Stand-in for the SDK's repackaged fastjson: hands on to com.alibaba.fastjson.
package bjm.fastjson;

public class JSON {
    public static JSONObject parseObject(String text) {
        com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(text);
        return object == null ? null : new JSONObject(object);
    }
}
