/*
 * Opens an IM chat for a Flutter caller, first getting an IM identity when one is needed.
 * jumpImByVisitor picks the path. A logged-in user goes straight to jumpIm. A saved visitor goes
 * to jumpIm if IM is already logged in, and through visitorLoginIm otherwise. Anyone else
 * registers a visitor, saves its IM user id and token, then logs in. jumpIm builds the chat target
 * and a product map from the call arguments and the cached city, then hands off to ImHelper.
 * Replies go only through result.success, with code 200 or 201.
 */
package com.renmerio.module_main.flutter;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.util.DeviceUtil;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.lib_common.routerbase.ImHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.altenex.chipsimsdk.ChipsIMData;
import com.altenex.chipsimsdk.api.CpsRegVisitorHelper;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.renmerio.imuikit.bean.VisitorBean;
import com.google.gson.Gson;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.DeviceUtils;
import net.altenex.dggutil.LogUtils;

public class CpsFlutterJump {

    /**
     * User type sent to IM when a visitor logs in.
     */
    public static final String CPS_IM_ROLE = "VISITOR";

    /**
     * Shared failure reply: code 201 with no data, delivered through success, so the Flutter side
     * must read code to detect failure.
     */
    private static void replyError(MethodChannel.Result result) {
        HashMap<String, Object> reply = new HashMap<String, Object>();
        reply.put("code", 201);
        result.success(reply);
    }

    /**
     * Logs the saved visitor into IM and opens the chat on success; on error result is answered
     * with code 201 and a toast is shown when there is a message.
     */
    private static void visitorLoginIm(Activity topActivity, MethodCall call, MethodChannel.Result result) {
        ImLoginUserInfo userInfo = new ImLoginUserInfo();
        userInfo.setImUserId(CpsRegVisitorHelper.getVisitorImUserId());
        userInfo.setUserType(CPS_IM_ROLE);
        String orgName = "app_" + CpsRegVisitorHelper.getVisitorImUserId();
        // The alias joins a constant prefix with the MMKV string stored under "Tencent_key", which
        // defaults to empty when unset.
        userInfo.setAlias(CpsConstant.tdns_cpscustomer_android_+CpsMMKVHelper.getInstance().getMmkv().getString("Tencent_key", ""));
        userInfo.setDeviceId(DeviceUtil.getAndroidId(Utils.getApp()));
        userInfo.setToken(CpsRegVisitorHelper.getVisitorToken());
        // The visitor id is injected into ChipsIMData before login starts, whether or not the
        // login later succeeds.
        ChipsIMData.getInstance().injectUserId(CpsRegVisitorHelper.getVisitorImUserId());
        // Login completes asynchronously, so result is answered later: by jumpIm's ImHelper
        // callback on success, or by replyError on failure.
        ChipsIM.getService().login(userInfo, new RequestCallback<StatusCode>() {
            @Override
            public void onSuccess(StatusCode statusCode) {
                jumpIm(call, result);
            }

            @Override
            public void onError(int code, String message) {
                replyError(result);
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                CpsToastUtils.showError(message);
            }
        });
    }

