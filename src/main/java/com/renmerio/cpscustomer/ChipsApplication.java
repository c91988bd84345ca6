/*
 * Sets up the app process in three stages, and every stage reads the shared DomainConfig
 * singleton. attachBaseContext wraps the base context attach in QAPM begin/end markers and turns
 * off automatic push start. onCreate fills DomainConfig before anything else reads it, then sets
 * up the router, MMKV, HTTP, toasts and screen auto-sizing. init() runs the SDK setup: QAPM or the
 * HDMonitor1 monitor depending on isR, the mPaaS framework and database, the IM module and push,
 * and analytics. Only in the main process does it hand map, file preview, OSS, scan, share and pay
 * setup to the network IO executor, and it starts login on the calling thread.
 */
package com.renmerio.cpscustomer;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bytedance.applog.AppLog;
import com.renmerio.basemodule.executors.AppExecutors;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.bytedance.OnVolcanoListener;
import com.renmerio.cpsmap.MapInit;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.immodeule.util.CpsApplicationUtil;
import com.renmerio.lib_common.CommonApplication;
import com.renmerio.lib_common.CpsApplicationInit;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.init.AutoSizeInit;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_pay.PayClient;
import com.renmerio.lib_share.ShareConfig;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.preview.FileConfig;
import com.renmerio.preview.FilePreview;
import com.renmerio.preview.share.FileShareConfig;
import com.renmerio.service.ChipsProviderFactory;
import com.dalmevia.mpaas.utils.CpsMPaasInitHelper;
import com.altenex.cp_scan.scanhelper.ScanHelper;
import com.altenex.dggdokit.HDMonitor1;
import com.altenex.library.RxHttpUtils;
import com.altenex.library.utils.DeviceUtil;
import com.altenex.osshelper.OssConfig;
import com.altenex.osshelper.OssHelper;
import com.mpaas.aar.demo.custom.room.DBMpaasManager;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.mmkv.MMKV;
import com.tencent.qapmsdk.QAPM;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;

import java.util.HashMap;
import java.util.concurrent.Executor;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.DGGUtils;
import net.altenex.dggutil.LogUtils;

import org.json.JSONObject;

public class ChipsApplication extends CommonApplication implements CpsApplicationInit {


    @Override
    protected void attachBaseContext(Context base) {
        // The begin and end markers sit on either side of super.attachBaseContext, so QAPM's
        // instrumentation covers the whole attach.
        QAPMAppInstrumentation.attachBaseContextBeginIns(base);
        super.attachBaseContext(base);
        // Push is not started on its own here; init() starts it explicitly through the IM
        // provider's initPush.
        XGPushConfig.setAutoInit(false);
        QAPMAppInstrumentation.attachBaseContextEndIns();
    }

    /**
     * Gathers the device model and Android ID, then registers them with the app id, version name
     * and fixed values as QAPM properties under numeric keys, and opens a single stable-mode
     * scene. Only init() calls this, and only when DomainConfig.isR() is true.
     */
    private void initQAPM() {
        String model = DeviceUtil.getDeviceMode();
        String did = DomainConfig.with().getAndroidID();

        LogUtils.i("model===" + model + " deviceId==" + did);

        // 自定义App上报信息 将范例中值换为app对应的信息
        QAPM.setProperty(108, did);
        QAPM.setProperty(304, model);
        QAPM.setProperty(109, getInstance());
        QAPM.setProperty(101, DomainConfig.with().getPropertyKeyAppId());
        QAPM.setProperty(202, Float.valueOf("1.0"));
        QAPM.setProperty(203, Integer.valueOf(7));
        QAPM.setProperty(103, DomainConfig.with().getVersionName());
        QAPM.setProperty(205, false);
        QAPM.setProperty(102, "sp_qapm_r");
        QAPM.setProperty(105, QAPM.LevelInfo);

        // 开启应用性能 默认每次启动开启一个场景
        QAPM.beginScene("SCENE_ALL", QAPM.ModeStable);
    }

    @Override
    public void onCreate() {
        QAPMAppInstrumentation.applicationCreateBeginIns();
        // initDomain runs before super.onCreate and before initARouter reads isDebug, so both see
        // the release settings, with debug set to false.
        initDomain();
        super.onCreate();
        initARouter(DomainConfig.with().isDebug());

        // An exception from any of these four setups is caught and dropped, so the setups after it
        // in the block are skipped while app creation carries on.
        try {
            MMKV.initialize(this);
            RxHttpUtils.getInstance().init(this);
            CpsToastUtils.init(this);
            AutoSizeInit.initAutoSize(this);
        } catch (Exception e) {

        }
        QAPMAppInstrumentation.applicationCreateEndIns();
    }

    /**
     * Returns at once when isR is true, since QAPM handles that case in init(). Otherwise it
     * starts HDMonitor1 only if an instance exists and is not already monitoring, so calling this
     * again does not restart it.
     */
    private void startPerformance() {
        if (DomainConfig.with().isR()) {
            return;
        }

        if (HDMonitor1.getInstance() != null) {
            if (!HDMonitor1.getInstance().isMonitoring()) {
                HDMonitor1.getInstance().start(getInstance());
            }
        }

    }

