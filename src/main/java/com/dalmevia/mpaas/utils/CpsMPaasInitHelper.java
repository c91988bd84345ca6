/*
 * Configures the mPaaS mini-program container once per process and turns bridge events from H5
 * pages into native actions. Building the singleton runs init(), which picks the mini-program
 * virtual host from the active DomainConfig environment and registers the preset provider,
 * TestPlugin and one event handler. It then sets the cache interval and the loading view. The
 * handler switches on the event name to handle router jumps, IM sessions, version queries, the
 * landscape book page, login info and back press. The two share events go to private methods that
 * check the app is installed, download the image and pass the bitmap to ShareUtils, and
 * compareVersion with versionPart orders versions numerically for sp_checkVersion.
 */
package com.dalmevia.mpaas.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.config.TransportConfigureManager;
import com.alipay.mobile.nebula.provider.H5AppCenterPresetProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.ImHelper;
import com.renmerio.lib_common.utils.BitmapUtil;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.lib_share.utils.ShareUtils;
import com.dalmevia.mpaas.widget.TinyStartupLoadingViewImpl;
import com.altenex.coshelper.CosConfig;
import com.altenex.coshelper.CpsCosHelper;
import com.google.gson.Gson;
import com.mpaas.aar.demo.custom.data.BridgeBean;
import com.mpaas.aar.demo.custom.helper.MPNebulaHelper;
import com.mpaas.aar.demo.custom.util.CpsH5BridgeContext;
import com.mpaas.aar.demo.custom.util.cache.CacheUtil;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.mpaas.nebula.adapter.api.MPTinyHelper;
import com.mpaas.tinyappcommonres.TinyAppCenterPresetProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.AppUtils;
import net.altenex.dggutil.LogUtils;

