/*
 * Posts chat notifications from one shared, mutable instance. Callers take it from with(), chain
 * setters for context, title, message, group id, icon and target page, and then call
 * showNotification or showNotification1. setContext must be called first, because every method
 * that posts, cancels or creates channels reads mContext. On Android O and later, showNotification
 * creates a channel group and two channels, a loud one with a bundled sound and a normal one, and
 * then posts on the channel chosen by isSystemSound. The fields keep their values between calls,
 * so anything not set again is reused.
 */
package com.altenex.chipsimsdk.utils.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.altenex.chipsimsdk.R;

/***
 * 推送通知类
 */
public class CpsNotificationHelper {

    /**
     * This is the shared instance; with() creates it lazily while holding the class lock.
     */
    private static CpsNotificationHelper cpsNotificationHelper;
    private Context mContext;
    private String title;
    private String message;
    /**
     * Serves as the next notification id and, in the two chat methods, as the PendingIntent
     * request code. It grows by one only when a notification is actually posted, so notifications
     * stack instead of replacing each other.
     */
    private int id = 1;
    private int pushIcon = R.drawable.ic_notify_img_logo;
    /**
     * Only showNotification1 reads this activity class name.
     */
    private String jumpPage = "com.renmerio.module_main.ui.main.MainActivity";
    /**
     * The two chat methods put this into the click intent's extras under the "groupId" key.
     */
    private String groupId;

    //通知分组及渠道id
    private static String CHAT = "chat";

    /**
     * CHAT_1 carries the bundled sound at maximum importance and CHAT_2 the default sound at high
     * importance; both channels join the CHAT group.
     */
    private static String CHAT_1 = "chat_1";
    private static String CHAT_2 = "chat_2";


    public synchronized static CpsNotificationHelper with() {
        if (cpsNotificationHelper == null) {
            cpsNotificationHelper = new CpsNotificationHelper();
        }
        return cpsNotificationHelper;
    }


    /**
     * Replaces the shared instance but returns this object, not the new one, so a chain of calls
     * continues on the old instance.
     */
    public CpsNotificationHelper setCpsNotificationHelper(CpsNotificationHelper cpsNotificationHelper) {
        CpsNotificationHelper.cpsNotificationHelper = cpsNotificationHelper;
        return this;
    }

    /**
     * @param importance   不低于 IMPORTANCE_MAX 时使用自定义提示音
     * @param channelGroup 分组id，为空时不加入分组
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance,
                                           String channelGroup) {
        // On O and later the system fixes a channel's sound, vibration and importance once the
        // channel exists, so calling this again with the same id does not change them.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        //添加到分组
        if (!TextUtils.isEmpty(channelGroup)) {
            channel.setGroup(channelGroup);
        }
        //添加自己的声音
        if (importance >= NotificationManager.IMPORTANCE_MAX) {
            Uri mUri = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.notify);
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(mUri, attributes);
        }
        // Both IMPORTANCE_MAX and IMPORTANCE_HIGH are above IMPORTANCE_DEFAULT, so both chat
        // channels get vibration, a badge, lights and private lockscreen visibility.
        if (importance > NotificationManager.IMPORTANCE_DEFAULT) {
            channel.enableVibration(true);
            channel.setShowBadge(true);
            channel.enableLights(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        }
        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

    }

    @TargetApi(Build.VERSION_CODES.O_MR1)
    private void createNotificationChannelGroup(String groupId, String groupName) {
        NotificationChannelGroup channelGroup = new NotificationChannelGroup(groupId, groupName);
        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannelGroup(channelGroup);
    }

    public CpsNotificationHelper setContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    /**
     * 聊天消息 强提醒通知（自定义提示音）
     */
    private void showPushChat_1() {

        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri uri = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.notify);

        //点击跳转Activity地址
        Intent intent = new Intent();

