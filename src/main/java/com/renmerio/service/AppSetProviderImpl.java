/*
 * Provider reached through ARouter that holds app-wide settings and start-up work. The
 * recommendation and marketing-phone switches are booleans in a login-scoped MMKV store, and both
 * default to true. Turning recommendation on or off goes through the server when logged in and
 * stays local when logged out. initSdk brings up storage, HTTP, toasts, loading pages, the router
 * and analytics. It stops before the steps that may only run after the user has accepted the
 * agreement. Cache size and cache clearing each combine the image cache with the mini-app install
 * cache.
 */
package com.renmerio.service;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.CpsAnalysisConfig;
import com.renmerio.canalysis.utils.RuntimeEnvEnum;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.CpsApplicationInit;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.init.AppSetConsentAgreement;
import com.renmerio.lib_common.loadsir.EmptyCallback;
import com.renmerio.lib_common.loadsir.ErrorCallback;
import com.renmerio.lib_common.loadsir.LoadingCallback;
import com.renmerio.lib_common.loadsir.PopLoadingCallback;
import com.renmerio.lib_common.loadsir.TimeoutCallback;
import com.renmerio.lib_common.observable.HttpObserver;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.routerbase.NeedLoginPath;
import com.renmerio.lib_common.utils.AppWebViewAndroidPCrashUtil;
import com.renmerio.lib_common.utils.ConstantConfiguration;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.GlideCatchUtil;
import com.renmerio.lib_common.utils.LoadingTools;
import com.renmerio.lib_common.utils.MMKVExtendHelper;
import com.renmerio.lib_common.utils.SettingUtils;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.lib_common.widget.CpsJumpRouterVersionInterceptorUtil;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.altenex.library.RxHttpUtils;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.altenex.net.DeviceID;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.DGGUtils;
import net.altenex.dggutil.LogUtils;

/**
 * Description : APP设置
 */
public class AppSetProviderImpl implements IProvider {

    /**
     * Key for the recommendation switch in the login-scoped store. It is read with a default of
     * true when nothing has been saved.
     */
    public static final String PERSONALIZED_RECOMMEND_KEY = "personalizedRecommend";

    public static final String MARKETING_TELEPHONE_KEY = "MarketingTelephone";

    /**
     * Reads from the store picked by login state and casts the result to Boolean. A key that was
     * never written yields true.
     */
    public Boolean personalizedRecommend() {
        return (Boolean) MMKVExtendHelper.getInstanceByLogin().getByKey(PERSONALIZED_RECOMMEND_KEY, Boolean.class, true);
    }

