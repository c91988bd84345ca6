package com.altenex.library.utils;

import net.altenex.dggrouter.DggGatewaySignHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Gateway signing: the given headers (which carry sysCode and sysSecret) plus the sign of the request. The
 * secret goes into the sign only and is left out of the headers returned.
 */
public class AttestationUtils {

    /**
     * Signs the query parameters of url: the headers (without sysSecret) plus "sign".
     */
    public static Map<String, String> doGetByGateway(String url, Map<String, String> headers) {
        Map<String, Object> params = new TreeMap<String, Object>(DggGatewaySignHelper.getGetParamObj(url));
        Map<String, String> result = new HashMap<>(headers);
        result.remove("sysSecret");
        result.put("sign", DggGatewaySignHelper.createSign(params, headers.get("sysCode"), headers.get("sysSecret")));
        return result;
    }

    /**
     * Signs the body with a fresh time and nonce: the headers (without sysSecret) plus "time", "nonce" and "sign".
     */
    public static Map<String, String> doPostJsonByGateway(Map<String, String> headers, String body) {
        long time = System.currentTimeMillis();
        String nonce = UUID.randomUUID().toString();
        Map<String, String> result = new HashMap<>(headers);
        result.remove("sysSecret");
        result.put("time", String.valueOf(time));
        result.put("nonce", nonce);
        result.put("sign", DggGatewaySignHelper.createSign2(body, headers.get("sysCode"), headers.get("sysSecret"), time, nonce));
        return result;
    }
}
