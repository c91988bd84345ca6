/*
 * Builds request signatures by joining non-empty parameters, appending sysCode and secret,
 * dropping characters outside the allowed ranges, and taking an uppercase MD5 hex digest. It also
 * converts between URL query strings and key-sorted maps. The last signature is kept in a static
 * field, so setCode can log it later.
 */
package com.altenex.coshelper;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class DggGatewaySignHelper {
    private static String TAG = "AttestationUtils";
    /**
     * Last signature produced by createSign, shared across all callers and read only by setCode.
     */
    private static String sign;
    private static StringBuffer sbkey = null;

    /**
     * Order follows the map's own iteration order. For example, {a=1, b=""} gives
     * "a=1&sysCode=S&secret=K", because empty values are skipped and sysCode and secret always
     * come last.
     */
    public static String createSign(Map<String, Object> map, String sysCode, String secret) {
        Object value = null;
        StringBuffer sbkey = new StringBuffer();
        Map.Entry entry;
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
            entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            value = entry.getValue();
            if (null == value || "".equals(value)) continue;
            sbkey.append(key + "=" + value + "&");
        }

        sbkey.append("sysCode=" + sysCode);
        sbkey.append("&secret=" + secret);

        String baseString = filterEmoji(sbkey.toString());
        // The MD5 result is taken from the filtered string, so dropped characters never affect the
        // signature.
        String localSign = md5(baseString).toUpperCase();
        sign = localSign;
        Log.i(TAG, "createSign: 签名后:" + localSign);
        return localSign;
    }


    /**
     * Uses the platform default charset. Each byte is masked to 0–255 and padded to two hex
     * digits: for example, 10 becomes "0a". An empty or null input returns "".
     */
    public static String md5(String baseStr) {
        if (TextUtils.isEmpty(baseStr)) return "";
        String data = "";
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = msgDigest.digest(baseStr.getBytes());
            for (byte aByte : bytes) {
                int i = aByte & 0xFF;//上面的字节数组一个字节一个字节取出来做计算
                String text = Integer.toHexString(i);//将计算后的值转16进制
                if (text.length() == 1) {
                    text = "0" + text;
                }
                data += text;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 拼接自定义参数
     *
     * @param map
     * @return
     */
    public static String getGetParamStr(SortedMap<String, String> map) {
        // Entries come in ascending key order, and empty values are skipped, so {b=2, a=1, c=""}
        // gives "a=1&b=2".
        StringBuffer sb = new StringBuffer();
        Iterator its = map.entrySet().iterator();

        for (int i = 0; its.hasNext(); ++i) {
            Map.Entry entry = (Map.Entry) its.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (null != value && !"".equals(value)) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(key + "=" + value);
            }
        }
        return sb.toString();
    }

    /**
     * 获取URL上的自定义参数的Map集合
     *
     * @param url
     * @return
     */
    public static SortedMap<String, String> getGetParamObj(String url) {
        // Only the text between the first and second '?' is parsed. Pairs without '=' are ignored,
        // and split with limit 2 keeps later '=' in the value. For example, "x?b=2&a=1=3&c" gives
        // {a="1=3", b="2"}. When a key repeats, the last value wins.
        String[] tmpArr = url.split("[?]");
        if (tmpArr.length > 1) {
            String getParamStr = tmpArr[1];
            String[] paramArr = getParamStr.split("&");
            SortedMap<String, String> map = new TreeMap<>();

            for (String str : paramArr) {
                tmpArr = str.split("=", 2);
                if (tmpArr.length > 1) {
                    map.put(tmpArr[0], tmpArr[1]);
                }
            }

            return map;
        } else {
            return new TreeMap<>();
        }
    }

    public static void setCode(String code, String tag) {
        if ("SYS_9999".equals(code)) {
            Log.i(tag, "setCode: 签名后:" + sign);
        }
    }


    /**
     * 过滤emoji 或者 其他非文字类型的字符
     *
     * @param source
     * @return
     */
    public static String filterEmoji(String source) {
        // Keeps only the characters that isEmojiCharacter accepts and removes the rest. When
        // nothing is removed, the original string is returned unchanged.
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        int len = source.length();
        StringBuilder buf = null;
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }
                buf.append(codePoint);
            }
        }
        if (buf == null) {
            return source;
        } else {
            if (buf.length() == len) {
                return source;
            } else {
                return buf.toString();
            }
        }
    }

    /**
     * UTF-16 surrogate halves, 0xD800–0xDFFF, fall outside every range, so characters stored as
     * surrogate pairs are removed.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
