/*
 * Resolves a router code into an action for an IM message. navigation asks the server, through
 * queryNet, for the router entries of that code, keeps the first entry whose system code matches
 * the current one, and dispatches it by its type. A "router" entry opens a local screen, previews
 * a file, grabs a clue or a resource, or hands off to the registered route callback. An "api"
 * entry has its parameter map filled with session, message and user ids and is sent by request.
 * The grab flows show a loading dialog, call the server, and then either route again or open the
 * chat after short delays.
 */
package com.renmerio.imuikit.utils;

import com.renmerio.im.basesdk.utils.RxObserver;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ResourcesBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.HttpManager;
import com.renmerio.im.basesdk.http.IMNetCheck;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.http.ImObserver;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.api.UsefulExpressionsApi;
import com.renmerio.imuikit.bean.BaseViewBean;
import com.renmerio.imuikit.bean.RouterBean;
import com.renmerio.imuikit.route.RouteConfig;
import com.renmerio.preview.FilePreview;
import com.altenex.net.exception.ApiException;
import com.altenex.net.exception.ErrorInfo;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dialog.DggAlertDialog;

/**
 * @description 跳转
 */
public class ImRouterManager {
    private static DggAlertDialog btnDialog;

    /**
     * @param sender 消息的sender
     */
    public static void navigation(String routerCode, String sender) {
        // Only the sender is set on a new message, so the steps that read ext content, group id or
        // message id see whatever a fresh IMMessage holds.
        IMMessage imMessage = new IMMessage();
        imMessage.setSender(sender);
        navigation(routerCode, imMessage, null);
    }

    /**
     * Same as the three-argument form with no content mapper, so api-type routes get no code or
     * recordId from an operation parameter.
     */
    public static void navigation(String routerCode, IMMessage message) {
        navigation(routerCode, message, null);
    }

    /**
     * Reports a content-click analytics event from the message's JSON ext content. Whichever of
     * the three content_*_sp keys are present are copied, and the event fires only when the id key
     * is among them. For example, ext content holding only content_type_sp sends nothing, and
     * empty ext content sends nothing.
     */
    private static void trackEvent(IMMessage message) {
        if (!EmptyUtil.strIsEmpty(message.getExtContent())) {
            HashMap hashMap = new Gson().fromJson(message.getExtContent(), HashMap.class);
            Map<String, String> map = hashMap;
            HashMap<String, String> extMap = new HashMap<>(8);
            if (map.containsKey("content_id_sp")) {
                extMap.put("content_id_sp", map.get("content_id_sp"));
            }
            if (map.containsKey("content_type_sp")) {
                extMap.put("content_type_sp",map.get("content_type_sp"));
            }
            if (map.containsKey("content_name_sp")) {
                extMap.put("content_name_sp", map.get("content_name_sp"));
            }
            if (extMap.containsKey("content_id_sp")){
                CpsAnalysis.trackEvent("SPW002290","p_contentClick",extMap,true);
            }

        }
    }

    /**
     * @param routerCode    操作类型
     * @param message       消息
     * @param contentMapper 指定操作类
     */
    public static void navigation(String routerCode, IMMessage message, BaseViewBean contentMapper) {
        // The call-phone code is handled locally: it posts an empty string on the docallClick
        // event bus and returns before tracking or any server query.
        if (!TextUtils.isEmpty(routerCode) && "IMRouter_Native_CallPhone".equals(routerCode)) {
            LiveEventBus.get("docallClick", String.class).post("");
            return;
        }
        trackEvent(message);
        // The reply arrives asynchronously. Because of the break, only the first entry whose
        // system code equals the current one is handled, whatever its type. For example, entries
        // [other system, current system api, current system router] run only the api path. An
        // empty list does nothing.
        queryNet(routerCode, new QueryCallBack() {
            @Override
            public void queryCallBack(List<RouterBean> routerList) {
                if (CommonUtils.isEmpty(routerList)) {
                    return;
                }
                for (RouterBean routerBean : routerList) {
                    if (!routerBean.getImrouterSysCode().equals(ChipsIMSDK.getCurrentSysCode())) {
                        continue;
                    }
                    if ("router".equals(routerBean.getImrouterType())) {
                        jumpRouter(routerBean, message);
                    }
                    if ("api".equals(routerBean.getImrouterType())) {
                        jumpAPi(routerBean, message, contentMapper);
                    }
                    if ("socket".equals(routerBean.getImrouterType())) {
                        jumpSocket(routerBean, message, contentMapper);
                    }
                    break;
                }
            }
        });
    }

