/*
 * Decides how an incoming IM message is announced: a local notification, a push sound, or a
 * floating window listing conversations that need a reply. isStrongRemind filters the message and
 * looks up its conversation, locally first and then from the server, before handing it to
 * remindMessage. remindMessage calls notificationShow and, for groupType 2 or 5 conversations that
 * are not open, checks the user's reminder setting and time window before showing the window.
 * strongRemindList separately loads every conversation flagged for strong reminder. The static
 * fields message and contact pass state between these steps instead of parameters, and
 * isShowWindow decides between opening the window and appending to it.
 */
package com.renmerio.immodeule.live;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.SettingContent;
import com.renmerio.im.basesdk.bean.UserSettingMsg;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.ImTemplateMessage;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.ui.view.FloatWindowUtil;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsForegroundBackgroundHelper;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.renmerio.imuikit.utils.push.PushSoundHelper;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.android.tpush.XGLocalMessage;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.StringUtils;
import net.altenex.dggutil.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 强提醒
 */
public class StrongNoticeHelper {

    /**
     * Holds the message that remindMessage and notificationShow read. isStrongRemind and its async
     * callbacks overwrite it, so it must be set immediately before remindMessage runs.
     */
    private static IMMessage message;
    /**
     * Set by remindMessage before it calls notificationShow. notificationShow reads the group
     * name, type, display name and conversation status from it. A null lookup result leaves the
     * previous value in place.
     */
    private static RecentContact contact;
    /**
     * This class only ever sets it to true. While it is true, later hits call appendData on the
     * open window instead of replacing its data and calling showWindow again.
     */
    public static boolean isShowWindow;