        // The click opens a fixed activity class and not jumpPage; the group id travels in the
        // extras.
        intent.setClassName(mContext, "com.renmerio.im_module.ui.activity.ChipsIMClientChatActivity");
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupId", groupId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Using the current id as the request code keeps each notification's PendingIntent
        // separate, so FLAG_UPDATE_CURRENT does not overwrite the group id of an earlier
        // notification.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder;
        // Before O there are no channels and the builder's sound, lights, vibration and priority
        // apply directly; from O onward the CHAT_1 channel settings take over.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(mContext, CHAT_1);
        } else {
            builder = new Notification.Builder(mContext);
        }
        builder.setContentText(message);
        builder.setContentTitle(title);
        builder.setSmallIcon(pushIcon);
        builder.setSound(uri);
        // The red light is on for 200 ms and off for 200 ms.
        builder.setLights(Color.RED, 200, 200);
        // The pattern {0,200,200,200,200,200} starts at once and gives three 200 ms pulses
        // separated by two 200 ms pauses.
        builder
                .setVibrate(new long[]{0, 200, 200, 200, 200, 200});
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);
        builder.setLargeIcon(
                BitmapFactory.decodeResource(mContext.getResources(), pushIcon));
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        // An empty or null title means nothing is posted, and the id then stays the same.
        if (!TextUtils.isEmpty(title)) {
            notificationManager.notify(id++, notification);
        }

    }

    /**
     * 聊天消息 普通通知（系统默认提示音）
     */
    private void showPushChat_2() {
        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        //点击跳转Activity地址
        Intent intent = new Intent();
        intent.setClassName(mContext, "com.renmerio.im_module.ui.activity.ChipsIMClientChatActivity");
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupId", groupId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent contentIntent = PendingIntent.getActivity(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(mContext, CHAT_2);
        } else {
            builder = new Notification.Builder(mContext);
        }
        builder.setContentText(message);
        builder.setContentTitle(title);
        builder.setSmallIcon(pushIcon);

        // DEFAULT_ALL asks for the default sound, vibration and lights in place of the bundled
        // sound.
        builder.setDefaults(Notification.DEFAULT_ALL);

        builder.setLights(Color.RED, 200, 200);

        builder
                .setVibrate(new long[]{0, 200, 200, 200, 200, 200});
        builder.setAutoCancel(true);

        builder.setContentIntent(contentIntent);

        builder.setLargeIcon(
                BitmapFactory.decodeResource(mContext.getResources(), pushIcon));

        // Before O the priority here is HIGH, against MAX in the loud variant.
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setWhen(System.currentTimeMillis());
        Notification notification = builder.build();
        if (!TextUtils.isEmpty(title)) {
            notificationManager.notify(id++, notification);
        }

    }


    public CpsNotificationHelper setMessage(String message) {
        this.message = message;
        return this;
    }

    public CpsNotificationHelper setGroupId(String groupId) {
        this.groupId = groupId;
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

    /**
     * 取消全部通知
     */
    public void cancelAllNotification() {
        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, including those from showNotification1.
        notificationManager.cancelAll();
    }

    public CpsNotificationHelper setJumpPage(String jumpPage) {
        this.jumpPage = jumpPage;
        return this;
    }

    public void showNotification(boolean isSystemSound) {
        // The channels are created again on every call, and repeated calls with the same ids leave
        // the existing channel settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannelGroup(CHAT, "聊天消息");
            createNotificationChannel(CHAT_1, "强提醒消息", NotificationManager.IMPORTANCE_MAX, CHAT);
            createNotificationChannel(CHAT_2, "普通消息", NotificationManager.IMPORTANCE_HIGH, CHAT);
        }
        if (isSystemSound) {
            //使用系统默认提示音
            showPushChat_2();
        } else {
            showPushChat_1();
        }
    }

    /**
     * Posts one notification that opens jumpPage, chooses its channel settings from isSystemS, and
     * returns the notification at once.
     */
    public Notification showNotification1(boolean isSystemS) {
        Uri uri = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + R.raw.notify);
        NotificationManager notificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        //点击跳转Activity地址
        Intent intent = new Intent();
        intent.setClassName(mContext, jumpPage);
        // This uses request code 0 and no flags, so a matching PendingIntent that is already
        // pending is reused as it is.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, 0);
        // The channel id depends only on isSystemS, so repeated calls reuse one of two channels.
        final String id5 = (isSystemS ? "s" : "c") + "5996773";
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(mContext, id5);
        } else {
            builder = new Notification.Builder(mContext);
        }
        builder.setContentText(message);
        builder.setContentTitle(title);
        builder.setSmallIcon(pushIcon);
        if (isSystemS) {
            builder.setDefaults(Notification.DEFAULT_ALL);

        } else {
            builder.setSound(uri);
        }
        builder.setLights(Color.RED, 200, 200);

        builder
                .setVibrate(new long[]{0, 200, 200, 200, 200, 200});
        builder.setAutoCancel(true);

        builder.setContentIntent(contentIntent);

        builder.setLargeIcon(
                BitmapFactory.decodeResource(mContext.getResources(), pushIcon));
        // The builder only stores the channel id, so it is enough for the channel to exist before
        // notify runs. The channel has a green light and no badge, and it gets the bundled sound
        // only when isSystemS is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(id5, "安卓10a", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            //设置指示灯的颜色
            notificationChannel.setLightColor(Color.GREEN);
            //设置不显示角标（默认是显示角标的）
            notificationChannel.setShowBadge(false);

            if (!isSystemS) {
                //设置声音的
                notificationChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            }
            notificationManager.createNotificationChannel(notificationChannel);
        }
        builder.setPriority(Notification.PRIORITY_HIGH);
        final Notification notification = builder.build();

        if (!TextUtils.isEmpty(title)) {
             // new Handler() binds to the calling thread's Looper, so this method must run on a
             // thread that has one. The post happens one second later and uses the value of id at
             // that moment.
             new Handler().postDelayed(new Runnable() {
                 @Override
                 public void run() {
                     notificationManager.notify(id++, notification);
                 }
             },1000);
        }
        // When this returns, the notification may not be posted yet, and it is never posted if the
        // title is empty.
        return notification;

    }


}
