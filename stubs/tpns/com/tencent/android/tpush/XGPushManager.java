// Stand-in for Tencent TPNS's XGPushManager (a push service, not served by a registry). There is no push server: local
// notifications are posted through the system NotificationManager (tapping one opens the activity it names, or the
// app), and accounts, tags and the badge number are kept in memory; every operation answers onSuccess.
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class XGPushManager {
    private static final String CHANNEL_ID = "tpns_local";
    private static final Set<String> accounts = new LinkedHashSet<>();
    private static final Set<String> tags = new LinkedHashSet<>();
    private static int badgeNum;

    public static void addLocalNotification(Context context, XGLocalMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent;
        if (message.getAction_type() == 1 && message.getActivity() != null && !message.getActivity().isEmpty()) {
            intent = new Intent().setClassName(context, message.getActivity());
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent();
            }
        }
        for (Map.Entry<String, Object> entry : message.getCustomContent().entrySet()) {
            intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, message.getNotificationId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon
                        : android.R.drawable.stat_notify_chat)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // The notification is posted at once and the message type is never consulted. The real
        // TPNS instead schedules a local message for the date and time set on it, which this
        // stub's message has no fields for.
        manager.notify(message.getNotificationId(), builder.build());
    }

    public static void cancelNotifaction(Context context, int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    public static void cancelAllNotifaction(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void bindAccount(Context context, String account, XGIOperateCallback callback) {
        accounts.add(account);
        callback.onSuccess(account, 0);
    }

    public static void clearAccounts(Context context, XGIOperateCallback callback) {
        accounts.clear();
        callback.onSuccess(null, 0);
    }

    public static Set<String> getAccounts() {
        return accounts;
    }

    public static void clearAndAppendTags(Context context, String operateName, Set<String> newTags,
                                          XGIOperateCallback callback) {
        tags.clear();
        tags.addAll(newTags);
        callback.onSuccess(operateName, 0);
    }

    public static void clearTags(Context context, String operateName, XGIOperateCallback callback) {
        tags.clear();
        callback.onSuccess(operateName, 0);
    }

    /** Answers the tags held, joined with commas. */
    public static void queryTags(Context context, String operateName, XGIOperateCallback callback) {
        callback.onSuccess(String.join(",", tags), 0);
    }

    public static void setBadgeNum(Context context, int num) {
        badgeNum = num;
    }

    public static int getBadgeNum() {
        return badgeNum;
    }
}
