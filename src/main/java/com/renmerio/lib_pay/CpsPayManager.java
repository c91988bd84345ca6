/*
 * Starts payments through four channels and reports each outcome to a CpsPayCallBack, tagged with
 * PAY_TYPE_WECHAT or PAY_TYPE_ALIPAY. The two WeChat paths first check that WeChat is installed,
 * then hand the callback to WXAppPayApi. wechatPay then launches payment through CPCNPay, while
 * wechatAppPay builds a WXLaunchMiniProgram request. The two Alipay paths read the result status,
 * treating "9000" as success and any other status as payFail. aliPay runs the blocking PayTask on
 * a new thread and posts its result map to a main-looper Handler, which shows toasts and invokes
 * the callback.
 */
package com.renmerio.lib_pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_pay.alipay.PayResult;
import com.renmerio.lib_pay.wechatpay.WXAppPayApi;
import com.cpcn.cpcn_pay_sdk.CPCNPay;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;

/**
 * Description:支付相关的管理
 */
public class CpsPayManager {

    /**
     * Passed as the first argument of every callback so the receiver can tell which channel
     * reported.
     */
    public final static String PAY_TYPE_WECHAT="wechatpay";

    /**
     * Used by both aliPayZj and aliPay, so the callback cannot tell these two Alipay paths apart.
     */
    public final static String PAY_TYPE_ALIPAY="alipay";

    /**
     * 微信支付跳转
     * @param activity
     * @param data
     * @param callBack
     */
    public static void wechatPay(Context activity, HashMap<String, Object> data, CpsPayCallBack callBack){
        // On this path payFail gets PAY_TYPE_WECHAT with code -1. callBack
        // is not null-checked here, so it must be non-null.
        if(!PayClientUtils.isWeixinAvilible(activity)){
            CpsToast.warning(activity,"未安装微信").show();
            callBack.payFail(PAY_TYPE_WECHAT,-1,"未安装微信");
            return;
        }
        // The callback is registered before the CPCN call launches WeChat, so WXAppPayApi already
        // holds it when the payment starts.
        WXAppPayApi.getInstance(activity).setCpsPayCallBack(callBack);
        // Uses the top activity rather than the passed context, takes the app id from PayClient,
        // which may look it up lazily, and sends the map serialized to a JSON string.
        CPCNPay.weixinPay(ActivityUtils.getTopActivity(), PayClient.getWxAppId(), JSON.toJSONString(data));
    }

    /**
     * 中金支付宝支付
     */
    public static void aliPayZj(Activity activity,String data, CpsPayCallBack callBack) {
        // A null result returns without any callback, so the caller hears nothing in that case.
        CPCNPay.zhifubaoPay(activity, data, payResult -> {
            if (payResult == null) return;
            Log.i("11", "中金支付结果状态码>>:" + payResult.getResultStatus());
            // The status is logged even when no callback was given.
            if(callBack==null) return;
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                callBack.paySuccess(PAY_TYPE_ALIPAY);
            } else {
                // Stays -1 when the status is not numeric; for example, a null status fails
                // parseInt and gives -1, while "6001" gives 6001.
                int code=-1;
                try {
                    code=Integer.parseInt(payResult.getResultStatus());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The message sent is the SDK's result text, not a fixed string as in aliPay.
                callBack.payFail(PAY_TYPE_ALIPAY,code,payResult.getResult());
            }
        });
    }

    /**
     * 支付宝支付
     * @param activity
     * @param data
     */
    public static void aliPay(Context activity, String data, CpsPayCallBack callBack){
        /**
         * 支付回调
         */
        Handler mHandler = new Handler(Looper.getMainLooper()) {
            // Runs on the main looper, so toasts and callbacks happen on the UI thread even though
            // the payment ran on a worker thread.
            @Override
            public void handleMessage(Message msg) {
                try{
                    switch (msg.what) {
                        case 1:
                            // msg.obj is the map returned by payV2 and posted under what = 1.
                            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                            /**
                             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                             */
                            String payResultCode = payResult.getResultStatus();
                            // On success the callback fires before the toast is shown.
                            if (TextUtils.equals(payResultCode, "9000")) {
                                if(callBack!=null)
                                    callBack.paySuccess(PAY_TYPE_ALIPAY);
                                CpsToast.success(activity,"支付成功",0).show();
                            } else {
                                // 判断resultStatus 为非"9000"则代表可能支付失败
                                // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                                if (TextUtils.equals(payResultCode, "8000")) {
                                    // The pending status is still reported through payFail, with
                                    // code 8000 and a toast that differs from the failure toast.
                                    CpsToast.warning(activity,"支付结果确认中",0).show();
                                    if(callBack!=null)
                                        callBack.payFail(PAY_TYPE_ALIPAY,8000,"支付结果确认中");
                                } else {
                                    // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                                    CpsToast.error(activity,"支付失败",0).show();
                                    // Any other status is parsed into the code; for example,
                                    // "4000" is reported as 4000.
                                    if(callBack!=null)
                                        callBack.payFail(PAY_TYPE_ALIPAY,Integer.parseInt(payResultCode),"支付失败");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }catch (Exception e){}
            }
        };
        Runnable payRunnable = new Runnable() {
            @Override
            public void run(){
                // The context must really be an Activity, or the cast throws on this worker
                // thread.
                PayTask alipay = new PayTask((Activity) activity);
                // payV2 blocks until the Alipay flow ends, so it must stay off the main thread.
                Map<String, String> result = alipay.payV2(data, true);
                Log.i("msp", result.toString());

                Message msg = Message.obtain();
                // Must match case 1 in handleMessage, or the result is dropped by the default
                // branch.
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // Each call starts its own thread; nothing tracks or cancels it.
        payThread.start();
    }

    /**
     * 跳转微信小程序--支付
     * @param data
     * @param isTest true = 测试， false = 发布
     */
    public static void wechatAppPay(Context activity, HashMap<String, Object> data, CpsPayCallBack callBack , boolean isTest) {
        // As in wechatPay, payFail is sent here with PAY_TYPE_WECHAT and code -1.
        if(!PayClientUtils.isWeixinAvilible(activity)){
            CpsToast.error(activity,"未安装微信").show();
            if(callBack!=null)
                callBack.payFail(PAY_TYPE_WECHAT,-1,"未安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Sets the mini program's original id, which selects which mini program WeChat opens.
        req.userName = "YOUR_MINI_PROGRAM_ID";  //小程序原始id
        StringBuffer firstPath = new StringBuffer();
        // Builds the launch path from the map in HashMap iteration order, writing keys and values
        // as is; for example, {id=7, amt=3} may give "pages/mini_pay/index?id=7&amt=3" or the
        // reverse order.
        Iterator iterator = data.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Only the first entry writes the page prefix; an empty map leaves the path as "".
            if (firstPath.length() < 1) {
                firstPath.append("pages/mini_pay/index?");
                firstPath.append(entry.getKey()).append("=").append(entry.getValue());
            } else {
                firstPath.append("&").append(entry.getKey()).append("=").append(entry.getValue());
            }
        }
        req.path = firstPath.toString();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // isTest true sends type 2 and false sends type 0.
        if (isTest) {
            req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = 0;
        }
        // WXAppPayApi receives both the request and the callback, so callback may be null here.
        WXAppPayApi.getInstance(activity).pay(req,callBack);
    }

}