public class CpsMPaasInitHelper {
    private static final String INTENT = "intent";
    private static final String OPERATE = "operate";
    /**
     * Holds the one instance; getInstance creates it on the first call, and creating it is what
     * runs init().
     */
    private static volatile CpsMPaasInitHelper helper;
    /**
     * 是否可以返回防止连续跳转bug
     */
    private volatile boolean canJump=true;
    private final int RESET_JUMP_TIME=600;
    private Handler jumpHandler=new Handler(Looper.getMainLooper());
    /**
     * 初始化cos上传
     */
    public static void initCos(String bucket, String hostName, String sysCode, String secretId, String regionName, Context context){
        // Builds the COS configuration from the given bucket, host name, system code, credential
        // id and region, then gives it with the context to the shared CpsCosHelper.
        CosConfig cosConfig = CosConfig.Build().setBucketName(bucket).setHostname(hostName).setSysCode(sysCode).setSecret(secretId).setRegion(regionName);
        CpsCosHelper.getInstance().cosInit(context,cosConfig);
        CpsCosHelper.getInstance().cosInit(context,cosConfig);
    }
    /**
     * Creates the helper only while none exists and returns nothing, so callers use this call only
     * for its side effect of running init().
     */
    public static void getInstance(){
        if(helper==null){
            helper=new CpsMPaasInitHelper();
        }
    }
    private CpsMPaasInitHelper(){
        init();
    }
    /**
     * The steps here set up the container before a mini-program opens: virtual host first, then
     * the preset provider, the transport setting, the plugin and the title view, then the bridge
     * event handler, the cache interval and the loading view.
     */
    private void init() {
        LogUtils.e("初始化这个调调 ");
        MPTinyHelper mpTinyHelper = MPTinyHelper.getInstance();
        // Only the first environment flag that is true picks the host; when none of the five flags
        // holds, no virtual host is set here.
        if (DomainConfig.with().isT()) {
            mpTinyHelper.setTinyAppVHost("tshupian.cn");
        } else if (DomainConfig.with().isK()) {
            mpTinyHelper.setTinyAppVHost("tshupian.cn");
        } else if (DomainConfig.with().isR()) {
            mpTinyHelper.setTinyAppVHost("shupian.cn");
        } else if (DomainConfig.with().isD()) {
            mpTinyHelper.setTinyAppVHost("m.shupian.cn");
        } else if (DomainConfig.with().isP()) {
            mpTinyHelper.setTinyAppVHost("pshupian.cn");
        }

        // Puts the mini-program preset provider in place of the app-center preset provider, keyed
        // by that provider type's class name.
        H5Utils.setProvider(H5AppCenterPresetProvider.class.getName(), new TinyAppCenterPresetProvider());
        //忽略网络状态
        TransportConfigureManager.getInstance()
                .setValue(TransportConfigureItem.IGNORE_NETWORK_STATE, "F");
        // Registers TestPlugin for the events that TestPlugin.getEvents() lists, with the scope
        // page.
        MPNebula.registerH5Plugin(TestPlugin.class.getName(), "", "page", TestPlugin.getEvents());
        MPNebulaHelper.setTitleView();
        // Bridge events reach this handler together with their page context. An event name that
        // matches no case falls to default and does nothing, so no result is sent back for it.
        MPNebulaHelper.register(new MPNebulaHelper.MPEventHandler() {
            @Override
            public void eventHandler(String event, CpsH5BridgeContext context) {
                switch (event) {
                    case "jumpRouter":
                        // Navigates with the route string that the page sent under androidRouter.
                        ARouterManager.navigation(context.getH5Data().getString("androidRouter"));
                        break;
                    case "updateMessageShareData"://微信分享
                        updateMessageShareData(context);
                        break;
                    case "updateTimelineShareData"://微信分享
                        updateTimelineShareData(context);
                        break;
                    case "IMRedirect"://开启IM会话
                        CommonIMUserInfo imUserInfo = new CommonIMUserInfo();
                        imUserInfo.setImUserId(context.getH5Data().getString("imuserId"));
                        imUserInfo.setImUserType(context.getH5Data().getString("userType"));
                        //可选 话术模板类型
                        String templateId = "";
                        if (context.getH5Data().containsKey("template_id")) {
                            templateId = context.getH5Data().getString("template_id");
                        }
                        //用户的额外信息，非必传
                        HashMap<String, Object> mmp = new HashMap<>();
                        // These defaults are put before ext is merged, so an ext object that
                        // carries isAuto or isReply replaces them.
                        mmp.put("isAuto", "0");
                        mmp.put("isReply", "0");
                        if (context.getH5Data().containsKey("ext")) {
                            try {
                                JSONObject ext = context.getH5Data().getJSONObject("ext");
                                if (ext != null) {
                                    mmp.putAll(ext.getInnerMap());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        ImHelper.createIm(imUserInfo, mmp);
                        break;
                    case "IMOpenAndSendMsg":

                        CommonIMUserInfo imUserInfoT = new CommonIMUserInfo();
                        // This event reads the id from userId, where IMRedirect reads it from
                        // imuserId.
                        imUserInfoT.setImUserId(context.getH5Data().getString("userId"));
                        if (context.getH5Data().containsKey("userType")) {
                            imUserInfoT.setImUserType(context.getH5Data().getString("userType"));
                        } else {
                            // When the page sends no userType, the session uses MERCHANT_B.
                            imUserInfoT.setImUserType("MERCHANT_B");
                        }
                        //可选 话术模板类型
                        String templateIdT = "";
                        if (context.getH5Data().containsKey("templateId")) {
                            templateIdT = context.getH5Data().getString("templateId");
                        }
                        //用户的额外信息，非必传
                        HashMap<String, Object> mmpTT = new HashMap<>();
                        // msgParam is kept apart from the extra-info map: msgExt fills mmpTT,
                        // msgParam fills this map, and both go to createIm together with the
                        // template id.
                        HashMap<String, Object> msgParam = new HashMap<>();
                        mmpTT.put("isAuto", "0");
                        mmpTT.put("isReply", "0");
                        if (context.getH5Data().containsKey("msgExt")) {
                            try {
                                JSONObject ext = context.getH5Data().getJSONObject("msgExt");
                                if (ext != null) {
                                    mmpTT.putAll(ext.getInnerMap());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (context.getH5Data().containsKey("msgParam")) {
                            try {
                                JSONObject msgParama = context.getH5Data().getJSONObject("msgParam");
                                if (msgParama != null) {
                                    msgParam.putAll(msgParama.getInnerMap());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        ImHelper.createIm(imUserInfoT, templateIdT, msgParam, mmpTT, null);
                        break;
                    case "sp_getAppVersion":
                        String v = AppUtils.getAppVersionName();
                        // Splits on literal dots; the escaped dot stops split from reading it as
                        // the regex wildcard.
                        String[] versionNames = v.split("\\.");
                        BridgeBean mBridgeBean = new BridgeBean();
                        mBridgeBean.setCode(200);
                        if (versionNames.length > 3)
                            mBridgeBean.setData(versionNames[0] + "." + versionNames[1] + "." + versionNames[2]);
                        else mBridgeBean.setData(v);
                        context.sendBridgeResult(mBridgeBean, event);
                        break;
                    case "sp_checkVersion":
                        String version = AppUtils.getAppVersionName();
                        String h5Version = context.getH5Data().getString("android_version");
                        // Opens the upgrade page only when the page's required version is higher
                        // than the installed one. For example, android_version 2.1 against
                        // installed 2.0.5 compares to a positive value. A missing field skips the
                        // check, and a 200 result is sent in every case.
                        if (h5Version != null && compareVersion(h5Version, version)>0) {
                           DGGRouter.getInstance().build("/ARouterSkip/AndroidUpgrade/ForcedUpgradeActivity").navigation();
                        }
                        BridgeBean bridgeBean = new BridgeBean();
                        bridgeBean.setCode(200);
                        bridgeBean.setData("");
                        context.sendBridgeResult(bridgeBean, event);
                        break;

                    case "sp_landscape":
                        String mJson = context.getH5Data().getString("p");
                        // Passes the raw p string as jsonStr with index 1, then replies 200 right
                        // after starting navigation.
                        DGGRouter.getInstance().build("/dggbookpage/android/BookPageActivity")
                                .withString("jsonStr", mJson)
                                .withInt("index",1)
                                .navigation();
                        BridgeBean bookSpBridgeBean = new BridgeBean();
                        bookSpBridgeBean.setCode(200);
                        bookSpBridgeBean.setData("");
                        context.sendBridgeResult(bookSpBridgeBean, event);
                        break;
                    case "getLoginUserInfo":
                        // The order of the puts decides which value wins: entries from
                        // getUserInfoStr can replace loginStatus, while token and userId, put
                        // last, replace any same keys that came from it.
                        ArrayMap<String,Object> json = new ArrayMap<>();
                        json.put("loginStatus",CpsUserHelper.isLogin());
                        json.putAll(CpsUserHelper.getUserInfoStr());
                        json.put("token",CpsUserHelper.getToken());
                        json.put("userId",CpsUserHelper.getUserId());
                        // The map is turned into a JSON string with Gson and sent with code 200.
                        context.sendBridgeResult(200,new Gson().toJson(json),event);
                        break;
                    case "exitApp":
                        //退出应用
                        ActivityUtils.getTopActivity().onBackPressed();

                        break;
                    default:
                        break;
                }

            }
        }, new ArrayList<String>());
        // Sets a cache interval of one day in milliseconds: 24*60*60*1000 = 86,400,000.
        CacheUtil.with().initCacheTimeInterval(24*60*60*1000L);
        MPTinyHelper.getInstance().setLoadingViewClass(TinyStartupLoadingViewImpl.class);
    }

    /**
     * 朋友圈分享
     */
    private void updateTimelineShareData(CpsH5BridgeContext context) {
        // Returns before any download when the app is not installed, showing an error toast.
        if(!isWeixinAvilible()){
            CpsToastUtils.showError("请先安装微信");
            return;
        }
        ShareUtils mShare = new ShareUtils(Utils.getApp());
        String linkUrl = context.getH5Data().getString("link");
        String title2 = context.getH5Data().getString("title");
        String iconUrl = context.getH5Data().getString("imgUrl");
        // Sharing waits for the image download; the bitmap becomes the picture for type image and
        // the link thumbnail otherwise.
        BitmapUtil.getBitmapToUrl(iconUrl, Utils.getApp(), new BitmapUtil.BitmapUtilCall() {
            @Override
            public void success(Bitmap bitmap) {
                // type is read only once the download has succeeded. image shares the bitmap
                // alone, and any other value shares link and title.
                if("image".equals(context.getH5Data().getString("type"))){
                    // This path passes 1 as the first argument, where the message-share path
                    // passes 0.
                    mShare.shareImage(1, bitmap, "", new ShareUtils.ShareListener() {
                        @Override
                        public void shareSuccess() {
                        }
                    });
                }else{
                    mShare.shareUrl(1, bitmap,
                            linkUrl, title2,"","",
                            new ShareUtils.ShareListener() {
                                @Override
                                public void shareSuccess() {
                                }
                    });
                }



            }

            @Override
            public void onLoadFailed() {

            }
        });
    }
    /**
     * Walks the installed package list and returns true on the first exact package-name match, or
     * false once the list is exhausted.
     */
    public boolean isWeixinAvilible() {

        final PackageManager packageManager = Utils.getApp().getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            if ("com.tencent.mm".equals(pn)) {
                return true;
            }
        }

        return false;
    }
    /**
     * 微信好友分享
     */
    private void updateMessageShareData(final CpsH5BridgeContext context) {
        if(!isWeixinAvilible()){
            CpsToastUtils.showError("请先安装微信");
            return;
        }
        ShareUtils mShare = new ShareUtils(Utils.getApp());
        String webpageUrl = context.getH5Data().getString("link");
        String title = context.getH5Data().getString("title");
        String description = context.getH5Data().getString("desc");
        String iconUrl = context.getH5Data().getString("imgUrl");
        // type starts empty, so an absent key reaches the default case, which shares a web link.
        String type = "";
        if(context.getH5Data().containsKey("type")){
            type = context.getH5Data().getString("type");
        }
        switch (type){
            case "miniApp":
                String miniId = context.getH5Data().getString("userName");
                String miniprogramPath = context.getH5Data().getString("path");
                String miniprogramType = context.getH5Data().getString("miniprogramType");
                BitmapUtil.getBitmapToUrl(iconUrl, Utils.getApp(), new BitmapUtil.BitmapUtilCall() {
                    @Override
                    public void success(Bitmap bitmap) {
                        // miniprogramType must parse as an integer. For example, "0" gives 0,
                        // while a missing or non-numeric value shows the failure toast and nothing
                        // is shared.
                        int programType;
                        try {
                            programType = Integer.parseInt(miniprogramType);
                        } catch (NumberFormatException e) {
                            CpsToastUtils.showError("分享失败");
                            return;
                        }
                        // Passes the bitmap, link, parsed type, userName as the id, path, title
                        // and desc to shareMinApp.
                        mShare.shareMinApp(bitmap, webpageUrl, programType, miniId, miniprogramPath, title, description, new ShareUtils.ShareListener() {
                            @Override
                            public void shareSuccess() {
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed() {
                        CpsToastUtils.showError("分享失败");
                    }
                });
                break;
            case "image":
                BitmapUtil.getBitmapToUrl(iconUrl, Utils.getApp(), new BitmapUtil.BitmapUtilCall() {
                    @Override
                    public void success(Bitmap bitmap) {
                        // Shares only the bitmap downloaded from imgUrl, with 0 as the first
                        // argument.
                        mShare.shareImage(0, bitmap, "", new ShareUtils.ShareListener() {
                            @Override
                            public void shareSuccess() {
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed() {
                        CpsToastUtils.showError("分享失败");
                    }
                });

                break;
            default:
                BitmapUtil.getBitmapToUrl(iconUrl, Utils.getApp(), new BitmapUtil.BitmapUtilCall() {
                    @Override
                    public void success(Bitmap bitmap) {
                        // Shares link, title and desc, with the downloaded bitmap as the icon.
                        mShare.shareUrl(0, bitmap, webpageUrl, title, description,"",new ShareUtils.ShareListener() {
                            @Override
                            public void shareSuccess() {
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed() {
                        CpsToastUtils.showError("分享失败");
                    }
                });
                break;
        }

    }

    /**
     * Compares dot-separated versions part by part as numbers and returns the sign of the first
     * difference, treating missing parts as 0. For example, 1.10 against 1.9 gives a positive
     * value since 10 > 9, and 2.0 against 2 gives 0.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Long.compare gives a negative, zero or positive value, which is returned at the
            // first part that differs.
            int c = Long.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        // Keeps only the leading digits of the trimmed part, so 3-beta gives 3 and rc1 gives an
        // empty string; an index past the end also gives an empty string.
        String d = i < parts.length ? parts[i].trim().replaceAll("^(\\d*).*$", "$1") : "";
        // An empty string counts as 0, while a digit run too long for a long makes parseLong throw
        // NumberFormatException.
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    private static void initModuleModel() {
    }

    public static void initQuinoxlessFramework(Application app) {

    }

}
