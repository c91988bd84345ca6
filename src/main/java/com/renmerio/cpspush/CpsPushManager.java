/*
 * Static pass-throughs to the Tencent push SDK for local notifications, account and tag binding,
 * showing notifications while the app is in front, and the launcher badge. The account, tag and
 * foreground-display calls use the application context from DGGUtils.getApp(), so callers pass no
 * context. The local-notification and badge calls use the context the caller gives. Account and
 * tag results come back through the XGIOperateCallback the caller supplies.
 */
package com.renmerio.cpspush;

import android.content.Context;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.Set;

import net.altenex.dggutil.DGGUtils;

/**
 * 腾讯推送（TPNS）的封装：本地通知、账号与标签绑定、前台通知开关和角标
 */
public class CpsPushManager {

    public static void setLocalNotification(Context context, XGLocalMessage message) {
        XGPushManager.addLocalNotification(context, message);
    }

    public static void bindAccounts(String account, XGIOperateCallback callback) {
        XGPushManager.bindAccount(DGGUtils.getApp(), account, callback);
    }

    public static void clearAccounts(XGIOperateCallback callback) {
        XGPushManager.clearAccounts(DGGUtils.getApp(), callback);
    }

    public static void clearAndAppendTags(Set<String> tags, String operateName, XGIOperateCallback callback) {
        // The SDK takes the operation name before the tag set, the reverse of this wrapper's
        // parameter order; the given set replaces the device's current tags.
        XGPushManager.clearAndAppendTags(DGGUtils.getApp(), operateName, tags, callback);
    }

    public static void clearTags(String operateName, XGIOperateCallback callback) {
        XGPushManager.clearTags(DGGUtils.getApp(), operateName, callback);
    }

    public static void queryTags(String operateName, XGIOperateCallback callback) {
        XGPushManager.queryTags(DGGUtils.getApp(), operateName, callback);
    }

    /**
     * 应用在前台时是否弹出通知
     */
    public static void enableShowInMsg(boolean show) {
        XGPushConfig.enableShowInMsg(DGGUtils.getApp(), show);
    }

    public static void setBadgeNumPush(Context context, int num) {
        XGPushManager.setBadgeNum(context, num);
    }
}
