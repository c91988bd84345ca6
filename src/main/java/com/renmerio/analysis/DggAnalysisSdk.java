package com.renmerio.analysis;

import android.app.Application;
import android.text.TextUtils;

import com.renmerio.lib_common.CpsConstant;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class DggAnalysisSdk {

  private static DggAnalysisSdk instance;
  private static Application mContext;

  /**
   * Lazy singleton. mContext is static, so it keeps the last Application passed to either init
   * method.
   */
  public static DggAnalysisSdk getInstance() {
    if (null == instance) {
      instance = new DggAnalysisSdk();
    }
    return instance;
  }

  /**
   * 初始化采集Sdk
   * context 上下文
   * runtimeEnv   TEST 测试环境  RELEASE  生产环境
   * isOpenAutoTrack  是否开启自动埋点   true为开启自动埋点  false 　不开启自动埋点
   * isOpenLog  是否开启日志
   */
  public void initAnalysisSDK(Application context, RuntimeEnvEnum runtimeEnv,
                              boolean isOpenAutoTrack, boolean isOpenLog) {
    // A null context makes init a silent no-op and leaves the Sensors SDK unstarted.
    if (context == null) {
      return;
    }
    this.mContext = context;
    initSensorsSDK(context, runtimeEnv, isOpenAutoTrack, isOpenLog);
  }

  /**
   *
   * context 上下文
   * projectKey   项目 key，为空时不初始化
   * runtimeEnv   生产环境默认为‘production’，测试环境为’default‘
   * isOpenAutoTrack  是否开启自动埋点
   * isOpenLog  是否开启日志
   */
  public void initAnalysisSDK(Application context, String projectKey, RuntimeEnvEnum runtimeEnv,
                              boolean isOpenAutoTrack, boolean isOpenLog) {

    if (context == null) {
      return;
    }

    // A null or empty projectKey also skips init. The key is not used beyond this check; the
    // server project depends only on runtimeEnv.
    if (TextUtils.isEmpty(projectKey)) {
      return;
    }

    this.mContext = context;
    initSensorsSDK(context, runtimeEnv, isOpenAutoTrack, isOpenLog);
  }

    /**
     * 初始化数据采集
     * @param context
     * @param runtimeEnv
     */
    private void initSensorsSDK(Application context, RuntimeEnvEnum runtimeEnv, boolean isOpenAutoTrack, boolean isOpenLog) {

        final String SA_SERVER_URL;
        //表示当前是测试环境
        if (runtimeEnv.equals(RuntimeEnvEnum.TEST)) {
            SA_SERVER_URL = CpsConstant.getAppBaseUrl() + "/sa?project=default";
        } else {
            SA_SERVER_URL = CpsConstant.getAppBaseUrl() + "/sa?project=production";
        }

        //初始化神策sdk
        SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL);

        // When false, no auto-track event types are configured here.
        if (isOpenAutoTrack) {
            saConfigOptions.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK |
                    SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN |
                    SensorsAnalyticsAutoTrackEventType.APP_START |
                    SensorsAnalyticsAutoTrackEventType.APP_END);
        }

        if (isOpenLog) {
            saConfigOptions.enableLog(true);
        }

        // All options must be set before startWithConfigOptions reads them. The sharedInstance
        // call after it relies on that start having happened.
        saConfigOptions.enableJavaScriptBridge(true);
        saConfigOptions.enableVisualizedAutoTrack(true);
        // 开启点击图
        saConfigOptions.enableHeatMap(true);

        // 初始化神策配置
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

        // 采集 Fragment 页面浏览事件
        SensorsDataAPI.sharedInstance(context).trackFragmentAppViewScreen();

    }


}
