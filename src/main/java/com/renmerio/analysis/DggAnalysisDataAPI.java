package com.renmerio.analysis;

import android.app.Application;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

import org.json.JSONObject;

/**
 * Thin wrapper around SensorsDataAPI. Each call goes to whatever instance
 * SensorsDataAPI.sharedInstance() returns at that moment; DggAnalysisSdk starts that instance.
 */
public class DggAnalysisDataAPI {

    private static DggAnalysisDataAPI instance;
    private static Application mContext;

    /**
     * Creates the single instance lazily on first call. This class keeps no state of its own.
     */
    public static DggAnalysisDataAPI getInstance() {
        if (null == instance) {
            instance = new DggAnalysisDataAPI();
        }
        return instance;
    }

    /**
     * 添加一个自定义事件
     * eventName 事件名称
     * properties 事件的属性
     */
    public void track(String eventName, JSONObject properties) {
        // A null event name is dropped silently. Empty names and null properties are still passed
        // through.
        if (null != eventName) {
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        }
    }

    /**
     * 设置通用属性。
     * properties 要设定的通用属性
     */
    public void registerSuperProperties(JSONObject properties) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    /**
     * 直接设置用户属性。如果已存在，则覆盖；否则，新创建
     * properties 用户属性
     */
    public void profileSet(JSONObject properties) {
        SensorsDataAPI.sharedInstance().profileSet(properties);
    }

    /**
     * 对指定的用户属性值进行累加
     * property 用户属性名称
     * value 要修改的值
     */
    public void profileSet(String property, Number value) {
        SensorsDataAPI.sharedInstance().profileIncrement(property, value);
    }

    /**
     * 对指定的用户属性数组类型新增元素，如果用户属性已经存在，则增加元素，不存在，则新创建
     * property 用户属性名称
     * value 要增加的值
     */
    public void profileAppend(String property, String value) {
        SensorsDataAPI.sharedInstance().profileAppend(property, value);
    }

    /**
     * 删除用户所有属性，参数不使用
     */
    public void profile_delete(String property, Number value) {
        SensorsDataAPI.sharedInstance().profileDelete();
    }

    /**
     * 追踪 App 安装事件
     * channels : 下载渠道，不为空时作为 DownloadChannel 属性上报
     */

    public void trackAppInstall(String channels) {
        try {
            // The object is created even when channels is null, so the install event is still
            // sent, just without DownloadChannel.
            JSONObject properties = new JSONObject();
            if (channels != null) {
                properties.put("DownloadChannel", channels);
            }
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            // Any exception, including a JSONException from put, is printed and swallowed. In that
            // case trackAppInstall is never reached and the caller is not told.
            e.printStackTrace();
        }
    }


    /**
     * 追踪 App 安装事件
     * 并且可以设置事件属性
     * properties 事件属性
     */
    public void trackAppInstall(JSONObject properties) {
        // Unlike the String overload, there is no try/catch here, and properties are passed as
        // given.
        SensorsDataAPI.sharedInstance().trackAppInstall(properties);
    }

    /**
     * 用于在 App 内用户关联业务系统用户
     * loginId 用户的唯一标识
     */
    public void login(String loginId) {
        SensorsDataAPI.sharedInstance().login(loginId);
    }

    /**
     * 忽略指定 fragment 的自动埋点采集
     * fragment 要忽略采集的 fragment
     */
    public void ignoreAutoTrackFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    /**
     * 忽略指定 fragment 数组
     * listName 要忽略的 fragment
     */
    public void ignoreAutoTrackFragments(List<Class<?>> listName) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(listName);
    }

    /**
     * 忽略指定 class 的自动埋点采集
     * activity 要忽略采集的 Activity 类
     */
    public void ignoreAutoTrackActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    /**
     * 忽略集合里面的 classes 采集
     * activities 要忽略的 Activity 的集合
     */
    public void ignoreAutoTrackActivities(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
    }

    /**
     * 忽略指定的 View
     * view 忽略一个 View 自动采集点击事件
     */
    public void ignoreView(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    /**
     * 忽略指定类型的 view 的点击事件
     * viewName 要忽略的 viewType
     */
    public void ignoreViewType(Class viewName) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewName);
    }

    /**
     * 给 View 添加属性
     * view 要绑定属性的 view
     * properties 自定义 view 属性
     */
    public void setViewProperties(View view, JSONObject properties) {
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
    }

    /**
     * 删除 itemId 对应 item 的属性
     * itemType 用户自定义的 item 分类
     * itemId item 的唯一 ID
     */
    public void itemDelete(String itemType, String itemId) {
        SensorsDataAPI.sharedInstance().itemDelete(itemType, itemId);
    }

    /**
     * 设置 itemId 对应 item 的属性
     * itemType 用户自定义的 item 分类
     * itemId item 的唯一 ID
     * properties item 的属性
     */
    public void itemSet(String itemType, String itemId, JSONObject properties) {
        SensorsDataAPI.sharedInstance().itemSet(itemType, itemId, properties);
    }
}
