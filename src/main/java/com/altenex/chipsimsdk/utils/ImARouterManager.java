/*
 * Turns a tap on a chat message into an action configured on the server. Every click shows a
 * loading dialog on the top activity, fetches the full router list from NetRouterHelper, and picks
 * the entry matching this platform, the router code and the current system code. A router-type
 * entry either opens a file preview or is passed to the router callback registered in
 * CpsKeyBordConfig; an api-type entry gets message and user ids added to its parameter map and is
 * sent as a POST or GET request by setApi. Socket-type entries and unmatched codes do nothing
 * beyond closing the dialog.
 */
package com.altenex.chipsimsdk.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.preview.FilePreview;
import com.altenex.chipsimsdk.ChipsIMData;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.altenex.chipsimsdk.api.NetRouterHelper;
import com.altenex.chipsimsdk.bean.ContentViewBean;
import com.altenex.chipsimsdk.bean.RouterBean;
import com.altenex.chipsimsdk.widgets.keybord.CpsKeyBordConfig;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;

public class ImARouterManager {

    public static void handleMessageClick(String imRouterCode, IMMessage dggIMMessage) {
        // All overloads funnel into the four-argument form, filling a missing user id with an
        // empty string and a missing content view with null.
        handleMessageClick(imRouterCode, dggIMMessage, "", null);
    }

    public static void handleMessageClick(String imRouterCode, IMMessage dggIMMessage, ContentViewBean contentViewBean) {
        handleMessageClick(imRouterCode, dggIMMessage, "", contentViewBean);
    }

    public static void handleMessageClick(String imRouterCode, IMMessage dggImmessage, String imUserId) {
        handleMessageClick(imRouterCode, dggImmessage, imUserId, null);
    }

