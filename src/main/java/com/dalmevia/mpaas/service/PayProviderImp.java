/*
 * Routes payment requests to Alipay or WeChat through CpsPayManager and reports each result to the
 * given Observer as a map. Success maps carry code 200; failures carry code 201 with errorCode and
 * errorMsg from the callback. The callbacks call only onNext and never onComplete. Only a bad pay
 * way or an unparsed WeChat parameter goes to onError.
 */
package com.dalmevia.mpaas.service;

import android.content.Context;

import com.renmerio.lib_pay.CpsPayCallBack;
import com.renmerio.lib_pay.CpsPayManager;
import com.renmerio.service.pay.PayProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

/**
 * @describe pay 的具体实现类
 */
public class PayProviderImp implements PayProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void cpsPay(String payWay, String payParam, Observer<HashMap<String, Object>> consumer) {
        // payWay must be non-null, since a switch on a null String throws NullPointerException.
        switch (payWay) {
            case "aliPay":
                aliPay(payParam, consumer);
                break;
            case "wechatAppPay":
            // "wechatAppPay" and "weChat" both go to weChat, not to wechatAppPay, which needs the
            // extra first flag.
            case "weChat":
                weChat(payParam, consumer);
                break;
            default:
                // Unknown pay ways give onError followed by onComplete on the same observer.
                consumer.onError(new NullPointerException("wechatAppPay 类型无法正常获取"));
                consumer.onComplete();
                break;
        }
    }

    @Override
    public void aliPay(String payParam, Observer<HashMap<String, Object>> consumer) {
        // Passes the raw payParam string straight to the Alipay call and starts it from the
        // current top activity.
        CpsPayManager.aliPayZj(ActivityUtils.getTopActivity(), payParam, new CpsPayCallBack() {
            @Override
            public void paySuccess(String msg) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("code", 200);
                // Only Alipay success carries a message in data; the WeChat success maps set data
                // to null.
                result.put("data", "支付成功");
                consumer.onNext(result);

            }

            @Override
            public void payFail(String msg, int i, String msg1) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("code", 201);
                result.put("data", null);
                result.put("errorCode", i);
                result.put("errorMsg", msg1);
                consumer.onNext(result);
            }
        });
    }

    @Override
    public void weChat(String payParam, Observer<HashMap<String, Object>> consumer) {
        // Gson returns null for a null or empty string, which the check below reports as an error;
        // malformed JSON throws from Gson and is not caught here.
        HashMap<String, Object> payInfo = new Gson().fromJson(payParam, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        if (payInfo == null) {
            consumer.onError(new NullPointerException("payParam 解析失败"));
            return;
        }
        CpsPayManager.wechatPay(ActivityUtils.getTopActivity(), payInfo, new CpsPayCallBack() {
            @Override
            public void paySuccess(String msg) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("code", 200);
                result.put("data", null);
                consumer.onNext(result);
            }

            @Override
            public void payFail(String msg, int i, String msg1) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("code", 201);
                result.put("data", null);
                result.put("errorCode", i);
                result.put("errorMsg", msg1);
                consumer.onNext(result);
            }
        });
    }

    @Override
    public void wechatAppPay(String payParam, boolean first, Observer<HashMap<String, Object>> consumer) {
        HashMap<String, Object> payInfo = new Gson().fromJson(payParam, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        if (payInfo == null) {
            consumer.onError(new NullPointerException("payParam 解析失败"));
            return;
        }
        // The first flag is passed through unchanged to CpsPayManager.wechatAppPay.
        CpsPayManager.wechatAppPay(ActivityUtils.getTopActivity(), payInfo, new CpsPayCallBack() {
            @Override
            public void paySuccess(String msg) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("code", 200);
                result.put("data", null);
                consumer.onNext(result);
            }

            @Override
            public void payFail(String msg, int i, String msg1) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("code", 201);
                result.put("data", null);
                result.put("errorCode", i);
                result.put("errorMsg", msg1);
                consumer.onNext(result);
            }
        }, first);
    }
}
