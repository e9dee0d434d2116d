// Stand-in for the SDK's repackaged fastjson: hands on to com.alibaba.fastjson.
package bjm.fastjson;

import java.util.Map;

public class JSONObject extends com.alibaba.fastjson.JSONObject {
    public JSONObject() {
        super(true);
    }

    public JSONObject(Map<String, Object> map) {
        super(map);
    }
}
