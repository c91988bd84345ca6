/*
 * Signs gateway requests. createSign builds a parameter string from the optional request data, a
 * fresh UUID nonce, the current millisecond time, the system code and the secret. It strips
 * characters outside the allowed text ranges and takes the uppercase hex MD5 of the result. That
 * hash goes out in a sign header next to sysCode, time and nonce headers; the secret itself is
 * only mixed into the hash. The private helpers form a chain: string to bytes, bytes to MD5
 * digest, digest to hex.
 */
package com.altenex.coshelper.http.sigin;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import okhttp3.Request;

public class DggGatewaySignHelper {

    /**
     * 签名
     */
    public static Request.Builder createSign(Request.Builder builder, String postData, String sysCode, String secret, boolean isLog) {
        /*签名参数*/
        //时间戳
        long time = System.currentTimeMillis();
        //随机数
        String nonce = UUID.randomUUID().toString();

        // Example: postData "a=1", nonce N, time 123, sysCode S and secret K give
        // "data=a=1&nonce=N&time=123&sysCode=S&secret=K". With empty postData the string starts at
        // nonce, so the order of fields must match on the receiving side.
        StringBuilder builderSign = new StringBuilder();

        //拼接参数
        if (!TextUtils.isEmpty(postData) && postData.length() > 0) {
            builderSign.append("data").append("=").append(postData).append("&");
        }

        builderSign.append("nonce").append("=").append(nonce).append("&")
                .append("time").append("=").append(time).append("&")
                .append("sysCode").append("=").append(sysCode).append("&")
                .append("secret").append("=").append(secret);

        // The hash is taken over the filtered string, so surrogate halves and disallowed control
        // characters in postData do not count toward the sign.
        String md5Before = filterEmoji(builderSign.toString());
        //md5加密
        String md5After = DggGatewaySignHelper.encryptMD5ToString(md5Before).toUpperCase();
        //加签结束

        if (isLog) {
            //日志中隐藏secret
            String logBefore = TextUtils.isEmpty(secret) ? md5Before : md5Before.replace(secret, "******");
            // The secret is masked only in the log text; md5Before still contains it.
            Log.i("DggGateway", "\n签名前:" + logBefore + "\n签名后:" + md5After);
        }

        //添加请求头——加签
        builder
                .addHeader("sysCode", sysCode)
                .addHeader("time", String.valueOf(time))
                .addHeader("nonce", nonce)
                .addHeader("sign", md5After);

        // The same builder comes back carrying four more headers; addHeader appends, so any
        // existing headers of those names stay alongside.
        return builder;
    }

    private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private static String encryptMD5ToString(String data) {
        // String.getBytes() uses the platform default charset, so non-ASCII data is hashed as its
        // bytes in that charset.
        return DggGatewaySignHelper.encryptMD5ToString(data == null ? null : data.getBytes());
    }

    private static String encryptMD5ToString(byte[] data) {
        return DggGatewaySignHelper.bytes2HexString(DggGatewaySignHelper.encryptMD5(data));
    }

    private static String bytes2HexString(byte[] bytes) {
        if (bytes == null)
            return "";
        int len = bytes.length;
        if (len <= 0)
            return "";
        // Two hex chars per byte, high nibble first. The & 0xF mask undoes sign extension: byte
        // 0xAB (-85) >> 4 is -6, and & 0xF gives 10, which is 'A'; -85 & 0xF is 11, which is 'B'.
        char[] ret = new char[len << 1];
        int j = 0;
        for (int i = 0; i < len; ++i) {
            //noinspection PointlessBitwiseExpression
            ret[j++] = HEX_DIGITS[bytes[i] >> 4 & 0xF];
            //noinspection ImplicitNumericConversion
            ret[j++] = HEX_DIGITS[bytes[i] & 0xF];
        }
        return new String(ret);
    }

    private static byte[] encryptMD5(byte[] data) {
        return DggGatewaySignHelper.hashTemplate(data, "MD5");
    }

    /**
     * Returns null for null or empty input and when the algorithm is unavailable; bytes2HexString
     * turns that null into an empty string.
     */
    private static byte[] hashTemplate(byte[] data, String algorithm) {
        if (data == null || data.length <= 0)
            return null;
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(algorithm);
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 仅保留isEmojiCharacter判定为false的字符；不含此类字符或全部为此类字符时原样返回
     */
    private static String filterEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        int len = source.length();
        // The buffer is created only when the first kept character appears, so input with no kept
        // characters leaves it null.
        StringBuilder buf = null;
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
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
     * 不属于常规文本字符时返回true
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Kept (false) are NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. Flagged are other
        // control characters below 0x20, 0xFFFE/0xFFFF, and the surrogate halves 0xD800–0xDFFF
        // that encode characters above 0xFFFF, such as most emoji.
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

}