    /**
     * 修改个性化推荐
     *
     * @param consumer
     */
    public void changePersonalizedRecommend(Consumer<Boolean> consumer) {
        // The value before the toggle is captured once. It decides both the request sent and the
        // value saved later. When logged out, only the local store is flipped and the consumer
        // gets the value read back.
        Boolean personalizedRecommend = personalizedRecommend();
        if (!CpsUserHelper.isLogin()) {
            MMKVExtendHelper.getInstanceByLogin().save(PERSONALIZED_RECOMMEND_KEY, !personalizedRecommend);
            consumer.accept(personalizedRecommend());
            return;
        }
        // The server gets the target state: current true sends 0 (off), and current false sends 1
        // (on).
        CommonApi.getCommonApi().updatePersonalizedSwitch(personalizedRecommend ? 0 : 1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The local value is flipped only on server success, so a failed request
                        // leaves the stored switch unchanged.
                        MMKVExtendHelper.getInstanceByLogin().save(PERSONALIZED_RECOMMEND_KEY, !personalizedRecommend);
                    }

                    @Override
                    public void onComplete() {
                        // Reads the store again instead of reusing the captured value, so the
                        // consumer sees the new value only if onSuccess saved it.
                        consumer.accept(personalizedRecommend());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // No save happened on this path, so the consumer receives the unchanged
                        // value before the error toast shows.
                        consumer.accept(personalizedRecommend());
                        CpsToastUtils.showError(msg);
                    }

                    // Left empty, so a login failure neither calls the consumer nor shows a
                    // message from here.
                    @Override
                    protected void onLoginFail() {

                    }
                });
    }

    /**
     * 修改个性化推荐
     *
     * @param observer
     */
    public void changePersonalizedRecommend(HttpObserver observer) {
        // Unlike the Consumer overload, this one skips the login check and never writes the local
        // store; only the request is sent, and the observer receives the outcome.
        Boolean personalizedRecommend = personalizedRecommend();
        CommonApi.getCommonApi().updatePersonalizedSwitch(personalizedRecommend ? 0 : 1)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }


    /**
     * 是否拦截页面跳转
     *
     * @return
     */
    public boolean isInterceptorUrlNavigation(HashMap<String, Object> params) {
        return CpsJumpRouterVersionInterceptorUtil.getInstance().isInterceptorUrlNavigation(params);
    }

    public void saveDataCache(String key, String value) {
        // Uses the default MMKV instance of CpsMMKVHelper, not the login-scoped store, so these
        // values are shared across accounts. getCacheData reads the same instance.
        CpsMMKVHelper.getInstance().getMmkv().putString(key, value);
    }

    public String getCacheData(String key) {
        // A missing key returns an empty string, which DcggProviderImpl treats as "not yet
        // dismissed".
        return CpsMMKVHelper.getInstance().getMmkv().getString(key, "");
    }

    public void requestDataDictionary(String key, ViewModelHttpObserver<DataDictionaryEntity> observer) {
        CommonApi.getCommonApi().getDataDictionary(key).compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    /**
     * Same request as the overload above; only the observer type differs, which lets callers
     * receive the raw BaseData wrapper.
     */
    public void requestDataDictionary(String key, Observer<BaseData<DataDictionaryEntity>> observer) {
        CommonApi.getCommonApi().getDataDictionary(key).compose(Transformer.switchSchedulers()).subscribe(observer);
    }


    /**
     * 初始化埋点设置
     */
    public void initAnalysisSdk() {
        // Logging is enabled first. The environment checks run in order and the first match wins.
        // The K branch sets a request URL instead of an environment enum. When no branch matches,
        // the environment is left untouched. Channel and environment are set before init so the
        // SDK starts with them.
        CpsAnalysis.setIsCanLog(true);
        //修改环境
        if (DomainConfig.with().isT()) {
            CpsAnalysis.setRuntimeEnvEnum(RuntimeEnvEnum.T_TEST);
        } else if (DomainConfig.with().isK()) {
            CpsAnalysis.setHttpRequestUrl(CpsConstant.getAppBaseUrl());
        } else if (DomainConfig.with().isD()) {
            CpsAnalysis.setRuntimeEnvEnum(RuntimeEnvEnum.D_DEV);
        } else if (DomainConfig.with().isR()) {
            CpsAnalysis.setRuntimeEnvEnum(RuntimeEnvEnum.P_PRO);
        } else if (DomainConfig.with().isP()) {
            CpsAnalysis.setRuntimeEnvEnum(RuntimeEnvEnum.Y_PRE);
        }
        //修改渠道
        CpsAnalysis.setDownloadChannel(DomainConfig.with().getApplyMallCode());

        CpsAnalysis.init(Utils.getApp());


    }

    /**
     * 获取app的缓存大小
     */
    public String getAppCacheFormatSize() {
        // Adds the byte sizes of the Glide cache and the mini-app install cache, then formats the
        // total into a display string.
        long size = GlideCatchUtil.getCacheSize(DGGUtils.getApp()) + ChipsProviderFactory.getMpaasProvider().getAllAppInstallCacheSize();
        return GlideCatchUtil.getFormatSize(size);
    }

    public void clearAppCache(Observer<Boolean> observer) {
        // The deletions run only when the observable is subscribed, on the schedulers set by
        // switchSchedulers. A thrown exception becomes onError, and RxJava's emitter ignores the
        // onComplete that follows it.
        Observable.create((ObservableEmitter<Boolean> emitter) -> {
            try {
                ChipsProviderFactory.getMpaasProvider().deleteAllAppInstallCache();
                GlideCatchUtil.clearCacheDiskSelf(DGGUtils.getApp());
                emitter.onNext(true);
            } catch (Exception e) {
                emitter.onError(e);
            }
            emitter.onComplete();
        }).compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    /**
     * 服务初始化
     */
    @Override
    public void init(Context context) {
        try {
            // Initialization errors are only printed, so the provider still finishes init.
            MMKV.initialize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 消息推送开关状态
     *
     * @return
     */
    public Boolean getMessagePush(Context context) {
        return SettingUtils.isNotificationEnabled(context);
    }

    /**
     * 修改消息推送开关状态
     */
    public void changeMessagePush(Context context) {
        SettingUtils.requestNotify(context);
    }

    /**
     * 营销电话通知开关状态
     *
     * @return
     */
    public Boolean getMarketingTelephone() {
        // Same default rule as the recommendation switch: true when no value is stored.
        return (Boolean) MMKVExtendHelper.getInstanceByLogin().getByKey(MARKETING_TELEPHONE_KEY, Boolean.class, true);
    }

    /**
     * 修改营销电话通知
     */
    public void changeMarketingTelephone() {
        // Flipped locally with no server call. If the old value was true, false is saved and the
        // "closed" message shows; if it was false, true is saved and the "opened" message shows.
        Boolean marketingTelephone = getMarketingTelephone();
        MMKVExtendHelper.getInstanceByLogin().save(MARKETING_TELEPHONE_KEY, !marketingTelephone);
        CpsToastUtils.showSuccess(!marketingTelephone ? "营销电话通知已开启" : "营销电话通知已关闭");
    }

    public void initSdk(Context context){
        LogUtils.e("初始化ＳＤＫ");

        // 一些特殊类的初始化
        initNeedLogin();  //初始化需要判定已登陆的页面
        // MMKV, HTTP and toast setup share one try, so an exception in MMKV.initialize skips the
        // other two.
        try {
            MMKV.initialize(context);
            RxHttpUtils.getInstance().init(Utils.getApp());
            CpsToastUtils.init(Utils.getApp());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The context must be an Application, otherwise this cast throws a ClassCastException.
        initLoadSir((Application) context);
        try {
            // Router init failures are only printed, and start-up continues without a ready
            // router.
            DGGRouter.getInstance().init(CpsConstant.getAppBaseUrl(), "crisps-app", CpsConstant.getSysSecret(), DomainConfig.with().getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        saveAppConfig();
        // Everything from here to the consent check runs whether or not the user has agreed.
        CpsAnalysis.setSecretKey(CpsConstant.getSysSecret());
        CpsAnalysis.setSysCode(ConstantConfiguration.CPS_SYS_CODE);
        CpsAnalysis.setDeviceId(DomainConfig.with().getAndroidID());
        // These suppliers are lambdas, so the Android ID is read each time they are asked for it,
        // not fixed now.
        CpsAnalysisConfig.INSTANCE.setAndroidID(()-> DomainConfig.with().getAndroidID());
        // Analytics network calls are blocked while consent is missing. The check is re-run on
        // each call, so later consent lifts the block.
        CpsAnalysisConfig.INSTANCE.setInterceptSupplier(() -> !consentAgreement()); //拦截网络埋点自身接口
        DeviceID.getInstance().setSupplierDevice(()-> DomainConfig.with().getAndroidID());
        //下面的逻辑为需要同意用户协议才能采集的内容
        if (!consentAgreement()) {
            return;
        }
        ((CpsApplicationInit) context).init();
        initAnalysisSdk();
        AppWebViewAndroidPCrashUtil.initWebViewDataDirectory(context);
        // Called only for the side effect of ARouter creating and initializing the provider; the
        // return value is discarded.
        ChipsProviderFactory.getBugly();
        ChipsProviderFactory.getMainModelProvider();//启动主模块ProviderImpl
        CpsAnalysis.appInstallFirstOpen(ActivityUtils.getTopActivity());
        String androidID = DomainConfig.with().getAndroidID();
        // The anonymous account is keyed by the same Android ID given to analytics and DeviceID
        // above.
        ChipsProviderFactory.getLoginProvider().createAnonymous(androidID);
    }

    private void initLoadSir(Application application) {
        // Utils is set up first because the loading tools and LoadSir callbacks below run after
        // it. LoadingCallback is the default, so registered pages start in the loading state.
        Utils.init(application);
        LoadingTools.getInstance().setShowCallBack(PopLoadingCallback.class);
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new TimeoutCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    private void initNeedLogin() {
        // Route paths registered here are the ones that require a logged-in user.
        NeedLoginPath.addNeedLoginPath("/my/android/AccountActivity",
                "/lives/android/liveMyReserve",
                "/live/audience",
                "/live/PlayBackActivity",
                "/my/android/DebugActivity");

    }

    /**
     * 保存应用启动信息 结果保存在mmkv里
     * saveDomain：域名
     * saveVersionName：安装过的版本，如 1.2.3
     * <p>
     */
    private void saveAppConfig() {
        // The stored domain defaults to the current one, so on first launch the two match and
        // recording continues.
        String currentDomain = DomainConfig.with().getDomain();
        String saveDomain = CpsMMKVHelper.getInstance().getMmkv().getString("saveDomain", currentDomain);

        boolean isSame = TextUtils.equals(currentDomain, saveDomain);
        // When the stored domain differs from the current one, the method returns without touching
        // either key, so the stored domain and version set stay as they were.
        if (!isSame) {
            return;
        }
        CpsMMKVHelper.getInstance().getMmkv().putString("saveDomain", currentDomain);

        Set<String> strings = CpsMMKVHelper.getInstance().getMmkv().getStringSet("saveVersionName", new HashSet<>());
        // A version is added only once. For example, the set {"1.2.2"} with current version
        // "1.2.3" is saved as {"1.2.2", "1.2.3"}, and a later launch of 1.2.3 stops here.
        if (strings.contains(DomainConfig.with().getVersionName())) {
            return;
        }
        strings.add(DomainConfig.with().getVersionName());
        CpsMMKVHelper.getInstance().getMmkv().putStringSet("saveVersionName", strings);
    }


    /**
     * 是否可以采集
     */
    @Deprecated
    public boolean consentAgreement() {
        return AppSetConsentAgreement.consentAgreement();
    }
    /**
     * 用户同意协议
     */
    @Deprecated
    public void userConsentAgreement() {
        AppSetConsentAgreement.userConsentAgreement();
    }

    /**
     * 用户取消同意协议
     */
    @Deprecated
    public void userRemoveAgreement() {
        AppSetConsentAgreement.userRemoveAgreement();
    }
}
