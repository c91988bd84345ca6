/*
 * Sets up and tears down the instant-messaging module for one of three app variants through a
 * single shared instance. Callers first set the optional keyboard, router and init-result
 * callbacks with the chained setters, then call one init method. That method validates the
 * supplied configuration, starts ChipsIM, stores the config and registers foreground and
 * group-call listeners, then adds the variant's manager factory. Login methods record the merchant
 * id or phone, bind the push account and tag, then log in. Logout clears the push account and tags
 * whatever the server outcome.
 */
package com.renmerio.immodeule;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMConfig;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.immodeule.app.BaseImManager;
import com.renmerio.immodeule.app.qdb.QdbImFactoryImp;
import com.renmerio.immodeule.app.qsb.QsbImFactoryImp;
import com.renmerio.immodeule.app.sp.SpImFactoryImp;
import com.renmerio.immodeule.foreground.CpsForegroundCallbackRegister;
import com.renmerio.immodeule.groupTrtc.floatwindow.GroupPhoenNoticeHelper;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.imuikit.route.RouteConfig;
import com.renmerio.imuikit.route.RouterCallback;
import com.renmerio.imuikit.widget.keybord.CpsKeyBordConfig;
import com.renmerio.imuikit.widget.keybord.IFunctionClickOtherListener;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.tencent.android.tpush.XGIOperateCallback;

import java.util.Arrays;
import java.util.HashSet;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.DGGUtils;
import net.altenex.dggutil.LogUtils;

/**
 * @Description: icps im mudule 初始化
 * 初始化参数 ChipsIMConfig
 * 初始化路由
 * 不同应用需要初始化不同的接口
 */
public class ImModuleConfig {
    /**
     * These three callbacks are read only inside init, so setting one after an init method has run
     * does not affect that run.
     */
    private IFunctionClickOtherListener iFunctionClickOtherListener;
    private RouterCallback routerClick;
    private RequestCallback<StatusCode> requestCallback;
    private static ImModuleConfig imModuleConfig;
    /**
     * A group voice call that includes this user rings as the call banner over the screen in front, and as a local
     * notification while the app is in the background.
     */
    private static final Observer<IMMessage> GROUP_PHONE_OBSERVER = message -> {
        GroupPhoenNoticeHelper.showGroupNotice(DGGUtils.getApp(), message);
        GroupPhoenNoticeHelper.GroupPhoneFloat(ActivityUtils.getTopActivity(), message);
    };

    /**
     * Returns this so the setters can be chained after with().
     */
    public ImModuleConfig setConfigClickListener(IFunctionClickOtherListener iFunctionClickOtherListener) {
        this.iFunctionClickOtherListener = iFunctionClickOtherListener;
        return this;
    }

    public ImModuleConfig setRouterClick(RouterCallback routerClick) {
        this.routerClick = routerClick;
        return this;
    }

    public ImModuleConfig setInitCallBack(RequestCallback<StatusCode> requestCallback) {
        this.requestCallback = requestCallback;
        return this;
    }

    /**
     * Lazily creates the shared instance; the second null check under the class lock keeps two
     * threads that both saw null from each building one.
     */
    public static ImModuleConfig with() {
        if (imModuleConfig == null) {
            synchronized (ImModuleConfig.class) {
                if (imModuleConfig == null) {
                    imModuleConfig = new ImModuleConfig();
                }
            }
        }
        return imModuleConfig;
    }

    private ImModuleConfig() {
    }

    /**
     * @param application application
     * @param getter      接口
     */
    public void initQds(Application application, ChipsIMConfigCreate getter) {
        // init returns early on invalid config, but the line below still runs, so the manager
        // factory is registered even when ChipsIM was not started.
        init(application, getter);
        //强制添加qds manager工厂
        BaseImManager.with().doImManager(QsbImFactoryImp.class);
    }

    /**
     * @param application application
     * @param getter      接口
     */
    public void initQdb(Application application, ChipsIMConfigCreate getter) {
        init(application, getter);
        //强制添加qdb manager工厂
        BaseImManager.with().doImManager(QdbImFactoryImp.class);
    }


    /**
     * @param application application
     * @param getter      接口
     */
    public void initSq(Application application, ChipsIMConfigCreate getter) {
        init(application, getter);
        //强制添加sp manager工厂
        BaseImManager.with().doImManager(SpImFactoryImp.class);
    }

