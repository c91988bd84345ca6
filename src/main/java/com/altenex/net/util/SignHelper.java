package com.altenex.net.util;

import net.altenex.dggrouter.DggGatewaySignHelper;

/**
 * The gateway sign of a request: MD5 (upper case) of "data=json&nonce=..&time=..&sysCode=..&secret=..".
 */
public class SignHelper {

    public static String createSign(long time, String nonce, String sysCode, String sysSecret, String json) {
        return DggGatewaySignHelper.createSign2(json, sysCode, sysSecret, time, nonce);
    }
}
