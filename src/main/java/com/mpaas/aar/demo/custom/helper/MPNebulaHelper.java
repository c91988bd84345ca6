/*
 * Installs this module's custom Nebula views and registers one JS bridge plugin for the action
 * names it should receive. setTitleView supplies the navigation bar and option menu factories.
 * register sets up the analysis hooks and the error page, stores the caller's handler and event
 * names in static fields, appends a fixed list of built-in actions, and registers MyJSApiPlugin
 * for the combined list. The environment string and the handler are static state that other code
 * reads after these calls.
 */
package com.mpaas.aar.demo.custom.helper;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebula.provider.H5ErrorPageView;
import com.alipay.mobile.nebula.provider.H5ViewProvider;
import com.alipay.mobile.nebula.provider.TinyOptionMenuViewProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebula.view.AbsTinyOptionMenuView;
import com.alipay.mobile.nebula.view.H5NavMenuView;
import com.alipay.mobile.nebula.view.H5PullHeaderView;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.view.H5WebContentView;
import com.mpaas.aar.demo.custom.MyJSApiPlugin;
import com.mpaas.aar.demo.custom.analysis.AnalysisHelper;
import com.mpaas.aar.demo.custom.util.CpsH5BridgeContext;
import com.mpaas.aar.demo.custom.view.H5ErrorPageViewImpl;
import com.mpaas.aar.demo.custom.view.TinyNavigationBar;
import com.mpaas.aar.demo.custom.view.TinyOptionMenuView;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.ArrayList;
import java.util.List;

/**
 * MP 自定义H5CP
 */
public class MPNebulaHelper {

    /**
     * Holds the environment name; it stays "debug" until initEnvironment replaces it, and any
     * string is accepted as is.
     */
    public static String mEnvironment = "debug";

    public static void initEnvironment(String env) {
        mEnvironment = env;
    }

    /**
     * Set by register; null until register has run.
     */
    public static MPEventHandler impEventHandler;
    /**
     * Replaced with a new list on each register call: the caller's events come first, then the
     * built-in action names.
     */
    public static List<String> mpEvents;

    /**
     * Passes its arguments unchanged to MyJSApiPlugin.sendBridgeResult.
     */
    public static void sendBridgeResult(H5BridgeContext bridgeContext, JSONObject verify, String resultStr) {
        MyJSApiPlugin.sendBridgeResult(bridgeContext, verify, resultStr);
    }

    /**
     * 设置NavigationBar
     */
    public static void setTitleView() {
        // This provider supplies only the title view; the other three factory methods return null.
        MPNebula.setCustomViewProvider(new H5ViewProvider() {
            @Override
            public H5TitleView createTitleView(Context context) {
                H5TitleView titleView = new TinyNavigationBar(context);
                return titleView;
            }

            @Override
            public H5NavMenuView createNavMenu() {
                return null;
            }

            @Override
            public H5PullHeaderView createPullHeaderView(Context context, ViewGroup viewGroup) {
                return null;
            }

            @Override
            public H5WebContentView createWebContentView(Context context) {
                return null;
            }
        });
        // The option menu provider is registered under the class name of
        // TinyOptionMenuViewProvider, and each createView call builds a new TinyOptionMenuView.
        H5Utils.setProvider(TinyOptionMenuViewProvider.class.getName(), new TinyOptionMenuViewProvider() {
            @Override
            public AbsTinyOptionMenuView createView(Context context) {

                return new TinyOptionMenuView(context);
            }
        });
    }