    private void init(Application application, ChipsIMConfigCreate getter) {
        // A missing getter, secret or system code aborts setup silently: ChipsIM is not started
        // and the init callback is never called.
        if (getter == null) return;
        if (TextUtils.isEmpty(getter.getSecret())) return;
        if (TextUtils.isEmpty(getter.getSysCode())) return;
        ChipsIMConfig chipsIMConfig = new ChipsIMConfig();
        chipsIMConfig.setRuntimeEnv(getter.getRuntimeEnvEnum());
        chipsIMConfig.setSecret(getter.getSecret());
        chipsIMConfig.setSysCode(getter.getSysCode());
        //是否打印日志
        chipsIMConfig.setNeedLog(getter.needLog());
        chipsIMConfig.setNeedTopBar(getter.needTopBar());

        // A null or empty map from getUrls, which is the interface default, leaves the config's
        // URL map unset.
        if (getter.getUrls() != null && !getter.getUrls().isEmpty()) {
            chipsIMConfig.setUrlMap(getter.getUrls());
        }

        if (iFunctionClickOtherListener != null) {
            CpsKeyBordConfig.setFunctionClickOtherListener(iFunctionClickOtherListener);
        }
        if (routerClick != null) {
            RouteConfig.setRouterCallback(routerClick);
        }

        // The overload taking a callback is used only when an init callback was set; otherwise the
        // overload without one is called.
        if (requestCallback != null) {
            ChipsIM.init(application, chipsIMConfig, requestCallback);
        } else {
            ChipsIM.init(application, chipsIMConfig);
        }
        // The built config is kept in the default MMKV store under the key "ChipsIMConfig" after
        // ChipsIM.init has been called.
        CpsMMKVHelper.with().putObject("ChipsIMConfig", chipsIMConfig);
        //前后台监听
        CpsForegroundCallbackRegister.with().initHelper(application);
        //群语音来电
        ChipsIM.getObserve().observeReceiveGroupVoiceMessage(GROUP_PHONE_OBSERVER, true);
    }

    /**
     * The merchant id is stored and the push account bound before the login request is made.
     */
    public void loginQds(String merchantId, ImLoginUserInfo userInfo, RequestCallback<StatusCode> requestCallback) {
        ChipsHelper.setMerchantId(merchantId);
        tencenPushSettings(userInfo);
        ChipsIM.getService().login(userInfo, requestCallback);
    }

    public void loginQdb(String merchantId, ImLoginUserInfo userInfo, RequestCallback<StatusCode> requestCallback) {
        ChipsHelper.setMerchantId(merchantId);
        tencenPushSettings(userInfo);
        ChipsIM.getService().login(userInfo, requestCallback);
    }

    /**
     * Same as the other login methods, except that the mobile number is stored instead of a
     * merchant id.
     */
    public void loginSp(String mobile, ImLoginUserInfo userInfo, RequestCallback<StatusCode> requestCallback) {
        ChipsHelper.setUserPhone(mobile);
        tencenPushSettings(userInfo);
        ChipsIM.getService().login(userInfo, requestCallback);
    }

    /**
     * Binding and tagging are both skipped when userInfo is null or has no IM user id; failures of
     * either call are only logged.
     */
    private void tencenPushSettings(ImLoginUserInfo userInfo) {
        //绑定账号
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getImUserId())) {
            CpsPushManager.bindAccounts(userInfo.getImUserId(), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    LogUtils.e("TPush", "bindAccounts  onSuccess, data:" + data + ", flag1111222:" + flag);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    LogUtils.e("TPush", "bindAccounts  onFail, data:" + data + ", code:" + errCode + ", msg111222:" + msg);
                }
            });
            String[] tags = new String[]{
                    userInfo.getAlias()
            };
            CpsPushManager.clearAndAppendTags(new HashSet<>(Arrays.asList(tags)), "clearAndAppendTags", new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    LogUtils.e("TPush", "clearAndAppendTags onSuccess, data:" + data + ", flag:" + flag);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    LogUtils.e("TPush", "clearAndAppendTags onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
                }
            });

        }
    }

    /**
     * Logs out without a caller callback; push accounts and tags are still cleared.
     */
    public void loginOut() {
        loginOut(null);
    }


    public void loginOut(RequestCallback<String> callback) {
        // The caller's callback runs first, and push clearing follows on both success and error,
        // so a failed server logout still unbinds the push account and tags.
        ChipsIM.getService().loginOut(new RequestCallback<String>() {
            @Override
            public void onSuccess(String param) {
                if (callback != null) {
                    callback.onSuccess(param);
                }
                clearTencentPush();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
                clearTencentPush();
            }
        });
    }

    /**
     * Can be called on its own without a server logout; it clears the account binding, then the
     * tags, and each result only reaches the log.
     */
    public void clearTencentPush() {
        pushClearAccounts();
        pushClearTags();
    }

    /**
     * Success is logged at info level and failure at warning level, unlike the login-side push
     * calls, which log both through LogUtils.e.
     */
    private void pushClearTags() {
        CpsPushManager.clearTags("clearTags", new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.i("TPush", "clearTags onSuccess, data:" + data + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.w("TPush", "clearTags onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        });
    }

    private void pushClearAccounts() {
        CpsPushManager.clearAccounts(new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.i("TPush", "clearAccounts onSuccess, data:" + data + ", flag:" + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.w("TPush", "clearAccounts onFail, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        });
    }
}
