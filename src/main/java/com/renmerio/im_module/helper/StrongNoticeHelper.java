/*
 * Decides, for one incoming or synced chat message, whether to open a floating strong-reminder
 * window, post a local notification, or only play a sound. Both entry points first filter the
 * message by client type, sender, creation day, read state and message class. They then chain
 * asynchronous service calls: a conversation lookup, the sender's user info, the current user's
 * stored settings parsed from JSON, and a query of the sender's messages inside the configured
 * reminder time span. isStrongRemind writes the static fields message and contact, and the two
 * notification builders read them later, so the builders describe whichever message and
 * conversation were stored last. isShowWindow records that the window is open, so later hits
 * append to it, and strongRemindList fills the window from stored conversations when the reminder
 * setting is on.
 */
package com.renmerio.im_module.helper;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.model.SettingContent;
import com.renmerio.im.basesdk.model.UserSettingMsg;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.imuikit.utils.CpsForegroundBackgroundHelper;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im_module.ClientType;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.widget.window.WindowUtil;
import com.renmerio.imuikit.utils.CommonUtils;
import com.altenex.chipsimsdk.utils.push.PushSoundHelper;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.android.tpush.XGLocalMessage;

import java.util.Calendar;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.TimeUtils;

/**
 * 描述：强提醒帮助类
 * 项目名称：chips
 */
public class StrongNoticeHelper {
    /**
     * Last message passed to isStrongRemind, including ones it then filters out. notificationShow
     * and notificationShowNotice read its sender name, mention list and current user id. The field
     * is overwritten on every call, so a callback that finishes late builds its text from the
     * newest stored message.
     */
    private static IMMessage message;
    /**
     * Conversation from the last successful lookup in isStrongRemind. It decides the notification
     * title and whether the mention text can be used. isStrongRemindSync never sets it.
     */
    private static RecentContact contact;
    /**
     * Set to true when this class first shows the reminder window. While it is true, matching
     * conversations are appended to the open window and no new window is opened. Nothing in this
     * class sets it back to false.
     */
    public static boolean isShowWindow = false;
    private static RecentContact mRecentContact;

    /**
     * Builds a local notification for the stored message, or only plays the push sound when the
     * app's notifications are disabled. A value of true means silent in both cases. Nothing
     * happens unless CpsForegroundBackgroundHelper reports true.
     */
    private static void notificationShow(boolean value) {

        // The top activity is the context for the notification manager, the push manager and the
        // sound helper.
        Activity mActivity = ActivityUtils.getTopActivity();
        if (CpsForegroundBackgroundHelper.with().isCpsForegroundBackground()) {
            // Checks whether notifications are enabled for the app. If they are off, the else
            // branch below falls back to the sound alone.
            boolean isEnabled = NotificationManagerCompat.from(mActivity).areNotificationsEnabled();
            if (isEnabled) {
                XGLocalMessage localMessage2 = new XGLocalMessage();

                String sender = message.getSenderName();
                // The mention text is used only when all of these hold: the message has mentions,
                // the stored conversation has group type 3, the current user id is non-empty, and
                // the mentions contain "all" or that id. For example, ait ["all"] in a
                // group-type-3 conversation gives "<sender>在群里@了您". Every other case gets the
                // generic text.
                if (message != null && message.getAit().size() > 0) {
                    if (contact != null
                            && contact.getGroupType() == 3
                            && !TextUtils.isEmpty(message.getCurrentUserId())) {
                        if (message.getAit().contains("all") || message.getAit().contains(message.getCurrentUserId())) {
                            localMessage2.setContent(sender + "在群里@了您");
                        } else {
                            localMessage2.setContent("您收到一条新的消息");
                        }
                    } else {
                        localMessage2.setContent("您收到一条新的消息");
                    }
                } else {
                    localMessage2.setContent("您收到一条新的消息");
                }

                //群标题显示群名称，单聊标题固定为"消息"
                if (contact == null || contact.getGroupType() != 3) {
                    localMessage2.setTitle("消息");
                } else {
                    localMessage2.setTitle(contact.getGroupName());
                }
                // A value of true leaves the ring unset. A value of false names the raw sound
                // resource "notify".
                if (value) {
                    //不需要声音
                } else {
                    localMessage2.setRing_raw("notify");
                }
                localMessage2.setSmall_icon("small_icon");

                localMessage2.setIcon_res("123456");

                // Posts the built message through the push manager, using the top activity as
                // context.
                CpsPushManager.setLocalNotification(mActivity, localMessage2);

            } else {
                // Notifications are disabled, so nothing is posted. Only a non-silent call plays
                // the app's push sound.
                if (value) {
                    //不需要声音
                } else {
                    //后台播放应用提示音
                    PushSoundHelper.get(mActivity).playPushSound();
                }
            }
        }
    }

