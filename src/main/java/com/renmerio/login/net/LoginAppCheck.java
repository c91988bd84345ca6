/*
 * Turns a server reply into its payload or an ApiException. Each overload accepts only code 200
 * and throws any other code together with the reply's message.
 */
package com.renmerio.login.net;

import android.text.TextUtils;

import com.altenex.net.exception.ApiException;
import com.altenex.net.response.Response;
import com.google.gson.Gson;

import org.json.JSONObject;

public class LoginAppCheck {

    /**
     * Returns the payload of a 200 reply. A null payload is first replaced by Gson's JSON text for
     * an empty string, cast unchecked to T, so callers do not receive null.
     */
    public static <T> T check(Response<T> response) {
        if (response.getCode() == 200) {
            if (response.getData() == null) {
                response.setData((T) new Gson().toJson(""));
                return response.getData();
            }
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
        return response.getData();
    }

    /**
     * A null object fails with code -2. A missing code reads as -1 and so also fails. An empty
     * message is replaced by a default text, which is only used in the thrown exception.
     */
    public static JSONObject check(JSONObject object) {
        if (object == null) {
            throw new ApiException(-2, "数据为空");
        }
        int code = object.optInt("code", -1);
        String message = object.optString("message");
        if (TextUtils.isEmpty(message)) message = "操作成功";
        if (code == 200) {
        } else {
            throw new ApiException(code, message);
        }
        return object;
    }

    /**
     * Runs the same checks as check(Response) but returns the whole response, so callers keep the
     * code and message as well as the data.
     */
    public static <T> Response<T>  checkRetResponse(Response<T> response) {
        if (response.getCode() == 200) {
            if (response.getData() == null) {
                response.setData((T) new Gson().toJson(""));
                return response;
            }
        } else {
            throw new ApiException(response.getCode(), response.getMessage());
        }
        return response;
    }

}
