package org.bravivia.network.util;

import java.security.MessageDigest;

/**
 * MD5 工具
 */
public class SgMd5Util {

    /**
     * @return the MD5 of the UTF-8 bytes of source as 32 lower-case hex digits, "" if it fails
     */
    public static String MD5(String source) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes("utf-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            NetWorkLog.d("md5 failed:" + e.getMessage());
            return "";
        }
    }
}
