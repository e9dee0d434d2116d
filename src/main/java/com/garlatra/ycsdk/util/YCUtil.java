/*
 * Static helpers: one returns what the Proxyer singleton's eventHandler gives for the "BuglyId"
 * key, and the other checks whether a string parses as a JSON object.
 */
package com.garlatra.ycsdk.util;

import bjm.fastjson.JSON;
import bjm.fastjson.JSONObject;

import com.dratetor.router.launcher.Proxyer;

public class YCUtil {

    private YCUtil() {
        throw new IllegalStateException();
    }

    public static String getBuglyId() {
        return Proxyer.getInstance().eventHandler("BuglyId");
    }

    /**
     * 判断JSON是否正确
     *
     * @param params 需要验证的JSON
     * @return true表示正确
     */
    public static boolean isJSON(String params) {
        // Stays false unless parsing returns a non-null object; any parse exception is printed and
        // also leaves false.
        boolean flag = false;
        try {
            JSONObject jsonObject = JSON.parseObject(params);
            if (jsonObject != null) {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

}
