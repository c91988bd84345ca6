/*
 * Connects JavaScript calls from H5 pages and tiny apps in the Nebula container to native Android
 * features: scanning, photo and video picking, file preview, download-and-save to the album,
 * permission prompts, navigation and status bar changes, map search and navigation, tracking
 * calls, and per-user key-value storage. onPrepare registers the action names the container should
 * route here. handleEvent matches each arriving action by name and answers most of them through
 * the bridge context with a JSON object whose code is 200, or 201 for failures and denials. Any
 * action it does not match goes to MPNebulaHelper.impEventHandler. handleEvent also saves the
 * latest bridge context in a field that the download and cache-path helpers read later, so those
 * helpers depend on an event having arrived first. Results sent through the static
 * sendBridgeResult are also stored in a shared map holding the last JSON sent for each action.
 */
package com.mpaas.aar.demo.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Session;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.h5container.service.H5Service;
import com.alipay.mobile.nebulacore.web.H5WebView;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.cpsui.bean.TimeDateBean;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.GlideEngine;
import com.renmerio.cpsui.utils.TimeSelectorUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.preview.DownManager;
import com.renmerio.preview.DownloadCallBack;
import com.renmerio.preview.FilePreview;
import com.altenex.dggcustomview.listener.OnSearchLocationListener;
import com.altenex.dggcustomview.utils.GaodeMapUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.renmerio.immodeule.util.DownLoadHelper;
import com.mpaas.aar.demo.custom.data.FileData;
import com.mpaas.aar.demo.custom.data.FilesBean;
import com.mpaas.aar.demo.custom.data.HiddenNavParamBean;
import com.mpaas.aar.demo.custom.data.NavigationBarBean;
import com.mpaas.aar.demo.custom.data.PictureSelectorConfig;
import com.mpaas.aar.demo.custom.data.SavePhotoResultBean;
import com.mpaas.aar.demo.custom.data.StorageBean;
import com.mpaas.aar.demo.custom.helper.MPNebulaHelper;
import com.mpaas.aar.demo.custom.helper.MpaasDispatcher;
import com.mpaas.aar.demo.custom.helper.UploadFilesHelper;
import com.mpaas.aar.demo.custom.impl.MpaasOnResultCallbackListener;
import com.mpaas.aar.demo.custom.impl.SavePhotoListener;
import com.mpaas.aar.demo.custom.util.CpsH5BridgeContext;
import com.renmerio.lib_common.utils.CpsLoadingHelper;
import com.mpaas.aar.demo.custom.util.CpsMpaasCallBack;
import com.mpaas.aar.demo.custom.util.DialogMpaasUtils;
import com.mpaas.aar.demo.custom.util.FileUtil;
import com.mpaas.aar.demo.custom.util.JsonFormater;
import com.mpaas.aar.demo.custom.util.MapUtl;
import com.mpaas.aar.demo.custom.util.StatusBarUtil;
import com.mpaas.aar.demo.custom.view.TinyNavigationBar;
import net.altenex.dialog.DggBottomSelectDialog;
import com.mpaas.aar.demo.custom.widget.LogDialog;
import com.mpaas.aar.demo.custom.widget.LogModel;
import com.mpaas.aar.demo.provider.MpaasProviderFactory;
import com.mpaas.aar.demo.service.VideoClippingProviderImp;
import com.mpaas.framework.adapter.api.MPFramework;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPTinyHelper;
import com.mpaas.nebula.adapter.api.MpaasNebulaUpdateCallback;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dialog.adapter.DggDialogAdapter;
import net.altenex.dialog.adapter.ViewHolder;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * As an H5SimplePlugin, it has onPrepare called to collect action names and handleEvent called for
 * each matching JS call. One instance carries per-plugin state: the current bridge context and the
 * running save counter used by the album-saving paths.
 */
public class MyJSApiPlugin extends H5SimplePlugin {
    /**
     * Log tag used by handleEvent's incoming-action line and by readAttributeValue2's field dump.
     */
    private String TAG = "mpaasmodule";

    /**
     * 保存相册的数量
     */
    private int saveSuccessSize = 0;
    public static final String SP_IMOPENMSG = "IMOpenAndSendMsg";//直接打开聊天页并传入指定信息
    public static final String sp_checkVersion = "sp_checkVersion";//检查更新
    public static final String sp_getAppVersion = "sp_getAppVersion";//当前版本号
    public static final String sp_landscape = "sp_landscape";//切换横竖屏
    public static final String jumpRouter = "jumpRouter";//路由跳转
    public static final String makePhoneCall = "makePhoneCall";//拨打电话

    public static final String spSearchMap = "sp_searchMap";//搜索地址
    public static final String spMapNavigation = "sp_mapNavigation";//地图导航
    public static final String SP_NATIVE_STORAGE = "sp_nativeStorage";//native端对数据进行存储
    /**
     * 以下为选择器
     */
    public static final String spTimeChoice = "sp_datePicker";//时间选择器

    public static final String scanQrcode = "scanQrcode";//扫码
    public static final String photoSelect = "photoSelect";//相册
    public static final String spUploadFiles = "sp_uploadFiles";//上传文件
    public static final String getLoginUserInfo = "getLoginUserInfo";//获取登录用户信息
    public static final String updateMessageShareData = "updateMessageShareData";//给顶层container更新分享数据(会话列表)
    public static final String updateTimelineShareData = "updateTimelineShareData";//给顶层container更新分享数据(朋友圈)
    public static final String updateWorkMessageShareData = "updateWorkMessageShareData";//给顶层container更新分享数据(企业微信)
    public static final String getDeviceInfo = "dgggetDeviceInfo";//获取顶层devideId
    public static final String userLogin = "userLogin";//tabbar登录
    public static final String IMRedirect = "IMRedirect";//tabbar聊天跳转
    public static final String callDehors = "callDehors";//tabbar掘友号跳转
    /**
     * 以下为tiny小程序专用
     */
    public static final String spRefreshApp = "sp_refreshApp";//刷新当前小程序
    public static final String exitApp = "exitApp";//关闭当前小程序
    public static final String spIsShowNav = "sp_isShowNav";//控制native导航栏是否可见
    public static final String spJumpHiddenNav = "sp_jumpHiddenNav";//跳转到隐藏导航的tiny小程序或者本地的H5
    public static final String spPreviewFiles = "sp_previewFiles";//预览文件
    public static final String spDownFiles = "sp_downFiles";//打开文件展示页
    public static final String spDebugTinyApp = "sp_debugTinyApp";//调试功能（内部自己使用的）
    public static final String spExitAPPAll = "sp_exitAPPAll";//将mpaas栈关闭 APPId 和 H5容器
    public static final String spCustomNavigationBar = "sp_customNavigationBar";//动态配置导航栏
    public static final String spExternalPermission = "sp_externalPermission";//请求外部权限
    public static final String spStatusBarColor = "sp_statusBarColor";//statusBarColor 设置状态栏的颜色

    /**
     * 以下为相册相关：保存图片、保存视频、预览图片、预览视频
     */
    public static final String spPreviewPhoto = "sp_previewPhoto";
    public static final String spPreviewVideo = "sp_previewVideo";//预览视频
    public static final String spSavePhoto = "sp_savePhoto";
    public static final String spSaveVideo = "sp_saveVideo";
    /**
     * 以下为APP更新专用
     */
    public static final String spUpdateOutLine = "sp_updateOutLine";
    public static final String spUpdateTinyApp = "sp_updateTinyApp";
    /**
     * 刷新卡片数据
     */
    public static final String refreshCard = "refreshCard";

    /**
     * Kept as a field so the adapter's onItemClick can dismiss the same dialog that chooseLocation
     * built and showed; each chooseLocation call replaces it.
     */
    DggBottomSelectDialog bottomSelectDialog;
    private LogDialog logDialog;

    private HashMap tagMap = new HashMap();
    private List<HashMap> pageList = new ArrayList<>();
    private String lastSessionId = "";
    /**
     * Static, so every plugin instance shares it. sendBridgeResult stores the last JSON string
     * sent for each action name and overwrites the earlier entry for that action. Replies sent
     * directly through context.sendBridgeResult, such as the tracking, search, card and storage
     * answers, never reach this map.
     */
    public static HashMap<String, String> returnBridgeMap = new HashMap<>();

    /**
     * Replaced on every handleEvent call. getCacheFile and both downloadByFileUrl overloads take
     * their Activity from it, so they act on the page whose event arrived most recently, not
     * necessarily the one that started the download.
     */
    private H5BridgeContext h5BridgeContext;

