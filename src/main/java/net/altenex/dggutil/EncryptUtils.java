package net.altenex.dggutil;

public final class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * The MD5 of the string's bytes as upper-case hex.
     */
    public static String encryptMD5ToString(String data) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data);
    }
}