    public static void handleMessageClick(String imRouterCode, IMMessage dggImmessage, String imUserId, ContentViewBean contentViewBean) {
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        loadingDialog.show("加载中", false);

        // The router list is requested on each click, so every tap costs one network round trip
        // before anything happens.
        NetRouterHelper.getAllRouter()
                .subscribe(new KitBaseObserver<List<RouterBean>>() {
                    @Override
                    public void onSuccess(List<RouterBean> data) {
                        // The dialog is dismissed in the success, error and completion paths, so
                        // it closes whichever of them the observer reaches.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        // A null result, meaning no matching entry, makes the click a no-op once
                        // the dialog closes.
                        RouterBean routerBean = queryRouter(data, imRouterCode);
                        if (null != routerBean) {
                            if ("router".equals(routerBean.getImrouterType())) {//路由类型
                                if (!TextUtils.isEmpty(routerBean.getImrouterDifClass())) {

                                    // Only the file preview code is handled here; any other router
                                    // code with a target class goes to the registered callback,
                                    // the same as entries without one.
                                    if (routerBean.getImrouterCode().equals("IMRouter_IMCommon_FilePre")) {
                                        toFilePreview(routerBean, dggImmessage);
                                    } else {
                                        setRouter(routerBean, dggImmessage, imUserId);
                                    }
                                } else {
                                    setRouter(routerBean, dggImmessage, imUserId);
                                }
                            } else if ("api".equals(routerBean.getImrouterType())) {//接口类型
                                // Ids are added only when both the map and the message exist; the
                                // puts change the map held by the fetched RouterBean, and setApi
                                // then sends that map.
                                if (null != routerBean.getImrouterDifParams() && null != dggImmessage) {
                                    routerBean.getImrouterDifParams().put("imSessionId", dggImmessage.getGroupId());

                                    String receiver = ChipsIMData.getInstance().getCurrentReceiverId();
                                    if (!TextUtils.isEmpty(receiver)) {
                                        routerBean.getImrouterDifParams().put("imCustomerId", receiver);
                                    }
                                    routerBean.getImrouterDifParams().put("imMessageId", dggImmessage.getMsgId());
                                    routerBean.getImrouterDifParams().put("imUserId", ChipsIMData.getInstance().getImUserId());
                                    if (null != contentViewBean && !TextUtils.isEmpty(contentViewBean.getOperationParam())) {
                                        // Gson parses the operation param into an untyped map, so
                                        // JSON numbers come back as Double, e.g. a recordId of 12
                                        // is copied as 12.0.
                                        HashMap<String, Object> extContentMap = new Gson().fromJson(contentViewBean.getOperationParam(), HashMap.class);
                                        if (extContentMap.containsKey("code"))
                                            routerBean.getImrouterDifParams().put("code", extContentMap.get("code"));

                                        if (extContentMap.containsKey("recordId"))
                                            routerBean.getImrouterDifParams().put("recordId", extContentMap.get("recordId"));

                                    }
                                }
                                // setApi does nothing when the map is null or has no method entry.
                                setApi(routerBean.getImrouterRoute(), routerBean.getImrouterDifParams());
                            } else if ("socket".equals(routerBean.getImrouterType())) {//socket类型
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        IMLogUtil.e("msg===>" + msg);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Empty error messages are only logged; a toast appears only when there is
                        // text to show.
                        if (!TextUtils.isEmpty(msg))
                            CpsToastUtils.showWarning(msg);

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }
                });
    }

    private static void toFilePreview(RouterBean routerBean, IMMessage dggImmessage) {
        String fileUrl = "";
        String fileName = "";
        Gson gson = new Gson();
        // Fields from the message's extended content are merged into the router's own parameter
        // map, overwriting keys it already has, so the message's fileName and fileUrl take
        // priority.
        HashMap<String, Object> paramsMap = routerBean.getImrouterDifParams();

        if (null != dggImmessage) {
            String extContent = dggImmessage.getExtContent();
            if (null != extContent && !TextUtils.isEmpty(extContent)) {
                HashMap<String, Object> extContentMap = gson.fromJson(extContent, HashMap.class);
                if (null != extContentMap && !extContentMap.isEmpty()) {
                    paramsMap.putAll(extContentMap);
                }
            }
        }

        // Values are cast to String, so fileName and fileUrl must be JSON strings in either
        // source.
        if (paramsMap.containsKey("fileName"))
            fileName = (String) paramsMap.get("fileName");

        if (paramsMap.containsKey("fileUrl"))
            fileUrl = (String) paramsMap.get("fileUrl");

        // Without a file url no preview opens and no message is shown.
        if (TextUtils.isEmpty(fileUrl)) return;
        Activity activity = ActivityUtils.getTopActivity();
        // The top activity is cast to FragmentActivity, the type the preview call takes.
        FilePreview.filerView((FragmentActivity) activity, fileName, fileUrl);
    }

    /**
     * 筛选出ROUTER
     */
    private static RouterBean queryRouter(List<RouterBean> data, String imRouterCode) {
        // Returns the first entry whose platform is android in any letter case, whose code equals
        // the requested one and whose system code equals the one in ChipsIMData; later duplicates
        // are ignored.
        for (RouterBean bean : data) {
            if (bean.getImrouterPlatform().toLowerCase().equals("android") && imRouterCode.equals(bean.getImrouterCode()) && bean.getImrouterSysCode().equals(ChipsIMData.getInstance().getSysCode())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 路由跳转,对应于imrouterDifClass（跳转的页面）和imrouterDifParams（页面参数）
     */
    private static void setRouter(RouterBean routerBean, IMMessage dggImmessage, String imUserId) {
        // If no callback is registered, router-type clicks have no effect.
        if (null != CpsKeyBordConfig.with().getRouterCallback()) {
            CpsKeyBordConfig.with().getRouterCallback().callback(routerBean, dggImmessage, imUserId);
        }
    }

    /**
     * api接口请求
     */
    private static void setApi(String url, HashMap params) {
        // The method entry picks the HTTP verb case-insensitively; any value other than post or
        // get sends nothing.
        if (null != params && params.containsKey("method")) {
            String method = (String) params.get("method");

            if (method.toLowerCase().equals("post")) {
                // For POST the method key is removed before sending; the GET branch passes the map
                // with it still inside.
                params.remove("method");
                CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
                loadingDialog.show("正在发送", true);
                NetRouterHelper.netPostRequest(url, params)
                        .subscribe(new KitBaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                IMLogUtil.e("data=" + data);
                                if (loadingDialog != null && loadingDialog.isShowing())
                                    loadingDialog.dismiss();

                                CpsToastUtils.showNormal("发送成功");
                            }

                            @Override
                            public void onError(String msg) {
                                IMLogUtil.e("msg=" + msg);
                                // Falls back to a generic failure text when the error message is
                                // empty.
                                CpsToastUtils.showNormal(TextUtils.isEmpty(msg) ? "发送失败" : msg);
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                            }
                        });
            } else if (method.toLowerCase().equals("get")) {
                CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
                loadingDialog.show("正在发送", true);
                NetRouterHelper.netGetRequest(url, params)
                        .subscribe(new KitBaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                // On GET success the dialog is left for onComplete to dismiss.
                                CpsToastUtils.showNormal("发送成功");

                            }

                            @Override
                            public void onError(String msg) {
                                CpsToastUtils.showNormal(TextUtils.isEmpty(msg) ? "发送失败" : msg);
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                if (loadingDialog != null)
                                    loadingDialog.dismiss();
                            }
                        });

            }
        }
    }

    private static void setSocket(String socket) {

    }
}