    /**
     * Shows all conversations flagged for strong reminder, but only when the user's own settings
     * contain an IM_USER_StrongReminder entry with remind enabled. Unlike remindMessage, it
     * applies no time-window or permission checks.
     */
    public static void strongRemindList() {
        Context context = ChipsIMSDK.getAppContext();
        ChipsIM.getService().queryRecentContactByP2PIsStrongRemind(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> mData) {
                // An empty result stops here, before the user-info query is made.
                if (CommonUtils.isEmpty(mData)) {
                    return;
                }
                ChipsIM.getService().queryUserInfo(ChipsIMSDK.getUserId(), new RequestCallback<IMUserInfo>() {
                    @Override
                    public void onSuccess(IMUserInfo imUserInfo) {
                        if (imUserInfo != null) {
                            String setting = imUserInfo.getUserSetting();
                            if (EmptyUtil.strIsNotEmpty(setting)) {
                                try {
                                    // The user setting is a JSON array of UserSettingMsg. Each
                                    // entry's settingContent is itself a JSON string, parsed a
                                    // second time into SettingContent. Any parse failure lands in
                                    // the catch below, where it is only printed.
                                    List<UserSettingMsg> userSettingMsgs = CommonUtils.getGson()
                                            .fromJson(setting, new TypeToken<List<UserSettingMsg>>() {
                                            }.getType());
                                    for (UserSettingMsg userSettingMsg : userSettingMsgs) {
                                        if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                                            if (userSettingMsg.getSettingContent() != null) {
                                                SettingContent settingContent = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                                                if (settingContent.isOpenRemind()) {
                                                    //未显示悬浮窗时直接显示悬浮窗，否则追加数据
                                                    if (!isShowWindow) {
                                                        isShowWindow = true;
                                                        // On first display the window receives the whole
                                                        // list at once. Once it is open, the else branch
                                                        // appends the contacts one at a time.
                                                        FloatWindowUtil.getInstance().setDatas(mData);
                                                        FloatWindowUtil.getInstance().showWindow(context);
                                                    } else {
                                                        for (RecentContact contact1 : mData) {
                                                            FloatWindowUtil.getInstance().appendData(contact1);
                                                        }
                                                    }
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
                    public void onError(int i, String s) {

                    }
                });
            }

            // Query errors are ignored, so no window appears and no retry is made.
            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * The message is stored in the static field before any filter. The callbacks store their own
     * message again before remindMessage, and notificationShow reads that field. Messages sent by the current user,
     * already read, with a msgClass other than 5 or 6, or on the blacklist are dropped.
     */
    public static void isStrongRemind(IMMessage message) {
        StrongNoticeHelper.message = message;
        if (message.getSender().equals(ChipsIMSDK.getUserId())) {
            return;
        }
        if (message.getReadList().contains(ChipsIMSDK.getUserId())) {
            //用户已读过该消息 不进行提醒
            return;
        }
        //只处理 msgClass 为 5、6 的消息
        if (message.getMsgClass() != 5 && message.getMsgClass() != 6) {
            return;
        }
        //黑名单中的消息不提醒
        if (message.inBlackList()) {
            return;
        }

        // The conversation is looked up by the message's groupId. Both success paths store this
        // call's message in the static field again, because another isStrongRemind call may have
        // replaced it while the query was pending.
        ChipsIM.getService().queryRecentContactById(message.getGroupId(), new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact recentContact) {
                StrongNoticeHelper.message = message;
                remindMessage(recentContact);
            }

            @Override
            public void onError(int i, String s) {
                //本地查询失败时从服务端获取群组信息
                DggIMHttp.getGroupInfo(message.getGroupId()).subscribe(new ImBaseObserver<RecentContact>() {
                    @Override
                    public void onSuccess(RecentContact recentContact) {
                        StrongNoticeHelper.message = message;
                        remindMessage(recentContact);
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                });
            }
        });
    }

    /**
     * 后台、前台处理
     *
     * @param isSilent 设置静默提醒:
     */
    private static void notificationShow(boolean isSilent) {
        // The top activity serves as the context for the notification-permission check, the push
        // manager and the sound helper.
        Activity childTopActivity = ActivityUtils.getTopActivity();
        // A local notification is built only when isCpsForegroundBackground returns true and
        // notifications are enabled. Otherwise the else branch at the end may play a sound
        // instead.
        if (CpsForegroundBackgroundHelper.with().isCpsForegroundBackground() && NotificationManagerCompat.from(childTopActivity).areNotificationsEnabled()) {
            XGLocalMessage localMessage = new XGLocalMessage();

            // The custom payload carries only the groupId. The capacity of 2 is just an initial
            // size.
            HashMap<String, Object> stringObjectMap = new HashMap<>(2);
            stringObjectMap.put("groupId", message.getGroupId());
            localMessage.setCustomContent(stringObjectMap);
            // Call messages are handled only when VideoStatusHelper has no groupId. A start
            // message builds a ringing invite. An end message builds a plain call notice. Other
            // call messages produce nothing.
            if (message.isVoiceVideoPhone()) {

                if (StringUtils.isEmpty(VideoStatusHelper.with().getGroupId())) {
                    if (message.isVoiceVideoStart()) {
                        String userName = contact.getGroupName();
                        if (message.isVoicePhone()) {
                            localMessage.setContent(userName + "正在邀请你语音通话");
                        } else {
                            localMessage.setContent(userName + "正在邀请你视频通话");
                        }
                        localMessage.setTitle("消息");


                        localMessage.setRing_raw("laidian");

                        localMessage.setSmall_icon("small_icon");
                        localMessage.setIcon_res("123456");
                        // Math.random() is in [0,1), so the ID falls in [100000, 200000); for
                        // example, 0.25 gives 125000. It is saved under the msgId so an end
                        // message can look it up.
                        int notificationId = (int) (Math.random() * (200000 - 100000) + 100000);
                        localMessage.setNotificationId(notificationId);
                        CpsPushManager.setLocalNotification(childTopActivity, localMessage);
                        CpsMMKVHelper.with().putLong(message.getMsgId(), notificationId);
                    } else if (message.isVoiceVideoEnd()) {
                        localMessage.setTitle("消息");

                        if (message.isVoicePhone()) {
                            localMessage.setContent("[语音通话]");
                        } else {
                            localMessage.setContent("[视频通话]");
                        }

                        localMessage.setCustomContent(stringObjectMap);
                        localMessage.setRing_raw("");
                        localMessage.setSmall_icon("small_icon");
                        localMessage.setIcon_res("123456");
                        // Reads the ID that the start branch stored, using this message's msgId as
                        // the MMKV key.
                        int notificationId = (int) CpsMMKVHelper.with().getLong(message.getMsgId());
                        localMessage.setNotificationId(notificationId);
                        CpsPushManager.setLocalNotification(childTopActivity, localMessage);
                    }
                }


            } else {
                // For ordinary messages, "@了您" text is used only when the @ list is non-empty, the
                // contact's groupType is 3, the current user id is non-empty, and the list
                // contains "all" or that id. Every other case uses the getMsgContentTips summary.
                boolean hasAit = false;
                String indiciaTxt;
                indiciaTxt = message.getSenderName();
                if (message.getAit().size() > 0 && contact != null && contact.getGroupType() == 3 && !TextUtils.isEmpty(message.getCurrentUserId())) {
                    if (message.getAit().contains("all") || message.getAit().contains(message.getCurrentUserId())) {
                        hasAit = true;
                        localMessage.setContent(indiciaTxt + "在群里@了您");
                    } else {
                        localMessage.setContent(getMsgContentTips(message));
                    }
                } else {
                    localMessage.setContent(getMsgContentTips(message));
                }

                // Uses the same random range as the call invite, but the ID is not stored, since
                // nothing looks it up again.
                int notificationId = (int) (Math.random() * (200000 - 100000) + 100000);
                localMessage.setNotificationId(notificationId);

                localMessage.setTitle(contact.showName());

                // All three calls in remindMessage pass true, so from this file neither the notify
                // ring here nor the fallback push sound below is triggered.
                if (!isSilent) {
                    localMessage.setRing_raw("notify");
                }

                localMessage.setSmall_icon("small_icon");
                localMessage.setIcon_res("123456");
                //groupType 为 3 时，只有 @ all / @ 我 或不在会话中才提醒
                if (contact.getGroupType() == 3) {
                    if (hasAit) {
                        CpsPushManager.setLocalNotification(childTopActivity, localMessage);
                    } else if (contact.getCurrentConversationStatus() == 0) {
                        CpsPushManager.setLocalNotification(childTopActivity, localMessage);
                    }
                } else {
                    CpsPushManager.setLocalNotification(childTopActivity, localMessage);
                }
            }

        } else {
            // This branch runs when the foreground check or the notification permission fails, and
            // it is the only output in that case.
            if (!isSilent) {
                PushSoundHelper.get(childTopActivity).playPushSound();
            }
        }
    }

    /**
     * Builds the notification body. An empty msgType gives a fixed generic line. Text messages
     * give their parsed text, falling back to the type's tips. Template-like types prefer a
     * forwardAbstract value from their JSON content. Any other type gives the enum's tips.
     */
    private static String getMsgContentTips(IMMessage message) {
        if (TextUtils.isEmpty(message.getMsgType())) {
            return "您收到一条新的消息";
        } else {
            MsgTypeEnum msgType = message.getMsgTypeEnum();
            if (msgType == MsgTypeEnum.text) {
                TextMessage textMessage = TextMessage.buildMessage(message.getContent());
                if (textMessage == null || TextUtils.isEmpty(textMessage.getText())) {
                    return msgType.getTips();
                }
                return textMessage.getText();
            } else if (msgType == MsgTypeEnum.im_tmplate || msgType == MsgTypeEnum.news || msgType == MsgTypeEnum.operation
                    || msgType == MsgTypeEnum.operation_feedback || msgType == MsgTypeEnum.client_sys_msg
                    || msgType == MsgTypeEnum.auto_reply) {
                ImTemplateMessage imTemplateMessage = ImTemplateMessage.buildMessage(message.getContent());
                String tips = msgType.getTips();
                if (imTemplateMessage != null) {
                    String contentText = imTemplateMessage.getContent();
                    // The contains check avoids JSON parsing for most contents. For example,
                    // content {"forwardAbstract":"X"} yields "X". An empty abstract or malformed
                    // JSON keeps the type's default tips.
                    if (!TextUtils.isEmpty(contentText) && contentText.contains("forwardAbstract")) {
                        try {
                            JSONObject jsonObject = new JSONObject(contentText);
                            if (jsonObject.has("forwardAbstract")) {
                                String abstr = jsonObject.getString("forwardAbstract");
                                if (!TextUtils.isEmpty(abstr)) {
                                    tips = abstr;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return tips;
            }
            return msgType.getTips();
        }
    }

    /**
     * 强提醒 处理逻辑
     * 正常逻辑
     */
    private static void remindMessage(RecentContact recentContact) {
        // Copies the static message into a final local. The nested async callbacks below then keep
        // working on this message even if isStrongRemind overwrites the field before they run.
        final IMMessage message = StrongNoticeHelper.message;
        Context context = ChipsIMSDK.getAppContext();
        if (recentContact == null) {
            return;
        }
        contact = recentContact;
        // Call start and end messages get only the notification step and never reach the floating
        // window.
        if (message.isVoiceVideoPhone() && (message.isVoiceVideoStart() || message.isVoiceVideoEnd())) {
            notificationShow(true);
            return;
        }

        // With currentConversationStatus 1, groupType 2 and 5 get nothing and other types get a
        // notification. With any other status, every type is notified, but only groupType 2 and 5
        // go on to the strong-reminder checks.
        if (recentContact.getCurrentConversationStatus() == 1) {
            if (recentContact.getGroupType() == 2 || recentContact.getGroupType() == 5) {
                //groupType 为 2、5 时不显示通知
            } else {
                notificationShow(true);
            }
        } else {
            notificationShow(true);
            if (recentContact.getGroupType() == 2 || recentContact.getGroupType() == 5) {
                //groupType 为 2、5 时继续强提醒处理
            } else {
                return;
            }

            // The checks below each end the method early. They reject ChipsHelper.isSp or isQdb, a
            // contact with no userInfo or one whose isC is false, and a message not created today.
            // They also reject a conversation already strong-reminded, one the user cannot reply
            // in, and a missing floating-window permission.
            if (ChipsHelper.isSp()) {
                return;
            }

            if (ChipsHelper.isQdb()) {
                return;
            }

            if (contact.userInfo() == null) {
                return;
            }

            if (!contact.userInfo().isC()) {
                return;
            }

            if (!TimeUtils.isToday(message.getCreateTime())) {
                return;
            }
            if (recentContact.isStrongRemind() == 1) {
                return;
            }

            if (!recentContact.canReply()) {//无发消息权限
                return;
            }
            //需要判断悬浮窗权限
            if (!PermissionUtils.checkPermission(context)) {
                return;
            }

            // Reads the same user setting as strongRemindList, but here it adds a daily time
            // window before any window is shown.
            ChipsIM.getService().queryUserInfo(ChipsIMSDK.getUserId(), new RequestCallback<IMUserInfo>() {
                @Override
                public void onSuccess(IMUserInfo imUserInfo) {
                    if (imUserInfo != null) {
                        String setting = imUserInfo.getUserSetting();
                        if (EmptyUtil.strIsNotEmpty(setting)) {
                            try {
                                List<UserSettingMsg> userSettingMsgs = CommonUtils.getGson()
                                        .fromJson(setting, new TypeToken<List<UserSettingMsg>>() {
                                        }.getType());
                                for (UserSettingMsg userSettingMsg : userSettingMsgs) {
                                    if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                                        if (userSettingMsg.getSettingContent() != null) {
                                            SettingContent settingContent = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                                            IMLogUtil.d("---notice" + userSettingMsg.getSettingContent());
                                            if (settingContent.isOpenRemind()) {//如果开启了消息提醒

                                                // Both calendars start at the current time. A
                                                // non-empty "HH:mm" setting moves one to today at
                                                // that time with zero seconds; for example, "09:30"
                                                // becomes today 09:30:00.000. If beginTime is empty,
                                                // begin stays at now, so a message created earlier
                                                // today is before it and returns at the check below.
                                                Calendar beginCalendar = Calendar.getInstance();
                                                Calendar endCalendar = Calendar.getInstance();
                                                String beginTime = settingContent.getRemindBeginTime();
                                                String endTime = settingContent.getRemindEndTime();
                                                if (EmptyUtil.strIsNotEmpty(beginTime)) {
                                                    // A value without a colon throws
                                                    // ArrayIndexOutOfBoundsException, and a non-numeric
                                                    // part throws NumberFormatException. Both are caught
                                                    // by the outer catch, so no reminder is shown.
                                                    beginCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(beginTime.split(":")[0]));//小时制24小时
                                                    beginCalendar.set(Calendar.MINUTE, Integer.parseInt(beginTime.split(":")[1]));//分钟
                                                    beginCalendar.set(Calendar.SECOND, 0);
                                                    beginCalendar.set(Calendar.MILLISECOND, 0);
                                                }
                                                if (EmptyUtil.strIsNotEmpty(endTime)) {
                                                    endCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endTime.split(":")[0]));//小时制24小时  00--24
                                                    endCalendar.set(Calendar.MINUTE, Integer.parseInt(endTime.split(":")[1]));//分钟
                                                    endCalendar.set(Calendar.SECOND, 0);
                                                    endCalendar.set(Calendar.MILLISECOND, 0);
                                                }
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTimeInMillis(message.getCreateTime());
                                                // Both bounds are inclusive: a message created
                                                // exactly at the begin or end instant passes.
                                                if (calendar.before(beginCalendar)) {
                                                    return;
                                                }
                                                if (calendar.after(endCalendar)) {
                                                    return;
                                                }
                                                //查询从开始时间（或设置操作时间，取较晚者）到结束时间之间的消息
                                                long start;
                                                // The query starts at whichever is later, the
                                                // operation time or the begin time. For example,
                                                // with begin 09:00 and operationTime 10:15 today,
                                                // the query runs from 10:15.
                                                if (settingContent.getOperationTime() > beginCalendar.getTimeInMillis()) {
                                                    start = settingContent.getOperationTime();
                                                } else {
                                                    start = beginCalendar.getTimeInMillis();
                                                }
                                                // Fetches messages between the current user and the
                                                // sender created between start and the end of
                                                // today's window.
                                                ChipsIM.getService().queryMessageAfterBeforeTime(ChipsIMSDK.getUserId(), message.getSender(), start, endCalendar.getTimeInMillis(), new RequestCallback<List<IMMessage>>() {
                                                    @Override
                                                    public void onSuccess(List<IMMessage> imMessages) {
                                                        boolean hasRead = false;
                                                        boolean isNeedToRemind = true;
                                                        // Any message with a msgClass other than 5 clears
                                                        // isNeedToRemind. The first message already marked
                                                        // dealt sets hasRead and stops the loop, and hasRead
                                                        // is checked first, so the skipped messages do not
                                                        // matter.
                                                        for (IMMessage imMessage : imMessages) {
                                                            //判断类型，是否可以进行提醒
                                                            if (imMessage.getMsgClass() != 5) {
                                                                isNeedToRemind = false;
                                                            }
                                                            if (imMessage.isStrongRemindDeal() == 1) {
                                                                hasRead = true;
                                                                break;
                                                            }
                                                        }

                                                        // If any message in the window was already dealt
                                                        // with, only the triggering message is marked dealt
                                                        // and no window or sound follows.
                                                        if (hasRead) {
                                                            //获取到已处理消息 直接变更数据库状态
                                                            ChipsIM.getService().updateStrongRemindDeal(1, message.getMsgId());
                                                            return;
                                                        }

                                                        if (!isNeedToRemind) {
                                                            return;
                                                        }
                                                        // Only this one contact is added: it becomes the
                                                        // window's data if the window is closed, or is
                                                        // appended if it is already open.
                                                        if (!isShowWindow) {
                                                            isShowWindow = true;
                                                            FloatWindowUtil.getInstance().setData(recentContact);
                                                            FloatWindowUtil.getInstance().showWindow(context);
                                                        } else {
                                                            FloatWindowUtil.getInstance().appendData(recentContact);
                                                        }

                                                        // Uses the application context and ignores isSilent,
                                                        // so the sound plays whenever the window is shown or
                                                        // appended.
                                                        PushSoundHelper.get(context).playPushSound();
                                                        //修改强提醒状态 已提醒
                                                        ChipsIM.getService().updateStrongRemind(1, message.getGroupId());
                                                        ChipsIM.getService().updateStrongRemindDeal(1, message.getMsgId());
                                                        for (IMMessage imMessage : imMessages) {
                                                            ChipsIM.getService().updateStrongRemindDeal(1, imMessage.getMsgId());
                                                        }
                                                    }

                                                    // A failed message query is ignored, so no window
                                                    // appears for this message.
                                                    @Override
                                                    public void onError(int code, String error) {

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

                // If the user-info query fails, the reminder is dropped and not retried.
                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }
}