    private void initAnalysisSdk() {
        try {

            // Passes the AB test id string resource and the apply mall code set in initDomain to
            // the Volcano SDK, then sets an empty header map.
            CpsAnalysis.initVolcanoSdk(this, ResourcesHelper.getString(R.string.ab_test_id), DomainConfig.with().getApplyMallCode());
            AppLog.setHeaderInfo(new HashMap<String, Object>(0));
            CpsAnalysis.volcanoListener(new OnVolcanoListener() {
                @Override
                public void onVolcano(JSONObject config) {
                    // When no "strategy" value is configured, the default "strategyA" applies and
                    // isAbTest becomes false. A value other than strategyA or strategyB leaves the
                    // flag as it was.
                    String result = AppLog.getAbConfig(/* 唯一标识 */ "strategy", /* 默认值 */ "strategyA");
                    if ("strategyA".equals(result)) {
                        GlobalConfiguration.isAbTest = false;
                    }

                    if ("strategyB".equals(result)) {
                        GlobalConfiguration.isAbTest = true;
                    }
                }
            });


        } catch (Exception e) {
            LogUtils.e(e);
        }

    }

    private void initShareConfig() {
        ShareConfig.with().setWechatId(DomainConfig.with().getWechatId());
        DGGUtils.init(this);
    }

    /**
     * Builds the OSS settings from CpsConstant values and saves them under the "OssConfig" key
     * before OssHelper is set up with them. COS is then set up with the same base URL, system code
     * and secret in the "ap-chengdu" region.
     */
    private void initOssConfig() {
        OssConfig ossConfig = OssConfig.Build()
                .setBucketName(CpsConstant.getBucketName())
                .setEndPoint(CpsConstant.getEndPoint())
                .setServerCallbackUrl(CpsConstant.getAppBaseUrl())
                .setSecret(CpsConstant.getSysSecret())
                .setSysCode("crisps-app")
                .setExt("");
        CpsMMKVHelper.with().putObject("OssConfig", ossConfig);

        OssHelper.getInstance().ossInit(this, ossConfig, true);
        CpsMPaasInitHelper.initCos("test-crisps-APP_ID_PLACEHOLDER",
                CpsConstant.getAppBaseUrl(),
                "crisps-app",
                CpsConstant.getSysSecret(),
                "ap-chengdu",
                this);
    }

    /**
     * Every setter writes to the same DomainConfig singleton. The log switch and router logging
     * follow isDebug, so with debug false both are off.
     */
    private void initDomain() {
        DomainConfig.with()
                .setDomain("release");
        DomainConfig.with()
                .setVersionCode(2023111612); // 内部更新的版本code
        DomainConfig.with()
                .setApplyMallCode("APPLY_TREASURE");
        DomainConfig.with()
                .setVersionName("3.3.5");//版本名称
        DomainConfig.with()
                .setVersionNumCode("3.3.5");
        DomainConfig.with()
                .setDebug(false);
        DomainConfig.with()
                .setAppName(getString(R.string.resources_app_name));//app名称
        DomainConfig.with().setAppModuleName("dggApp");//moduleName
        LogUtils.getConfig().setLogSwitch(DomainConfig.with().isDebug());
        DGGRouter.getInstance().setOpenLog(DomainConfig.with().isDebug());
    }


    private String getAppName() {
        return getString(R.string.resources_app_name);
    }

    private void initScan() {
        // Uses the same "crisps-app" system code and system secret as the OSS and COS setup.
        ScanHelper.getInstance().init("crisps-app", CpsConstant.getSysSecret(), "106972");
    }

    @Override
    public void init() {

        initHttp();

        try {
            // QAPM runs only when isR is true, and startPerformance returns early in exactly that
            // case, so each launch uses at most one of the two monitors.
            if (DomainConfig.with().isR()) {
                initQAPM();
            }
            CpsMPaasInitHelper.initQuinoxlessFramework(getInstance());

            //自定义初始化数据库
            DBMpaasManager.getInstance().init(getInstance());

            ChipsProviderFactory.getMpaasProvider();//初始化
            startPerformance();
            ChipsProviderFactory.getImProvider().initIMModule();
            ChipsProviderFactory.getImProvider().initPush();
            initAnalysisSdk();
            // The four setup groups below go to the network IO executor instead of running inline.
            // Login setup stays on the calling thread, after the tasks are handed off.
            if (CpsApplicationUtil.isMainProcess(this)) {
                Executor executor = AppExecutors.getInstance().networkIO();
                executor.execute(() -> {
                    ChipsProviderFactory.getImProvider().initPush();
                    initAnalysisSdk();
                });
                executor.execute(() -> {
                    MapInit.getInstance().initMap(getInstance());
                    CpsToastUtils.init(getInstance());
                    FileShareConfig.with().setWechatId(DomainConfig.with().getWechatId());
                    FilePreview.init(getInstance());
                    FileConfig config = new FileConfig(5);
                    FilePreview.setConfig(config);

                });
                executor.execute(() -> {
                    initOssConfig();
                    initScan();
                });
                executor.execute(() -> {
                    initShareConfig();
                    PayClient.init(DomainConfig.with().getWechatId());
                });
                ChipsProviderFactory.getLoginProvider().initLogin(this);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
