/*
 * Bridges the host app to the mPaaS mini-app container: it starts mini apps, sets up the
 * container, clears and measures the installed-app cache, passes network settings to MpassInit,
 * and lists cached apps. Each startApp route goes through startAppAndPermission, which may show a
 * top tip dialog, asks for the phone-state permission, and then jumps with CpsMpassJumpUtils or
 * shows a "no permission" dialog. The topDialog field links the request flow to cancelDialog,
 * which closes the tip once a result comes back. The cache methods all work on the
 * nebulaInstallApps folder under the app files dir, through FileUtil.
 */
package com.dalmevia.mpaas.service;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.h5container.service.H5AppCenterService;
import com.alipay.mobile.nebula.appcenter.H5AppDBService;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.alipay.mobile.nebula.util.H5ServiceUtils;
import com.renmerio.canalysis.utils.SingleIdHelper;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.dialog.MpaasPermissionsTipDialog;
import com.renmerio.lib_common.dialog.bean.PermissionsTipBean;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.MpaasIDhelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.service.mpaas.MpaasProvider;
import com.dalmevia.mpaas.R;
import com.dalmevia.mpaas.bean.MpaasAppinfoBean;
import com.dalmevia.mpaas.utils.CpsMPaasInitHelper;
import com.dalmevia.mpaas.utils.CpsMpassJumpUtils;
import com.altenex.library.interceptor.Transformer;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.mpaas.aar.demo.custom.MpassInit;
import com.mpaas.aar.demo.custom.util.FileUtil;
import com.mpaas.aar.demo.custom.util.cache.CacheUtil;
import com.mpaas.mas.adapter.api.MPLogger;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class MpaasProviderImp implements MpaasProvider {
    // 使用电话所需权限
    public String[] permission = new String[]{Manifest.permission.READ_PHONE_STATE};
    /**
     * Points to the most recently shown tip dialog, so the permission callbacks can close it; each
     * topDialog call replaces it.
     */
    private MpaasPermissionsTipDialog topDialog;
    /**
     * Shown after a refusal on Android 13 and above, where the app is not opened afterwards.
     */
    private String noPermissionTip = "您拒绝了APP使用电话权限，因Android系统最新规定，Android13及以上系统在进入该功能页面时，需获取电话权限，不然会导致崩溃。我们会遵守相关系统规定，合理合规使用电话权限获取的信息。";
    /**
     * Shown after a refusal below Android 13, where the app can still be opened by declining the
     * dialog.
     */
    private String noPermissionLose = "您拒绝了APP使用电话权限，我们无法为您提供完善的服务体验，在使用过程中可能出现适配问题导致的界面错误，我们会遵守相关系统规定，合理合规使用电话权限获取的信息。";
    /**
     * Tip shown during the request below Android 13.
     */
    private String sdkLoseTip = "我们访问您的电话权限，是为了向您提供完善的服务体验，避免在使用过程中由于适配问题导致的界面错误,我们会遵守相关系统规定，合理合规使用电话权限获取的信息。";
    /**
     * Tip shown during the request on Android 13 and above.
     */
    private String sdkTip = "我们访问您的电话权限,因Android系统最新规定，Android13及以上系统在进入该功能页面时，需获取电话权限。我们会遵守相关系统规定，合理合规使用电话权限获取的信息。";

    @Override
    public void startApp(String appId, Map<String, Object> params, String page) {
        // The result callback is empty, so callers of startApp get no signal of whether the
        // permission was granted.
        startAppAndPermission(appId, params, page, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

            }
        });
    }

    @Override
    public void startAppAndPermission(final String appId, final Map<String, Object> params, final String page, final Consumer<Boolean> consumer) {
        // The top activity must be a FragmentActivity; the cast throws otherwise, before any
        // permission work starts.
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
        LogUtils.e(Build.VERSION.SDK_INT);
        boolean b = ChipsProviderFactory.getPermissionProvider().getSavePhonePermission();
        // The explanatory tip appears only if the permission is still missing and the saved flag
        // from the permission provider is true; the request below runs either way.
        if (!XXPermissions.hasPermission(ActivityUtils.getTopActivity(), permission) && b) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                topDialog(sdkTip);
            } else {
                topDialog(sdkLoseTip);
            }
        }
        XXPermissions.with(activity)
                .permission(permission)
                .request(new OnPermission() {
                             @Override
                             public void hasPermission(List<String> granted, boolean all) {
                                 cancelDialog();
                                 consumer.accept(true);
                                 // Resets the saved flag so the tip is not shown again on later
                                 // launches.
                                 ChipsProviderFactory.getPermissionProvider().savePhonePermission(false);
                                 CpsMpassJumpUtils.jumpMpassHavePermission(appId, params, page);

                             }

                             @Override
                             public void noPermission(List<String> denied, boolean never) {
                                 cancelDialog();
                                 // Nothing at all happens for a partial denial that is not
                                 // permanent, including no jump and no consumer call.
                                 if (denied.size() == permission.length || never) {
                                     consumer.accept(false);
                                     ChipsProviderFactory.getPermissionProvider().savePhonePermission(false);
                                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                         // On Android 13 and above the app is not opened: "去开启"
                                         // goes to the system permission screen and "仍不同意" just
                                         // closes the dialog.
                                         ChipsProviderFactory.getPermissionProvider().showNoPermissionDialog(
                                                 activity,
                                                 "去开启",
                                                 "仍不同意",
                                                 noPermissionTip,
                                                 dialog -> XXPermissions.startPermissionActivity(activity, permission), dialog -> {
                                                 }).show();
                                     } else {
                                         long l = System.currentTimeMillis();
                                         // Limits the dialog to once every two days
                                         // (1000*60*60*24*2 = 172,800,000 ms, which still fits in
                                         // an int); inside that window the app opens with no
                                         // dialog.
                                         if (l > ChipsProviderFactory.getPermissionProvider().getPhonePermissionTime() + 1000 * 60 * 60 * 24 * 2) {
                                             ChipsProviderFactory.getPermissionProvider().savePhonePermissionTime(l);
                                             ChipsProviderFactory.getPermissionProvider().showNoPermissionDialog(
                                                     activity,
                                                     "去开启",
                                                     "仍不同意",
                                                     noPermissionLose,
                                                     dialog -> XXPermissions.startPermissionActivity(activity, permission), dialog -> {
                                                         // Below Android 13, declining still opens the mini
                                                         // app even though the consumer already received
                                                         // false.
                                                         CpsMpassJumpUtils.jumpMpassHavePermission(appId, params, page);
                                                     }).show();
                                         } else {
                                             CpsMpassJumpUtils.jumpMpassHavePermission(appId, params, page);
                                         }
                                     }
                                 }
                             }
                         }
                );
    }


    private void topDialog(String msg) {
        // Builds the tip with a fixed title, the given message and the permission list the dialog
        // shows.
        PermissionsTipBean tipBean = new PermissionsTipBean("电话权限使用说明", msg, permission);
        topDialog = new MpaasPermissionsTipDialog();
        topDialog.setTipBean(tipBean);
        FragmentManager fragmentManager = getSupportFragmentManager(ActivityUtils.getTopActivity());
        // The tip is only shown when the top activity is a FragmentActivity; otherwise the field
        // still holds an unshown dialog, and cancelDialog later tries to dismiss it.
        if (fragmentManager != null) {
            topDialog.show(fragmentManager, "PermissionsTipDialog");
        }
    }

    private void cancelDialog() {
        if (topDialog != null) {
            try {
                // dismissAllowingStateLoss is used because the callback may arrive after the
                // activity saved its state, and any exception is ignored, so a dialog that is
                // already gone does not break the flow.
                topDialog.dismissAllowingStateLoss();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns null for anything that is not a FragmentActivity, including a null context.
     */
    private FragmentManager getSupportFragmentManager(Object currentContext) {
        if (currentContext instanceof FragmentActivity)
            return ((FragmentActivity) currentContext).getSupportFragmentManager();
        return null;
    }

    @Override
    public void startAppNeedLogin(String appId, Map<String, Object> params, String page) {
        // When the user is not logged in, the app is started from the login callback, so it opens
        // only when that callback runs.
        if (!CpsUserHelper.isLogin()) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(entity -> {
                startApp(appId, params, page);
            });
        } else {
            startApp(appId, params, page);
        }
    }

    @Override
    public void init(Context context) {
        // Uses the Application from Utils, not the passed context. setup must come before init so
        // that the post-setup action is registered when the framework starts; that action creates
        // the CpsMPaasInitHelper singleton.
        QuinoxlessFramework.setup(Utils.getApp(), new QuinoxlessFramework.OnPostSetupAction() {
            @Override
            public void onPostInit() {
                LogUtils.e("onPostInit");

                CpsMPaasInitHelper.getInstance();
            }
        });
        QuinoxlessFramework.init();
    }

    @Override
    public void clearAllMpaasCache() {
        CacheUtil.with().cleanAllMiniAppCache();
    }

    @Override
    public void openServerApp(String productId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("productId", productId);
        // The product id goes to the mini app as a parameter; the app id comes from MpaasIDhelper
        // and the page path from a string resource.
        startApp(new MpaasIDhelper().getProductDetailsId(), params,
                ResourcesHelper.getString(R.string.mpaas_path_details_server));
    }

    @Override
    public void openNewTradeDetailsApp(String productId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("productId", productId);
        // An empty page string is passed, so no page path is given for the new details app.
        startApp(new MpaasIDhelper().getNewProductDetailsId(), params,
                "");
    }

    @Override
    public void openClassifyApp(HashMap<String, Object> object) {
        // Wraps the map in the permission flow with a fixed app id and the index page.
        startApp("2022081012016999", object, "pages/index/index");
    }

    @Override
    public void openClassifyApp(String appId, Map<String, Object> params, String page) {
        // Skips the permission request and dialogs and jumps straight to the mini app.
        CpsMpassJumpUtils.jumpMpassHavePermission(appId, params, page);
    }

    @Override
    public void deleteAllAppInstallCache(Observer<Boolean> consumer) {
        // Does the delete inside an Observable so it runs on the schedulers set by
        // Transformer.switchSchedulers; a failure reaches the observer's onError instead of being
        // thrown.
        Observable.<Boolean>create(emitter -> {
            String cachepath = Utils.getApp().getFilesDir() + "/nebulaInstallApps";
            try {
                // Uses FileUtil.delete, while the synchronous overload and deleteDir use
                // FileUtil.deleteDir on the same path.
                FileUtil.delete(cachepath);
                // The result goes through the emitter, so the subscribed consumer receives it and
                // then onComplete on the switched scheduler.
                emitter.onNext(true);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).compose(Transformer.switchSchedulers()).subscribe(consumer);
    }

    @Override
    public void deleteAllAppInstallCache() {
        String cachepath = Utils.getApp().getFilesDir() + "/nebulaInstallApps";
        try {
            // Runs on the calling thread, and any exception is ignored, so the caller cannot tell
            // if the delete failed.
            FileUtil.deleteDir(cachepath);
        } catch (Exception e) {
        }
    }

    @Override
    public void getAllAppInstallCacheSize(Observer<Long> consumer) {
        // Same folder as the other cache methods; the size arrives in onNext, and onComplete
        // follows, on the switched schedulers.
        Observable.<Long>create(emitter -> {
            String cachepath = Utils.getApp().getFilesDir() + "/nebulaInstallApps";
            try {
                Long dirLength = FileUtil.getDirLength(cachepath);
                emitter.onNext(dirLength);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).compose(Transformer.switchSchedulers()).subscribe(consumer);
    }

    @Override
    public Long getAllAppInstallCacheSize() {
        String cachepath = Utils.getApp().getFilesDir() + "/nebulaInstallApps";
        // Runs on the calling thread, and exceptions from FileUtil reach the caller.
        return FileUtil.getDirLength(cachepath);
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        // These setters only forward to the MpassInit singleton, so the values are shared by every
        // user of that instance.
        MpassInit.getInstance().setBaseUrl(baseUrl);
    }

    @Override
    public void setSysCode(String sysCode) {
        MpassInit.getInstance().setSysCode(sysCode);
    }

    @Override
    public void setSecretKey(String secretKey) {
        MpassInit.getInstance().setSecretKey(secretKey);
    }

    @Override
    public void setHeaderCityCode(String headerCityCode) {
        MpassInit.getInstance().setHeaderCityCode(headerCityCode);
    }

    /**
     * 初始化控件所需要的信息
     *
     * @param loginBaseMap 基础参数
     * @param userId       用户Id
     * @param token        登录token
     */
    @Override
    public void init(HashMap<String, String> loginBaseMap, String userId, String token) {
        // Forwards to MpassInit without version details.
        MpassInit.getInstance().init(loginBaseMap, userId, token);
    }

    /**
     * 初始化控件所需要的信息
     *
     * @param loginBaseMap 基础参数
     * @param userId       用户Id
     * @param token        登录token
     */
    @Override
    public void init(HashMap<String, String> loginBaseMap, String userId, String token, String versionName, String versionCode) {
        // Same as the overload above, plus the app version name and code.
        MpassInit.getInstance().init(loginBaseMap, userId, token, versionName, versionCode);
    }

    /**
     * Builds the shared request header/body map from the cached city, fixed platform and terminal
     * codes, the app version and the current token, and sets the system code, secret and base URL.
     * Then it calls the five-argument init. Null token and user id become safe values through
     * StringUtil.avoidNull.
     */
    private void initCubeCardNetParams() {
        // Depends on the city provider's cached record being present, since getCode is called on
        // it directly.
        String cityId = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData().getCode();
        HashMap<String, String> baseBodyMap = new HashMap(16);
        baseBodyMap.put("X-Req-Area", cityId);
        //平台标识
        baseBodyMap.put("platformCode", "COMDIC_PLATFORM_CRISPS");
        //终端平台
        baseBodyMap.put("terminalCode", "COMDIC_TERMINAL_APP");
        //内容格式
        baseBodyMap.put("Content-Type", "application/json;charset=utf-8");
        //当前版本号
        baseBodyMap.put("versionCode", String.valueOf(DomainConfig.with().getVersionCode()));// 当前版本号
        baseBodyMap.put("version", String.valueOf(DomainConfig.with().getVersionName()));// 当前版本号名称
        baseBodyMap.put("x-auth-token", StringUtil.avoidNull(CpsUserHelper.getToken()));
        baseBodyMap.put("token", StringUtil.avoidNull(CpsUserHelper.getToken()));
        // Uses the current single id from SingleIdHelper as the back-end code.
        baseBodyMap.put("backEndCode", SingleIdHelper.getInstance().currentSingleId());
        //初始化参数
        setSysCode("crisps-app");
        setSecretKey(CpsConstant.getSysSecret());
        setBaseUrl(CpsConstant.getAppBaseUrl());

        init(baseBodyMap, StringUtil.avoidNull(CpsUserHelper.getUserId()),
                StringUtil.avoidNull(CpsUserHelper.getToken()), String.valueOf(DomainConfig.with().getVersionName())
                , String.valueOf(DomainConfig.with().getVersionCode()));
    }

    @Override
    public void defaultInit() {
    }

    @Override
    public void setUserId(String userId) {
        // Only sets the user id on the mPaaS logger, not on MpassInit.
        MPLogger.setUserId(userId);
    }

    @Override
    public boolean deleteDir() {
        String cachepath = Utils.getApp().getFilesDir() + "/nebulaInstallApps";

        // Returns FileUtil.deleteDir's result, so unlike deleteAllAppInstallCache the caller
        // learns whether it worked.
        return FileUtil.deleteDir(cachepath);
    }

    @Override
    public List<String> getAllMiniApps() {
        List<String> list = new ArrayList<>();
        //通过注册好的接口类找到对应的service
        H5AppCenterService h5AppCenterService = (H5AppCenterService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(H5AppCenterService.class.getName());
        H5AppDBService h5AppDBService = H5ServiceUtils.getAppDBService();
        h5AppDBService = h5AppCenterService.getAppDBService();
        // An empty list is returned, not null, when there is no DB service or no installed apps.
        if (h5AppDBService == null) {
            return list;
        }
        Map<String, List<AppInfo>> installedApps = h5AppDBService.getAllApp();
        if (installedApps.size() == 0) {
            return list;
        }
        list.clear();
        // Below API 24 the loop is skipped and the list stays empty, since Map.forEach needs Java
        // 8 APIs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installedApps.forEach(new BiConsumer<String, List<AppInfo>>() {
                @Override
                public void accept(String key, List<AppInfo> value) {
                    if (value.size() > 0) {
                        String cachepath = Utils.getApp().getFilesDir() + "/nebulaInstallApps";
                        //获取某一个miniapp的缓存大小
                        String dirSize = FileUtil.getDirSize(cachepath + "/" + key);
                        Log.d("MiniAppCache", "==========" + key + "缓存大小" + dirSize + "===================================================================");
                        // Apps whose size string is empty are left out, so only apps with cached
                        // files are listed.
                        if (!TextUtils.isEmpty(dirSize)) {//过滤缓存为空的小程序
                            // Only the first AppInfo of each key is reported, even when several
                            // versions are stored.
                            AppInfo appInfo = value.get(0);
                            Log.d("MiniAppCache", "installedApp--->key" + key + "valuesize:" +
                                    value.size() + "value:" + value.get(0).toString());
                            MpaasAppinfoBean mpaasAppinfoBean = new MpaasAppinfoBean();
                            mpaasAppinfoBean.setName(appInfo.name);
                            mpaasAppinfoBean.setVhost(appInfo.vhost);
                            mpaasAppinfoBean.setVersion(appInfo.version);
                            mpaasAppinfoBean.setPackage_url(appInfo.package_url);
                            mpaasAppinfoBean.setFallback_base_url(appInfo.fallback_base_url);
                            mpaasAppinfoBean.setUpdate_app_time(appInfo.update_app_time);
                            //缓存大小
                            mpaasAppinfoBean.setCachesize(dirSize);
                            // The list holds each bean's toString text, not the bean itself, so
                            // callers get strings.
                            list.add(mpaasAppinfoBean.toString());
                        }
                    }
                }
            });
        }
        return list;
    }
}