    /**
     * Mention-only form of notificationShow. While notifications are enabled, it posts only when
     * the stored message mentions "all" or the current user in a group-type-3 conversation, and
     * any other message produces nothing. When notifications are disabled, it uses the same sound
     * fallback as notificationShow.
     */
    private static void notificationShowNotice(boolean value) {

        Activity mActivity = ActivityUtils.getTopActivity();
        if (CpsForegroundBackgroundHelper.with().isCpsForegroundBackground()) {
            boolean isEnabled = NotificationManagerCompat.from(mActivity).areNotificationsEnabled();
            if (isEnabled) {
                XGLocalMessage localMessage2 = new XGLocalMessage();
                localMessage2.setSmall_icon("small_icon");
                localMessage2.setIcon_res("123456");

                String sender = message.getSenderName();
                if (message != null && message.getAit().size() > 0) {
                    if (contact != null
                            && contact.getGroupType() == 3
                            && !TextUtils.isEmpty(message.getCurrentUserId())) {
                        if (message.getAit().contains("all") || message.getAit().contains(message.getCurrentUserId())) {
                            localMessage2.setContent(sender + "在群里@了您");
                            //群标题显示群名称，单聊标题固定为"消息"
                            if (contact.getGroupType() != 3) {
                                localMessage2.setTitle("消息");
                            } else {
                                localMessage2.setTitle(contact.getGroupName());
                            }
                            if (value) {
                                //不需要声音
                            } else {
                                localMessage2.setRing_raw("notify");
                            }
                            CpsPushManager.setLocalNotification(mActivity, localMessage2);
                        }
                    }
                }


            } else {
                if (value) {
                    //不需要声音
                } else {
                    //后台播放应用提示音
                    PushSoundHelper.get(mActivity).playPushSound();
                }
            }
        }
    }

