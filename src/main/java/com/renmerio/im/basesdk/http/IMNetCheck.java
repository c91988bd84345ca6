/*
 * Converts a server reply into either its payload or an ApiException, so that a failure reaches
 * the subscriber's onError as ApiException.
 */
package com.renmerio.im.basesdk.http;

import android.text.TextUtils;

import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.altenex.net.exception.ApiException;

import org.json.JSONObject;

public class IMNetCheck {

    public static final int SUCCESS_10000 = 10000;
    public static final int SUCCESS_200 = 200;
    public static final int SUCCESS_0 = 0;

    /**
     * Not referenced by the methods in this class.
     */
    public static final int TOKEN_ERROR = 5223;

    /**
     * Accepts codes 0, 200 and 10000 and returns the data field, which may itself be null. Any
     * other code throws ApiException with that code. The message comes from msg, or from message
     * when msg is empty.
     */
    public static <T> T check(BaseResponse<T> httpResult) {
        int status = httpResult.getCode();
        if (status == SUCCESS_0 || status == SUCCESS_200 || status == SUCCESS_10000) {
            return httpResult.getData();
        } else {
            String msg = httpResult.getMsg();
            if (TextUtils.isEmpty(msg)){
                msg = httpResult.getMessage();
            }
            throw new ApiException(httpResult.getCode(),msg);
        }
    }

    /**
     * A null reply throws with code -2. If the code field is missing, optInt gives -1, which
     * fails.
     */
    public static JSONObject check(JSONObject responseBean) {
        if (responseBean == null) {
            throw new ApiException(-2,"数据为空");
        }
        int status = responseBean.optInt("code", -1);
        String msg = responseBean.optString("msg");
        if (TextUtils.isEmpty(msg)){
            msg = responseBean.optString("message");
        }
        // This overload accepts only 10000 and 0. For example, a JSON body with code 200 passes
        // the BaseResponse version above but throws ApiException(200, msg) here.
        if (status == SUCCESS_10000 || status == SUCCESS_0) {
            return responseBean;
        } else {
            throw new ApiException(status,msg);
        }
    }


}
