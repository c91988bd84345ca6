/*
 * Filters incoming group voice call messages to decide whether this user should be rung, gets
 * microphone and phone-state permissions before passing the message to TRTCCalling for dialing,
 * and builds and sends the group voice signalling message for each call operation. The incoming
 * path runs from callGroupPhone through callPermission. callGroupPhone marks the video status as
 * living and gets the TUICallingImpl instance before asking for permissions, and every failed
 * permission outcome clears that living flag again. sendModel is the outgoing side: it fills a
 * GroupPhoneMessage according to the operation type and hands it to CpsSendMessageHelper. All
 * methods are static and no fields are kept.
 */
package com.renmerio.immodeule.groupTrtc.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.GroupPhoneUserInfoBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.immodeule.groupTrtc.TRTCCalling;
import com.renmerio.immodeule.groupTrtc.TUICallingImpl;
import com.renmerio.immodeule.util.CpsSendMessageHelper;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.hjq.permissions.OnPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.TimeUtils;

/**
 * des 接受或者发起群语音的操作
 */
public class GroupCallHelper {

    /**
     * Runs a chain of early-return filters, in order, and reaches the permission request only when
     * every one passes.
     */
    public static void callGroupPhone(Context context, IMMessage message) {
        GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(message.getContent());

        if (!message.isGroupVoiceStart()) {
            return;
        }

        // A null member list skips this check, so every recipient passes it; a non-null list must
        // contain the current user.
        if (groupPhoneMessage.getMembers() != null) {
            if (!groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())) {
                return;
            }
        }

        // A call the current user started themselves never rings on their own device.
        if (message.getSender().equals(ChipsIMSDK.getUserId())) {
            return;
        }

        // Messages not created today, such as ones reloaded from history, are ignored.
        if (!TimeUtils.isToday(message.getCreateTime())) {
            return;
        }

        // Operation types 1, 3 and 4 (enter, reject and exit in sendModel's numbering) and
        // finished calls are dropped. A hang-up from sendModel sets isFinish to 1, so it is
        // dropped here too. An invite of type 2 with isFinish 0 and this user listed goes on to
        // ring.
        if (groupPhoneMessage.getOperationType() == 1 ||
                groupPhoneMessage.getOperationType() == 3 ||
                groupPhoneMessage.getOperationType() == 4 ||
                groupPhoneMessage.getIsFinish() == 1) {
            return;
        }

