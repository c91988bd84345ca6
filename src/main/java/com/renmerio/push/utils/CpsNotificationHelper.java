/*
 * Builds and posts one local notification through a fluent builder. The setters fill in title,
 * message, icon and target activity, and showNotification puts them together. Tapping the
 * notification opens the activity named by jumpPage. On Android O and later a channel is created
 * before posting. The notification is posted only when a title is set, but the built object is
 * returned either way.
 */
package com.renmerio.push.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.renmerio.push.R;

public class CpsNotificationHelper {
    private Context mContext;
    private String message;
    private String title;
    @DrawableRes
    private int pushIcon = R.drawable.ic_notify_img_logo;
    /**
     * Fully qualified activity class name, resolved inside this context's package by setClassName
     * when the notification is shown.
     */
    private String jumpPage = "com.renmerio.module_main.ui.main.MainActivity";

    public CpsNotificationHelper(Context context) {
        this.mContext = context;
    }

    public CpsNotificationHelper setMessage(String message) {
        this.message = message;
        return this;
    }

    public CpsNotificationHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    public CpsNotificationHelper setPushIcon(int pushIcon) {
        this.pushIcon = pushIcon;
        return this;
    }

    public CpsNotificationHelper setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
        return this;
    }

    public Notification showNotification(){
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent();
        intent.setClassName(mContext, jumpPage);
        // Request code 0 with no flags means an existing matching PendingIntent for the same
        // target is reused.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
        Notification.Builder nb;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel id must match the one created below, or an O+ notification refers to a
            // channel that is not registered.
            nb = new Notification.Builder(mContext, "5996773");
        } else {
            nb = new Notification.Builder(mContext);
        }
        nb.setContentText(message);
        nb.setContentTitle(title);
        nb.setSmallIcon(pushIcon);
        //设置默认声音、震动、灯光
        nb.setDefaults(Notification.DEFAULT_ALL);
        //闪光
        nb.setLights(Color.RED, 200, 200);
        //设置无声音
        nb.setSound(Uri.parse(""));
        //设置震动
        long [] pattern = {0,200,200,200,200,200};
        // The pattern waits 0 ms, then alternates 200 ms on and 200 ms off, giving three 200 ms
        // pulses over 1000 ms.
        nb.setVibrate(pattern);
        //设置Notification被点击后消失
        nb.setAutoCancel(true);
        nb.setContentIntent(contentIntent);
        //设置高优先级
        nb.setPriority(Notification.PRIORITY_HIGH);
        nb.setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), pushIcon));
        // From Android O the channel's settings govern importance, lights and sound; the builder's
        // defaults, lights, sound and priority take effect only below O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("5996773", "安卓10a",
                    NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);//是否会有灯光
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mChannel.setLightColor(Color.GREEN);
            }
            mChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(mChannel);
        }
        Notification n = nb.build();
        if (!TextUtils.isEmpty(title)) {
            // Fixed id 1 means each posted notification replaces the previous one; with a null or
            // empty title nothing is posted, yet the built Notification is still returned.
            notificationManager.notify(1, n);
        }
        return n;
    }
}