    /**
     * Entry point from Flutter. The top activity supplies the device id for registration and is
     * handed on to visitorLoginIm.
     */
    public static void jumpImByVisitor(MethodCall call, MethodChannel.Result result) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // The device id is computed on every call but used only in the registration branch.
        String imei = DeviceUtils.getUniqueDeviceId(topActivity);
        if (CpsUserHelper.isLogin()) {
            jumpIm(call, result);
        } else if (CpsRegVisitorHelper.isVisitor()) {
            // A saved visitor whose IM status is already LOGINED skips a second login and goes
            // straight to the chat.
            if (ChipsIM.getIMStatus() == StatusCode.LOGINED) {
                jumpIm(call, result);
            } else {
                visitorLoginIm(topActivity, call, result);
            }
        } else {
            // No logged-in user and no saved visitor: register one with the fixed first argument
            // "crisps-app" and this device id.
            CpsRegVisitorHelper.regVisitor("crisps-app", imei)
                    .subscribe(new KitBaseObserver<VisitorBean>() {
                        @Override
                        public void onSuccess(VisitorBean data) {
                            IMLogUtil.d("========>" + data.getImUserId());
                            // Without an IM user id nothing is saved and result is answered with code 201.
                            if (TextUtils.isEmpty(data.getImUserId())) {
                                replyError(result);
                                return;
                            }
                            // The id and token are saved before login because visitorLoginIm reads
                            // both back from CpsRegVisitorHelper rather than from data.
                            CpsRegVisitorHelper.saveVisitor(data.getImUserId());
                            CpsRegVisitorHelper.saveVisitorToken(data.getToken());
                            visitorLoginIm(topActivity, call, result);
                        }

                        @Override
                        public void onError(String msg) {
                            IMLogUtil.d("========>" + msg);
                            // A registration failure answers 201 first, then shows a toast only
                            // when the message is non-empty.
                            replyError(result);
                            if (TextUtils.isEmpty(msg)) {
                                return;
                            }
                            CpsToastUtils.showError(msg);
                        }
                    });
        }
    }


    /**
     * Requires an "extra" map argument that contains an "intentionType" map. "productId" inside
     * extra is optional, and an absent "plannerId" leaves the IM user id null. The ImHelper
     * callback answers result with 200 or 201.
     */
    public static void jumpIm(MethodCall call, MethodChannel.Result result) {
        String productId = "";
        HashMap<String, Object> parameter = (HashMap<String, Object>) call.argument("extra");
        if (parameter.containsKey("productId")) {
            productId = (String) parameter.get("productId");
        }
        CommonIMUserInfo userInfo = new CommonIMUserInfo();
        String plannerId = (String) call.argument("plannerId");
        String userType = "MERCHANT_B";
        // When mchClass is present it replaces the default MERCHANT_B, even if its value is null.
        if (call.hasArgument("mchClass")) {
            userType = (String) call.argument("mchClass");
        }
        LogUtils.d("parameter:" + new Gson().toJson(parameter));
        userInfo.setImUserId(plannerId);
        userInfo.setImUserType(userType);
        HashMap<String, Object> product = new HashMap<>();
        HashMap<String, String> intentionType = (HashMap<String, String>) parameter.get("intentionType");
        // Each entry overwrites requireCode and requireName, so with several entries the last pair
        // iterated wins, and HashMap order is unspecified. Example: {"a":"X"} gives requireCode
        // "a" and requireName "X". A null key or value skips only that field.
        for (Map.Entry<String, String> map : intentionType.entrySet()) {
            if (map.getKey() != null) {
                product.put("requireCode", map.getKey());
            }
            if (map.getValue() != null) {
                product.put("requireName", map.getValue());
            }
        }
        CityBean bean = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
        // Area code and name come from the cached recent city, and only when its code is non-null.
        if (bean.getCode() != null) {
            product.put("areaCode", bean.getCode());
            product.put("areaName", bean.getName());
        }
        if (!TextUtils.isEmpty(productId)) {
            product.put("productId", productId);
        }
        // intentionCity maps the cached city code to its name. It is still put into product, as an
        // empty map, when there is no code.
        HashMap<String, Object> intentionCity = new HashMap<>();
        if (bean.getCode() != null) {
            intentionCity.put(bean.getCode(), bean.getName());
        }
        product.put("intentionCity", intentionCity);

        String sourcePage = (String) call.argument("sourcePage");
        // Only sourcePage "productDetail" takes the createIm path with a fixed shop id. A missing
        // or different value uses createImNoJump with the "info" argument.
        if (!TextUtils.isEmpty(sourcePage)&&sourcePage.equals("productDetail")) {
            String shopId = "5fcef0aec24ddd00065a8c93";
            ImHelper.createIm(userInfo, shopId, parameter, product, new ImHelper.JumpCallBack() {
                @Override
                public void jumpCall() {
                    HashMap<String, Object> userInfo = new HashMap<String, Object>();
                    userInfo.put("code", 200);
                    result.success(userInfo);
                }

                @Override
                public void jumpCallError() {
                    HashMap<String, Object> userInfo = new HashMap<String, Object>();
                    userInfo.put("code", 201);
                    result.success(userInfo);
                }
            });
        } else {
            // info is null when the argument is absent and is passed on unchanged.
            String info = (String) call.argument("info");
            ImHelper.createImNoJump(userInfo, info, parameter, product, new ImHelper.JumpCallBack() {
                @Override
                public void jumpCall() {
                    HashMap<String, Object> userInfo = new HashMap<String, Object>();
                    userInfo.put("code", 200);
                    result.success(userInfo);
                }

                @Override
                public void jumpCallError() {
                    HashMap<String, Object> userInfo = new HashMap<String, Object>();
                    userInfo.put("code", 201);
                    result.success(userInfo);
                }
            });
        }
    }
}
