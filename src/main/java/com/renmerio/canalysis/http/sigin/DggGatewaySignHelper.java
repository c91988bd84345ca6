/*
 * Builds the signing headers for a gateway request. createSign joins the optional data text with a
 * new nonce, the current time, sysCode and secret into a fixed key=value string. It drops
 * characters outside the kept ranges, hashes the result with MD5 and adds the uppercase hex digest
 * as the sign header, next to time, nonce and sysCode. The private helpers run as a chain: string
 * to default-charset bytes, then MessageDigest, then bytes to hex. The secret goes only into the
 * hashed text and never into a header.
 */
package com.renmerio.canalysis.http.sigin;

import android.text.TextUtils;
import android.util.Log;

import com.renmerio.canalysis.CpsAnalysis;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import okhttp3.Request;

public class DggGatewaySignHelper {
    /**
     * 制作签名
     */
    public static Request.Builder createSign(Request.Builder builder, String jsonCmd, String sysCode, String secret,boolean isLog) {
        /**
         * 公参
         */
        long time = System.currentTimeMillis();
        // The same nonce and time values are put into the signed text and into the headers;
        // generating either one twice would make the two disagree.
        String nonce = UUID.randomUUID().toString();
        StringBuilder sb =new StringBuilder();
        // A null or empty jsonCmd leaves out the data= segment, so the signed text then starts
        // with nonce=.
        if (jsonCmd != null && jsonCmd.length() > 0) {
            sb.append("data")
                    .append("=")
                    .append(jsonCmd)
                    .append("&");
        }
        // The order data, nonce, time, sysCode, secret is part of the digest. For jsonCmd {"a":1}
        // the text is data={"a":1}&nonce=<uuid>&time=<ms>&sysCode=<code>&secret=<secret>, and
        // reordering the fields changes the sign.
        sb.append("nonce")
                .append("=")
                .append(nonce)
                .append("&")
                .append("time")
                .append("=")
                .append(time)
                .append("&")
                .append("sysCode")
                .append("=")
                .append(sysCode)
                .append("&")
                .append("secret")
                .append("=")
                .append(secret);

        // Filtering happens before hashing, so any character removed here is absent from the
        // signed text as well.
        sb = new StringBuilder(filterEmoji(sb.toString()));

        // The text always contains at least "nonce=...", so it is never empty; a successful digest
        // therefore gives 32 hex characters.
        String sign = encryptMD5ToString(sb.toString()).toUpperCase();
        if (CpsAnalysis.isDebug()) {
            Log.i("DggGateway", "\n" + "签名后:" + sign);
        }
        builder.addHeader("sysCode", sysCode)
                .addHeader("time", String.valueOf(time))
                .addHeader("nonce", nonce)
                .addHeader("sign", sign);
        return builder;
    }


    /**
     * 给字符串进行一次 MD5 算法从而进行一次消息摘要
     *
     * @param str 字符串
     * @return 对字符串进行一次 MD5 从而进行的消息摘要
     */
    private static String encryptMD5ToString(String str) {
        if (str == null || str.length() == 0) return "";
        // getBytes() uses the platform default charset, so non-ASCII data hashes to different
        // bytes under a different default.
        return encryptMD5ToString(str.getBytes());
    }

    /**
     * 对字符串进行一次二进制 MD5 算法从而进行一次消息摘要
     *
     * @param bytes 字符串的二进制
     * @return 对字符串进行一次二进制 MD5 从而进行的消息摘要
     */
    private static String encryptMD5ToString(final byte[] bytes) {
        return bytes2HexString(encryptMD5(bytes));
    }


    /**
     * byte[]->HexString
     *
     * @param bytes 字节数组
     * @return 十六进制字符串
     */
    private static String bytes2HexString(final byte[] bytes) {
        if (bytes == null) return "";
        int len = bytes.length;
        if (len <= 0) return "";
        // Each byte takes two characters, so a 16-byte MD5 digest becomes 32 characters.
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // Shifting a negative byte sign-extends, and & 0x0f keeps only the high nibble. For
            // example 0xAB (-85) >> 4 is -6, and -6 & 0x0f is 0xA, giving 'A'; the next line gives
            // 'B'.
            ret[j++] = HEX_DIGITS[bytes[i] >> 4 & 0x0f];
            ret[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(ret);
    }


    /**
     * 对字符串进行一次 MD5 算法从而进行一次消息摘要
     *
     * @param bytes 字符串的二进制流
     * @return 对字符串进行一次 MD5 从而产生的消息摘要
     */
    private static byte[] encryptMD5(final byte[] bytes) {
        return hashTemplate(bytes, "MD5");
    }

    private static byte[] hashTemplate(final byte[] bytes, final String algorithm) {
        // Null or empty input gives null, which bytes2HexString turns into "".
        if (bytes == null || bytes.length <= 0) return null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(bytes);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uppercase digits, so the hex output is already uppercase.
     */
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * 过滤emoji或者 其他非文字类型的字符
     */
    private static String filterEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }

        int len = source.length();

        // The buffer is created only once the first kept character is found.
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
            // If the length is unchanged, nothing was removed and the original instance is
            // returned.
            if (buf.length() == len) {
                return source;
            } else {
                return buf.toString();
            }
        }
    }

    /**
     * Returns true for characters outside the kept set: control characters other than NUL, tab, LF
     * and CR; surrogates 0xD800 to 0xDFFF; and 0xFFFE and 0xFFFF. Both surrogate halves of a pair
     * such as an emoji fall in none of the kept ranges, so characters above U+FFFF are dropped.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
}