    /**
     * 回传结果，并按指令记录到 returnBridgeMap
     */
    public static void sendBridgeResult(H5BridgeContext context, JSONObject object, String action) {
        // The entry is recorded before sending, so the map already holds the result when the page
        // receives it. object must be non-null because toJSONString is called on it first; the
        // same object is then handed to the bridge context.
        returnBridgeMap.put(action, object.toJSONString());
        context.sendBridgeResult(object);
    }

    /**
     * Registers the action names this plugin accepts with the container's event filter. Only the
     * names added here are delivered to handleEvent; a branch in handleEvent for an unregistered
     * name is never reached.
     */
    @Override
    public void onPrepare(H5EventFilter filter) {
        super.onPrepare(filter);
        // When MPNebulaHelper.mpEvents holds at least one name, only those names are registered
        // and the built-in list below is skipped entirely. A null or empty list falls back to the
        // built-in set.
        if (MPNebulaHelper.mpEvents != null && MPNebulaHelper.mpEvents.size() > 0) {
            for (String event : MPNebulaHelper.mpEvents) {
                filter.addAction(event);
            }

        } else {
            /**
             * 以下为相册相关
             */
            filter.addAction(spPreviewPhoto);
            filter.addAction(spPreviewVideo);
            filter.addAction(spSavePhoto);
            filter.addAction(spSaveVideo);
            /**
             * 以下为APP更新专用
             */
            filter.addAction(spUpdateOutLine);
            filter.addAction(spUpdateTinyApp);
            // Several of these built-in actions, including getLoginUserInfo, jumpRouter,
            // userLogin, IMRedirect, callDehors, the share-data actions and getDeviceInfo, have no
            // branch in handleEvent and are served by MPNebulaHelper.impEventHandler at its end.
            filter.addAction(getLoginUserInfo);//获取上层用户信息
            filter.addAction(scanQrcode);//扫码
            filter.addAction(jumpRouter);//路由跳转
            filter.addAction(photoSelect);//相册
            filter.addAction(userLogin);//登录界面
            filter.addAction(IMRedirect);//跳转im聊天界面
            filter.addAction(callDehors);//跳转个人小程序
            filter.addAction(updateMessageShareData);//分享会话
            filter.addAction(updateTimelineShareData);//分享朋友圈
            filter.addAction(getDeviceInfo);//获取设备号

            /**
             * 以下是tiny小程序专用
             */
            filter.addAction(spUploadFiles);//上传文件
            filter.addAction(spRefreshApp);//刷新当前小程序
            filter.addAction(exitApp);//退出当前小程序
            filter.addAction(spIsShowNav);//控制当前小程序导航栏是否可见
            filter.addAction(spJumpHiddenNav);//跳转到隐藏导航
            filter.addAction(spPreviewFiles);//预览文件，链接方式
            filter.addAction(spDownFiles);//打开文件展示页
            filter.addAction(spDebugTinyApp);//调试功能（内部自己使用的）
            filter.addAction(spExitAPPAll);//将mpaas栈关闭 APPId 和 H5容器
            filter.addAction(spCustomNavigationBar);//动态配置导航栏
            filter.addAction(spExternalPermission);//请求外部权限
            filter.addAction(spStatusBarColor);//设置状态栏颜色
            filter.addAction(spTimeChoice);//时间选择器

            filter.addAction(spTimeChoice);//时间选择器

            /**
             * 以下为埋点信息
             */
            filter.addAction("cps_defultPoint");
            filter.addAction("cps_trackTimerEnd");
            filter.addAction("cps_trackTimerStart");

            // sp_getAppVersion, sp_checkVersion, sp_landscape, SP_IMOPENMSG and
            // updateWorkMessageShareData also have no branch of their own and reach only the
            // external handler. The two map actions, native storage and refreshCard are handled
            // below.
            filter.addAction(sp_getAppVersion);
            filter.addAction(sp_checkVersion);
            filter.addAction(sp_landscape);
            filter.addAction("sp_returnParamsChanner");
            filter.addAction("sp_trackBackEndCode");
            filter.addAction(spSearchMap);
            filter.addAction(spMapNavigation);
            filter.addAction(SP_NATIVE_STORAGE);
            filter.addAction(SP_IMOPENMSG);
            filter.addAction(updateWorkMessageShareData);
            filter.addAction(refreshCard);
        }
    }

