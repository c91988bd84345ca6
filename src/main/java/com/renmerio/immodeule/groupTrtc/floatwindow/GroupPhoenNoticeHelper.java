/*
 * Turns group voice-call start and end messages into either a local system notification or a
 * floating call window for the current user. All three static methods first parse the message
 * content into a GroupPhoneMessage and drop messages the user sent, messages not from today, and
 * messages that fail member or black-list checks. showGroupNotice posts a ringing notification on
 * call start and saves its random id in MMKV, so that on call end a silent notification can reuse
 * that id to replace it. Both float methods drive the shared FloatGroupBigWindow singleton, whose
 * stored message and groupId decide whether a new call may take over the window or an ending call
 * closes it.
 */
package com.renmerio.immodeule.groupTrtc.floatwindow;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.GroupPhoneUserInfoBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsForegroundBackgroundHelper;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.tencent.android.tpush.XGLocalMessage;

import java.util.HashMap;

import net.altenex.dggutil.TimeUtils;

public class GroupPhoenNoticeHelper {

    public static void showGroupNotice(Context mContext, IMMessage msg) {
        GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(msg.getContent());
        if (!msg.isGroupVoiceStart() && !msg.isGroupVoiceVideoEnd()){
            return;
        }
        // An empty member list lets every user through; otherwise the current user must be listed
        // as a member.
        if (!CommonUtils.isEmpty(groupPhoneMessage.getMembers()) && !groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())){
            return;
        }
        if (msg.getSender().equals(ChipsIMSDK.getUserId())){
            return;
        }
        if (!TimeUtils.isToday(msg.getCreateTime())) return;
        if (msg.getReadList().contains(ChipsIMSDK.getUserId()))return;
        // 60 * 1000 is 60000 ms, so a message created 61 seconds ago is skipped and no stale call
        // rings.
        if (System.currentTimeMillis() - msg.getCreateTime()  > 60 * 1000) return;
        if (msg.getBlackList().equals(ChipsIMSDK.getUserId()))return;
        // Notifications are posted only when the foreground/background helper reports true and the
        // system allows notifications for this app.
        if (CpsForegroundBackgroundHelper.with().isCpsForegroundBackground() &&
                //当系统通知权限打开时显示
                NotificationManagerCompat.from(mContext).areNotificationsEnabled()){
            XGLocalMessage localMessage = new XGLocalMessage();
            HashMap<String, Object> map = new HashMap<>();
            localMessage.setType(1);
            localMessage.setTitle("消息");
            localMessage.setSmall_icon("small_icon");
            localMessage.setIcon_res("123456");
            // Only operation types 0 and 2 of a start message ring; any other type with a start
            // message falls through and posts nothing.
            if (msg.isGroupVoiceStart() && (groupPhoneMessage.getOperationType() == 0 || groupPhoneMessage.getOperationType() ==2)){

                map.put("messegeId", msg.getMsgId());
                localMessage.setCustomContent(map);
                localMessage.setRing_raw("laidian");
                localMessage.setContent("正在邀请你语音通话");
                //randomId 必须为int型
                int noticeId = (int) (Math.random() * 100000 + 100000);
                localMessage.setNotificationId(noticeId);
                CpsPushManager.setLocalNotification(mContext,localMessage);
                //保存通知的id
                CpsMMKVHelper.with().putLong(msg.getMsgId(),noticeId);
            }else if(msg.isGroupVoiceVideoEnd()){

                // The id is looked up under the meeting id; a result of 0 is treated as no saved
                // notification, so nothing is replaced.
                int id = (int) CpsMMKVHelper.with().getLong(groupPhoneMessage.getMeetingId());
                if (id == 0){
                    return;
                }
                //通话结束，用保存的通知id覆盖原通知
                map.put("groupId", msg.getGroupId());
                localMessage.setContent("[语音通话]");
                localMessage.setCustomContent(map);
                localMessage.setRing_raw("");
                // Reusing the saved id makes this empty-ring notification overwrite the earlier
                // ringing one instead of adding a second.
                localMessage.setNotificationId(id);
                CpsPushManager.setLocalNotification(mContext,localMessage);
            }
        }
    }


    //显示悬浮窗
    public static void GroupPhoneFloat(Context mContext, IMMessage msg) {

        final GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(msg.getContent());

        // Unlike showGroupNotice, an empty member list here makes a start message return, because
        // contains on an empty list is false.
        if (msg.isGroupVoiceStart() && !groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())){
            return;
        }
        if (msg.getSender().equals(ChipsIMSDK.getUserId())){
            return;
        }
        if (!TimeUtils.isToday(msg.getCreateTime())) return;
        if (System.currentTimeMillis() - msg.getCreateTime() > 60 * 1000) return;
        if (msg.getBlackList().equals(ChipsIMSDK.getUserId()))return;

        // Only start messages with isFinish equal to 0 open the window; a start message whose call
        // is marked finished does nothing.
        if (msg.isGroupVoiceStart() && groupPhoneMessage.getIsFinish() == 0) {
            if (groupPhoneMessage.getOperationType() == 0) {
                // If the window already holds a call from another group, the user gets a warning
                // toast and the new call does not replace it; a message from the same group just
                // refreshes the window data.
                if (FloatGroupBigWindow.getInstance().getMessage() != null && !TextUtils.equals(FloatGroupBigWindow.getInstance().getMessage().getGroupId(), msg.getGroupId())) {
                    CpsToastUtils.showWarning("语音通话中");
                    return;
                }

                FloatGroupBigWindow.getInstance().setData(msg);
                // setData runs every time, but showWindow only when the window is hidden, so it is
                // not opened twice.
                if (!FloatGroupBigWindow.getInstance().isShow) {
                    FloatGroupBigWindow.getInstance().showWindow(mContext);
                }
            } else if (groupPhoneMessage.getOperationType() == 2) {

                if (FloatGroupBigWindow.getInstance().getMessage() != null && !TextUtils.equals(FloatGroupBigWindow.getInstance().getMessage().getGroupId(), msg.getGroupId())) {
                    CpsToastUtils.showWarning("语音通话中");
                    return;
                }
                // When the user has no entry in the members info map, the window is shown without
                // the status and live checks.
                GroupPhoneUserInfoBean myInfo = groupPhoneMessage.getMembersInfo().get(ChipsIMSDK.getUserId());
                if (myInfo != null) {
                    // A user status of 4 or higher ends the call handling here, for example status
                    // 4 returns before any window work.
                    if (!(myInfo.getUserStatus() < 4)) return;


                    //正在直播中
                    if (VideoStatusHelper.with().isLiving1())
                        return;

                    FloatGroupBigWindow.getInstance().setData(msg);
                    if (!FloatGroupBigWindow.getInstance().isShow) {
                        FloatGroupBigWindow.getInstance().showWindow(mContext);
                    }
                } else {
                    FloatGroupBigWindow.getInstance().setData(msg);
                    if (!FloatGroupBigWindow.getInstance().isShow) {
                        FloatGroupBigWindow.getInstance().showWindow(mContext);
                    }
                }


            }
        } else if (msg.isGroupVoiceVideoEnd()){
            //讨论组语音结束
            if (FloatGroupBigWindow.getInstance().isShow) {
                // Only the window showing this ending group's call is closed, and the living flag
                // is then cleared.
                if (TextUtils.equals(msg.getGroupId(), FloatGroupBigWindow.getInstance().groupId)) {
                    //讨论组语音结束
                    FloatGroupBigWindow.getInstance().dismissWindow();
                    VideoStatusHelper.with().setLiving(false, 1, "");
                }
            }
        }
    }


    //显示悬浮窗
    public static void GroupPhoneFloat1(Context mContext,IMMessage msg) {

        final GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(msg.getContent());
        // Like GroupPhoneFloat, but with no 60-second age limit; instead an operation type 0
        // message already read by the user is skipped.
        if (msg.isGroupVoiceStart() && !groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())){
            return;
        }
        if (msg.getSender().equals(ChipsIMSDK.getUserId())){
            return;
        }
        if (!TimeUtils.isToday(msg.getCreateTime())) return;
        if (groupPhoneMessage.getOperationType() == 0 && msg.getReadList().contains(ChipsIMSDK.getUserId())) return;
        if (msg.getBlackList().equals(ChipsIMSDK.getUserId()))return;

        // Here the window gets the new data and showWindow is called even when it is already shown
        // or holds another group's call.
        if (msg.isGroupVoiceStart() && groupPhoneMessage.getIsFinish() == 0) {
            //讨论组开启语音
                FloatGroupBigWindow.getInstance().setData(msg);
                FloatGroupBigWindow.getInstance().showWindow(mContext);
        } else if (msg.isGroupVoiceVideoEnd()){
            //讨论组语音结束
            if (FloatGroupBigWindow.getInstance().isShow) {
                if (TextUtils.equals(msg.getGroupId(), FloatGroupBigWindow.getInstance().groupId)) {
                    //讨论组语音结束
                    FloatGroupBigWindow.getInstance().dismissWindow();
                    VideoStatusHelper.with().setLiving(false, 1, "");
                }
            }
        }

    }




}