        // The living flag is set before the asynchronous permission request, and callPermission
        // resets it if permission is refused.
        VideoStatusHelper.with().setLiving(true, 1, "");
        TUICallingImpl.sharedInstance(context);
        // The context must be a FragmentActivity; any other Context throws ClassCastException
        // here.
        callPermission((FragmentActivity) context, message);
    }

    /**
     * Skips every filter of the other overload. The raw content goes into a fresh IMMessage whose
     * other fields are left at their defaults.
     */
    public static void callGroupPhone(Context context, String content) {
        IMMessage message = new IMMessage();
        message.setContent(content);
        VideoStatusHelper.with().setLiving(true, 1, "");
        TUICallingImpl.sharedInstance(context);
        callPermission((FragmentActivity) context, message);
    }

    /**
     * Requests RECORD_AUDIO and READ_PHONE_STATE together, and only starts dialing when both are
     * granted.
     */
    public static void callPermission(FragmentActivity context, IMMessage message) {
        PermissionManager.requestPermission(context, new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // isAll is false when only some of the permissions were granted, and that partial
                // grant is treated like a refusal.
                if (isAll) {
                    TRTCCalling.sharedInstance(context).handleDialing(message);
                } else {
                    VideoStatusHelper.with().setLiving(false, 1, "");

                    CpsToastUtils.showNormal("请先打开麦克风权限");
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // The living flag is cleared first so that a refused call does not leave the
                // status stuck as living.
                VideoStatusHelper.with().setLiving(false, 1, "");

                StringBuilder builder = new StringBuilder();
                builder.append("您未授权打开");
                // The microphone phrase is added only when RECORD_AUDIO is among the denied
                // permissions. If only phone state is denied, the text lacks it.
                if (denied.contains(Manifest.permission.RECORD_AUDIO)) {
                    builder.append("麦克风权限,");
                }
                builder.append("请在设置中打开,以免影响您的体验！");
                WarmDialog.init(context, builder.toString(), new WarmDialog.CancelClickListener() {
                    @Override
                    public void cancelClick(WarmDialog yourDiaLog) {
                        yourDiaLog.dismiss();
                    }
                }, new WarmDialog.ConfirmClickListener() {
                    @Override
                    public void confirmClick(WarmDialog yourDiaLog) {
                        // The confirm button opens this app's details page in system settings so
                        // the user can grant the permission by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                        yourDiaLog.dismiss();
                    }
                }).show();
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Returns early unless the message comes from someone else, was created today, is unread by
     * the current user, has msgClass 5 and receiveType 3, and is at most 60 seconds old.
     */
    public static void callGroupPhoneMessage(Context context, IMMessage message) {
        if (message.getSender().equals(ChipsIMSDK.getUserId())) {
            return;
        }

        if (!TimeUtils.isToday(message.getCreateTime())) {
            return;
        }

        if (message.getReadList().contains(ChipsIMSDK.getUserId())) {
            return;
        }

        if (message.getMsgClass() != 5) {
            return;
        }

        if (message.getReceiveType() != 3) {
            return;
        }

        // The age is measured against the device clock. For example, a message created 61,000 ms
        // ago is ignored.
        if (System.currentTimeMillis() - message.getCreateTime() > 60_000) {
            return;
        }
        if (message.getMsgTypeEnum() == MsgTypeEnum.media_voice_start ||
                message.getMsgTypeEnum() == MsgTypeEnum.media_voice_invite ||
                message.getMsgTypeEnum() == MsgTypeEnum.voice_phone) {
        } else if (message.getMsgTypeEnum() == MsgTypeEnum.media_voice_end) {
        }
    }

    /**
     * @param operType  0:正常发起会议 1:进入会议 2:邀请某人 3:拒绝 4:退出 5:挂断
     * @param members   用户id
     * @param meetingId 会议id
     */
    public static void sendModel(int operType, List<String> members, String senderId, String meetingId) {
        // Every case sends through the same builder call, with 1, senderId and a Team session. Any
        // operType outside 0 to 5 matches no case and sends nothing.
        GroupPhoneMessage message = new GroupPhoneMessage();
        HashMap<String, GroupPhoneUserInfoBean> map = new HashMap<>();
        switch (operType) {
            case 0://正常发起会议
                // This mutates the caller's list: the current user is put at index 0 only if
                // absent, which avoids a duplicate. The list must therefore be mutable and an
                // ArrayList, or the cast below throws.
                if (!members.contains(ChipsIMSDK.getUserId())) {
                    members.add(0, ChipsIMSDK.getUserId());
                }
                message.setIsStart(1);
                message.setOperationType(operType);
                message.setIsFinish(0);
                message.setMembers((ArrayList<String>) members);
                // Each member gets an info entry. For example, with self A and members [B, C], the
                // list becomes [A, B, C], A gets status 4 and no inviter, and B and C get status
                // 2, invited by A.
                for (int i = 0; i < members.size(); i++) {
                    GroupPhoneUserInfoBean bean = new GroupPhoneUserInfoBean();
                    bean.setUserId(members.get(i));
                    if (!TextUtils.equals(members.get(i), ChipsIMSDK.getUserId())) {
                        bean.setInvitedBy(ChipsIMSDK.getUserId());
                    }
                    bean.setUserStatus(TextUtils.equals(members.get(i), ChipsIMSDK.getUserId()) ? 4 : 2);
                    map.put(members.get(i), bean);
                }
                message.setMembersInfo(map);
                CpsSendMessageHelper.sendVideoAudioMessage(MessageBuilder.createTrtcGroupVoicePhoneMessage(1, senderId, SessionTypeEnum.Team, message));
                break;
            case 1://进入会议
                message.setOperationType(operType);
                message.setMeetingId(meetingId);
                // Enter, reject and exit (cases 1, 3 and 4) ignore the members argument and send
                // only the current user's id.
                List<String> mmm = new ArrayList<>();
                mmm.add(ChipsIMSDK.getUserId());
                message.setMembers((ArrayList<String>) mmm);
                CpsSendMessageHelper.sendVideoAudioMessage(MessageBuilder.createTrtcGroupVoicePhoneMessage(1, senderId, SessionTypeEnum.Team, message));
                break;
            case 2://邀请某人
                message.setOperationType(operType);
                message.setMeetingId(meetingId);
                // The invite sends the caller's list unchanged, so it must be an ArrayList.
                message.setMembers((ArrayList<String>) members);
                CpsSendMessageHelper.sendVideoAudioMessage(MessageBuilder.createTrtcGroupVoicePhoneMessage(1, senderId, SessionTypeEnum.Team, message));
                break;
            case 3://拒绝
                message.setOperationType(operType);
                message.setMeetingId(meetingId);
                List<String> mm = new ArrayList<>();
                mm.add(ChipsIMSDK.getUserId());
                message.setMembers((ArrayList<String>) mm);
                CpsSendMessageHelper.sendVideoAudioMessage(MessageBuilder.createTrtcGroupVoicePhoneMessage(1, senderId, SessionTypeEnum.Team, message));
                break;
            case 4://退出
                message.setOperationType(operType);
                message.setMeetingId(meetingId);
                List<String> m4 = new ArrayList<>();
                m4.add(ChipsIMSDK.getUserId());
                message.setMembers((ArrayList<String>) m4);
                CpsSendMessageHelper.sendVideoAudioMessage(MessageBuilder.createTrtcGroupVoicePhoneMessage(1, senderId, SessionTypeEnum.Team, message));
                break;
            case 5://挂断
                message.setOperationType(operType);
                message.setMeetingId(meetingId);
                // No members are set. isFinish of 1 marks the whole call as over, which makes
                // callGroupPhone skip this message.
                message.setIsFinish(1);
                CpsSendMessageHelper.sendVideoAudioMessage(MessageBuilder.createTrtcGroupVoicePhoneMessage(1, senderId, SessionTypeEnum.Team, message));
                break;
        }
    }

}
