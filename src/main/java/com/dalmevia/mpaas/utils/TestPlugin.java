/*
 * Bridges JavaScript calls from mini-program pages in the H5 container to native app features:
 * image upload, document preview, routing, IM, phone calls, payment, login and logout, location,
 * status bar style and closing mini programs. onPrepare registers each action name with the event
 * filter, and the container then hands matching events to handleEvent, which switches on the
 * action name and replies through sendBridgeResult as a {code, data} JSON object. Several branches
 * run asynchronously and reply later from a callback: login, payment, real-name auth, unread count
 * and image upload. Image upload runs as a chain: a bottom sheet, then a permission request, then
 * a hidden fragment that receives the picker result, then ImageUp, which uploads the files one by
 * one.
 */
package com.dalmevia.mpaas.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.GlideEngine;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.jsbridge.CpsWapJump;
import com.renmerio.lib_common.jsbridge.LocationHelper;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.ImHelper;
import com.renmerio.lib_common.routerbase.ImServiceHelper;
import com.renmerio.lib_common.utils.CpsLoadingHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.LogoutUtil;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.track.LoginOutTrack;
import com.dalmevia.mpaas.business.Api;
import com.dalmevia.mpaas.business.EmptyFragment;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.altenex.osshelper.OssCallback;
import com.altenex.osshelper.OssHelper;
import com.altenex.osshelper.OssResult;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leeiidesu.permission.PermissionHelper;
import com.leeiidesu.permission.callback.OnPermissionResultListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mpaas.framework.adapter.api.MPFramework;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import com.renmerio.callback.LoginCallback;
import com.renmerio.service.im.ImReadNumCallback;
import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dialog.R;
import net.altenex.dialog.adapter.DggDialogAdapter;
import net.altenex.dialog.adapter.ViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * H5 plugin that is stateless apart from bottomSelectDialog, so one instance can serve many
 * events; most replies go through the H5BridgeContext captured by each callback.
 */
public class TestPlugin extends H5SimplePlugin {
    //上传图片
    public static final String uploadFileImg = "sp_uploadFile";//上传文件
    public static final String previewDocument = "sp_previewDocument";//资料预览
    public static final String jumpRouterLink = "sp_jumpRouterLink";//统一路由
    public static final String closeMini = "sp_closeMini";//关闭小程序
    public static final String getAppEnv = "getAppEnv";//获取当前环境
    public static final String downloadExcel = "sp_downloadExcel";//下载excel
    public static final String jumpRouterIM = "sp_openIM";//打开IM 指定联系人
    public static final String openOnlineServiceIM = "sp_openOnlineServiceIM";//打开IM 在线客服
    public static final String authentication = "sp_authentication";//H5获取实名认证
    public static final String jumpAppRouter = "sp_jumpAppRouter";//APP路由跳转
    public static final String call400 = "dgg_bindHiddenPhone";//调用400电话
    public static final String sendMessage = "sp_sendIMMessage";//打开IM 指定联系人
    public static final String DGGPay = "dgg_pay";//支付
    public static final String payResult = "sp_payResult";//支付结果
    public static final String afterSaleToOrderList = "sp_afterSaleToOrderList";//跳转订单列表页
    /**
     * The bottom sheet from the latest upImage call; it is reset to null on dismiss and is read by
     * the item click and cancel handlers while the sheet is open.
     */
    private AlertDialog bottomSelectDialog;
    public static final String statusBarDarkFont = "spc_StatusBarColorSwitching";//状态栏字体颜色
    public static final String onLogout = "spc_on_token_expire";//登录态过期
    /**
     * Private, unlike its neighbours, so the name can only be read through getEvents.
     */
    private static final String location = "sp_location";//获取定位城市
    public static final String analyticsBridge = "analyticsBridge";//上报
    public static final String mpaasExitJumpRouter = "spc_MpaasExitJumpRouter";//统一退出所有小程序
    public static final String spcMpaasJumpRouter = "spc_MpaasJumpRouter";//路由跳转
    public static final String spcMpaasGetIMUnreadCount = "spc_MpaasGetIMUnreadCount";//获取IM未读消息总数