    /**
     * Handles one JS call. It saves the bridge context, logs the action with its parameters, looks
     * up the top H5 page, and then compares the action against each known name in turn. Every
     * matched branch returns true whether or not it sends a reply, and many replies arrive later
     * from asynchronous callbacks. Some names are compared with equalsIgnoreCase and the rest with
     * exact equals. For example, "SP_SAVEPHOTO" would not match spSavePhoto and would fall through
     * to the external handler.
     */
    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {
        // This has to run before any branch starts a download, because those callbacks read
        // h5BridgeContext later rather than receiving the context directly.
        this.h5BridgeContext = context;
        String action = event.getAction();
        Log.i(TAG, "收到指令:" + event.getAction() + "=====" + event.getParam().toJSONString());
        // The service is looked up on every call. getTopH5Page can return null; only the refresh
        // and navigation-visibility branches check for that before using the page.
        H5Service h5Service = (H5Service) MPFramework.getExternalService(H5Service.class.getName());
        H5Page h5Page = h5Service.getTopH5Page();
        Activity activity = context.getActivity();
        showActivity(h5Page, activity, event);
        // Scans with the top Activity from ActivityUtils rather than the bridge context's
        // Activity. A successful scan with a URI replies code 200 with the URI text as data. A
        // failed scan or a missing URI shows a dialog and sends no reply, so the page is left
        // waiting.
        if (scanQrcode.equalsIgnoreCase(action)) {
            ScanHelper.getInstance().scan(ActivityUtils.getTopActivity(), new ScanHelper.ScanCallback() {
                @Override
                public void onScanResult(boolean isSuccess, Intent mData) {
                    if (mData != null && isSuccess) {
                        if (mData.getData() == null) {
                            DialogMpaasUtils.currencyDialog(ActivityUtils.getTopActivity(), "照片中未识别到二维码");
                            return;
                        }
                        // The page is answered before the debug-switch check below, so ordinary QR
                        // text still comes back even though it is not JSON.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", 200);
                        jsonObject.put("data", mData.getData().toString());
                        sendBridgeResult(context, jsonObject, action);
                        // Treats the scanned text as a JSON object; plain text fails to parse and
                        // the exception is swallowed. A "buriedPointReportingMode" key turns
                        // tracking debug mode on when its value is a non-empty string and off when
                        // it is empty or null. For example, {"buriedPointReportingMode":""}
                        // switches it off. A number or other non-string value fails the String
                        // cast, which is swallowed too.
                        try {
                            HashMap hashMap = new Gson().fromJson(mData.getData().toString(), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            if (hashMap.containsKey("buriedPointReportingMode")) {
                                CpsAnalysis.saveScan(mData.getData().toString());
                                if (!TextUtils.isEmpty((String) hashMap.get("buriedPointReportingMode"))) {
                                    CpsToastUtils.showSuccess("已打开埋点调试模式");
                                } else {
                                    CpsToastUtils.showSuccess("已关闭埋点调试模式");
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        DialogMpaasUtils.currencyDialog(ActivityUtils.getTopActivity(), "照片中未识别到二维码");
                    }
                }
            });
            return true;
        } else if (spCustomNavigationBar.equalsIgnoreCase(action)) {
            // Does not touch any view here. The whole parameter object is parsed into
            // NavigationBarBean and posted on the "navigationBarBean" LiveEventBus channel for an
            // observer to apply, and no bridge reply is sent.
            NavigationBarBean naveSourceBean = JSONObject.parseObject(event.getParam().toJSONString(), NavigationBarBean.class);
            LiveEventBus.get("navigationBarBean", NavigationBarBean.class).post(naveSourceBean);
            return true;
        } else if (photoSelect.equalsIgnoreCase(action)) {
            LogUtils.e(event.getParam().toJSONString());
            // The full parameter JSON becomes PictureSelectorConfig; its count, allowSelectVideo
            // and video limits are read later by the gallery, the camera and
            // MpaasOnResultCallbackListener.
            PictureSelectorConfig pictureSelectorConfig = JSONObject.parseObject(event.getParam().toJSONString(), PictureSelectorConfig.class);
            // Routes by sourceType. Exactly one entry equal to "album" opens the gallery without a
            // camera tile, and exactly one other entry (for example ["camera"]) opens the camera
            // directly. A missing, empty or longer list (for example ["album","camera"]) opens the
            // gallery with a camera tile. The reply is sent later by the result listener.
            List<String> sourceTypes = pictureSelectorConfig.getSourceType();
            if (sourceTypes != null && sourceTypes.size() == 1) {
                if ("album".equals(sourceTypes.get(0))) {
                    pictureSelectorExample(context, false, pictureSelectorConfig);
                } else {
                    pictureSelectorCameraExample(context, pictureSelectorConfig);
                }
            } else {
                pictureSelectorExample(context, true, pictureSelectorConfig);
            }
            return true;
        } else if (spUploadFiles.equalsIgnoreCase(action)) {
            // The upload and its reply both happen inside UploadFilesHelper; CpsMpaasCallBack is
            // built around this bridge context so the helper can answer the page.
            FileData fileData = JSONObject.parseObject(event.getParam().toJSONString(), FileData.class);
            UploadFilesHelper.getInstance().getFileData(fileData, new CpsMpaasCallBack(context));
            return true;
        } else if (spRefreshApp.equalsIgnoreCase(action)) {
            // Reloads the top page at its current URL. With no top page nothing happens, and in
            // either case no reply is sent.
            if (h5Page != null) {
                h5Page.loadUrl(h5Page.getUrl());
            }
            return true;
        } else if (spIsShowNav.equalsIgnoreCase(action)) {
            // Acts only when a top page exists and the key navigationBarTitleState is present.
            // true makes the title bar's content view visible, and false uses GONE so the bar also
            // gives up its layout space.
            if (h5Page != null) {
                if (event.getParam().containsKey("navigationBarTitleState")) {
                    boolean isShowToobar = event.getParam().getBoolean("navigationBarTitleState");
                    h5Page.getH5TitleBar().getContentView().setVisibility(isShowToobar ? View.VISIBLE : View.GONE);
                }
            }
            return true;
        } else if (spJumpHiddenNav.equalsIgnoreCase(action)) {
            // The nested "param" object must be present, because its JSON is parsed into
            // HiddenNavParamBean. "SP_H5_ON_LINE" opens a plain URL through startUrl.
            // "SP_H5_OFF_LINE" and any other or missing type start an offline app by appInfo's
            // appId and pass appInfo's url as both "page" and "url", so appInfo must be set for
            // those types. isShowNativeBar is passed in all three cases.
            String type = event.getParam().getString("type");
            JSONObject appObject = event.getParam().getJSONObject("param");
            HiddenNavParamBean hiddenNavParamBean = JSONObject.parseObject(appObject.toJSONString(), HiddenNavParamBean.class);
            if ("SP_H5_OFF_LINE".equals(type)) {
                Bundle bundle = new Bundle();

                bundle.putString("page", hiddenNavParamBean.getAppInfo().getUrl());
                bundle.putString("url", hiddenNavParamBean.getAppInfo().getUrl());
                bundle.putBoolean("isShowNativeBar", hiddenNavParamBean.isIsShowNativeTitle());
                MPNebula.startApp(hiddenNavParamBean.getAppInfo().getAppId(), bundle);
            } else if ("SP_H5_ON_LINE".equals(type)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowNativeBar", hiddenNavParamBean.isIsShowNativeTitle());
                MPNebula.startUrl(hiddenNavParamBean.getUrl(), bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("page", hiddenNavParamBean.getAppInfo().getUrl());
                bundle.putString("url", hiddenNavParamBean.getAppInfo().getUrl());
                bundle.putBoolean("isShowNativeBar", hiddenNavParamBean.isIsShowNativeTitle());
                MPNebula.startApp(hiddenNavParamBean.getAppInfo().getAppId(), bundle);
            }
            return true;
        } else if (spPreviewFiles.equalsIgnoreCase(action)) {
            // Casts the bridge Activity to FragmentActivity, so the container Activity has to be
            // one. Name and URL are passed through unchanged, and no reply is sent.
            FilePreview.filerView((FragmentActivity) context.getActivity(), event.getParam().getString("fileName"), event.getParam().getString("fileUrl"));
            return true;
        } else if (spDownFiles.equals(action)) {
            // Matched case-sensitively. The whole parameter object goes as a JSON string extra
            // named downFileBean to the ARouter page, with isIMMessage set to false; nothing is
            // returned to the page.
            ARouter.getInstance().build("/uikit/android/showfileactivity").withString("downFileBean", event.getParam().toJSONString()).withBoolean("isIMMessage", false).navigation();
            return true;
        } else if (spUpdateOutLine.equals(action) || spUpdateTinyApp.equals(action)) {
            // Both update actions run the same update of all apps. The callback's updateFlag and
            // restartForce are ignored, and the page receives code 200 whenever the callback runs;
            // the reply is posted to the UI thread first.
            MPNebula.updateAllApp(new MpaasNebulaUpdateCallback() {
                @Override
                public void onResult(boolean updateFlag, boolean restartForce) {
                    super.onResult(updateFlag, restartForce);
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 200);
                            sendBridgeResult(context, jsonObject, action);
                            Log.i(TAG, "spUpdateOutLine 更新成功");
                        }
                    });
                }
            });
            return true;
        } else if (spPreviewPhoto.equals(action)) {
            List<String> arrayList = new ArrayList<>();
            // getIntValue gives 0 when currentPage is absent, so the preview starts at the first
            // image. The "data" array is re-serialized with Gson and passed to the previewer as a
            // string. Without that array nothing opens, and no reply is sent either way.
            int currentPage = event.getParam().getIntValue("currentPage");
            if (event.getParam().getJSONArray("data") != null) {
                String resultData = new Gson().toJson(event.getParam().getJSONArray("data"));
                MpassPreviewImage.startWithElement(context.getActivity(), currentPage, resultData);
            }
            return true;
        } else if (spPreviewVideo.equals(action)) {
            // Plays the single fileUrl in the video player Activity; no reply is sent.
            MpaasTXCloudVideoPlayer.startVideoPlayer(context.getActivity(), event.getParam().getString("fileUrl"));
            return true;
        } else if (spSavePhoto.equals(action)) {
            //保存相册
            XXPermissions.with(context.getActivity()).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    // Runs only when every requested permission is granted. "fileUrl" may be a
                    // JSON array or a single string, told apart by the runtime class's simple
                    // name. An array goes through the counted batch below, and a string goes
                    // through the single-file overload with isCallback true. A missing key does
                    // nothing.
                    if (isAll) {
                        JSONObject jsonObject = event.getParam();
                        if (jsonObject.containsKey("fileUrl")) {
                            Object result = jsonObject.get("fileUrl");
                            if ("JSONArray".equals(result.getClass().getSimpleName())) {
                                if (jsonObject.getJSONArray("fileUrl") != null) {
                                    List<String> resultData = JSONObject.parseObject(event.getParam().getJSONArray("fileUrl").toJSONString(), List.class);
                                    if (resultData != null && resultData.size() > 0) {
                                        // An empty array sends nothing. Otherwise each URL's
                                        // download is started without waiting for the previous
                                        // one.
                                        int fileTotalsize = resultData.size();
                                        // Resetting the shared counter here makes the toast
                                        // reflect only this batch. The single-file overload also
                                        // resets it, so two save requests running at once count
                                        // into the same field.
                                        saveSuccessSize = 0;
                                        JSONObject jsonResult = new JSONObject();
                                        List<SavePhotoResultBean> savePhotoResultBeanList = new ArrayList<>();
                                        jsonResult.put("code", 200);
                                        // fileTotalsize is fixed before the loop, so each callback
                                        // compares against the number of URLs rather than the
                                        // number already finished.
                                        for (String fileUrl : resultData) {
                                            downloadByFileUrl(fileUrl, new SavePhotoListener() {
                                                @Override
                                                public void onSaveResult(String fileUrl, boolean isSuccess) {
                                                    SavePhotoResultBean savePhotoResultBean = new SavePhotoResultBean();
                                                    savePhotoResultBean.setStatus(isSuccess ? 1 : 0);
                                                    if (isSuccess) {
                                                        saveSuccessSize += 1;
                                                    }
                                                    savePhotoResultBean.setFileUrl(fileUrl);
                                                    savePhotoResultBeanList.add(savePhotoResultBean);
                                                    // Each callback, success or failure, appends one
                                                    // entry, and the reply goes out only when the entry
                                                    // count reaches the URL count. Example: three URLs
                                                    // with two saved give the toast "保存3张图片，成功2张" and
                                                    // one reply whose data holds three entries, in the
                                                    // order the saves finished, with statuses 1, 1 and 0
                                                    // in some order.
                                                    if (savePhotoResultBeanList.size() == fileTotalsize) {
                                                        CpsToastUtils.showNormal("保存" + fileTotalsize + "张图片，成功" + saveSuccessSize + "张");
                                                        jsonResult.put("data", savePhotoResultBeanList);
                                                        sendBridgeResult(context, jsonResult, spSavePhoto);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            } else {
                                downloadByFileUrl(context, event.getParam().getString("fileUrl"), true);
                            }
                        }
                    }
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    // A denial opens the system permission screen for the denied permissions and
                    // sends no reply to the page.
                    XXPermissions.startPermissionActivity(context.getActivity(), denied);
                }
            });
            return true;
        } else if (spSaveVideo.equals(action)) {
            // Uses the same permission gate as photo saving, but calls the single-file overload
            // with isCallback false, so the file is downloaded and saved without any bridge reply
            // or count toast.
            XXPermissions.with(context.getActivity()).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    if (isAll) {
                        JSONObject jsonObject = event.getParam();
                        if (jsonObject.containsKey("fileUrl")) {
                            downloadByFileUrl(context, event.getParam().getString("fileUrl"), false);
                        }
                    }
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    XXPermissions.startPermissionActivity(context.getActivity(), denied);
                }
            });
            return true;
        } else if (spExternalPermission.equals(action)) {
            // Maps authSetting to one Android permission: "album" to MANAGE_EXTERNAL_STORAGE,
            // "location" to ACCESS_COARSE_LOCATION, "microphone" to RECORD_AUDIO, "camera" to
            // CAMERA, and "callphone" to CALL_PHONE. Each reply carries code 200, with state 200
            // when granted and 201 when denied. An unrecognized or missing authSetting sends
            // nothing.
            String externaltype = event.getParam().getString("authSetting");
            if ("album".equals(externaltype)) {
                //相册
                XXPermissions.with(context.getActivity()).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // The granted reply is sent only when isAll is true; a callback with isAll
                        // false sends nothing from here.
                        if (isAll) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 200);
                            jsonObject.put("state", 200);
                            sendBridgeResult(context, jsonObject, action);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", 200);
                        jsonObject.put("state", 201);
                        sendBridgeResult(context, jsonObject, action);
                    }
                });
            } else if ("location".equals(externaltype)) {
                //位置
                XXPermissions.with(context.getActivity()).permission("android.permission.ACCESS_COARSE_LOCATION").request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 200);
                            jsonObject.put("state", 200);
                            sendBridgeResult(context, jsonObject, action);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", 200);
                        jsonObject.put("state", 201);
                        sendBridgeResult(context, jsonObject, action);
                    }
                });
            } else if ("microphone".equals(externaltype)) {
                //麦克风
                XXPermissions.with(context.getActivity()).permission("android.permission.RECORD_AUDIO").request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 200);
                            jsonObject.put("state", 200);
                            sendBridgeResult(context, jsonObject, action);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", 200);
                        jsonObject.put("state", 201);
                        sendBridgeResult(context, jsonObject, action);
                    }
                });
            } else if ("camera".equals(externaltype)) {
                //相机
                XXPermissions.with(context.getActivity()).permission("android.permission.CAMERA").request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 200);
                            jsonObject.put("state", 200);
                            sendBridgeResult(context, jsonObject, action);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", 200);
                        jsonObject.put("state", 201);
                        sendBridgeResult(context, jsonObject, action);
                    }
                });
            } else if ("callphone".equals(externaltype)) {
                //打电话
                XXPermissions.with(context.getActivity()).permission("android.permission.CALL_PHONE").request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("code", 200);
                            jsonObject.put("state", 200);
                            sendBridgeResult(context, jsonObject, action);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("code", 200);
                        jsonObject.put("state", 201);
                        sendBridgeResult(context, jsonObject, action);
                    }
                });
            }
            return true;
        } else if (spDebugTinyApp.equals(action)) {
            // Runs the debug scan flow. It can toggle tracking debug mode and launch a tiny app
            // from an IDE QR code, and the calling page gets no reply.
            scanPreviewOrDebugQRCode(context.getActivity());
            return true;
        } else if (spExitAPPAll.equals(action)) {
            try {
                // Exits sessions from the top of the stack down and then posts true on
                // "mpaasExitAPPAll" for native listeners. Any exception stops the loop and skips
                // the post; it is only printed, and no reply is sent.
                Stack<H5Session> stack = h5Service.getSessions();
                // Counting down by index from size()-1 means the top entry of the Stack, the
                // newest session, exits first.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    H5Session session = stack.get(i);
                    session.exitSession();
                }
                LiveEventBus.get("mpaasExitAPPAll", boolean.class).post(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (exitApp.equals(action)) {
            try {
                // Closes only the top session. A null session throws inside the try, and the
                // exception is printed.
                H5Session h5Session = h5Service.getTopSession();
                h5Session.exitSession();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (spStatusBarColor.equals(action)) {
            // An empty or missing color is ignored. Otherwise the hex string is passed as
            // received, together with TinyNavigationBar's static immersion bar, to StatusBarUtil.
            String colorHex = event.getParam().getString("color");
            if (!TextUtils.isEmpty(colorHex)) {
                StatusBarUtil.setStatusBar(TinyNavigationBar.getImmersionBar(), colorHex);
            }
            return true;
        } else if (spTimeChoice.equals(action)) {
            // All five strings are passed through as received, and the picker opens only when
            // "type" is non-empty; otherwise nothing happens and nothing is sent. The chosen
            // TimeDateBean is turned into JSON by Gson and parsed back into a fastjson object so
            // it can be sent and recorded as is.
            String title = event.getParam().getString("title");
            String showTime = event.getParam().getString("showTime");
            String startTime = event.getParam().getString("startTime");
            String endTime = event.getParam().getString("endTime");
            String style = event.getParam().getString("type");
            if (!TextUtils.isEmpty(style)) {
                TimeSelectorUtils.TimeShow(ActivityUtils.getTopActivity(), style, new TimeSelectorUtils.TimeSelectorListener() {
                    @Override
                    public void getTime(TimeDateBean bean) {
                        JSONObject result = JSONObject.parseObject(new Gson().toJson(bean));
                        sendBridgeResult(context, result, action);
                    }
                }, title, showTime, startTime, endTime);
            }
            return true;
        } else if ("cps_defultPoint".equals(action)) {
            // The tracking actions pass the full parameter JSON to CpsAnalysis and answer code 200
            // directly through the context, so their replies are not recorded in returnBridgeMap.
            String str = event.getParam().toJSONString();
            Log.i("CPS_DEFULT_POINT", str);
            CpsAnalysis.trackEvent(str);
            JSONObject result = new JSONObject();
            result.put("code", 200);
            context.sendBridgeResult(result);
            return true;
        } else if ("cps_trackTimerEnd".equals(action)) {
            String str = event.getParam().toJSONString();
            Log.i("CPS_DEFULT_POINT", str);
            CpsAnalysis.trackEventEnd(str);
            JSONObject result = new JSONObject();
            result.put("code", 200);
            context.sendBridgeResult(result);
            return true;
        } else if ("cps_trackTimerStart".equals(action)) {
            String str = event.getParam().toJSONString();
            Log.i("CPS_DEFULT_POINT", str);
            CpsAnalysis.trackEventStart(str);
            JSONObject result = new JSONObject();
            result.put("code", 200);
            context.sendBridgeResult(result);
            return true;
        } else if ("sp_returnParamsChanner".equals(action)) {
            String str = event.getParam().toJSONString();
            Log.i("CPS_DEFULT_POINT", str);
            // CpsAnalysis's string for these parameters is returned as data without being parsed,
            // so the page receives it as a string field.
            String resultStr = CpsAnalysis.getTrackEventJson(str);
            JSONObject result = new JSONObject();
            result.put("code", 200);
            result.put("data", resultStr);
            context.sendBridgeResult(result);
            return true;
        } else if ("sp_trackBackEndCode".equals(action)) {
            String str = event.getParam().toJSONString();
            Log.i("CPS_DEFULT_POINT", str);
            CpsAnalysis.trackEventBackEndCode(str);
            JSONObject result = new JSONObject();
            result.put("code", 200);
            context.sendBridgeResult(result);
            return true;
        } else if (spSearchMap.equals(action)) {
            // A new GaodeMapUtils is created for each search. Success replies code 200 with the
            // list of result maps as data, and failure replies code 201 with no data.
            String keyWords = event.getParam().getString("keyWords");
            GaodeMapUtils gaodeMapUtils = new GaodeMapUtils();
            gaodeMapUtils.searchByKeyWord(context.getActivity(), keyWords, null, new OnSearchLocationListener() {
                @Override
                public void onSearchSuccess(List<HashMap<String, Object>> list) {
                    JSONObject result = new JSONObject();
                    result.put("code", 200);
                    result.put("data", list);
                    context.sendBridgeResult(result);
                }

                @Override
                public void onSearchFail() {
                    JSONObject result = new JSONObject();
                    result.put("code", 201);
                    context.sendBridgeResult(result);
                }
            });
            return true;
        } else if (spMapNavigation.equals(action)) {
            //地图导航
            String lat = event.getParam().getString("lat");
            // lat and lng stay strings here. They are parsed with Double.parseDouble only when the
            // user taps a map entry, so a missing or non-numeric value throws at that tap. No
            // reply is sent.
            String lng = event.getParam().getString("lng");
            chooseLocation(context.getActivity(), lat, lng);
            return true;
        } else if (refreshCard.equalsIgnoreCase(action)) {
            // The whole parameter JSON is forwarded to MpaasDispatcher, and code 200 is sent
            // straight away without waiting on the refresh.
            MpaasDispatcher.getInstance().refreshDockerData(event.getParam().toJSONString());
            JSONObject result = new JSONObject();
            result.put("code", 200);
            context.sendBridgeResult(result);
            return true;
        } else if (SP_NATIVE_STORAGE.equals(action)) {
            // Keys get the current user id and an underscore as a prefix when the id is non-empty,
            // so each user has separate values. User "u1" with key "token" uses "u1_token", and no
            // user uses "token". "args" must be present. Every mode, including an unknown one,
            // replies code 200, and only getStorage adds data.
            String userId = MpaasProviderFactory.getMpaasInitProvider().getUserId();
            String modeStr = event.getParam().getString("mode");
            JSONObject dataObject = event.getParam().getJSONObject("args");
            StorageBean storageBean = JSONObject.parseObject(dataObject.toJSONString(), StorageBean.class);
            JSONObject result = new JSONObject();
            result.put("code", 200);
            if ("setStorage".equals(modeStr)) {
                CpsMMKVHelper.with().putString((!TextUtils.isEmpty(userId) ? userId + "_" : "") + storageBean.getKey(), storageBean.getData());
            } else if ("getStorage".equals(modeStr)) {
                result.put("data", CpsMMKVHelper.with().getString((!TextUtils.isEmpty(userId) ? userId + "_" : "") + storageBean.getKey()));
            } else if ("removeStorage".equals(modeStr)) {
                // Removal writes an empty string under the key instead of deleting it, so a later
                // getStorage for that key reads back the empty string.
                CpsMMKVHelper.with().putString((TextUtils.isEmpty(userId) ? "" : userId + "_") + storageBean.getKey(), "");
            }
            context.sendBridgeResult(result);
            return true;
        }
        // 其余事件交给外部事件处理器
        MPNebulaHelper.impEventHandler.eventHandler(action, new CpsH5BridgeContext(context, event.getParam()));
        // false tells the container this plugin did not consume the event, even when the external
        // handler has already answered through the wrapped context. impEventHandler must be set,
        // since it is called without a null check.
        return false;
    }

    /**
     * 拉起相机拍摄
     */
    private void pictureSelectorCameraExample(final H5BridgeContext context, PictureSelectorConfig pictureSelectorConfig) {
        // allowSelectVideo picks the capture type: "0" for photos only, "2" for video only, and
        // null or any other value for both. Cropping is off and compression is on.
        // MpaasOnResultCallbackListener receives the bridge context and config and builds the
        // reply.
        String allowSelectVideo = pictureSelectorConfig.getAllowSelectVideo();
        int chooseMode;
        if ("0".equals(allowSelectVideo)) {
            // 仅图片
            chooseMode = PictureMimeType.ofImage();
        } else if (allowSelectVideo != null && allowSelectVideo.equals("2")) {
            // 仅视频
            chooseMode = PictureMimeType.ofVideo();
        } else {
            // 任意文件
            chooseMode = PictureMimeType.ofAll();
        }
        PictureSelector.create(context.getActivity())
                .openCamera(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isEnableCrop(false)// 是否裁剪
                .showCropFrame(false)   //是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)
                .isCompress(true)// 是否压缩
                .forResult(new MpaasOnResultCallbackListener(context, pictureSelectorConfig));//结果回调
    }


    private void pictureSelectorExample(final H5BridgeContext context, boolean isCamera, PictureSelectorConfig pictureSelectorConfig) {
        // Opens a multi-select gallery. count becomes the selection cap, and allowSelectVideo
        // picks the media type by the same rule as the camera path. isCamera adds a camera tile,
        // previews and the original-image checkbox are enabled, and the reply comes from
        // MpaasOnResultCallbackListener.
        String allowSelectVideo = pictureSelectorConfig.getAllowSelectVideo();
        int maxSelectNum = pictureSelectorConfig.getCount();
        int chooseMode;
        if ((allowSelectVideo != null && allowSelectVideo.equals("0"))) {
            // 仅图片
            chooseMode = PictureMimeType.ofImage();
        } else if (allowSelectVideo != null && allowSelectVideo.equals("2")) {
            // 仅视频
            chooseMode = PictureMimeType.ofVideo();
        } else {
            // 任意文件
            chooseMode = PictureMimeType.ofAll();
        }
        PictureSelector.create(context.getActivity())
                .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)
                .selectionMode(2)// 多选
                .isEnableCrop(false)// 是否裁剪
                .showCropFrame(false)   //是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .withAspectRatio(1, 1)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isCamera(isCamera)//同时开启相机和相册功能开关
                .isPreviewImage(true)  //是否可预览图片
                .isPreviewVideo(true)//是否可播放视频
                .isOriginalImageControl(true)// 是否显示原图复选框
                .isCompress(true)// 是否压缩
                .forResult(new MpaasOnResultCallbackListener(context, pictureSelectorConfig));//结果回调
    }

    public void chooseLocation(Context ac, final String lat, final String lng) {
        // This list feeds both getItemCount and the row labels. Adding an entry needs a matching
        // branch in onItemClick, otherwise any position past 1 opens the last branch.
        List<String> mPermissionList = new ArrayList<>();
        mPermissionList.add("腾讯地图");
        mPermissionList.add("高德地图");
        mPermissionList.add("百度地图");
        // Builds a bottom list of three map apps. The tapped position decides the app: 0 uses
        // openTencentMap, 1 uses openGaoDeNavi, and any other position uses openBaiDuNavi. The
        // origin is passed as 0.0, 0.0 with an empty name, and the destination is the parsed lat
        // and lng. If the chosen app is not installed, a warning toast appears instead, and the
        // dialog closes after any tap.
        bottomSelectDialog = new DggBottomSelectDialog.Builder(ac)
                .showCancelBtn(false)
                .adapter(new DggDialogAdapter() {
                    @Override
                    public void onBindView(ViewHolder holder, int position) {
                        TextView result = (TextView) holder.getView(R.id.tv_name);
                        result.setText(mPermissionList.get(position));
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.map_item_bottom_dialog;
                    }

                    @Override
                    public int getItemCount() {
                        return mPermissionList.size();
                    }

                    @Override
                    public void onItemClick(View view, int position) {
                        if (position == 0) {
                            if (MapUtl.isTencentMapInstalled(ac)) {
                                MapUtl.openTencentMap(ac, 0.0, 0.0, "", Double.parseDouble(lat), Double.parseDouble(lng), "");
                            } else {
                                CpsToast.warning(ac, "未安装腾讯地图").show();
                            }
                        } else if (position == 1) {
                            if (MapUtl.isGdMapInstalled(ac)) {
                                MapUtl.openGaoDeNavi(ac, 0.0, 0.0, "", Double.parseDouble(lat), Double.parseDouble(lng), "");
                            } else {
                                CpsToast.warning(ac, "未安装高德地图").show();
                            }
                        } else {
                            if (MapUtl.isBaiduMapInstalled(ac)) {
                                MapUtl.openBaiDuNavi(ac, 0.0, 0.0, "", Double.parseDouble(lat), Double.parseDouble(lng), "");
                            } else {
                                CpsToast.warning(ac, "未安装百度地图").show();
                            }
                        }
                        bottomSelectDialog.dismiss();
                    }
                })
                .showCancelBtn(true)
                .build();
        bottomSelectDialog.show();
    }

    /**
     * 拉起相册，返回文件对象列表
     *
     * @param isCamera              是否同时开启相机
     * @param count                 最大选择数量
     * @param allowSelectVideo      "0" 仅图片，"2" 仅视频，其他为全部
     * @param pictureSelectorConfig 选择器配置
     */
    @Deprecated
    public void chooseImage(Activity activity, final H5BridgeContext context, boolean isCamera, final int count, String allowSelectVideo, PictureSelectorConfig pictureSelectorConfig) {
        // The three branches differ in the media type given to openGallery and in how results are
        // processed. Only the image-only branch checks video duration and falls back to a
        // path-based file name; the other two reply through sendBridgeResult directly.
        if ((allowSelectVideo != null && allowSelectVideo.equals("0"))) {
            // 仅图片
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(count)
                    .selectionMode(2)// 多选
                    .isEnableCrop(false)// 是否裁剪
                    .showCropFrame(false)   //是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .withAspectRatio(1, 1)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isCamera(isCamera)//同时开启相机和相册功能开关
                    .isPreviewImage(true)  //是否可预览图片
                    .isPreviewVideo(true)//是否可播放视频
                    .isOriginalImageControl(true)// 是否显示原图复选框
                    .isCompress(true)// 是否压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            LogUtils.e(new Gson().toJson(result));
                            List<FilesBean> fileList = new ArrayList<>();
                            List<LocalMedia> imageList = new ArrayList<>();
                            List<LocalMedia> videoList = new ArrayList<>();
                            // Each picked item is classified by a substring of its MIME type. An
                            // item whose path FileUtil cannot resolve is skipped with an error
                            // toast, so the reply can hold fewer files than were picked.
                            for (LocalMedia media : result) {
                                if (media.getMimeType().contains("image")) {
                                    imageList.add(media);
                                    String filePath = FileUtil.getChooseFilePath(media);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        FilesBean filesBean = new FilesBean();
                                        filesBean.setFileUrl(filePath);
                                        filesBean.setFileType("image");
                                        // When the picker gives no file name, the last segment of
                                        // the resolved path is used, for example "IMG_01.jpg" from
                                        // "/storage/DCIM/IMG_01.jpg".
                                        if (media.getFileName() == null) {
                                            File tempFile = new File(filePath);
                                            filesBean.setFileName(tempFile.getName());
                                        } else {
                                            filesBean.setFileName(media.getFileName());
                                        }
                                        // Size is sent as whole kilobytes in a string using
                                        // integer division: 2,560 bytes become "2", and 900 bytes
                                        // become "0".
                                        filesBean.setFileSize(media.getSize() / 1024 + "");
                                        fileList.add(filesBean);
                                    } else {
                                        CpsToastUtils.showError("文件异常");
                                    }
                                }
                                if (media.getMimeType().contains("video")) {
                                    videoList.add(media);
                                    String filePath = FileUtil.getChooseFilePath(media);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        FilesBean filesBean = new FilesBean();
                                        filesBean.setFileUrl(filePath);
                                        filesBean.setFileType("video");
                                        filesBean.setFileName(media.getFileName());
                                        filesBean.setFileSize(media.getSize() / 1024 + "");
                                        fileList.add(filesBean);
                                    } else {
                                        CpsToastUtils.showError("文件异常");
                                    }
                                }
                            }
                            // Only the first picked video is checked. A limit of -1 turns the
                            // check off. Otherwise a duration above the limit sends that video to
                            // the clipping provider, and the reply then holds only the clipped
                            // file, leaving out the other picks. Duration and limit are compared
                            // directly, so they must use the same unit; a limit of 15000 with a
                            // duration of 20000 triggers clipping.
                            if (videoList.size() > 0) {
                                LocalMedia media = videoList.get(0);
                                long duration = media.getDuration();
                                if (pictureSelectorConfig.getVideoMaxDuration() == -1) {
                                    sendPictureSelectorResult(context, fileList);
                                } else if (duration > pictureSelectorConfig.getVideoMaxDuration()) {
                                    // 超出时长时先裁剪视频
                                    ARouter.getInstance().navigation(VideoClippingProviderImp.class).openVideoClipping(media.getPath(),
                                            pictureSelectorConfig.getVideoMaxDuration(),
                                            pictureSelectorConfig.getVideoComposer(),
                                            new Consumer<FilesBean>() {
                                                @Override
                                                public void accept(FilesBean filesBean) {
                                                    List<FilesBean> fileListNew = new ArrayList<>();
                                                    fileListNew.add(filesBean);
                                                    sendPictureSelectorResult(context, fileListNew);
                                                }
                                            });
                                } else {
                                    sendPictureSelectorResult(context, fileList);
                                }

                            } else {
                                sendPictureSelectorResult(context, fileList);
                            }
                        }

                        // Cancelling the picker sends nothing, so the page gets no reply in any
                        // branch of this method.
                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (allowSelectVideo != null && allowSelectVideo.equals("2")) {
            // 仅视频
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(count)
                    .selectionMode(2)// 多选
                    .isEnableCrop(false)// 是否裁剪
                    .showCropFrame(false)   //是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .withAspectRatio(1, 1)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isCamera(isCamera)//同时开启相机和相册功能开关
                    .isPreviewImage(true)  //是否可预览图片
                    .isPreviewVideo(true)//是否可播放视频
                    .isOriginalImageControl(true)// 是否显示原图复选框
                    .isCompress(true)// 是否压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            LogUtils.e(new Gson().toJson(result));
                            List<FilesBean> fileList = new ArrayList<>();
                            List<LocalMedia> imageList = new ArrayList<>();
                            List<LocalMedia> videoList = new ArrayList<>();
                            for (LocalMedia media : result) {
                                if (media.getMimeType().contains("image")) {
                                    imageList.add(media);
                                    String filePath = FileUtil.getChooseFilePath(media);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        FilesBean filesBean = new FilesBean();
                                        filesBean.setFileUrl(filePath);
                                        filesBean.setFileType("image");
                                        filesBean.setFileName(media.getFileName());
                                        filesBean.setFileSize(media.getSize() / 1024 + "");
                                        fileList.add(filesBean);
                                    } else {
                                        CpsToastUtils.showError("文件异常");
                                    }
                                }
                                if (media.getMimeType().contains("video")) {
                                    videoList.add(media);
                                    String filePath = FileUtil.getChooseFilePath(media);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        FilesBean filesBean = new FilesBean();
                                        filesBean.setFileUrl(filePath);
                                        filesBean.setFileType("video");
                                        filesBean.setFileName(media.getFileName());
                                        filesBean.setFileSize(media.getSize() / 1024 + "");
                                        fileList.add(filesBean);
                                    } else {
                                        CpsToastUtils.showError("文件异常");
                                    }
                                }
                            }
                            // An empty list, for example when no path could be resolved, sends
                            // nothing back.
                            if (fileList.size() > 0) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("code", 200);
                                jsonObject.put("data", fileList);
                                sendBridgeResult(context, jsonObject, photoSelect);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(count)
                    .selectionMode(2)// 多选
                    .isEnableCrop(false)// 是否裁剪
                    .showCropFrame(false)   //是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .withAspectRatio(1, 1)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isCamera(isCamera)//同时开启相机和相册功能开关
                    .isPreviewImage(true)  //是否可预览图片
                    .isPreviewVideo(true)//是否可播放视频
                    .isOriginalImageControl(true)// 是否显示原图复选框
                    .isCompress(true)// 是否压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<FilesBean> fileList = new ArrayList<>();
                            List<LocalMedia> imageList = new ArrayList<>();
                            List<LocalMedia> videoList = new ArrayList<>();
                            for (LocalMedia media : result) {
                                if (media.getMimeType().contains("image")) {
                                    imageList.add(media);
                                    String filePath = FileUtil.getChooseFilePath(media);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        FilesBean filesBean = new FilesBean();
                                        filesBean.setFileUrl(filePath);
                                        filesBean.setFileType("image");
                                        filesBean.setFileName(media.getFileName());
                                        filesBean.setFileSize(media.getSize() / 1024 + "");
                                        fileList.add(filesBean);
                                    } else {
                                        CpsToastUtils.showError("文件异常");
                                    }
                                }
                                if (media.getMimeType().contains("video")) {
                                    videoList.add(media);
                                    String filePath = FileUtil.getChooseFilePath(media);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        FilesBean filesBean = new FilesBean();
                                        filesBean.setFileUrl(filePath);
                                        filesBean.setFileType("video");
                                        filesBean.setFileName(media.getFileName());
                                        filesBean.setFileSize(media.getSize() / 1024 + "");
                                        fileList.add(filesBean);
                                    } else {
                                        CpsToastUtils.showError("文件异常");
                                    }
                                }
                            }
                            if (fileList.size() > 0) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("code", 200);
                                jsonObject.put("data", fileList);
                                sendBridgeResult(context, jsonObject, photoSelect);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    private void sendPictureSelectorResult(H5BridgeContext context, List<FilesBean> fileList) {
        // Replies code 200 with the file list as data under the photoSelect action, so the reply
        // is also recorded in returnBridgeMap. An empty list sends nothing.
        if (fileList.size() > 0) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", 200);
            jsonObject.put("data", fileList);
            sendBridgeResult(context, jsonObject, photoSelect);
        }
    }

    /**
     * Camera capture for the deprecated path, with the same rule for the media type: "0", "2", or
     * anything else. Cropping is off and compression is on, and each branch replies under
     * photoSelect with code 200 when at least one file was collected.
     */
    @Deprecated
    public void camera(Activity activity, final H5BridgeContext context, String allowSelectVideo) {
        // 以下是图片选择器
        if ((allowSelectVideo != null && allowSelectVideo.equals("0"))) {
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isEnableCrop(false)// 是否裁剪
                    .showCropFrame(false)   //是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .withAspectRatio(1, 1)
                    .isCompress(true)// 是否压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<FilesBean> fileList = new ArrayList<>();
                            List<LocalMedia> imageList = new ArrayList<>();
                            for (LocalMedia media : result) {
                                // Only items whose MIME type contains "image" become FilesBean
                                // entries, with size in whole kilobytes; unresolvable paths are
                                // skipped with an error toast.
                                if (media.getMimeType().contains("image")) {
                                    imageList.add(media);
                                    String filePath = FileUtil.getChooseFilePath(media);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        FilesBean filesBean = new FilesBean();
                                        filesBean.setFileUrl(filePath);
                                        filesBean.setFileType("image");
                                        filesBean.setFileName(media.getFileName());
                                        filesBean.setFileSize(media.getSize() / 1024 + "");
                                        fileList.add(filesBean);
                                    } else {
                                        CpsToastUtils.showError("文件异常");
                                    }
                                }
                            }
                            if (fileList.size() > 0) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("code", 200);
                                jsonObject.put("data", fileList);
                                sendBridgeResult(context, jsonObject, photoSelect);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (allowSelectVideo != null && allowSelectVideo.equals("2")) {
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofVideo())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isEnableCrop(false)// 是否裁剪
                    .showCropFrame(false)   //是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .withAspectRatio(1, 1)
                    .isCompress(true)// 是否压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<FilesBean> fileList = new ArrayList<>();
                            List<LocalMedia> imageList = new ArrayList<>();
                            for (LocalMedia media : result) {
                                if (media.getMimeType().contains("image")) {
                                    imageList.add(media);
                                    String filePath = FileUtil.getChooseFilePath(media);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        FilesBean filesBean = new FilesBean();
                                        filesBean.setFileUrl(filePath);
                                        filesBean.setFileType("image");
                                        filesBean.setFileName(media.getFileName());
                                        filesBean.setFileSize(media.getSize() / 1024 + "");
                                        fileList.add(filesBean);
                                    } else {
                                        CpsToastUtils.showError("文件异常");
                                    }
                                }
                            }
                            if (fileList.size() > 0) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("code", 200);
                                jsonObject.put("data", fileList);
                                sendBridgeResult(context, jsonObject, photoSelect);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isEnableCrop(false)// 是否裁剪
                    .showCropFrame(false)   //是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .withAspectRatio(1, 1)
                    .isCompress(true)// 是否压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            List<FilesBean> fileList = new ArrayList<>();
                            List<LocalMedia> imageList = new ArrayList<>();
                            for (LocalMedia media : result) {
                                if (media.getMimeType().contains("image")) {
                                    imageList.add(media);
                                    String filePath = FileUtil.getChooseFilePath(media);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        FilesBean filesBean = new FilesBean();
                                        filesBean.setFileUrl(filePath);
                                        filesBean.setFileType("image");
                                        filesBean.setFileName(media.getFileName());
                                        filesBean.setFileSize(media.getSize() / 1024 + "");
                                        fileList.add(filesBean);
                                    } else {
                                        CpsToastUtils.showError("文件异常");
                                    }
                                }
                            }
                            if (fileList.size() > 0) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("code", 200);
                                jsonObject.put("data", fileList);
                                sendBridgeResult(context, jsonObject, photoSelect);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    /**
     * Builds the app's external files DCIM folder plus "/chips_im_image/" plus the file name taken
     * from filePath. It reads h5BridgeContext, so handleEvent must have run at least once before
     * this is called.
     */
    private String getCacheFile(String filePath) {
        String fileName = FileUtil.getFileNameFromPath(filePath);
        return new ContextWrapper(h5BridgeContext.getActivity()).getExternalFilesDir(Environment.DIRECTORY_DCIM) + "/" + "chips_im_image" + "/" + fileName;
    }

    /**
     * Returns the same path as getCacheFile after creating any missing parent folders; the file
     * itself is not created here.
     */
    public String getFilePathForSave(String url) {
        String externalFilesDir = getCacheFile(url);
        File file = new File(externalFilesDir);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return externalFilesDir;
    }

    /**
     * 下载之后保存文件
     */
    private void downloadByFileUrl(String fileUrl, SavePhotoListener savePhotoListener) {
        // Each call shows its own loading dialog, and each finished or failed download dismisses
        // it. In a batch, the first download to finish can close the dialog while others are still
        // running.
        CpsLoadingHelper.with().showLoading("保存中");
        // The download target comes from DownLoadHelper for the current bridge Activity and the
        // URL, so the Activity in use is whichever event arrived last.
        DownManager.download(fileUrl, DownLoadHelper.downloadPath(h5BridgeContext.getActivity(), fileUrl), new DownloadCallBack() {
            @Override
            public void onProgress(long fileSize, long downLoadedSize, int progress) {

            }

            @Override
            public void onComplete(String path) {
                CpsLoadingHelper.with().dismiss();
                // The saved copy keeps the downloaded file's name inside the system image folder.
                // A download at ".../cache/pic_1.jpg" targets getSystemImagePath() + "pic_1.jpg".
                // FileUtil.saveFile then reports the outcome through the listener.
                String filePath = FileUtil.getSystemImagePath() + path.substring(path.lastIndexOf("/") + 1);
                FileUtil.saveFile(fileUrl, path, filePath, h5BridgeContext, savePhotoListener);
            }

            @Override
            public void onError(String errorMsg) {
                CpsLoadingHelper.with().dismiss();
                CpsToastUtils.showNormal(errorMsg);
                // A failed download still reports false to the listener, so a batch still reaches
                // its total and sends its reply.
                savePhotoListener.onSaveResult(fileUrl, false);
            }
        });
    }

    /**
     * Saves one file. With isCallback true, used for photos, it replies under spSavePhoto with one
     * status entry and a count toast. With false, used for videos, it saves without any reply. A
     * download error only shows a toast and sends no reply in either case.
     */
    private void downloadByFileUrl(H5BridgeContext context, String fileUrl, boolean isCallback) {
        // The shared counter is reset so the toast reads "成功1张" or "成功0张" for this one file.
        saveSuccessSize = 0;
        CpsLoadingHelper.with().showLoading("保存中");
        DownManager.download(fileUrl, DownLoadHelper.downloadPath(h5BridgeContext.getActivity(), fileUrl), new DownloadCallBack() {
            @Override
            public void onProgress(long fileSize, long downLoadedSize, int progress) {

            }

            @Override
            public void onComplete(String path) {
                CpsLoadingHelper.with().dismiss();
                String filePath = FileUtil.getSystemImagePath() + path.substring(path.lastIndexOf("/") + 1);
                File file = new File(filePath);
                JSONObject jsonObject = new JSONObject();
                List<SavePhotoResultBean> savePhotoResultBeanList = new ArrayList<>();
                jsonObject.put("code", 200);
                FileUtil.saveFile(fileUrl, path, filePath, h5BridgeContext, new SavePhotoListener() {
                    @Override
                    public void onSaveResult(String fileUrl, boolean isSuccess) {
                        // The reply and toast depend only on isCallback; the save itself runs the
                        // same way for photos and videos.
                        if (isCallback) {
                            SavePhotoResultBean savePhotoResultBean = new SavePhotoResultBean();
                            savePhotoResultBean.setStatus(isSuccess ? 1 : 0);
                            if (isSuccess) {
                                saveSuccessSize += 1;
                            }
                            savePhotoResultBean.setFileUrl(fileUrl);
                            savePhotoResultBeanList.add(savePhotoResultBean);
                            CpsToastUtils.showNormal("保存1张图片，成功" + saveSuccessSize + "张");
                            jsonObject.put("data", savePhotoResultBeanList);
                            sendBridgeResult(context, jsonObject, spSavePhoto);
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                CpsLoadingHelper.with().dismiss();
                CpsToastUtils.showNormal(errorMsg);
            }
        });
    }

    /**
     * 扫码
     */
    public void scanPreviewOrDebugQRCode(Activity activity) {
        // Scans with the given Activity. A successful scan is first checked for the tracking debug
        // switch, as in the scanQrcode action. Its URI is then handed to
        // MPTinyHelper.launchIdeQRCode with an empty Bundle. A failed scan or a missing URI shows
        // a dialog instead.
        ScanHelper.getInstance().scan(activity, new ScanHelper.ScanCallback() {
            @Override
            public void onScanResult(boolean isSuccess, Intent mData) {
                if (mData != null && isSuccess) {
                    // If the intent carries no data, getData().toString() throws here and the
                    // exception is swallowed; the uri check below then shows the dialog.
                    try {
                        HashMap hashMap = new Gson().fromJson(mData.getData().toString(), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        if (hashMap.containsKey("buriedPointReportingMode")) {
                            CpsAnalysis.saveScan(mData.getData().toString());
                            if (!TextUtils.isEmpty((String) hashMap.get("buriedPointReportingMode"))) {
                                CpsToastUtils.showSuccess("已打开埋点调试模式");
                            } else {
                                CpsToastUtils.showSuccess("已关闭埋点调试模式");
                            }
                        }
                    } catch (Exception e) {
                    }
                    Uri uri = mData.getData();
                    if (uri == null) {
                        DialogMpaasUtils.currencyDialog(ActivityUtils.getTopActivity(), "照片中未识别到二维码");
                        return;
                    }
                    // The debug switch check above runs first, so a scanned tracking config both
                    // changes debug mode and is still passed to launchIdeQRCode.
                    MPTinyHelper.getInstance().launchIdeQRCode(uri, new Bundle());

                } else {
                    DialogMpaasUtils.currencyDialog(ActivityUtils.getTopActivity(), "照片中未识别到二维码");
                }
            }
        });
    }

    private void showActivity(H5Page h5Page, Activity activity, H5Event event) {
        if (MPNebulaHelper.mEnvironment == null) {
        }
    }

    private void showdialog(Context context, List<LogModel> pageJSList, List<LogModel> jsParamsList, List<LogModel> jsMessageDetail, List<LogModel> jsInterfaceSendData) {
        if (logDialog != null) {
            logDialog.setLog(pageJSList, jsParamsList, jsMessageDetail, jsInterfaceSendData);
        } else {
            logDialog = new LogDialog(context);
            logDialog.setLog(pageJSList, jsParamsList, jsMessageDetail, jsInterfaceSendData);
        }
        logDialog.show();
    }

    /**
     * 记录事件参数日志，按会话归类
     */
    private void renderParamLogData(H5Page h5Page, H5Event event, Activity activity) {
        if (!lastSessionId.equals(h5Page.getSession().getId())) {
            pageList = (new ArrayList<>());
        }
        h5Page.getPageData();
        List<LogModel> paramList = new ArrayList<>();
        LogModel logModel = new LogModel();
        logModel.log = event.getParam().toJSONString();
        logModel.name = event.getAction();
        HashMap tagMap = new HashMap();
        tagMap.put(h5Page.getSession().getId(), logModel);
        if (!JSON.toJSONString(pageList).contains(JSON.toJSONString(event.getParam().toJSONString()))) {
            pageList.add(tagMap);
        }
        lastSessionId = h5Page.getSession().getId();
    }

    /**
     * 渲染日志的数据，展平
     */
    private void renderLogData(H5Page h5Page, H5Event event, Activity activity) {
        List<LogModel> paramList = new ArrayList<>();
        LogModel logModel = new LogModel();
        for (int index = 0; index < pageList.size(); index++) {
            HashMap map = pageList.get(index);
            if (map.get(h5Page.getSession().getId()) != null) {
                logModel = (LogModel) map.get(h5Page.getSession().getId());
                paramList.add(logModel);
                if (returnBridgeMap.get(logModel.name) != null) {
                    LogModel logModelBridgeResult = new LogModel();
                    logModelBridgeResult.log = JsonFormater.format(StringEscapeUtils.unescapeJava(returnBridgeMap.get(((LogModel) map.get(h5Page.getSession().getId())).name)));
                    logModelBridgeResult.name = logModel.name;
                    paramList.add(logModelBridgeResult);
                }
            }
        }
        lastSessionId = h5Page.getSession().getId();

        List<LogModel> pageInfoList = new ArrayList<>();
        LogModel logModelPageInfoTitle = new LogModel();
        logModelPageInfoTitle.log = h5Page.getH5TitleBar().getTitle();
        logModelPageInfoTitle.name = "标题";
        pageInfoList.add(logModelPageInfoTitle);
        LogModel logModelPageInfoWebViewType = new LogModel();
        logModelPageInfoWebViewType.log = h5Page.getPageData().getWebViewType();
        logModelPageInfoWebViewType.name = "浏览器类型";
        pageInfoList.add(logModelPageInfoWebViewType);
        LogModel logModelPageInfollogModelPageInfoh5Url = new LogModel();
        logModelPageInfollogModelPageInfoh5Url.log = h5Page.getPageData().getPageUrl();
        logModelPageInfollogModelPageInfoh5Url.name = "页面链接";
        pageInfoList.add(logModelPageInfollogModelPageInfoh5Url);
        LogModel logModelPageInfo2 = new LogModel();
        logModelPageInfo2.log = JsonFormater.format(StringEscapeUtils.unescapeJava(h5Page.getPageData().getPageInfo()));
        logModelPageInfo2.name = "页面信息";
        pageInfoList.add(logModelPageInfo2);
        LogModel logModelPageErrorLog = new LogModel();
        logModelPageErrorLog.log = "Code:" + h5Page.getPageData().getErrorCode() + "ErrorMsg:" + h5Page.getPageData().getErrorMsg();
        logModelPageErrorLog.name = "页面错误信息";
        pageInfoList.add(logModelPageErrorLog);
        try {
            LogModel logModelPageParams = new LogModel();
            logModelPageParams.log = JsonFormater.format(StringEscapeUtils.unescapeJava(h5Page.getParams().toString()));
            logModelPageParams.name = "页面参数";
            pageInfoList.add(logModelPageParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<LogModel> httpLogUrl = null;
        try {
            httpLogUrl = new ArrayList<>();
            String strHttpLog = h5Page.getPageData().getJsApiDetail();
            String[] httpList = strHttpLog.split("request`_`");
            if (httpList.length > 0) {
                for (int i = 1; i < httpList.length; i++) {
                    LogModel logModelhttpResult = new LogModel();
                    logModelhttpResult.name = "接口日志";
                    logModelhttpResult.log = JsonFormater.format(StringEscapeUtils.unescapeJava(httpList[i]));
                    httpLogUrl.add(logModelhttpResult);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        showdialog(activity, pageInfoList, paramList, httpLogUrl, null);
    }

    /**
     * Reflects over the fields declared directly by the object's class, not inherited ones, and
     * makes each accessible. The first field whose value is an H5WebView is described by
     * readAttributeValue2, and that text is returned. With no such field the result is null, and a
     * field that still cannot be read is printed and skipped.
     */
    public String readAttributeValue(Object object) {

        Field field[] = object.getClass().getDeclaredFields();
        for (int index = 0; index < field.length; index++) {
            try {
                field[index].setAccessible(true);
                String fieldName = field[index].getName();//成员变量的名字
                Object renderView = field[index].get(object);
                if (renderView instanceof H5WebView) {
                    return readAttributeValue2(renderView);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds a comma-joined "name:value" list of the object's own declared fields, logs it under
     * TAG and returns it. For example, fields width=3 and title=null give "width:3,title:null".
     */
    public String readAttributeValue2(Object object) {
        Field field[] = object.getClass().getDeclaredFields();
        String message = "";
        for (int index = 0; index < field.length; index++) {
            try {
                field[index].setAccessible(true);
                String fieldName = field[index].getName();//成员变量的名字
                Object renderView = field[index].get(object);
                if (renderView instanceof H5WebView) {
                    readAttributeValue(renderView);
                }
                message += field[index].getName() + ":" + renderView + ",";
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Cuts the string at its last comma, which is always the trailing separator, and leaves it
        // unchanged when empty. A class with no declared fields therefore yields an empty string.
        int lastComma = message.lastIndexOf(",");
        if (lastComma >= 0) {
            message = message.substring(0, lastComma);
        }
        Log.i(TAG, "showActivityresult:" + message);
        return message;
    }


}
