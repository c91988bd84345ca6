/*
 * Shows a floating reminder window for customer conversations that need a "strong reminder", and
 * marks the related conversation and messages as handled. On start, once
 * PermissionUtils.checkPermission passes, it loads the conversations returned by
 * queryRecentContactByP2PIsStrongRemind and shows or appends them, but only while the user's
 * IM_USER_StrongReminder setting is open. While running, it observes recent-contact updates and
 * runs each one through a chain of nested asynchronous checks: conversation kind, sender type,
 * message class, handled flag, the configured time range, other messages in that range and the
 * contact's current state. Only after all of these pass does it show the window, play a sound and
 * write the handled flags. The static isShowWindow flag decides between creating the window and
 * appending to it, and onDestroy undoes what onCreate set up.
 */
package com.renmerio.im_module.widget.window;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.model.SettingContent;
import com.renmerio.im.basesdk.model.UserSettingMsg;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.imuikit.utils.CpsForegroundBackgroundHelper;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im_module.ClientType;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.imuikit.utils.CommonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.Calendar;
import java.util.List;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ToastUtils;

/**
 * A started, non-bound service; as a WindowUtil.OnPermissionListener it turns permission requests
 * into a broadcast.
 */
public class WindowShowService extends Service implements WindowUtil.OnPermissionListener {
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, which for a Service
     * is the main thread; it is used only for the 300 ms delayed append in isStrongRemind.
     */
    private Handler mhandler = new Handler();
    /**
     * Static, so it is shared by every instance of the service. While false, the next qualifying
     * data goes through setData or setDatas and then showWindow; once true, data is only appended.
     * This class sets it to true and never sets it back to false.
     */
    public static boolean isShowWindow = false;
    /**
     * Assigned in onCreate and used inside the anonymous callbacks, where "this" would refer to
     * the callback object rather than the service; it is passed as the Context for
     * MediaPlayer.create and showWindow.
     */
    WindowShowService instance;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Plays the R.raw.notify sound. MediaPlayer.create returns null when it cannot prepare the
     * resource, so each use checks for null; onDestroy releases it and clears it.
     */
    MediaPlayer mMediaPlayer;

