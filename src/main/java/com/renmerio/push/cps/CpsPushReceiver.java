/*
 * Receives JPush broadcasts, logs each one by its action, and keeps the app icon badge in step
 * with incoming notifications. onReceive first dumps every extra through printBundle, then
 * branches on the intent action. Only the notification-received and notification-opened branches
 * change state, through the static counter num that they pass to
 * PushManagerHelper.setBadgeNumPush. Opening a notification routes to the main screen and sets the
 * count back to zero.
 */
package com.renmerio.push.cps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.renmerio.push.utils.PushManagerHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CpsPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    /**
     * Static so the count carries over between broadcasts, since each onReceive may run on a new
     * receiver instance.
     */
    public static int num = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception below, including one from a null extras bundle, is caught and dropped, so
        // a bad broadcast ends handling without leaving onReceive.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before any action check, so the extras of every broadcast are
            // logged whatever its action.
            LogUtils.e("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            String push_json = bundle.getString("cn.jpush.android.EXTRA");
            LogUtils.d("=====>push_json:" + push_json);
            Map map = JSON.parseObject(push_json, HashMap.class);
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // Only non-MIUI devices increment here; for example, three notifications in a row
                // give a badge of 1, 2, then 3, while on MIUI the badge is set to whatever num
                // already holds.
                if (!PushManagerHelper.isMIUI()) {
                    num++;
                }
                Logger.d(TAG, "推送消息数量" + num);
                PushManagerHelper.setBadgeNumPush(context, num);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // Routes to the main screen with selectedIndex 3, then resets num together with
                // the badge, so the next notification counts from 1 again.
                ARouter.getInstance().build("/main/android/main").withInt("selectedIndex", 3).navigation();
                num = 0;
                PushManagerHelper.setBadgeNumPush(context, 0);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the connection extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key adds one line; int and boolean keys use typed getters so their values print
        // correctly, and EXTRA is expanded field by field.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA adds no line at all.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // For example, an EXTRA of {"a":"1","b":"2"} adds two lines: "[a - 1]" and "[b
                    // - 2]", each under key cn.jpush.android.EXTRA.
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; lines already built remain and the loop moves
                    // on to the next key.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Every other key is formatted through the untyped Bundle.get value.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
