/*
 * Parses the Map returned by an Alipay authorization into a status and three result fields. All
 * parsing happens in the constructor, and the getters only read what it stored.
 */
package com.renmerio.login.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：authV2 返回的 Map（resultStatus、result、memo），
 * result 为 "k=v&k=v" 形式，从中取 auth_code、alipay_open_id、user_id。
 */
public class AuthResult {

    private String resultStatus;
    private String authCode;
    private String alipayOpenId;
    private String userId;

    /**
     * @param rawResult      authV2 的返回值
     * @param removeBrackets 去掉值两端的引号
     */
    public AuthResult(Object rawResult, boolean removeBrackets) {
        // Anything other than a Map leaves every field null, so getResultStatus gives "" and the
        // other getters return null.
        if (!(rawResult instanceof Map)) {
            return;
        }
        Map<?, ?> map = (Map<?, ?>) rawResult;
        resultStatus = (String) map.get("resultStatus");
        String result = (String) map.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Pairs are split at '&' and each pair at its first '=', so a value may contain '=' but
        // not '&'. Pairs without '=' are skipped, and a repeated key keeps its last value.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // For example, auth_code="x1" yields x1 when removeBrackets is true and "x1" when it
            // is false; a lone quote character is kept.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            switch (pair.substring(0, eq)) {
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                case "user_id":
                    userId = value;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 9000 为授权成功；未取得结果时为空串
     */
    public String getResultStatus() {
        return resultStatus == null ? "" : resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    public String getUserId() {
        return userId;
    }
}