    @Override
    public void onCreate() {
        // The observer is registered here with true and unregistered in onDestroy with false, so
        // updates are handled only during the service's lifetime and the registration does not
        // outlive it.
        super.onCreate();
        instance = this;
        ChipsIM.getObserve().observeRecentContact(recentContactObserver, true);
        mMediaPlayer = MediaPlayer.create(instance, R.raw.notify);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without the permission nothing is queried or shown, but the start still returns the
        // default result of the superclass.
        if (PermissionUtils.checkPermission(getApplicationContext())) {
            ChipsIM.getService().queryRecentContactByP2PIsStrongRemind(new RequestCallback<List<RecentContact>>() {
                @Override
                public void onSuccess(List<RecentContact> serviceList) {
                    // The settings are read from the locally stored record of the current user,
                    // which callers reach through getBaseUserMsgDb; the flagged conversations are
                    // used only after this second query succeeds.
                    ChipsIM.getService().getBaseUserMsgDb(new RequestCallback<IMUserInfo>() {
                        @Override
                        public void onSuccess(IMUserInfo imUserInfo) {
                            if (imUserInfo != null) {
                                String userSetting = imUserInfo.getUserSetting();
                                // A null user record or an empty settings string ends the flow
                                // silently, and the window is not shown.
                                if (EmptyUtil.strIsNotEmpty(userSetting)) {
                                    LogUtils.e("isStrongRemind收到消息userSetting=" + userSetting);
                                    try {
                                        // The settings are a JSON array of UserSettingMsg.
                                        // Malformed JSON throws, and the exception is caught
                                        // below, so nothing is shown in that case.
                                        List<UserSettingMsg> userSettingMsgList = CommonUtils.getGson().fromJson(
                                                userSetting, new TypeToken<List<UserSettingMsg>>() {
                                                }.getType());
                                        for (UserSettingMsg userSettingMsg : userSettingMsgList) {
                                            // Only entries of type IM_USER_StrongReminder matter.
                                            // If several such entries exist, each one is
                                            // processed, and every open one may show or append the
                                            // same list again.
                                            if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {

                                                if (userSettingMsg.getSettingContent() != null) {
                                                    // The setting content is itself a JSON string, so it
                                                    // is parsed a second time into SettingContent.
                                                    SettingContent contentBean =
                                                            CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                                                    LogUtils.e("isStrongRemind收到消息isOpenRemind=" + contentBean.isOpenRemind());
                                                    if (contentBean.isOpenRemind()) {
                                                        // A null or empty list of flagged conversations
                                                        // leaves the window untouched even when reminders
                                                        // are open.
                                                        if (serviceList != null && serviceList.size() > 0) {

                                                            // For example, with the flag false and three flagged
                                                            // conversations, all three go in at once through
                                                            // setDatas and then showWindow. With the flag
                                                            // already true, the same three are appended one at a
                                                            // time.
                                                            if (!isShowWindow) {
                                                                isShowWindow = true;

                                                                WindowUtil.getInstance().setDatas(serviceList);
                                                                WindowUtil.getInstance().showWindow(instance);
                                                            } else {
                                                                for (RecentContact recentContact : serviceList) {
                                                                    WindowUtil.getInstance().appendData(recentContact);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Parse failures and exceptions thrown by the window calls
                                        // are printed and then swallowed, so the service keeps
                                        // running.
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // Errors from loading the settings are ignored here. In isStrongRemind,
                        // the same failure shows a toast.
                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        }

        // The service's return value is whatever Service.onStartCommand returns by default; the
        // logic above does not change it.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Every recent-contact change pushed by the IM observer is sent through the strong-reminder
     * checks.
     */
    private Observer<RecentContact> recentContactObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(final RecentContact data) {
            isStrongRemind(data);
        }
    };

    /**
     * 是否开启强提醒
     */
    private void isStrongRemind(final RecentContact data) {
        if (!PermissionUtils.checkPermission(getApplicationContext())) {
            return;
        }
        //只处理 groupType 为 2 的会话
        if (data.getGroupType() != 2) {
            return;
        }
        // Conversations that cannot be replied to never trigger a reminder.
        if (!data.canReply()) {
            return;
        }
        if (ImModuleConfig.getInstance().getClientType() == ClientType.SP) {//供应商端不处理
            return;
        }
        ///查询谁发的消息，用户的类型，是客户才需要开启
        ChipsIM.getService().queryUserInfo(data.getGroupId(), data.getLastMsgSenderId(), new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo imUserInfo) {
                LogUtils.e("isStrongRemind收到消息谁发的=" + data.getLastMsgSenderId() + "用户类型=" + imUserInfo.getImUserType());
                // The string comparison is null-safe, so a missing user type counts as not a
                // customer and stops the flow.
                boolean isCustomer = "ORDINARY_USER".equals(imUserInfo.getImUserType());
                if (!isCustomer) {
                    return;
                }
                // The check is made against the stored copy of the conversation's last message,
                // not against the summary carried by the contact.
                ChipsIM.getService().queryMessageByMsgId(data.getLastMsgId(), new RequestCallback<IMMessage>() {
                    @Override
                    public void onSuccess(IMMessage message) {
                        LogUtils.e("isStrongRemind收到消息(消息是否已经处理)getIsStrongRemindDeal=" + message.getIsStrongRemindDeal());
                        // Only messages of class 5 can trigger a reminder.
                        if (message.getMsgClass() != 5) {
                            return;
                        }
                        // A handled flag of 1 means this message has already produced a reminder
                        // or been absorbed by one, so repeated events for it stop here.
                        if (message.getIsStrongRemindDeal() == 1) {
                            return;
                        }
                        //获取强提醒设置，时间段
                        ChipsIM.getService().getBaseUserMsgDb(new RequestCallback<IMUserInfo>() {
                            @Override
                            public void onSuccess(IMUserInfo imUserInfo) {
                                if (imUserInfo != null) {
                                    String userSetting = imUserInfo.getUserSetting();
                                    if (EmptyUtil.strIsNotEmpty(userSetting)) {
                                        LogUtils.e("isStrongRemind收到消息userSetting=" + userSetting);
                                        try {
                                            List<UserSettingMsg> userSettingMsgList = CommonUtils.getGson().fromJson(
                                                    userSetting, new TypeToken<List<UserSettingMsg>>() {
                                                    }.getType());
                                            for (UserSettingMsg userSettingMsg : userSettingMsgList) {
                                                if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                                                    if (userSettingMsg.getSettingContent() != null) {
                                                        SettingContent contentBean = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                                                        LogUtils.e("isStrongRemind收到消息isOpenRemind=" + contentBean.isOpenRemind());
                                                        // The settings are parsed exactly as in
                                                        // onStartCommand; only an open
                                                        // IM_USER_StrongReminder entry continues to the
                                                        // time-range check.
                                                        if (contentBean.isOpenRemind()) { // 是否打开强提醒
                                                            // Both calendars start at the current moment, so an
                                                            // empty begin or end time leaves that bound at "now"
                                                            // rather than at a configured time.
                                                            Calendar calendarBegin = Calendar.getInstance();
                                                            Calendar calendarEnd = Calendar.getInstance();
                                                            String remindBeginTime = contentBean.getRemindBeginTime();
                                                            String remindEndTime = contentBean.getRemindEndTime();
                                                            if (EmptyUtil.strIsNotEmpty(remindBeginTime)) {
                                                                // The time must be "H:mm"-style text. For example,
                                                                // "09:30" gives today at 09:30:00.000. Text without
                                                                // a colon or with a non-number part throws, and the
                                                                // catch below ends the flow.
                                                                calendarBegin.set(Calendar.HOUR_OF_DAY, Integer.parseInt(remindBeginTime.split(":")[0]));
                                                                calendarBegin.set(Calendar.MINUTE, Integer.parseInt(remindBeginTime.split(":")[1]));
                                                                calendarBegin.set(Calendar.SECOND, 0);
                                                                calendarBegin.set(Calendar.MILLISECOND, 0);
                                                            }
                                                            if (EmptyUtil.strIsNotEmpty(remindEndTime)) {
                                                                calendarEnd.set(Calendar.HOUR_OF_DAY, Integer.parseInt(remindEndTime.split(":")[0]));
                                                                calendarEnd.set(Calendar.MINUTE, Integer.parseInt(remindEndTime.split(":")[1]));
                                                                calendarEnd.set(Calendar.SECOND, 0);
                                                                calendarEnd.set(Calendar.MILLISECOND, 0);
                                                            }
                                                            // The message time comes from the contact's last
                                                            // message timestamp in epoch milliseconds.
                                                            Calendar msgCalendar = Calendar.getInstance();
                                                            msgCalendar.setTimeInMillis(data.getLastMsgTime());
                                                            LogUtils.e("isStrongRemind收到消息消息是否在时间段内1=" + msgCalendar.after(calendarBegin));
                                                            LogUtils.e("isStrongRemind收到消息消息是否在时间段内2=" + msgCalendar.before(calendarEnd));
                                                            LogUtils.e("isStrongRemind收到消息未读消息数量=" + data.getUnReadNum());
                                                            LogUtils.e("isStrongRemind收到消息强提醒togglebutton开关时间=" + contentBean.getOperationTime());
                                                            LogUtils.e("isStrongRemind收到消息强提醒开始时间=" + calendarBegin.getTimeInMillis() + "强提醒结束时间=" + calendarEnd.getTimeInMillis());
                                                            LogUtils.e("isStrongRemind收到消息强提醒消息时间=" + data.getLastMsgTime() + "消息内容" + data.getLastContent());
                                                            // The bounds are strict. For a range of 09:00 to
                                                            // 18:00, a message at exactly 09:00:00.000 passes,
                                                            // one at 08:59 stops here, and one at 18:01 stops at
                                                            // the next check. Because both bounds fall on
                                                            // today's date, a message from yesterday at 10:00 is
                                                            // before today's 09:00 and is skipped.
                                                            if (msgCalendar.before(calendarBegin)) {
                                                                return;
                                                            }
                                                            if (msgCalendar.after(calendarEnd)) {
                                                                return;
                                                            }
                                                            //查询当前时间段内的消息，有已处理的，则把当前消息也更新为已处理
                                                            ChipsIM.getService().queryMessageAfterBeforeTime(data.getReceiveId(),
                                                                    contentBean.getOperationTime() > calendarBegin.getTimeInMillis() ? contentBean.getOperationTime() : calendarBegin.getTimeInMillis()
                                                                    , calendarEnd.getTimeInMillis(), new RequestCallback<List<IMMessage>>() {

                                                                        @Override
                                                                        public void onSuccess(List<IMMessage> beanList) {
                                                                            LogUtils.e("isStrongRemind收到消息", "时间段内第" + beanList.size() + "条消息" + data.getLastContent()+"--getLastMsgTime"+data.getLastMsgTime()
                                                                            +"---getLastTime"+data.getLastTime());
                                                                            // With an empty result, the handled flag stays false
                                                                            // and the class-5 flag stays true, so the flow
                                                                            // continues to the contact lookup.
                                                                            boolean iStrongRemindDeal = false;
                                                                            boolean msgClass5 = true;
                                                                            for (IMMessage imMessageBean : beanList) {
                                                                                LogUtils.e("isStrongRemind收到消息", "遍历消息内容" +imMessageBean.getContent()
                                                                                        +"-----iStrongRemindDeal="+imMessageBean.getIsStrongRemindDeal());
                                                                                if (imMessageBean.getMsgClass() != 5) {
                                                                                    msgClass5 = false;
                                                                                }
                                                                                // The loop stops at the first handled message. Any
                                                                                // non-class-5 message after that point is never
                                                                                // seen, but this branch returns before the class-5
                                                                                // flag is read.
                                                                                if (imMessageBean.getIsStrongRemindDeal() == 1) {
                                                                                    iStrongRemindDeal = true;
                                                                                    break;
                                                                                }
                                                                            }
                                                                            LogUtils.e("isStrongRemind收到消息", "iStrongRemindDeal=" + iStrongRemindDeal);
                                                                            // Only one reminder is raised per range: if any
                                                                            // message in it was already handled, this message is
                                                                            // marked handled too, and no window or sound
                                                                            // follows.
                                                                            if (iStrongRemindDeal) {
                                                                                ChipsIM.getService().updateStrongRemindDeal(1, data.getLastMsgId());
                                                                                return;
                                                                            }
                                                                            LogUtils.e("isStrongRemind收到消息", "msgClass5=" + msgClass5);
                                                                            // A single message in the range whose class is not 5
                                                                            // stops the reminder without marking anything
                                                                            // handled, so a later event can try again.
                                                                            if (!msgClass5) {
                                                                                return;
                                                                            }
                                                                            // The conversation is looked up again by receiver
                                                                            // id, to read its current reminder and status flags.
                                                                            ChipsIM.getService().queryOnlyContactByP2PUser(data.getReceiveId(), new RequestCallback<RecentContact>() {
                                                                                @Override
                                                                                public void onSuccess(RecentContact recentContact) {

                                                                                    LogUtils.e("isStrongRemind收到消息getIsStrongRemind=" + recentContact.getIsStrongRemind() + "getCurrentConversationStatus=" + recentContact.getCurrentConversationStatus());
                                                                                    // A contact already flagged as strongly reminded is
                                                                                    // left alone, so the same conversation does not
                                                                                    // produce a second window.
                                                                                    if (recentContact.getIsStrongRemind() == 1) {
                                                                                        return;
                                                                                    }
                                                                                    // When the conversation's current status is 1, the
                                                                                    // message is marked handled without any window or
                                                                                    // sound.
                                                                                    if (recentContact.getCurrentConversationStatus() == 1) {
                                                                                        ChipsIM.getService().updateStrongRemindDeal(1, data.getLastMsgId());
                                                                                        return;
                                                                                    }
                                                                                    // The first qualifying contact creates the window.
                                                                                    // Later ones are appended after 300 ms on the
                                                                                    // main-thread handler rather than right away.
                                                                                    if (!isShowWindow) {
                                                                                        isShowWindow = true;
                                                                                        WindowUtil.getInstance().setData(data);
                                                                                        WindowUtil.getInstance().showWindow(instance);
                                                                                    } else {
                                                                                        mhandler.postDelayed(new Runnable() {
                                                                                            @Override
                                                                                            public void run() {
                                                                                                WindowUtil.getInstance().appendData(data);
                                                                                            }
                                                                                        }, 300);

                                                                                    }
                                                                                    // The sound plays only when
                                                                                    // CpsForegroundBackgroundHelper reports false, the
                                                                                    // player still exists and it is not already playing;
                                                                                    // this last condition keeps a burst of events from
                                                                                    // restarting the sound.
                                                                                    if (!CpsForegroundBackgroundHelper.with().isCpsForegroundBackground() && mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
                                                                                        mMediaPlayer.start();
                                                                                    }
                                                                                    // Flagging the contact makes the check above stop
                                                                                    // future events for this conversation. The message
                                                                                    // flags make the checks on the last message's
                                                                                    // handled flag and on handled messages in the range
                                                                                    // stop later events for these messages.
                                                                                    ChipsIM.getService().updateStrongRemind(1, data.getGroupId(), data.getReceiveId());
                                                                                    ChipsIM.getService().updateStrongRemindDeal(1, data.getLastMsgId());
                                                                                    // Every message found in the range is marked too, so
                                                                                    // a later message in the same range finds a handled
                                                                                    // one and is absorbed without a new reminder.
                                                                                    for (IMMessage imMessageBean : beanList) {
                                                                                        ChipsIM.getService().updateStrongRemindDeal(1, imMessageBean.getMsgId());
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onError(int code, String msg) {

                                                                                }
                                                                            });
                                                                        }

                                                                        @Override
                                                                        public void onError(int code, String msg) {

                                                                        }
                                                                    });
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // This is the only error path in the chain that is shown to the
                                // user; it displays the message from the settings query.
                                ToastUtils.showShort(msg);
                            }
                        });

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
            }

            @Override
            public void onError(int code, String msg) {

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The window is dismissed first. Then the observer is removed so no further events start
        // new query chains.
        WindowUtil.getInstance().dismissWindow();
        ChipsIM.getObserve().observeRecentContact(recentContactObserver, false);
        if (mMediaPlayer != null) {
            // The player is released and set to null. Callbacks still running after destruction
            // then fail the null check at the sound step instead of calling start on a released
            // player.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

    }

    @Override
    public void showPermissionDialog() {
        // No dialog is shown by the service itself. It only sends a broadcast with the action
        // "window_broad_cast" and no extras, and leaves the reaction to whatever receiver handles
        // that action.
        Intent intent = new Intent("window_broad_cast");
        sendBroadcast(intent);
    }
}
