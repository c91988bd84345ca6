package com.altenex.dgggateway;

import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import okhttp3.Request;

public class DggGatewaySignHelper {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 网关请求签名计算，是否需要开启日志
     *
     * @param builder
     * @param data
     * @param sysCode
     * @param secret
     * @param isLog
     * @return
     */
    public static Request.Builder createSign(Request.Builder builder, String data, String sysCode, String secret, boolean isLog) {
        long time = System.currentTimeMillis();
        String nonce = UUID.randomUUID().toString();
        StringBuilder s = new StringBuilder();

        //data有值时才拼接data
        if (data != null && data.length() > 0) {
            s.append("data").append("=").append(data).append("&");
        }
        s.append("nonce").append("=").append(nonce).append("&")
                .append("time").append("=").append(time).append("&")
                .append("sysCode").append("=").append(sysCode).append("&")
                .append("secret").append("=").append(secret);

        String sign = filterEmoji(s.toString());
        String newSign = encryptMD5ToString(sign).toUpperCase();

        if (isLog) {
            //日志中隐藏secret
            String logSign = secret != null && secret.length() > 0 ? sign.replace(secret, "******") : sign;
            Log.i("DggGateway", "\n签名前:" + logSign + "\n签名后:" + newSign);
        }
        builder.addHeader("sysCode", sysCode)
                .addHeader("time", String.valueOf(time))
                .addHeader("nonce", nonce)
                .addHeader("sign", newSign);
        return builder;
    }

    /**
     * Return the hex string of md5 encryption.
     *
     * @param data The data.
     * @return the hex string of md5 encryption
     */
    private static String encryptMD5ToString(String data) {
        return data == null || data.length() == 0 ? "" : encryptMD5ToString(data.getBytes());
    }

    /**
     * Return the hex string of md5 encryption.
     *
     * @param data The data.
     * @return the hex string of md5 encryption
     */
    private static String encryptMD5ToString(final byte[] data) {
        return bytes2HexString(encryptMD5(data));
    }

    /**
     * Return the upper-case hex string of the bytes.
     *
     * @param bytes The bytes.
     * @return the hex string of the bytes
     */
    private static String bytes2HexString(final byte[] bytes) {
        if (bytes == null) return "";
        int len = bytes.length;
        if (len <= 0) return "";
        char[] ret = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            ret[j++] = HEX_DIGITS[bytes[i] >> 4 & 0x0f];
            ret[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(ret);
    }

    /**
     * Return the bytes of md5 encryption.
     *
     * @param data The data.
     * @return the bytes of md5 encryption
     */
    private static byte[] encryptMD5(final byte[] data) {
        return hashTemplate(data, "MD5");
    }

    /**
     * Return the bytes of hash encryption.
     *
     * @param data      The data.
     * @param algorithm The name of hash encryption.
     * @return the bytes of hash encryption
     */
    private static byte[] hashTemplate(final byte[] data, final String algorithm) {
        if (data == null || data.length <= 0) return null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 表情过滤
     *
     * @param source 表情过滤
     * @return 过滤后的内容
     */
    private static String filterEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }
        int len = source.length();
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
     * 判断是否 emoji
     *
     * @param codePoint char
     * @return 是否是emoji表情
     */
    private static boolean isEmojiCharacter(char codePoint) {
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
