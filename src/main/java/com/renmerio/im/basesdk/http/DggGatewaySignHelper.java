/*
 * Signs an outgoing OkHttp request. createSign joins an optional data part, a random UUID nonce,
 * the current time in milliseconds, sysCode and secret into one key=value string separated by '&'.
 * It passes that string through filterEmoji, hashes it with MD5 and renders the digest as 32
 * uppercase hex characters. The nonce, time, sysCode and hash are then added as headers on the
 * caller's builder, which is returned; the secret goes into the hash but into no header. The
 * private helpers run as a chain from string to bytes to digest to hex, and null or empty input
 * passes along as null or an empty string rather than an exception.
 */
package com.renmerio.im.basesdk.http;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import okhttp3.Request;

public class DggGatewaySignHelper {
    public static Request.Builder createSign(Request.Builder srcBuilder, String content, String sysCode, final String secret, final boolean isLog) {
        long currentTime = System.currentTimeMillis();
        String nonce = UUID.randomUUID().toString();

        StringBuilder s = new StringBuilder();
        // Null or empty content leaves out the data part entirely, so a request with no parameters
        // signs 'nonce=N&time=T&sysCode=S&secret=K', while content 'a=1' makes the string begin
        // 'data=a=1&'.
        if (content != null && content.length() > 0) {
            s.append("data").append("=").append(content).append("&");
        }
        s.append("nonce").append("=").append(nonce).append("&")
                .append("time").append("=").append(currentTime).append("&")
                .append("sysCode").append("=").append(sysCode).append("&")
                .append("secret").append("=").append(secret);
        // Filtering happens before hashing, so the hash covers the filtered string, not the raw
        // one.
        String data = filterEmoji(s.toString());
        String sing = encryptMD5ToString(data).toUpperCase();
        if (isLog) {
            // keep the secret out of the log
            String logData = TextUtils.isEmpty(secret) ? data : data.replace(secret, "***");
            Log.i("DggGateway", "\n签名前:" + logData + "\n签名后:" + sing);
        }

        // Headers are added, not set, so any header of the same name already on the builder stays
        // alongside these.
        srcBuilder.addHeader("sysCode", sysCode)
                .addHeader("time", String.valueOf(currentTime))
                .addHeader("nonce", nonce)
                .addHeader("sign", sing);

        return srcBuilder;
    }

    private static String encryptMD5ToString(final String data) {
        // In createSign the input always contains at least 'nonce=', so the empty branch never
        // applies there.
        return data == null || data.length() == 0
                ? ""
                : encryptMD5ToString(data.getBytes());
    }

    private static String encryptMD5ToString(final byte[] data) {
        return bytes2HexString(encryptMD5(data));
    }

    private static String bytes2HexString(final byte[] bytes) {
        if (bytes == null) return "";
        int len = bytes.length;
        if (len <= 0) return "";
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The shift sign-extends negative bytes and the mask keeps only the high nibble: for
            // 0xAB (-85), -85 >> 4 is -6 and -6 & 0x0f is 10, giving 'A'; then 0xAB & 0x0f gives
            // 'B'.
            ret[j++] = HEX_DIGITS[bytes[i] >> 4 & 0x0f];
            ret[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(ret);
    }

    private static final char[] HEX_DIGITS
            = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    private static byte[] encryptMD5(final byte[] data) {
        return hashTemplate(data, "MD5");
    }

    private static byte[] hashTemplate(final byte[] data, final String algorithm) {
        // Returns null for empty input or when the algorithm is unavailable; bytes2HexString turns
        // that null into an empty string.
        if (data == null || data.length <= 0) return null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String filterEmoji(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        } else {
            // The buffer is created at the first kept character, and when no character was removed
            // the original string instance is returned.
            StringBuilder buf = null;
            int length = text.length();
            for (int i = 0; i < length; i++) {
                char codePoint = text.charAt(i);
                if (!isEmojiCharacter(codePoint)) { // 不是emoji表情
                    if (buf == null) {
                        buf = new StringBuilder(text.length());
                    }
                    buf.append(codePoint);
                }
            }
            if (buf == null) {
                return text;
            } else if (buf.length() == length) {
                return text;
            } else {
                return buf.toString();
            }
        }
    }

    /**
     * 判断是否为表情字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // For a char this is true for control characters below 0x20 other than NUL, tab, LF and
        // CR, for every UTF-16 surrogate from 0xD800 to 0xDFFF, and for 0xFFFE and 0xFFFF; because
        // characters above U+FFFF arrive as surrogate pairs, both halves are dropped and such a
        // character vanishes whole.
        return (codePoint != 0x0) &&
                (codePoint != 0x9) &&
                (codePoint != 0xA) &&
                (codePoint != 0xD) &&
                ((codePoint < 0x20) || (codePoint > 0xD7FF)) &&
                ((codePoint < 0xE000) || (codePoint > 0xFFFD)) &&
                ((codePoint < 0xE000) || (codePoint > 0xFFFD)) &&
                ((codePoint < 0x10000) || (codePoint > 0x10FFFF));
    }
}