    /**
     * events must not be null, since ArrayList.addAll throws NullPointerException on a null
     * collection. Names are not deduplicated, so a caller event that matches a built-in name
     * appears twice in the registered list.
     */
    public static void register(MPEventHandler handler, List<String> events) {
        // 注册统计分析相关事件
        AnalysisHelper.lifeCycleByMapss();
        AnalysisHelper.mpassActivityWindowFocus();
        AnalysisHelper.mpassMPLogger();
        AnalysisHelper.mpassReportLaunchTime();
        AnalysisHelper.mpassAnalysisDataString();
        // The error page provider is registered under the H5ErrorPageView class name, with one
        // shared H5ErrorPageViewImpl instance.
        H5Utils.setProvider(H5ErrorPageView.class.getName(), new H5ErrorPageViewImpl());

        MPNebulaHelper.impEventHandler = handler;
        mpEvents = new ArrayList<>();
        mpEvents.addAll(events);
        mpEvents.add("getLoginUserInfo");// 获取登录用户信息
        mpEvents.add("userLogin");// 用户登录
        mpEvents.add("scanQrcode");// 扫描二维码
        mpEvents.add("jumpRouter");//页面跳转
        mpEvents.add("photoSelect");//图片选择
        mpEvents.add("dgggetDeviceInfo");//设备参数
        mpEvents.add("IMRedirect");//跳转聊天
        mpEvents.add("callDehors");//跳转外部应用
        mpEvents.add("updateMessageShareData");//微信分享参数
        mpEvents.add("updateTimelineShareData");//微信朋友圈参数
        mpEvents.add("sp_uploadFiles");//上传文件
        mpEvents.add("sp_refreshApp");//返回工作台并刷新
        mpEvents.add("exitApp");//返回工作台
        mpEvents.add("sp_isShowNav");//展示隐藏导航栏
        mpEvents.add("sp_jumpHiddenNav"); //跳转隐藏底部导航栏的页面
        mpEvents.add("sp_previewFiles");//打开文件
        mpEvents.add("sp_downFiles");//下载附件
        mpEvents.add("sp_updateOutLine");//更新在离线状态
        mpEvents.add("sp_updateTinyApp");//更新小程序
        mpEvents.add("sp_previewPhoto");//查看图片
        mpEvents.add("sp_previewVideo");//播放视频
        mpEvents.add("sp_savePhoto");//保存图片
        mpEvents.add("sp_saveVideo");//保存视频
        mpEvents.add("sp_debugTinyApp");//小程序设置debug
        mpEvents.add("sp_exitAPPAll");//退出小程序
        mpEvents.add("sp_customNavigationBar");//自定义Navigation
        mpEvents.add("h5PageShouldLoadUrl");//控制跳转页面
        mpEvents.add("sp_externalPermission");//获取外部权限
        mpEvents.add("sp_statusBarColor");//设置状态栏颜色
        mpEvents.add("sp_datePicker");//日期
        mpEvents.add("cps_defultPoint");//事件埋点
        mpEvents.add("cps_trackTimerEnd"); // 计时埋点结束
        mpEvents.add("cps_trackTimerStart"); // 计时埋点开始
        mpEvents.add("sp_returnParamsChanner");//传参通道
        mpEvents.add("sp_trackBackEndCode");
        mpEvents.add("sp_getAppVersion");//获取app当前版本
        mpEvents.add("sp_checkVersion");//检测版本
        mpEvents.add("sp_landscape");//横屏
        mpEvents.add("sp_searchMap");//调起地图App
        mpEvents.add("sp_mapNavigation");//调起地图导航
        mpEvents.add("refreshCard");//刷新单个docker
        mpEvents.add("sp_nativeStorage");//数据存储
        mpEvents.add("IMOpenAndSendMsg");//打开聊天并发送消息
        mpEvents.add("updateWorkMessageShareData");//企业微信分享

        // The array is sized to the list, so toArray fills it in place, and every name collected
        // above is passed in one registration call.
        MPNebula.registerH5Plugin(MyJSApiPlugin.class.getName(), "",
                "page", mpEvents.toArray(new String[mpEvents.size()]));

    }

    /**
     * Receives an action name and its bridge context; register stores the implementation in
     * impEventHandler.
     */
    public interface MPEventHandler {
        void eventHandler(String action, CpsH5BridgeContext context);
    }
}