    /**
     * Loads the conversations stored with the strong-reminder flag, then the current user's
     * settings. It shows them only when an IM_USER_StrongReminder entry has content, that
     * content's open flag is true, and the list is non-empty. An error from either service call is
     * ignored, and nothing is shown.
     */
    public static void strongRemindList() {
        // Captured before the asynchronous calls, so the window attaches to the activity that was
        // on top when this method was called, not when the callbacks run.
        final Activity activity = ActivityUtils.getTopActivity();

        ChipsIM.getService().queryRecentContactByP2PIsStrongRemind(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> value) {

                ChipsIM.getService().getBaseUserMsgDb(new RequestCallback<IMUserInfo>() {
                    @Override
                    public void onSuccess(IMUserInfo userInfo) {
                        if (userInfo != null) {
                            String userSetting = userInfo.getUserSetting();
                            if (EmptyUtil.strIsNotEmpty(userSetting)) {
                                try {
                                    // userSetting is a JSON array of setting entries. Each entry's
                                    // content is itself a JSON string, parsed a second time into
                                    // SettingContent. A malformed string or a null list element
                                    // throws, the exception is caught below, and no window is
                                    // shown.
                                    List<UserSettingMsg> userSettingMsgList = CommonUtils.getGson().fromJson(userSetting, new TypeToken<List<UserSettingMsg>>() {
                                    }.getType());
                                    for (UserSettingMsg userSettingMsg : userSettingMsgList) {
                                        if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                                            if (userSettingMsg.getSettingContent() != null) {
                                                SettingContent contentBean = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                                                if (contentBean.isOpenRemind()) {
                                                    if (value != null && value.size() > 0) {
                                                        if (!isShowWindow) {
                                                            isShowWindow = true;
                                                            // setDatas loads the whole list before the window is
                                                            // first shown. If the window is already open, the
                                                            // else branch appends the conversations one by one.
                                                            WindowUtil.getInstance().setDatas(value);
                                                            WindowUtil.getInstance().showWindow(activity);

                                                        } else {
                                                            for (RecentContact recentContact : value) {
                                                                WindowUtil.getInstance().appendData(recentContact);
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any parse failure is printed and swallowed, so the window
                                    // simply stays unchanged.
                                    e.printStackTrace();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });


            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });

    }

    /**
     * 判断是否是强提醒 刚接收到的消息
     *
     * @param data
     */
    public static void isStrongRemind(final IMMessage data) {
        // new Handler() binds to the calling thread's looper. This method must therefore run on a
        // thread that has one, and the delayed appends below run on that thread.
        final Handler mhandler = new Handler();
        // Stored before the early returns, so even a message that is filtered out replaces the one
        // the notification builders read.
        message = data;
        final Activity activity = ActivityUtils.getTopActivity();
        // Each of these returns ends the call with no notification and no sound. They cover the SP
        // client type, the current user's own messages, messages not created today, messages
        // already read by the current user, and messages whose class is not 5.
        if (ImModuleConfig.getInstance().getClientType() == ClientType.SP) {
            return;
        }
        if (data.getSender().equals(ChipsIMSDK.getUserId())) {
            return;
        }
        if (!TimeUtils.isToday(data.getCreateTime())) {
            return;
        }
        if (data.getReadList().contains(ChipsIMSDK.getUserId())) {
            return;
        }
        if (data.getMsgClass() != 5) {
            return;
        }
        // Looks up the conversation by the message's group id. Everything after this runs in the
        // callbacks, and a lookup error posts a silent notification.
        ChipsIM.getService().getConversationInfo(data.getGroupId(), new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(final RecentContact recentContact) {
                if (recentContact == null) {
                    return;
                }

                // Stored before any branch, so every notification posted from here on takes its
                // title and mention check from this conversation.
                contact = recentContact;
                //会话状态为1时不弹强提醒窗口
                if (recentContact.getCurrentConversationStatus() == 1) {
                    if (recentContact.getGroupType() != 2) {
                        notificationShowNotice(true);
                    }
                    return;
                }

                mRecentContact = recentContact;
                //已强提醒过，只发普通通知
                if (recentContact.getIsStrongRemind() == 1) {
                    notificationShow(true);
                    return;
                }
                // The window needs every one of these checks to pass: the conversation can reply,
                // the floating-window permission is granted, the receive type is 2, the sender's
                // user type is "ORDINARY_USER", the reminder setting is open, the message time is
                // inside the span, and no sender message in the span is already dealt. Almost
                // every failed check posts a silent notification instead.
                if (recentContact.canReply()) {
                    //权限判断
                    if (PermissionUtils.checkPermission(activity)) {
                        //接收类型判断
                        if (data.getReceiveType() == 2) {
                            ChipsIM.getService().queryUserInfo(data.getGroupId(), data.getSender(), new RequestCallback<IMUserInfo>() {
                                @Override
                                public void onSuccess(IMUserInfo value) {
                                    // Only senders whose user type is "ORDINARY_USER" go on to the
                                    // settings check. Every other sender gets a silent
                                    // notification.
                                    boolean isCustomer = "ORDINARY_USER".equals(value.getImUserType());
                                    if (isCustomer) {
                                        ChipsIM.getService().getBaseUserMsgDb(new RequestCallback<IMUserInfo>() {
                                            @Override
                                            public void onSuccess(IMUserInfo userInfo) {
                                                if (userInfo != null) {
                                                    String userSetting = userInfo.getUserSetting();
                                                    if (EmptyUtil.strIsNotEmpty(userSetting)) {
                                                        LogUtils.e("isStrongRemind收到消息userSetting=" + userSetting);
                                                        try {
                                                            // Becomes true once any IM_USER_StrongReminder entry
                                                            // with content is found. If none is found, a single
                                                            // silent notification is posted after the loop.
                                                            boolean hasReminderSetting = false;
                                                            List<UserSettingMsg> userSettingMsgList = CommonUtils.getGson().fromJson(userSetting, new TypeToken<List<UserSettingMsg>>() {
                                                            }.getType());
                                                            for (UserSettingMsg userSettingMsg : userSettingMsgList) {
                                                                if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                                                                    if (userSettingMsg.getSettingContent() != null) {
                                                                        hasReminderSetting = true;
                                                                        SettingContent contentBean = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                                                                        if (contentBean.isOpenRemind()) {
                                                                            // Both calendars start at the current instant and
                                                                            // keep today's date. Only the hour and minute from
                                                                            // an "HH:mm" setting are applied, so an empty begin
                                                                            // or end time leaves that bound at now. For example,
                                                                            // with begin "09:00" and end "18:00", a message from
                                                                            // 12:30 today passes, while one from 08:59 fails the
                                                                            // begin check and gets a silent notification.
                                                                            Calendar calendarBegin = Calendar.getInstance();
                                                                            Calendar calendarEnd = Calendar.getInstance();
                                                                            String remindBeginTime = contentBean.getRemindBeginTime();
                                                                            String remindEndTime = contentBean.getRemindEndTime();
                                                                            if (EmptyUtil.strIsNotEmpty(remindBeginTime)) {
                                                                                // A time string without a colon, or with a
                                                                                // non-numeric part, throws here. The exception is
                                                                                // caught below and turned into a silent
                                                                                // notification.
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
                                                                            Calendar msgCalendar = Calendar.getInstance();
                                                                            msgCalendar.setTimeInMillis(data.getCreateTime());
                                                                            // Calendar.before and after compare millisecond
                                                                            // instants, so a message created exactly at the
                                                                            // begin or end time counts as inside the span.
                                                                            if (msgCalendar.before(calendarBegin)) {
                                                                                notificationShow(true);
                                                                                return;
                                                                            }
                                                                            if (msgCalendar.after(calendarEnd)) {
                                                                                notificationShow(true);
                                                                                return;
                                                                            }
                                                                            // The query starts at the later of the setting's
                                                                            // operation time and the begin time, and ends at the
                                                                            // end time. For example, with begin 09:00 and an
                                                                            // operation time of 10:15 today, it covers 10:15 to
                                                                            // the end time, so sender messages from before the
                                                                            // setting changed are not counted.
                                                                            ChipsIM.getService().queryMessageAfterBeforeTime(data.getSender(),
                                                                                    (contentBean.getOperationTime() > calendarBegin.getTimeInMillis() ? contentBean.getOperationTime() : calendarBegin.getTimeInMillis()),
                                                                                    calendarEnd.getTimeInMillis(), new RequestCallback<List<IMMessage>>() {
                                                                                        @Override
                                                                                        public void onSuccess(List<IMMessage> imMessages) {
                                                                                            // Any message whose class is not 5 clears msgClass5.
                                                                                            // The first message flagged as dealt sets
                                                                                            // iStrongRemindDeal and stops the loop, so messages
                                                                                            // after it are not checked for class, and the dealt
                                                                                            // case takes precedence below.
                                                                                            boolean iStrongRemindDeal = false;
                                                                                            boolean msgClass5 = true;
                                                                                            for (IMMessage imessage : imMessages) {
                                                                                                if (imessage.getMsgClass() != 5) {
                                                                                                    msgClass5 = false;
                                                                                                }
                                                                                                if (imessage.getIsStrongRemindDeal() == 1) {
                                                                                                    iStrongRemindDeal = true;
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                            // A message in this span was already handled, so
                                                                                            // this one is only marked as dealt and gets a silent
                                                                                            // notification. This keeps it to one window per
                                                                                            // span.
                                                                                            if (iStrongRemindDeal) {
                                                                                                ChipsIM.getService().updateStrongRemindDeal(1, data.getMsgId());
                                                                                                notificationShow(true);
                                                                                                return;
                                                                                            }
                                                                                            // A message of another class in the span blocks the
                                                                                            // window. An empty query result leaves both flags at
                                                                                            // their defaults and falls through to open the
                                                                                            // window.
                                                                                            if (!msgClass5) {
                                                                                                notificationShow(true);
                                                                                                return;
                                                                                            }

                                                                                            //弹出强提醒窗口，已显示时追加
                                                                                            if (!isShowWindow) {
                                                                                                isShowWindow = true;
                                                                                                // The conversation is loaded and the window attached
                                                                                                // to the activity captured at the start of
                                                                                                // isStrongRemind. If the window is already open, the
                                                                                                // conversation is appended after 500 ms through the
                                                                                                // handler.
                                                                                                WindowUtil.getInstance().setData(recentContact);
                                                                                                WindowUtil.getInstance().showWindow(activity);
                                                                                            } else {
                                                                                                mhandler.postDelayed(new Runnable() {
                                                                                                    @Override
                                                                                                    public void run() {
                                                                                                        WindowUtil.getInstance().appendData(recentContact);
                                                                                                    }
                                                                                                }, 500);
                                                                                            }

                                                                                            // Posts a notification with sound alongside the
                                                                                            // window.
                                                                                            notificationShow(false);

                                                                                            // When the flag is false, notificationShow above
                                                                                            // does nothing, so the sound is played here
                                                                                            // directly. When it is true, the sound comes with
                                                                                            // the notification.
                                                                                            if (!CpsForegroundBackgroundHelper.with().isCpsForegroundBackground()) {
                                                                                                //后台播放应用提示音
                                                                                                PushSoundHelper.get(activity).playPushSound();
                                                                                            }

                                                                                            // Flags the conversation as strong-reminded, so its
                                                                                            // next message takes the silent branch in the
                                                                                            // conversation callback. Also marks this message and
                                                                                            // every queried message as dealt. None of these
                                                                                            // calls has a callback, so their results are not
                                                                                            // checked.
                                                                                            ChipsIM.getService().updateStrongRemind(1, data.getGroupId(), data.getSender());
                                                                                            ChipsIM.getService().updateStrongRemindDeal(1, data.getMsgId());
                                                                                            for (IMMessage imessage : imMessages) {
                                                                                                ChipsIM.getService().updateStrongRemindDeal(1, imessage.getMsgId());
                                                                                            }
                                                                                        }

                                                                                        @Override
                                                                                        public void onError(int code, String errorMsg) {
                                                                                            // If the span query fails, a silent notification is
                                                                                            // posted and the window is not opened.
                                                                                            notificationShow(true);
                                                                                        }
                                                                                    });
                                                                            // Skips the rest of this entry. The notification for
                                                                            // this message now comes only from the query
                                                                            // callback. If no entry has the
                                                                            // IM_USER_StrongReminder type with content, a silent
                                                                            // notification is posted after the loop.
                                                                            continue;
                                                                        } else {
                                                                            // The reminder is switched off, so a silent
                                                                            // notification is posted. The loop keeps going, so
                                                                            // each further matching entry can post another one.
                                                                            notificationShow(true);
                                                                        }

                                                                    }
                                                                }
                                                            }
                                                            // Covers setting lists that are empty or have no
                                                            // IM_USER_StrongReminder entry with content.
                                                            if (!hasReminderSetting) {
                                                                notificationShow(true);
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            // A parse failure posts a silent notification, just
                                                            // like a missing setting.
                                                            notificationShow(true);
                                                        }

                                                    } else {
                                                        // An empty setting string has no reminder
                                                        // configuration, so only a silent notification is
                                                        // posted.
                                                        notificationShow(true);
                                                    }

                                                } else {
                                                    //没有用户设置信息用以提醒
                                                    notificationShow(true);
                                                }

                                            }

                                            @Override
                                            public void onError(int code, String errorMsg) {
                                                // A failure to load the user's settings falls back
                                                // to a silent notification.
                                                notificationShow(true);
                                            }
                                        });
                                    } else {
                                        // Senders who are not ordinary users get a normal silent
                                        // notification.
                                        notificationShow(true);
                                    }
                                }

                                @Override
                                public void onError(int code, String errorMsg) {
                                    // If the sender lookup fails, a silent notification is still
                                    // posted.
                                    notificationShow(true);
                                }
                            });
                        } else {
                            // A receive type other than 2 never opens a window.
                            notificationShow(true);
                        }
                    } else {
                        //消息通知
                        notificationShow(true);
                    }
                } else {
                    //消息通知
                    notificationShow(true);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Even if the conversation lookup fails, the message still gets a silent
                // notification, using whatever contact was stored before.
                notificationShow(true);
            }
        });
    }

    /**
     * 判断是否是强提醒 同步消息
     *
     * @param data
     */
    public static void isStrongRemindSync(final IMMessage data) {

        // Same decision for synced messages, but every failed check or error ends silently, with
        // no notification posted anywhere in this path. The permission and receive-type checks run
        // before any asynchronous call, and the conversation is fetched last, by sender. This
        // method neither reads nor writes the static message and contact fields.
        final Handler mhandler = new Handler();
        // Captured now, so the window later attaches to the activity that was on top at call time.
        final Activity activity = ActivityUtils.getTopActivity();
        if (ImModuleConfig.getInstance().getClientType() == ClientType.SP) {
            return;
        }
        if (data.getSender().equals(ChipsIMSDK.getUserId())) {
            return;
        }
        if (!TimeUtils.isToday(data.getCreateTime())) {
            return;
        }
        if (data.getReadList().contains(ChipsIMSDK.getUserId())) {
            return;
        }
        if (data.getMsgClass() != 5) {
            return;
        }


        //权限判断
        if (!PermissionUtils.checkPermission(activity)) {
            return;
        }
        //接收类型判断
        if (!(data.getReceiveType() == 2)) {
            return;
        }

        // Errors from this and every nested service call below are ignored, so the message gets no
        // notification and no window.
        ChipsIM.getService().queryUserInfo(data.getGroupId(), data.getSender(), new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo value) {
                boolean isCustomer = "ORDINARY_USER".equals(value.getImUserType());
                if (isCustomer) {
                    ChipsIM.getService().getBaseUserMsgDb(new RequestCallback<IMUserInfo>() {
                        @Override
                        public void onSuccess(IMUserInfo userInfo) {
                            if (userInfo != null) {
                                String userSetting = userInfo.getUserSetting();
                                if (EmptyUtil.strIsNotEmpty(userSetting)) {
                                    LogUtils.e("isStrongRemind收到消息userSetting=" + userSetting);
                                    try {
                                        List<UserSettingMsg> userSettingMsgList = CommonUtils.getGson().fromJson(userSetting, new TypeToken<List<UserSettingMsg>>() {
                                        }.getType());
                                        for (UserSettingMsg userSettingMsg : userSettingMsgList) {
                                            if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                                                if (userSettingMsg.getSettingContent() != null) {
                                                    SettingContent contentBean = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                                                    if (contentBean.isOpenRemind()) {
                                                        Calendar calendarBegin = Calendar.getInstance();
                                                        Calendar calendarEnd = Calendar.getInstance();
                                                        String remindBeginTime = contentBean.getRemindBeginTime();
                                                        String remindEndTime = contentBean.getRemindEndTime();
                                                        if (EmptyUtil.strIsNotEmpty(remindBeginTime)) {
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
                                                        Calendar msgCalendar = Calendar.getInstance();
                                                        msgCalendar.setTimeInMillis(data.getCreateTime());
                                                        // A message outside the span simply returns, with no
                                                        // silent notification as there is in isStrongRemind.
                                                        if (msgCalendar.before(calendarBegin)) {
                                                            return;
                                                        }
                                                        if (msgCalendar.after(calendarEnd)) {
                                                            return;
                                                        }
                                                        // The span runs from the later of the operation time
                                                        // and the begin time up to the end time, as in
                                                        // isStrongRemind.
                                                        ChipsIM.getService().queryMessageAfterBeforeTime(data.getSender(),
                                                                (contentBean.getOperationTime() > calendarBegin.getTimeInMillis() ? contentBean.getOperationTime() : calendarBegin.getTimeInMillis()),
                                                                calendarEnd.getTimeInMillis(), new RequestCallback<List<IMMessage>>() {
                                                                    @Override
                                                                    public void onSuccess(final List<IMMessage> imMessages) {
                                                                        boolean iStrongRemindDeal = false;
                                                                        boolean msgClass5 = true;
                                                                        for (IMMessage imessage : imMessages) {
                                                                            if (imessage.getMsgClass() != 5) {
                                                                                msgClass5 = false;
                                                                            }
                                                                            if (imessage.getIsStrongRemindDeal() == 1) {
                                                                                iStrongRemindDeal = true;
                                                                                break;
                                                                            }
                                                                        }
                                                                        if (iStrongRemindDeal) {
                                                                            ChipsIM.getService().updateStrongRemindDeal(1, data.getMsgId());
                                                                            return;
                                                                        }
                                                                        if (!msgClass5) {
                                                                            return;
                                                                        }

                                                                        // The conversation is fetched by sender only after
                                                                        // the span checks pass. It must be non-null, not yet
                                                                        // strong-reminded, of group type 2 and able to
                                                                        // reply. Otherwise the method returns with nothing
                                                                        // shown.
                                                                        ChipsIM.getService().queryOnlyContactByP2PUser(data.getSender(), new RequestCallback<RecentContact>() {
                                                                            @Override
                                                                            public void onSuccess(final RecentContact recentContact) {

                                                                                if (recentContact != null) {
                                                                                    if (recentContact.getIsStrongRemind() == 1) {
                                                                                        return;
                                                                                    }
                                                                                    if (recentContact.getGroupType() != 2) {
                                                                                        return;
                                                                                    }
                                                                                    if (recentContact.canReply()) {

                                                                                        //会话状态为1时只标记已处理，不弹窗
                                                                                        if (recentContact.getCurrentConversationStatus() == 1) {
                                                                                            // Only this message is marked as dealt. A later
                                                                                            // message from the sender in the same span whose
                                                                                            // query includes this one stops at the dealt check.
                                                                                            ChipsIM.getService().updateStrongRemindDeal(1, data.getMsgId());
                                                                                            return;
                                                                                        }

                                                                                        //弹出强提醒窗口，已显示时追加
                                                                                        if (!isShowWindow) {
                                                                                            isShowWindow = true;
                                                                                            WindowUtil.getInstance().setData(recentContact);
                                                                                            WindowUtil.getInstance().showWindow(activity);
                                                                                        } else {
                                                                                            mhandler.postDelayed(new Runnable() {
                                                                                                @Override
                                                                                                public void run() {
                                                                                                    WindowUtil.getInstance().appendData(recentContact);
                                                                                                }
                                                                                            }, 500);
                                                                                        }

                                                                                        // The push sound is played here only when the flag
                                                                                        // is false. No notification is posted in this path
                                                                                        // either way.
                                                                                        if (!CpsForegroundBackgroundHelper.with().isCpsForegroundBackground()) {
                                                                                            //后台播放应用提示音
                                                                                            PushSoundHelper.get(activity).playPushSound();
                                                                                        }


                                                                                        // Marks the conversation, this message and every
                                                                                        // queried message, as isStrongRemind does, so later
                                                                                        // messages in the span are not shown again.
                                                                                        ChipsIM.getService().updateStrongRemind(1, data.getGroupId(), data.getSender());
                                                                                        ChipsIM.getService().updateStrongRemindDeal(1, data.getMsgId());
                                                                                        for (IMMessage imessage : imMessages) {
                                                                                            ChipsIM.getService().updateStrongRemindDeal(1, imessage.getMsgId());
                                                                                        }


                                                                                    }
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onError(int code, String errorMsg) {

                                                                            }
                                                                        });


                                                                    }

                                                                    @Override
                                                                    public void onError(int code, String errorMsg) {
                                                                    }
                                                                });
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Parse errors and malformed time strings are printed and
                                        // swallowed, so nothing is shown for this message.
                                        e.printStackTrace();
                                    }

                                }

                            }

                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                        }
                    });
                }

            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });


    }

}
