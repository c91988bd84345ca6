/*
 * Unwraps server responses and throws ApiException whenever the code is not 200, so
 * BaseObserver.onError reports that code.
 */
package com.altenex.net.util;

import com.altenex.net.exception.ApiException;
import com.altenex.net.response.Response;

import org.json.JSONObject;

public class NetCheck {

    public static <T> T check(Response<T> response) {
        if (response.getCode() != 200) {
            throw new ApiException(response.getCode(), response.getMessage());
        }
        return response.getData();
    }

    public static JSONObject check(JSONObject jo) {
        if (jo == null) {
            throw new ApiException(-2, "数据为空");
        }
        // A missing or non-numeric code reads as -1 and is thrown. A null object throws with code
        // -2 and a data-empty message.
        int code = jo.optInt("code", -1);
        String message = jo.optString("message");
        if (code != 200) {
            throw new ApiException(code, message);
        }

        return jo;
    }
}
