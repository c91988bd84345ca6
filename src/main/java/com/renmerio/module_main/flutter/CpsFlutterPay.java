/*
 * Starts an Alipay or WeChat payment through CpsPayManager for a Flutter caller, chosen by the
 * "method" argument. The "payParam" argument is read as a string for Alipay and as a map for
 * WeChat. Each payment callback answers code 200 or 201 with a null "data" entry. The type and
 * error details are not forwarded.
 */
package com.renmerio.module_main.flutter;

import android.app.Activity;
import android.text.TextUtils;

import com.renmerio.lib_pay.CpsPayCallBack;
import com.renmerio.lib_pay.CpsPayManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class CpsFlutterPay {

    public static void cpsPay(Activity activity, MethodCall call, MethodChannel.Result result) {
        String method = (String) call.argument("method");
        // A missing or empty method returns without answering result, and so does any value other
        // than "aliPay" or "weChat".
        if (TextUtils.isEmpty(method)) {
            return;
        }
        if (method.equals("aliPay")) {
            // For "aliPay", payParam is cast to String; for "weChat", the same key must hold a
            // map.
            String aliPayParam = (String) call.argument("payParam");
            CpsPayManager.aliPay(activity, aliPayParam, new CpsPayCallBack() {
                @Override
                public void paySuccess(String type) {
                    HashMap<String, Object> callMap = new HashMap<>();
                    callMap.put("code", 200);
                    callMap.put("data", null);
                    result.success(callMap);
                }

                @Override
                public void payFail(String type, int errorCode, String errorMsg) {
                    HashMap<String, Object> callMap = new HashMap<>();
                    callMap.put("code", 201);
                    callMap.put("data", null);
                    result.success(callMap);
                }
            });
        } else if (method.equals("weChat")) {
            HashMap<String, Object> wxPayParam = (HashMap<String, Object>) call.argument("payParam");
            CpsPayManager.wechatPay(activity, wxPayParam, new CpsPayCallBack() {
                @Override
                public void paySuccess(String type) {
                    HashMap<String, Object> callMap = new HashMap<>();
                    callMap.put("code", 200);
                    callMap.put("data", null);
                    result.success(callMap);
                }

                @Override
                public void payFail(String type, int errorCode, String errorMsg) {
                    HashMap<String, Object> callMap = new HashMap<>();
                    callMap.put("code", 201);
                    callMap.put("data", null);
                    result.success(callMap);
                }
            });
        }

    }
}