    private static void showDialog(String currentSysCodeTrim) {
        if (TextUtils.isEmpty(currentSysCodeTrim))
            return;
        String[] apps = currentSysCodeTrim.split("-");
        if (apps.length < 2)
            return;
        if (!apps[0].equals("企大顺") && !apps[0].equals("案加"))
            return;
        if (null == btnDialog) {
            btnDialog = new DggAlertDialog.Builder(ActivityUtils.getTopActivity())
                    .setWidth(DensityUtil.dip2px(ActivityUtils.getTopActivity(), 270))
                    .setMessage("请进入" + apps[0] + "APP查看本消息")
                    .setPositiveText("进入" + apps[0])
                    .setNegativeText("取消")
                    .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                        @Override
                        public void onPositive() {
                            btnDialog.dismiss();
                            if (apps[0].equals("企大顺")) {
                                Intent intent = ActivityUtils.getTopActivity().getPackageManager().getLaunchIntentForPackage("com.renmerio.cpsplanner");
                                ActivityUtils.getTopActivity().startActivity(intent);
                            } else if (apps[0].equals("案加")) {
                                Intent intent = ActivityUtils.getTopActivity().getPackageManager().getLaunchIntentForPackage("com.renmerio.cpsmerchant");
                                ActivityUtils.getTopActivity().startActivity(intent);
                            }
                        }

                        @Override
                        public void onNegative() {
                            btnDialog.dismiss();
                        }
                    })
                    .build();
        }
        if (!btnDialog.isShowing())
            btnDialog.show();
    }

    /**
     * @param routerBean    跳转详细
     * @param contentMapper 带入跳转参数
     *                      类型 api   跳 API
     */
    private static void jumpAPi(RouterBean routerBean, IMMessage message, BaseViewBean contentMapper) {
        // The parameters are filled in only when both the map and the message exist. The map
        // belongs to the router entry, so these puts change it in place before it is sent.
        if (routerBean.getImrouterDifParams() != null && message != null) {
            //添加相关的参数
            routerBean.getImrouterDifParams().put("imSessionId", message.getGroupId());
            // The customer id comes from the current recent contact and is added only when it is
            // non-empty.
            String receiveId = ImGroupDataHelper.Companion.getInstance().getRecentContact().getReceiveId();
            if (!TextUtils.isEmpty(receiveId)) {
                routerBean.getImrouterDifParams().put("imCustomerId",receiveId);
            }
            routerBean.getImrouterDifParams().put("imMessageId", message.getMsgId());
            routerBean.getImrouterDifParams().put("imUserId", ChipsIMSDK.getUserInfo().getImUserId());
            //对 操作key的解析
            if (contentMapper != null && !TextUtils.isEmpty(contentMapper.getOperationParam())) {
                // The operation parameter is read as a JSON object. Only its code and recordId
                // values are forwarded, and they replace any entries of the same name.
                Gson gson = new Gson();
                HashMap<String, String> contentMapperMap = gson.fromJson(contentMapper.getOperationParam(), HashMap.class);
                if (contentMapperMap.containsKey("code")) {
                    routerBean.getImrouterDifParams().put("code", contentMapperMap.get("code"));
                }
                if (contentMapperMap.containsKey("recordId")) {
                    routerBean.getImrouterDifParams().put("recordId", contentMapperMap.get("recordId"));
                }
            }
        }
        // This is sent even when the filling above was skipped; request itself does nothing unless
        // the map names a systemRequestMethod.
        request(routerBean.getImrouterRoute(), routerBean.getImrouterDifParams());
    }

    // 类型 router   跳本地
    private static void jumpRouter(RouterBean routerBean, IMMessage message) {
        // Branches are tried in order on the router code, and each one needs a non-empty dif
        // class. The shared custom router code goes to grabSingle when the message is a clue grab,
        // and otherwise to getResources when it is a resource. If neither holds, it falls through
        // to setRouter.
        if (!TextUtils.isEmpty(routerBean.getImrouterDifClass()) && "IMRouter_IMCommon_FilePre".equals(routerBean.getImrouterCode())) {
            toFilePreview(routerBean, message);
        } else if (!TextUtils.isEmpty(routerBean.getImrouterDifClass()) && "IMRouter_Common_ConversationDetail".equals(routerBean.getImrouterCode())) {
            //点击会话列表
            toChatPage(routerBean, message);
        } else if (!TextUtils.isEmpty(routerBean.getImrouterDifClass()) && "IMRouter_Common_FileDownloadPrew".equals(routerBean.getImrouterCode())) {
            //去预览
            toFileDownloadPrew(routerBean, message);
        } else if (!TextUtils.isEmpty(routerBean.getImrouterDifClass()) && "IMRouter_Custom_CommonRouterId".equals(routerBean.getImrouterCode()) && message.isClueGrab()) {
            //点击抢答
            grabSingle(message);
        } else if (!TextUtils.isEmpty(routerBean.getImrouterDifClass()) && "IMRouter_Custom_CommonRouterId".equals(routerBean.getImrouterCode()) && message.isResources()) {
            //抢资源
            getResources(message);
        } else if (!TextUtils.isEmpty(routerBean.getImrouterDifClass()) && "IMRouter_CommonWebRouterId".equals(routerBean.getImrouterCode())) {
            // For the web router code, a web URL on the message replaces the configured route
            // before the hand-off.
            if (!TextUtils.isEmpty(message.getWebUrl())) {
                routerBean.setImrouterRoute(message.getWebUrl());
            }
            setRouter(routerBean, message);
        } else {
            setRouter(routerBean, message);
        }
    }

    // 类型 socket   跳socket
    private static void jumpSocket(RouterBean routerBean, IMMessage message, BaseViewBean contactMapper) {
    }

    private static void toFileDownloadPrew(RouterBean routerBean, IMMessage message) {
        // Opens the template-file screen with the whole message as a parcelable; the router entry
        // is not used.
        ARouter.getInstance()
                .build("/uikit/android/imshowtmplatefileactivity")
                .withParcelable("dggIMMessage", message)
                .navigation();
    }

    private static void toChatPage(RouterBean routerBean, IMMessage message) {
        // The message's JSON ext content is merged into the entry's dif params, and ext values
        // replace keys of the same name. The configured route then opens with conversationID
        // passed as groupId. Nothing opens when the route is empty or no conversationID exists
        // after the merge.
        Gson gson = new Gson();
        Map<String, Object> difParams = routerBean.getImrouterDifParams();
        if (message != null) {
            String extInfo = message.getExtContent();

            if (extInfo != null && !TextUtils.isEmpty(extInfo)) {
                HashMap<String, String> extInfoMap = gson.fromJson(extInfo, HashMap.class);

                if (extInfoMap != null && !extInfoMap.isEmpty()) {
                    difParams.putAll(extInfoMap);
                }
            }
        }

        if (!TextUtils.isEmpty(routerBean.getImrouterRoute()) && difParams.containsKey("conversationID")) {
            String imId = (String) difParams.get("conversationID");
            ARouter.getInstance().build(routerBean.getImrouterRoute())
                    .withString("groupId", imId)
                    .navigation();
        }
    }


    private static void setRouter(RouterBean routerBean, IMMessage message) {
        // Local routes other than the special codes are left to the callback registered on
        // RouteConfig; with none registered, the tap does nothing.
        if (RouteConfig.getRouterCallback() != null) {
            RouteConfig.getRouterCallback().callBack(routerBean, message);
        }
    }

    /**
     * 抢单 message
     */
    private static void grabSingle(IMMessage message) {
        // The loading dialog stays up across the grab request, the delay and the history fetch. It
        // is dismissed only on error or in gotoChatImActivity.
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        loadingDialog.show("加载中...", true);
        Gson gson = new Gson();
        Map<String, String> extMap = gson.fromJson(message.getExtContent(), HashMap.class);
        // groupExt copies the original ext content plus msgTime and is taken before the planner
        // fields are added, so plannerId, plannerName and the groupExt entry added below are not
        // in it. It is then sent as a JSON string under groupExt.
        Map<String, Object> groupExt = new HashMap<>();
        groupExt.putAll(extMap);
        groupExt.put("msgTime",message.getCreateTime());
        extMap.put("plannerId", ChipsIMSDK.getUserId());
        extMap.put("plannerName", ChipsIMSDK.getUserInfo().getUserName());
        extMap.put("msgId", message.getMsgId());
        extMap.put("groupExt",gson.toJson(groupExt));
        // The request gets a new HashMap copy of the ext map, with the planner, message id and
        // groupExt fields added.
        DggIMHttp.grabSingle(new HashMap<>(extMap))
                .subscribe(new ImBaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // A successful grab opens the chat only when the ext content carries a
                        // groupId. After 800 ms the latest 20 messages of that group are fetched
                        // from the server, and the chat opens whether that fetch succeeds or
                        // fails.
                        if (!TextUtils.isEmpty(extMap.get("groupId"))) {//抢答成功之后
                            RxUtils.timer(800, TimeUnit.MILLISECONDS)
                                    .subscribe(new RxObserver<Long>() {
                                        @Override
                                        public void onRxComplete() {
                                            ChipsIM.getService()
                                                    .queryMessageFromHttp(System.currentTimeMillis(),
                                                            extMap.get("groupId"),
                                                            20,
                                                            new RequestCallback<List<IMMessage>>() {
                                                                @Override
                                                                public void onSuccess(List<IMMessage> data) {
                                                                    gotoChatImActivity(extMap.get("groupId"), loadingDialog);
                                                                }

                                                                @Override
                                                                public void onError(int code, String msg) {
                                                                    gotoChatImActivity(extMap.get("groupId"), loadingDialog);
                                                                }
                                                            });
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed grab shows the error text and clears the loading dialog; no
                        // screen opens.
                        CpsToastUtils.showNormal(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 强制跳转到 ChatImActivity
     */
    private static void gotoChatImActivity(String groupId, CpsLoadingDialog loadingDialog) {
        // Waits another 500 ms, so the chat opens about 1.3 s after the grab reply plus the time
        // the history fetch takes. It then clears the dialog if it is still showing and opens the
        // chat screen for the group.
        RxUtils.timer(500,TimeUnit.MILLISECONDS)
                .subscribe(new RxObserver<Long>() {
                    @Override
                    public void onRxComplete() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ARouter.getInstance()
                                .build("/imModule/ChatImActivity")
                                .withString("groupId", groupId)
                                .navigation();
                    }
                });
    }

    /**
     * 抢资源
     * @param message
     */
    private static void getResources(IMMessage message) {
        // Posts the message's JSON ext content to the resource-grab endpoint under a loading
        // dialog. The dialog is dismissed as soon as any reply or error arrives.
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        loadingDialog.show("加载中...", true);
        Gson gson = new Gson();
        HashMap<String, Object> extMap = gson.fromJson(message.getExtContent(), HashMap.class);
        DggIMHttp.getResources(extMap).subscribe(new ImBaseObserver<ResourcesBean>() {
            @Override
            public void onSuccess(ResourcesBean data) {
                loadingDialog.dismiss();
                // A true result with a router id re-routes through navigation with that id. A
                // false result shows the server's message, and no result at all shows a failure.
                if (data != null && data.isResult()) {
                    if (!TextUtils.isEmpty(data.getRouterId())) {
                        CpsToastUtils.showNormal(TextUtils.isEmpty(data.getMsg()) ? "抢资源成功" : data.getMsg());
                        // === 已经抢答该资源进入列表 ===
                        Map<String, String> map = new HashMap<>(16);
                        // businessId from the reply is put first and the ext content is merged
                        // after it, so a businessId in the ext wins. For example, reply B1 with
                        // ext {businessId: B0, a: x} gives {businessId: B0, a: x}.
                        if (EmptyUtil.strIsNotEmpty(data.getBusinessId())) {
                            map.put("businessId", data.getBusinessId());
                        }
                        if (EmptyUtil.strIsNotEmpty(message.getExtContent())) {
                            Map<String, String> extMap = new Gson().fromJson(message.getExtContent(), HashMap.class);
                            map.putAll(extMap);
                        }

                        // The merged map replaces the message's ext content before re-routing, so
                        // trackEvent and the next route see the business id.
                        message.setExtContent(new Gson().toJson(map));
                        // Re-enters navigation with the router id from the reply, which runs the
                        // whole server lookup again. A true result with no router id ends here,
                        // once the dialog has closed.
                        navigation(data.getRouterId(), message);
                    }
                } else {
                    CpsToastUtils.showNormal(data == null ? "抢资源失败" : data.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                CpsToastUtils.showNormal(msg);
                loadingDialog.dismiss();
            }
        });
    }

    private static void toFilePreview(RouterBean routerBean, IMMessage message) {
        // As in toChatPage, ext content is merged over the dif params before fileName and fileUrl
        // are read from them. A missing fileName becomes an empty string, while a missing or empty
        // fileUrl ends the call with no preview.
        Gson gson = new Gson();
        Map<String, Object> difParams = routerBean.getImrouterDifParams();
        if (message != null) {
            String extInfo = message.getExtContent();

            if (extInfo != null && !TextUtils.isEmpty(extInfo)) {
                HashMap<String, String> extInfoMap = gson.fromJson(extInfo, HashMap.class);
                if (extInfoMap != null && !extInfoMap.isEmpty()) {
                    difParams.putAll(extInfoMap);
                }
            }
        }

        String fileName = difParams.containsKey("fileName") ? (String) difParams.get("fileName") : "";
        String fileUrl  = difParams.containsKey("fileUrl") ? (String) difParams.get("fileUrl") : "";

        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }

        // The cast requires the top activity to be a FragmentActivity; any other activity throws
        // ClassCastException here.
        FilePreview.filerView((FragmentActivity) ActivityUtils.getTopActivity(), fileName, fileUrl);
    }

    /**
     * The same map serves as the request parameters and also names the HTTP method under
     * systemRequestMethod, matched case-insensitively. A map without that key, or with a method
     * other than post or get, sends nothing and shows no dialog.
     */
    private static void request(String url, Map<String, Object> headers) {
        if (headers != null && headers.containsKey("systemRequestMethod")) {
            Observable observable = null;
            String method = (String) headers.get("systemRequestMethod");
            if ("post".equalsIgnoreCase(method)) {
                // The router entry's url and the whole map are passed to the api.
                observable =
                        HttpManager.get().create("https://cdn.example/", UsefulExpressionsApi.class)
                                .postRequest(url, headers);
            } else if ("get".equalsIgnoreCase(method)) {
                observable =
                        HttpManager.get().create("https://cdn.example/", UsefulExpressionsApi.class)
                .getRequest(url, headers);
            }

            if (observable != null) {
                headers.remove("method");
                CpsLoadingDialog loading = new CpsLoadingDialog(ActivityUtils.getTopActivity());
                loading.show("正在发送", true);
                // Success is judged here by the body code, not by HTTP status. Codes 0, 200 and
                // 10000 pass through; any other code becomes an ApiException carrying msg, or
                // message when msg is empty, and so reaches doErrorAction. For example, code 500
                // with an empty msg and message text T shows T.
                observable.map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse baseResponse) {
                        int code = baseResponse.getCode();
                        if (code != 0 && code != 200 && code != 10000) {
                            String msg = baseResponse.getMsg();
                            if (TextUtils.isEmpty(msg)) {
                                msg = baseResponse.getMessage();
                            }
                            throw new ApiException(baseResponse.getCode(), msg);
                        }
                        return baseResponse;
                    }
                }).subscribe(new ImObserver<Object>(null) {

                    // On success the reply is only logged; the loading dialog closes and a sent
                    // notice is shown.
                    @Override
                    public void onNext(Object baseResponse) {
                        IMLogUtil.e("data=" + baseResponse);
                        if (loading.isShowing()) {
                            loading.dismiss();
                        }
                        CpsToastUtils.showNormal("发送成功");
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        String msg = errorInfo.getMessage();
                        IMLogUtil.e("msg=" + msg);
                        // An empty error text falls back to the generic send-failed toast.
                        CpsToastUtils.showNormal(TextUtils.isEmpty(msg) ? "发送失败" : msg);
                        loading.dismiss();
                    }
                });
            }
        }
    }


    /**
     * Asks the server for the router entries of a code on the current system for the android
     * platform. With no user info it returns at once and the callback never runs. Server errors
     * get only ImObserver's default handling, so the callback is not called then either.
     */
    public static void queryNet(String code, QueryCallBack callBack) {
        Map<String, String> headers = new HashMap<>();
        if (ChipsIMSDK.getUserInfo() == null)
            return;

        headers.put("imrouterCode", code);
        headers.put("imrouterSysCode", ChipsIMSDK.getCurrentSysCode());
        headers.put("imrouterPlatform", "android");
        HttpManager.get().create(UsefulExpressionsApi.class).getRouteData(headers)
                .map(IMNetCheck::check)
                .subscribe(new ImObserver<List<RouterBean>>(null) {
                               @Override
                               public void onNext(List<RouterBean> routerBeanList) {
                                   if (callBack != null)
                                       callBack.queryCallBack(routerBeanList);
                               }

                               @Override
                               public void doErrorAction(ErrorInfo errorInfo) {
                                   super.doErrorAction(errorInfo);
                               }
                           }
                );
    }

    /**
     * Receives the router list from queryNet when the query succeeds; navigation treats an empty
     * list as nothing to do.
     */
    public interface QueryCallBack {
        void queryCallBack(List<RouterBean> routerList);
    }
}