    /**
     * Returns the same 24 action names that onPrepare registers, including the literals
     * "userLogin" and "h5PageFinished", so callers outside the plugin can list the plugin's
     * events; an action added to one of the two lists must also be added to the other.
     */
    public static String[] getEvents() {
        return new String[]{uploadFileImg, previewDocument, jumpRouterLink, closeMini, getAppEnv, downloadExcel, jumpRouterIM
                , openOnlineServiceIM, authentication, jumpAppRouter, call400, sendMessage, DGGPay, payResult, afterSaleToOrderList
                , "userLogin", statusBarDarkFont, onLogout, location, "h5PageFinished", analyticsBridge, mpaasExitJumpRouter
                , spcMpaasJumpRouter, spcMpaasGetIMUnreadCount};
    }


    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        filter.addAction(uploadFileImg);
        filter.addAction(previewDocument);
        filter.addAction(jumpRouterLink);
        filter.addAction(closeMini);
        filter.addAction(getAppEnv);
        filter.addAction(downloadExcel);
        filter.addAction(jumpRouterIM);
        filter.addAction(openOnlineServiceIM);
        filter.addAction(authentication);
        filter.addAction(jumpAppRouter);
        filter.addAction(call400);
        filter.addAction(sendMessage);
        filter.addAction(DGGPay);
        filter.addAction(payResult);
        filter.addAction("userLogin");
        filter.addAction(afterSaleToOrderList);
        filter.addAction(statusBarDarkFont);
        filter.addAction(onLogout);
        filter.addAction(location);
        filter.addAction("h5PageFinished");
        filter.addAction(analyticsBridge);
        filter.addAction(mpaasExitJumpRouter);
        filter.addAction(spcMpaasJumpRouter);
        filter.addAction(spcMpaasGetIMUnreadCount);
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        String action = event.getAction();
        switch (action) {
            case uploadFileImg://上传图片文件

                Activity activity_up = context.getActivity();
                // The picker and the permission helper need a FragmentActivity; for any other host
                // the event is still reported as handled, but no reply is ever sent.
                if (activity_up instanceof FragmentActivity) {
                    upImage((FragmentActivity) activity_up, context, event.getParam());
                }
                return true;
            // Always opens the login flow, even if a user is already logged in, and replies only
            // from loginSuccess; if login is cancelled the page gets no reply.
            case "userLogin":
                ChipsProviderFactory.getLoginProvider().navigation2Login(Utils.getApp(), new LoginCallback() {
                    @Override
                    public void loginSuccess(LoginEntity loginEntity) {
                        boolean loginStatus = CpsUserHelper.isLogin();
                        HashMap<String, Object> objectHashMap = CpsUserHelper.getUserInfoStr();
                        objectHashMap.put("loginStatus", loginStatus);
                        objectHashMap.put("token", CpsUserHelper.getToken());
                        objectHashMap.put("userId", CpsUserHelper.getUserId());
                        // putAll runs after the three explicit puts, so any key in the user-info
                        // map with the same name (for example "token") replaces the value set
                        // above.
                        objectHashMap.putAll(CpsUserHelper.getUserInfoStr());
                        // The user data is sent as a JSON string inside "data", so the page must
                        // parse it a second time.
                        sendBridgeResult(context, 200, new Gson().toJson(objectHashMap));
                    }
                });
                return true;
            case previewDocument://资料预览
                JSONObject js = event.getParam();
                // The param key "id" is forwarded as the "fileId" extra; all the other keys keep
                // their names. A missing key becomes a null string extra.
                DGGRouter.getInstance()
                        .build("/cpsct/document/preview")
                        .withString("fileId", js.getString("id"))
                        .withString("fileUrl", js.getString("fileUrl"))
                        .withString("title", js.getString("title"))
                        .withString("imageUrl", js.getString("imageUrl"))
                        .withString("previewFileUrl", js.getString("previewFileUrl"))
                        .withString("fileType", js.getString("fileType"))
                        .navigation();
                return true;
            case jumpRouterLink://统一路由
                JSONObject js1 = event.getParam();
                // linkType is read as an Integer, so a page may send it as a number or as a
                // numeric string; the three values go straight to the shared banner router.
                ARouterManager.navigationUrlBanner(js1.getInteger("linkType"), js1.getString("androidLink"), js1.getString("executeParam"));
                return true;
            case jumpAppRouter://统一路由
                try {
                    JSONObject js2 = event.getParam();
                    // Unlike jumpRouterLink, the link object arrives as a JSON string under
                    // androidRouter and is parsed a second time, e.g.
                    // {"androidRouter":"{\"linkType\":1,\"androidLink\":\"...\"}"}.
                    String androidRouter = js2.getString("androidRouter");
                    JSONObject js3 = JSONObject.parseObject(androidRouter);
                    ARouterManager.navigationUrlBanner(js3.getInteger("linkType"), js3.getString("androidLink"), js3.getString("executeParam"));
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            case closeMini://关闭小程序
                H5Service h5Service = MPFramework.getExternalService(H5Service.class.getName());
                // Exits only the session on top of the stack; any exception is logged and the
                // notice below is still sent.
                try {
                    h5Service.getTopSession().exitSession();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Replies 200 with a notice text that points callers to the base-channel exit
                // methods.
                sendBridgeResult(context, 200, "当前方法为业务通道方法，建议使用基础通道方法：关闭小程序建议使用：exitApp，关闭所有小程序建议使用：sp_exitAPPAll 文档地址: http://docs.example/display/sp/SP-API-JS ");
                return true;
            case getAppEnv://查询环境
                // Replies with the current environment value from CpsConstant as the data string.
                sendBridgeResult(context, 200, CpsConstant.getMpaasWork());
                return true;
            case downloadExcel://下载excel
                Activity activity = context.getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(event.getParam().getString("url")));
                    // Starts the viewer only when some app can handle the URL, so a device with no
                    // handler neither crashes nor shows anything; no bridge reply is sent in
                    // either case.
                    ComponentName c = intent.resolveActivity(activity.getApplicationContext().getPackageManager());
                    if (c != null) {
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            case jumpRouterIM:
                // If the user is not logged in, the IM jump is deferred until login succeeds; a
                // cancelled login drops it silently.
                if (CpsUserHelper.isLogin()) {
                    jumpRouterIM(event, context);
                } else {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(Utils.getApp(), new LoginCallback() {
                        @Override
                        public void loginSuccess(LoginEntity loginEntity) {
                            jumpRouterIM(event, context);
                        }
                    });
                }


                return true;
            case openOnlineServiceIM:
                // The cast assumes entranceId is sent as a string; the reply is 200 without
                // waiting for the IM screen.
                String imJson = (String) event.getParam().get("entranceId");
                ImServiceHelper.chatImServiceByV(imJson);
                sendBridgeResult(context, 200, "");
                return true;
            case authentication:
                startToUserAuth(context);
                return true;
            case call400:
                // Each of the three fields defaults to an empty string when its key is missing, so
                // only plannerId decides whether the call goes ahead.
                String plannerId = "";
                if (event.getParam().containsKey("plannerId")) {
                    plannerId = (String) event.getParam().get("plannerId");
                }
                String requireCode = "";
                if (event.getParam().containsKey("requireCode")) {
                    requireCode = (String) event.getParam().get("requireCode");
                }
                String requireName = "";
                if (event.getParam().containsKey("requireName")) {
                    requireName = (String) event.getParam().get("requireName");
                }

                if (!TextUtils.isEmpty(plannerId)) {
                    //调用保护号码接口
                    CityBean cacheHomeHistoryRecentData = LocationHelper.getCacheHomeHistoryRecentData();
                    String cityCode = "";
                    String cityName = "";
                    // The city is sent only when the cached record has a code; otherwise the code
                    // and the name both stay empty.
                    if (cacheHomeHistoryRecentData.getCode() != null) {
                        cityCode = cacheHomeHistoryRecentData.getCode();
                        cityName = cacheHomeHistoryRecentData.getName();
                    }
                    ImHelper.callSpPhone(requireCode, requireName, cityCode, cityName, plannerId);
                } else {
                    // With no plannerId the user sees a toast and the page gets no bridge reply.
                    CpsToastUtils.warning("未获取到plannerId。请刷新界面后重试");
                }

                return true;
            case sendMessage:
                // Same login-first flow as jumpRouterIM, but sendMessage sends no bridge reply.
                if (CpsUserHelper.isLogin()) {
                    sendMessage(event, context);
                } else {
                    ChipsProviderFactory.getLoginProvider().navigation2Login(Utils.getApp(), new LoginCallback() {
                        @Override
                        public void loginSuccess(LoginEntity loginEntity) {
                            sendMessage(event, context);
                        }
                    });
                }

                return true;
            case DGGPay:
                JSONObject parma = event.getParam();
                // Both keys must be present; an empty value still passes this check.
                if (parma.containsKey("payType") && parma.containsKey("payParam")) {
                    String payType = parma.getString("payType");
                    String payParam = parma.getString("payParam");
                    ChipsProviderFactory.getPayProvider().cpsPay(payType, payParam, new Observer<HashMap<String, Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HashMap<String, Object> stringObjectHashMap) {
                            // The bridge code is taken from the provider's own "code" entry, and
                            // the whole result map is sent as JSON, so the page sees the payment
                            // outcome code unchanged.
                            sendBridgeResult(context, (int) stringObjectHashMap.get("code"), new Gson().toJson(stringObjectHashMap));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed payment stream is reported as 201 with the exception
                            // message as data.
                            sendBridgeResult(context, 201, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    sendBridgeResult(context, 201, "payType 和 payParam为必须传递参数");
                }
                return true;
            case payResult:
                String payResult = event.getParam().getString("payResult");
                // Forwards the page's result string on the "order_v2_pay_result" bus channel, so
                // native screens subscribed to it can react; the reply does not wait for them.
                LiveEventBus.get("order_v2_pay_result").post(payResult);
                sendBridgeResult(context, 200, "");
                return true;
            case afterSaleToOrderList:
                DGGRouter.getInstance().build("/cpsc/order/orderList").navigation();
                return true;
            case statusBarDarkFont:
                if (event.getParam().containsKey("valueStatusBar")) {
                    // String.valueOf lets the page send 1 as a number or as the string "1"; either
                    // gives dark status bar text, and any other value gives light text.
                    ImmersionBar.with(event.getActivity())
                            .statusBarDarkFont(TextUtils.equals("1", String.valueOf(event.getParam().get("valueStatusBar")))).init();
                }
                return true;
            case onLogout:
                // Tracks the event id before the logout so the tracking call still runs while
                // logged in; no bridge reply is sent.
                LoginOutTrack.mpaas(event.getId());
                LogoutUtil.onLogOut();
                return true;
            case location:
                CityBean cacheHomeHistoryRecentData = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData();
                // Reports both the chosen city (code, name, province) and the located province and
                // city names from the cached city record.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("cityCode", cacheHomeHistoryRecentData.getCode());
                jsonObject.put("cityName", cacheHomeHistoryRecentData.getName());
                jsonObject.put("provinceCode", cacheHomeHistoryRecentData.getPid());
                jsonObject.put("provinceName", cacheHomeHistoryRecentData.getPName());
                jsonObject.put("locationProvinceName", cacheHomeHistoryRecentData.getProvinceName());
                jsonObject.put("locationCityName", cacheHomeHistoryRecentData.getCityName());
                sendBridgeResult(context, 200, jsonObject.toJSONString());
                return true;
            case "h5PageFinished":
                // The double-click guard drops a second finish event that arrives too soon after
                // the last one, so the script tag is not added twice in quick succession.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Builds JavaScript that appends a script tag loading a monitoring SDK from a
                    // CDN and starts it once the script has loaded.
                    StringBuilder aegisjs = new StringBuilder();
                    aegisjs.append("var newscript = document.createElement(\"script\");");
                    aegisjs.append("newscript.src=\"https://cdn-go.cn/aegis/aegis-sdk/latest/aegis.min.js\";");
                    aegisjs.append("newscript.onload=function(){const aegis = new Aegis({id: 'YOUR_AEGIS_ID', uin: '123345678', reportApiSpeed: true, reportAssetSpeed: true,spa: true});};");
                    aegisjs.append("document.body.appendChild(newscript);");
                    // The callback only logs the evaluation result; the page gets no bridge reply
                    // and the branch breaks to return false.
                    event.getH5page().getWebView().evaluateJavascript(aegisjs.toString(), s -> {
                        Log.e("ZYC", "H5_PAGE_FINISHEDt=" + s);
                    });
                }
                break;
            case mpaasExitJumpRouter:
                //退出所有小程序并且跳转页面
                JSONObject params = event.getParam();
                String androidRouter = params.getString("androidRouter");
                // Navigates and closes mini programs; no bridge reply is sent and the event
                // returns false.
                finishAllMiniApp(androidRouter);
                break;
            case spcMpaasJumpRouter:
                String androidRouter_ = event.getParam().getString("androidRouter");
                // androidRouter is passed to the router as-is, and 200 is sent right away without
                // checking whether navigation succeeded.
                ARouterManager.navigation(androidRouter_);
                sendBridgeResult(context, 200, "");
                return true;
            case spcMpaasGetIMUnreadCount:
                // Replies with unReadCount at the top level of the result instead of under "data",
                // unlike sendBridgeResult replies.
                ChipsProviderFactory.getImProvider().getReadNum(new ImReadNumCallback() {
                    @Override
                    public void getReadNum(int integer) {
                        JSONObject data = new JSONObject();
                        data.put("code", 200);
                        data.put("unReadCount", integer);
                        context.sendBridgeResult(data);
                    }
                });
                return true;
            default:
                // Shows the unknown action name in a toast and falls through to return false.
                CpsToastUtils.warning("未注册方法：" + action);
                break;
        }

        return false;
    }

    /**
     * Opens the target route first, then closes all mini-program sessions; the session that
     * belongs to the current top H5 page is closed last, after a delay.
     */
    private void finishAllMiniApp(String androidRouter) {
        Activity topActivity = ActivityUtils.getTopActivity();
        String appId = "";
        // appId stays empty unless the top activity is an H5 container page that carries an appId
        // extra.
        if (topActivity instanceof H5Activity) {
            appId = topActivity.getIntent().getStringExtra("appId");
        }

        ARouterManager.navigation(androidRouter);
        try {
            H5Service h5Service = MPFramework.getExternalService(H5Service.class.getName());
            Stack<H5Session> sessions = h5Service.getSessions();
            H5Session current = null;
            // Walks the session stack from top to bottom, so newer sessions are exited before
            // older ones.
            for (int i = sessions.size() - 1; i >= 0; i--) {
                H5Session h5Session = sessions.get(i);
                // With a non-empty appId, a session whose id contains it is kept aside instead of
                // being exited; with an empty appId, every session is exited in this loop.
                if (!TextUtils.isEmpty(appId) && (TextUtils.isEmpty(appId) || h5Session.getId().contains(appId))) {
                    current = h5Session;
                    continue;
                }
                h5Session.exitSession();
            }

            // current is set only when appId is non-empty, which requires topActivity to be an
            // H5Activity, so topActivity is not null here.
            if (current != null) {
                H5Session finalCurrent = current;
                // Closes the kept session 500 ms later on the page's own view, which gives the
                // navigation above time to start before the visible page goes away.
                topActivity.getWindow().getDecorView().postDelayed(() -> finalCurrent.exitSession(), 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * openIMJson may arrive as a JSON string or as a JSON object; an object is serialized back to
     * text with Gson, so CpsWapJump always receives a string.
     */
    private void sendMessage(H5Event event, H5BridgeContext context) {
        LogUtils.e("发送IM 消息并且打开呢");
        if (event.getParam().get("openIMJson") instanceof String) {
            LogUtils.e(event.getParam().get("openIMJson"));
            CpsWapJump.sendMessage((String) event.getParam().get("openIMJson"));
        } else {
            LogUtils.e(new Gson().toJson(event.getParam().get("openIMJson")));
            CpsWapJump.sendMessage(new Gson().toJson(event.getParam().get("openIMJson")));
        }
    }

    /**
     * Same string-or-object handling as sendMessage, but this method also replies 200 right after
     * starting the IM jump.
     */
    private void jumpRouterIM(H5Event event, H5BridgeContext context) {
        //传入指定的Json 对象打开IM
        if (event.getParam().get("openIMJson") instanceof String) {
            LogUtils.e(event.getParam().get("openIMJson"));

            CpsWapJump.jumpIm((String) event.getParam().get("openIMJson"));
        } else {
            LogUtils.e(new Gson().toJson(event.getParam().get("openIMJson")));
            CpsWapJump.jumpIm(new Gson().toJson(event.getParam().get("openIMJson")));
        }
        sendBridgeResult(context, 200, "");

    }

    /**
     * Every reply sent through here has the shape {"code": code, "data": data}; e.g. (200, "")
     * gives {"code":200,"data":""}, and data is always a string, even when it holds JSON.
     */
    public void sendBridgeResult(H5BridgeContext context, int code, String data) {
        JSONObject param = new JSONObject();
        param.put("code", code);
        param.put("data", data);
        context.sendBridgeResult(param);
    }

    /**
     * 获取实名认证的审核的链接地址
     */
    public void startToUserAuth(H5BridgeContext context) {
        Log.i("11", "startToUserAuth>>>:" + "获取实名认证链接");
        String phone = CpsUserHelper.getPhone();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("modifyFields", new String[]{"NAME", "CARDNO"});
        Api.create()
                .userAuth(GsonUtils.toJson(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onFail(BaseData<String> d) {
                        // A business failure passes the server's code and message straight to the
                        // page.
                        sendBridgeResult(context, d.getCode(), d.getMessage());
                    }

                    @Override
                    protected void onSuccess(String data) {
                        Log.i("11", "startToUserAuth>>>:" + "获取实名认证链接成功" + ">>:" + data);
                        //再打开H5
                        ARouterManager.nvToWeb(data, true);

                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        // A network or parsing error also replies, with the error consumer's code
                        // and message.
                        sendBridgeResult(context, code, msg);
                    }
                }).isDisposed();
    }


    /**
     * Shows a bottom sheet with two options: row 0 takes a photo and row 1 picks from the album. A
     * tap asks for the storage and camera permissions and then starts forResult.
     */
    private void upImage(FragmentActivity activity_up, H5BridgeContext context, JSONObject param) {
        List<String> options = new ArrayList<>();
        options.add("拍照");
        options.add("从手机相册选择");
        // show() must come before the window attributes and the findViewById calls, because the
        // dialog's content view exists only after it is shown.
        bottomSelectDialog = new AlertDialog.Builder(activity_up, com.dalmevia.mpaas.R.style.AppTheme)
                .setView(R.layout.layout_dgg_bottom_dialog).create();
        bottomSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                bottomSelectDialog = null;
            }
        });
        bottomSelectDialog.show();
        // Anchors the dialog to the bottom at full width with no decor padding, so it looks like a
        // bottom sheet.
        WindowManager.LayoutParams params = bottomSelectDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        bottomSelectDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        bottomSelectDialog.getWindow().setAttributes(params);
        RecyclerView recyclerView = bottomSelectDialog.findViewById(R.id.recycler_view);
        TextView tvCancel = bottomSelectDialog.findViewById(R.id.tv_cancel);
        View rowLine = bottomSelectDialog.findViewById(R.id.row_line);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity_up));
        recyclerView.setAdapter(new DggDialogAdapter() {
            @Override
            public void onBindView(@NotNull ViewHolder holder, int position) {
                TextView name = (TextView) holder.getView(com.dalmevia.mpaas.R.id.tv_name);
                View line = holder.getView(com.dalmevia.mpaas.R.id.line);
                // Hides the divider under the last row only; with two options that is row 1.
                if (position == options.size() - 1) {
                    line.setVisibility(View.GONE);
                }
                name.setText(options.get(position));
                // The first row gets the background with rounded top corners, matching the top
                // edge of the sheet.
                if (position == 0) {
                    holder.itemView.setBackgroundResource(com.dalmevia.mpaas.R.drawable.bg_layout_press_top_12);
                } else {
                    holder.itemView.setBackgroundResource(com.dalmevia.mpaas.R.drawable.bg_layout_press);
                }
            }

            @Override
            public int getLayoutID(int position) {
                return com.dalmevia.mpaas.R.layout.item_bottom_dialog;
            }

            @Override
            public int getItemCount() {
                return options.size();
            }

            @Override
            public void onItemClick(View view, int position) {
                // Row 1 (album) maps to select 1 and row 0 (camera) to select 2; forResult uses
                // this value to choose between the gallery and the camera.
                if (position == 1) {
                    requestPermission(activity_up, new OnPermissionResultListener() {
                        @Override
                        public void onGranted() {
                            forResult(activity_up, context, param, 1);
                        }

                        @Override
                        public void onFailed(ArrayList<String> deniedPermissions) {
                            // When a permission is denied, the user is offered a button that opens
                            // this app's system settings page; the page gets no bridge reply.
                            WarmDialog.init(activity_up, "您未授权相机权限，请在设置中打开,以免影响您的体验", new WarmDialog.ConfirmClickListener() {
                                @Override
                                public void confirmClick(WarmDialog dialog) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", activity_up.getPackageName(), null));
                                    activity_up.startActivity(intent);
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                } else {
                    requestPermission(activity_up, new OnPermissionResultListener() {
                        @Override
                        public void onGranted() {
                            forResult(activity_up, context, param, 2);
                        }

                        @Override
                        public void onFailed(ArrayList<String> deniedPermissions) {
                            WarmDialog.init(activity_up, "您未授权相机权限，请在设置中打开,以免影响您的体验", new WarmDialog.ConfirmClickListener() {
                                @Override
                                public void confirmClick(WarmDialog dialog) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", activity_up.getPackageName(), null));
                                    activity_up.startActivity(intent);
                                    dialog.dismiss();
                                }
                            }).show();
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                }

                // Dismisses the sheet right after the permission request is made, without waiting
                // for the result; the dismiss listener then clears the field.
                bottomSelectDialog.dismiss();

            }
        });
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutParams(params1);

        rowLine.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        // Cancel dismisses the sheet without sending any reply to the page.
        tvCancel.setOnClickListener(v -> bottomSelectDialog.dismiss());

    }

    /**
     * Hosts the picker in a throwaway EmptyFragment added to the window, so the picker result
     * comes back through the fragment's callback instead of the activity's.
     */
    private void forResult(FragmentActivity activity_up, H5BridgeContext context, JSONObject param, int select) {
        String fileId = param.getString("fileId");//文件路径前缀
        // num is required; without it the page gets 201 and no picker opens. fileId may be null
        // and is passed to the uploader as it is.
        if (param.getInteger("num") == null) {
            sendBridgeResult(context, 201, "num为必须传递参数");
            return;
        }
        int num = param.getInteger("num");//最大选择数量
        ViewGroup decorView = (ViewGroup) activity_up.getWindow().getDecorView();
        // Inflates a container from the empty_fragment layout and adds it to the decor view, so
        // the replace below has a view with the id empty_fragment to put the fragment in.
        View root = LayoutInflater.from(activity_up).inflate(com.dalmevia.mpaas.R.layout.empty_fragment, decorView, false);
        decorView.addView(root);
        FragmentManager supportFragmentManager = activity_up.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        EmptyFragment fragment = new EmptyFragment();
        fragment.setVoidCallback(new EmptyFragment.VoidCallback() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only the two picker request codes are handled; any other result is ignored and
                // leaves the fragment and the container in place.
                if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {

                    try {
                        if (resultCode == Activity.RESULT_OK) {
                            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                            // Upload starts only for a non-empty selection; an empty selection
                            // sends no reply but still removes the helper fragment below.
                            if (localMedias.size() > 0) {
                                CpsLoadingHelper.with().showLoading();
                                ImageUp imageUp = new ImageUp(localMedias, fileId, new ImageUp.UpCallBack() {
                                    @Override
                                    public void onSuccess(List<String> fileUrls) {
                                        CpsLoadingHelper.with().dismiss();
                                        // Joins the uploaded URLs with commas, e.g. [a, b] becomes
                                        // "a,b", and sends them as the data of a 200 reply.
                                        StringBuilder sb = new StringBuilder();
                                        for (String fileUrl : fileUrls) {
                                            if (sb.length() > 0) {
                                                sb.append(",");
                                            }
                                            sb.append(fileUrl);
                                        }
                                        sendBridgeResult(context, 200, sb.toString());
                                    }

                                    @Override
                                    public void onError(List<String> fileUrl) {
                                        CpsLoadingHelper.with().dismiss();
                                        // On failure, the URLs uploaded before the failing file
                                        // are still joined and sent as the data of a 201 reply.
                                        StringBuffer sb = new StringBuffer();
                                        for (String s : fileUrl) {
                                            if (sb.length() > 0) {
                                                sb.append(",");
                                            }
                                            sb.append(s);
                                        }
                                        sendBridgeResult(context, 201, sb.toString());
                                    }
                                });
                                imageUp.start();

                            }
                        } else {
                            // A cancelled or failed picker replies 201 with empty data.
                            sendBridgeResult(context, 201, "");
                        }
                        // Removes the helper fragment and its container once the result is
                        // handled; the upload keeps running because it holds no reference to them.
                        activity_up.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                        decorView.removeView(root);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // commit() is asynchronous, so the fragment is not attached yet when this returns.
        fragmentTransaction.replace(com.dalmevia.mpaas.R.id.empty_fragment, fragment).show(fragment).commit();
        // Waits 500 ms so the fragment is attached before the picker starts from it; the Handler
        // uses the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (select == 1) {
                    PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).maxSelectNum(num).imageEngine(GlideEngine.createGlideEngine()).isCompress(true).forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    PictureSelector.create(fragment)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(num)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .forResult(PictureConfig.REQUEST_CAMERA);
                }
            }
        }, 500);
    }

    /**
     * Asks for all the given permissions at once; onGranted runs only when every one is granted.
     */
    private void requestPermission(FragmentActivity activity_up, OnPermissionResultListener resultListener, String... permission) {
        PermissionHelper.with(activity_up)
                .permissions(permission).listener(resultListener).request();
    }

    /**
     * Uploads the picked files one after another on the main looper and collects their URLs in
     * order; it removes files from the list it was given as it goes.
     */
    private static class ImageUp {
        final List<LocalMedia> needUpload;
        final String fileId;
        final UpCallBack callBack;

        ImageUp(List<LocalMedia> needUpload, String fileId, UpCallBack callBack) {
            this.needUpload = needUpload;
            this.fileId = fileId;
            this.callBack = callBack;
        }

        /**
         * Bound to the main looper, so each step and each callBack call runs on the UI thread,
         * whichever thread the upload callback comes from.
         */
        final Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Must be called only with a non-empty list, because the first step reads element 0;
         * forResult ensures this.
         */
        void start() {
            handler.post(runnable);
        }

        // 逐个上传，成功后再上传下一个
        private final Runnable runnable = new Runnable() {
            // Collects the URLs in upload order; this single list is passed to both onSuccess and
            // onError.
            private List<String> urls = new ArrayList<>();

            @Override
            public void run() {
                // Always uploads the head of the list; a success removes it, so the next post
                // picks up the following file.
                LocalMedia localMedia = needUpload.get(0);
                // Uploads the compressed copy, which exists because the picker was opened with
                // compression on.
                OssHelper.getInstance().sysUploadWithFileId(localMedia.getCompressPath(), fileId, new OssCallback() {
                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Stops at the first failure and reports the URLs gathered so far; e.g.
                        // with three files and a failure on the second, onError gets one URL and
                        // the third file is never tried.
                        callBack.onError(urls);
                    }

                    @Override
                    public void onSuccess(OssResult result) {
                        needUpload.remove(localMedia);
                        urls.add(result.getFileUrl());
                        // When the last file is done the full list goes to onSuccess; otherwise
                        // the runnable posts itself again for the next file.
                        if (needUpload.size() < 1) {
                            callBack.onSuccess(urls);
                        } else {
                            handler.post(runnable);
                        }

                    }
                });

            }
        };

        /**
         * Receives the final list of uploaded URLs; for onError it holds only the files uploaded
         * before the failure.
         */
        private interface UpCallBack {
            void onSuccess(List<String> fileUrls);

            void onError(List<String> fileUrl);
        }


    }
}
