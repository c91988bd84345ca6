/*
 * Decides whether an incoming audio/video call message should open the incoming-call screen, get a
 * busy reply, or be held until backgroundforground runs. startVideoCallActivity and
 * startVideoCallActivity1 filter the message by sender, read list, message class and receive type,
 * and the first also by age. When VideoStatusHelper reports a call in progress, they call
 * sendModelBusy; otherwise they look up the caller's profile and launch
 * TRTCVideoCallActivity.startBeingCall. When startVideoCallActivity1 sees an invite while
 * isCpsForegroundBackground() is true, it stores the invite in the static videoIMMessage and marks
 * VideoStatusHelper as living. backgroundforground later takes that cached invite, reads the
 * stored message back and opens the call screen if the invite is still valid.
 */
package com.renmerio.immodeule.live;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImUserDataHelper;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.util.CpsSendMessageHelper;
import com.renmerio.imrtc.ui.videocall.TRTCVideoCallActivity;
import com.renmerio.imuikit.utils.CpsForegroundBackgroundHelper;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.renmerio.imuikit.utils.VoiceHelper;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.android.tpush.XGPushManager;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.StringUtils;
import net.altenex.dggutil.TimeUtils;

public class VoiceCallHelper {
    /**
     * Holds at most one invite deferred by startVideoCallActivity1, and it is static, so all
     * callers share it and a second deferred invite overwrites the first. An end message for the
     * same group either replaces it (content status 2 with change type 1) or clears it.
     * backgroundforground takes it and sets it to null.
     */
    private static IMMessage videoIMMessage;// 缓存消息

    /**
     * Checks run in order and any failing one returns silently. The age check compares the current
     * time with getCreateTime() in milliseconds: a message created 75 s ago gives 75000 > 60000
     * and is dropped, while one from 30 s ago passes. Nothing is cached here, unlike
     * startVideoCallActivity1.
     */
    public static void startVideoCallActivity(IMMessage imMessage) {
        //在界面上面弹出接听视图界面
        IMLogUtil.v("同步到服务器数据 for server " + imMessage.toString());
        //1.判断是否为自己发送的消息，则不弹出
        if (imMessage.getSender().equals(ChipsIMSDK.getUserId()))
            return;
        //2.判断是否为今天之前的数据，如果有，则不弹出
        if (!TimeUtils.isToday(imMessage.getCreateTime()))
            return;
        //3.已经读过的消息，不弹出界面
        if (imMessage.getReadList().contains(ChipsIMSDK.getUserId()))
            return;
        //4.判断消息类型，是否为音视频或者音视频切换
        if (imMessage.getMsgClass() != 5)
            return;
        //5.判断接收类型，不是2的过滤掉，暂不处理
        if (imMessage.getReceiveType() != 2)
            return;
        //6.大于60秒的数据不弹出
        if (System.currentTimeMillis() - imMessage.getCreateTime() > 1000 * 60)
            return;
        if (imMessage.isVoiceVideoPhone()) {
            // The cast relies on isVoiceVideoPhone() being true, so the content is expected to be
            // a VoicePhoneMessage. Only content with status 2 goes on to the busy or popup step.
            VoicePhoneMessage voicePhoneMessage = (VoicePhoneMessage) imMessage.getMsgContent();
            //判断状态，是否为呼叫状态
            if (voicePhoneMessage.getStatus() != 2)
                return;

            //判断是否音视频中
            if (VideoStatusHelper.with().isLiving1() && !StringUtils.isEmpty(VideoStatusHelper.with().getGroupId())) {
                //发送已发起视频映射返回忙线消息
                sendModelBusy(imMessage);
                // Both branches send the busy reply and return, so any invite arriving while
                // isLiving1() is true is answered as busy, whether or not a group id is recorded.
                return;
            } else if (VideoStatusHelper.with().isLiving1()) {
                //发送已发起视频映射返回忙线消息
                sendModelBusy(imMessage);
                return;
            }
            //判断是否在前台，在前台直接显示 不在前台不显示
            if (!CpsForegroundBackgroundHelper.with().isCpsForegroundBackground()) {
                // Both UserInfo objects are created here and filled inside the callback, which can
                // run later. selfInfo comes from the logged-in user and callUserInfo from the
                // looked-up sender.
                TRTCVideoCallActivity.UserInfo selfInfo = new TRTCVideoCallActivity.UserInfo();
                TRTCVideoCallActivity.UserInfo callUserInfo = new TRTCVideoCallActivity.UserInfo();
                // If this lookup fails, only a log line is written and no call screen opens. This
                // path has no fallback to ImUserDataHelper, unlike startPhone.
                ChipsIM.getService().queryUserInfo(imMessage.getSender(), new RequestCallback<IMUserInfo>() {
                    @Override
                    public void onError(int i, String s) {
                        LogUtils.d("dxm", "" + s);
                    }

                    @Override
                    public void onSuccess(IMUserInfo imUserInfo) {
                        ImLoginUserInfo loginUserInfo = ChipsIMSDK.getUserInfo();
                        selfInfo.userId = loginUserInfo.getImUserId();
                        selfInfo.userAvatar = loginUserInfo.getUserIcon();
                        selfInfo.userName = loginUserInfo.getUserName();
                        callUserInfo.userId = imUserInfo.getImUserId();
                        callUserInfo.userAvatar = imUserInfo.getUserIcon();
                        callUserInfo.userName = imUserInfo.getShowName();
                        // Worked cases: a change-type message gives 1 whatever isVoicePhone()
                        // returns, a plain audio invite gives 1, and a plain video invite gives 2.
                        int callType;
                        if (imMessage.isChangeType()) {
                            //被叫切换
                            callType = 1;
                        } else {
                            if (imMessage.isVoicePhone()) {
                                //被叫音频
                                callType = 1;
                            } else {//被叫视频
                                callType = 2;
                            }
                        }
                        // The current VoiceHelper voice is ended before the call screen starts on
                        // whichever activity is on top when the callback runs.
                        VoiceHelper.getVoiceHelper().endVoice();
                        TRTCVideoCallActivity.startBeingCall(ActivityUtils.getTopActivity(), imMessage.getSender(),
                                imMessage.getMsgId(), imMessage.getLocalMsgId(), imMessage.getGroupId(), selfInfo, callUserInfo, null, callType);
                    }
                });
            }
        }
    }

    /**
     * 发送忙线
     */
    private static void sendModelBusy(IMMessage imMessage) {
        // Builds the reply content with status 6 and isFinish 1, copying the sender from the
        // invite.
        VoicePhoneMessage voicePhoneMessage = new VoicePhoneMessage();
        voicePhoneMessage.setStatus(6);
        voicePhoneMessage.setIsFinish(1);
        voicePhoneMessage.setSender(imMessage.getSender());
        IMMessage trtcPhoneMessage;
        // The call type argument is 1 for a voice invite and 2 otherwise. Unlike the popup's
        // callType, there is no separate change-type case.
        if (imMessage.isVoicePhone()) {
            trtcPhoneMessage = MessageBuilder.createTrtcVoicePhoneMessage(1, imMessage.getGroupId(), SessionTypeEnum.P2P, voicePhoneMessage);
        } else {
            trtcPhoneMessage = MessageBuilder.createTrtcVoicePhoneMessage(2, imMessage.getGroupId(), SessionTypeEnum.P2P, voicePhoneMessage);
        }
        // The reply takes the invite's msgId and localMsgId, and its group id, so it is tied to
        // the invite it answers rather than standing as an unrelated message.
        trtcPhoneMessage.setMsgId(imMessage.getMsgId());
        trtcPhoneMessage.setLocalMsgId(imMessage.getLocalMsgId());
        CpsSendMessageHelper.sendVideoAudioMessage(trtcPhoneMessage);
    }

    /**
     * This variant makes no today check, no 60-second age check and no status-2 check before
     * branching. It splits messages by isVoiceVideoStart() into invite handling and end handling.
     * Invites that arrive while isCpsForegroundBackground() is true are cached for
     * backgroundforground instead of shown.
     */
    public static void startVideoCallActivity1(IMMessage imMessage) {
        //在界面上面弹出接听视图界面
        //1.判断是否为自己发送的消息，则不弹出
        if (imMessage.getSender().equals(ChipsIMSDK.getUserId()))
            return;
        //2.已经读过的消息，不弹出界面
        if (imMessage.getReadList().contains(ChipsIMSDK.getUserId()))
            return;
        //3.判断消息类型，是否为音视频或者音视频切换
        if (imMessage.getMsgClass() != 5)
            return;
        //4.判断接收类型，不是2的过滤掉，暂不处理
        if (imMessage.getReceiveType() != 2)
            return;
        if (imMessage.isVoiceVideoPhone()) {
            IMLogUtil.v("同步到实时音视频数据  " + imMessage.toString());
            if (imMessage.isVoiceVideoStart()) {//开始
                //判断是否在视频或音视频界面，如果在则发送忙线
                if (VideoStatusHelper.with().isLiving1() && !StringUtils.isEmpty(VideoStatusHelper.with().getGroupId())) {
                    //发送已发起视频映射返回忙线消息
                    sendModelBusy(imMessage);
                    return;
                } else if (VideoStatusHelper.with().isLiving1()) {
                    //发送已发起视频映射返回忙线消息
                    sendModelBusy(imMessage);
                    return;
                }
                //判断是否在前台，在前台直接显示 不在前台不显示
                if (!CpsForegroundBackgroundHelper.with().isCpsForegroundBackground()) {
                    startPhone(imMessage);
                } else {
                    // Caching the invite and setting living to true with an empty group id lets
                    // backgroundforground replay it. It checks isLiving1() and finds no group id.
                    // Because isLiving1() is now true, any later invite reaching the busy check
                    // above is answered as busy until this state is cleared.
                    VoiceCallHelper.videoIMMessage = imMessage;
                    VideoStatusHelper.with().setLiving(true, 0, "");
                }
            } else {
                //结束 移除前台弹框
                if (videoIMMessage != null && videoIMMessage.getGroupId().equals(imMessage.getGroupId())) {
                    // The end message's content decides what happens to the cached invite for the
                    // same group. Status 2 with change type 1 replaces the cache, so the switched
                    // call can still be replayed. Anything else clears both the cache and the
                    // living flag.
                    VoicePhoneMessage voicePhoneMessage = (VoicePhoneMessage) imMessage.getMsgContent();
                    if (voicePhoneMessage.getStatus() == 2 && voicePhoneMessage.getIsChangeType() == 1) {
                        //音频切视频发过来的
                        videoIMMessage = imMessage;
                    } else {
                        videoIMMessage = null;
                        VideoStatusHelper.with().setLiving(false, 0, "");
                    }
                } else {
                    // With no matching cached invite, a call that has a group id is left alone.
                    // Otherwise the living flag is reset, even if a different group's invite is
                    // cached. backgroundforground will then skip that invite because it requires
                    // isLiving1().
                    if (VideoStatusHelper.with().isLiving1() && !StringUtils.isEmpty(VideoStatusHelper.with().getGroupId())) {
                        return;
                    }
                    VideoStatusHelper.with().setLiving(false, 0, "");
                }
            }
        }
    }

    /***
     * 弹出电话页面
     */
    private static void startPhone(IMMessage imMessage) {
        // Opens the incoming-call screen after finding the sender's profile. ChipsIM's service is
        // asked first; on error, ImUserDataHelper.queryUser is tried. If both fail, nothing is
        // shown and no state changes.
        TRTCVideoCallActivity.UserInfo selfInfo = new TRTCVideoCallActivity.UserInfo();
        TRTCVideoCallActivity.UserInfo callUserInfo = new TRTCVideoCallActivity.UserInfo();
        ChipsIM.getService().queryUserInfo(imMessage.getSender(), new RequestCallback<IMUserInfo>() {
            @Override
            public void onError(int i, String s) {
                LogUtils.d("dxm", "startVideoCallActivity1--" + s);

                ImUserDataHelper.getInstance().queryUser(imMessage.getSender(), new RequestCallback<IMUserInfo>() {
                    @Override
                    public void onSuccess(IMUserInfo imUserInfo) {
                        LogUtils.d("dxm", "有数据服务器拉取startVideoCallActivity1--" + imUserInfo.toString());
                        ImLoginUserInfo loginUserInfo = ChipsIMSDK.getUserInfo();
                        selfInfo.userId = loginUserInfo.getImUserId();
                        selfInfo.userAvatar = loginUserInfo.getUserIcon();
                        selfInfo.userName = loginUserInfo.getUserName();
                        callUserInfo.userId = imUserInfo.getImUserId();
                        callUserInfo.userAvatar = imUserInfo.getUserIcon();
                        callUserInfo.userName = imUserInfo.getShowName();
                        int callType;
                        if (imMessage.isChangeType()) {
                            //被叫切换
                            callType = 1;
                        } else {
                            if (imMessage.isVoicePhone()) {
                                //被叫音频
                                callType = 1;
                            } else {//被叫视频
                                callType = 2;
                            }
                        }
                        VoiceHelper.getVoiceHelper().endVoice();
                        TRTCVideoCallActivity.startBeingCall(ActivityUtils.getTopActivity(), imMessage.getSender(),
                                imMessage.getMsgId(), imMessage.getLocalMsgId(), imMessage.getGroupId(), selfInfo, callUserInfo, null, callType);
                    }

                    // A failed fallback lookup is ignored, so the invite is neither shown nor
                    // cached again.
                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }

            @Override
            public void onSuccess(IMUserInfo imUserInfo) {
                // Same steps and callType rule as the fallback branch above, using the profile
                // from the primary lookup.
                LogUtils.d("dxm", "有数据startVideoCallActivity1--" + imUserInfo.toString());
                ImLoginUserInfo loginUserInfo = ChipsIMSDK.getUserInfo();
                selfInfo.userId = loginUserInfo.getImUserId();
                selfInfo.userAvatar = loginUserInfo.getUserIcon();
                selfInfo.userName = loginUserInfo.getUserName();
                callUserInfo.userId = imUserInfo.getImUserId();
                callUserInfo.userAvatar = imUserInfo.getUserIcon();
                callUserInfo.userName = imUserInfo.getShowName();
                int callType;
                if (imMessage.isChangeType()) {
                    //被叫切换
                    callType = 1;
                } else {
                    if (imMessage.isVoicePhone()) {
                        //被叫音频
                        callType = 1;
                    } else {//被叫视频
                        callType = 2;
                    }
                }
                VoiceHelper.getVoiceHelper().endVoice();
                TRTCVideoCallActivity.startBeingCall(ActivityUtils.getTopActivity(), imMessage.getSender(),
                        imMessage.getMsgId(), imMessage.getLocalMsgId(), imMessage.getGroupId(), selfInfo, callUserInfo, null, callType);
            }
        });
    }


    /***
     * 前后台切换
     */
    public static void backgroundforground() {
        //首先先把通知清除掉
        XGPushManager.cancelAllNotifaction(ActivityUtils.getTopActivity());
        //判断是否正在视频通话中,返回程序到视频通话界面，
        if (VideoStatusHelper.with().isLiving1() && !StringUtils.isEmpty(VideoStatusHelper.with().getGroupId())) {
            //判断是否在音视频中 如果在音视频中则跳转
            if (!PermissionUtils.checkPermission(ActivityUtils.getTopActivity()) && !TRTCVideoCallActivity.isFront) {
                // The call screen is brought back only when PermissionUtils.checkPermission
                // returns false and TRTCVideoCallActivity is not already in front. The cast
                // assumes the top activity is a FragmentActivity.
                TRTCVideoCallActivity.startAc((FragmentActivity) ActivityUtils.getTopActivity());
            }
            // Returning here leaves any cached invite untouched for a later call of this method.
            return;
        }
        // A local copy is taken so the field can be cleared before the asynchronous callbacks run.
        IMMessage imMessage = videoIMMessage;
        if (imMessage != null) {
            // The cache is cleared before the asynchronous lookup, so the same invite is never
            // shown twice. If the lookup fails, the invite is dropped and the waiting call state is reset.
            videoIMMessage = null;
            //1.查询是否已经处理过
            ChipsIM.getService().queryMessageByLocalMsgId(imMessage.getLocalMsgId(), new RequestCallback<IMMessage>() {
                @Override
                public void onSuccess(IMMessage imMessage) {
                    // This imMessage is the stored copy found by local id and shadows the cached
                    // one, so its current status is checked rather than its status when it was
                    // cached. A null result shows nothing.
                    if (imMessage != null) {
                        VoicePhoneMessage voicePhoneMessage = (VoicePhoneMessage) imMessage.getMsgContent();
                        // Any status other than 2 shows nothing, and the living flag set when the
                        // invite was cached is not reset here.
                        if (voicePhoneMessage.getStatus() != 2) {
                            //"状态不对，不弹出"
                            return;
                        }
                        //判断是否仍然在音视频通话中
                        if (VideoStatusHelper.with().isLiving1()) {
                            //判断时间是否超过60秒 大于的数据不弹出
                            if (System.currentTimeMillis() - imMessage.getCreateTime() > 1000 * 60) {
                                //"超过60秒不弹出"
                                return;
                            }
                            // Reached only while isLiving1() is still true and the stored message
                            // is at most 60000 ms old. For example, returning 90 s after the
                            // invite gives 90000 > 60000, and nothing is shown.
                            TRTCVideoCallActivity.UserInfo selfInfo = new TRTCVideoCallActivity.UserInfo();
                            TRTCVideoCallActivity.UserInfo callUserInfo = new TRTCVideoCallActivity.UserInfo();
                            ChipsIM.getService().queryUserInfo(imMessage.getSender(), new RequestCallback<IMUserInfo>() {
                                @Override
                                public void onError(int i, String s) {
                                    // Fallback profile lookup as in startPhone; if it also fails,
                                    // the invite is dropped silently.
                                    ImUserDataHelper.getInstance().queryUser(imMessage.getSender(), new RequestCallback<IMUserInfo>() {
                                        @Override
                                        public void onSuccess(IMUserInfo imUserInfo) {
                                            ImLoginUserInfo loginUserInfo = ChipsIMSDK.getUserInfo();
                                            selfInfo.userId = loginUserInfo.getImUserId();
                                            selfInfo.userAvatar = loginUserInfo.getUserIcon();
                                            selfInfo.userName = loginUserInfo.getUserName();
                                            callUserInfo.userId = imUserInfo.getImUserId();
                                            callUserInfo.userAvatar = imUserInfo.getUserIcon();
                                            callUserInfo.userName = imUserInfo.getShowName();
                                            VoiceHelper.getVoiceHelper().endVoice();
                                            int callType;
                                            // callType reads getIsChangeType() from the stored
                                            // content instead of calling imMessage.isChangeType().
                                            // A stored video invite whose change type is not 1
                                            // gives 2, and a stored voice invite gives 1.
                                            if (voicePhoneMessage.getIsChangeType() == 1) {
                                                //被叫切换
                                                callType = 1;
                                            } else {
                                                if (imMessage.isVoicePhone()) {
                                                    //被叫音频
                                                    callType = 1;
                                                } else {//被叫视频
                                                    callType = 2;
                                                }
                                            }
                                            TRTCVideoCallActivity.startBeingCall(ActivityUtils.getTopActivity(), imMessage.getSender(),
                                                    imMessage.getMsgId(), imMessage.getLocalMsgId(), imMessage.getGroupId(), selfInfo, callUserInfo, null, callType);

                                        }

                                        @Override
                                        public void onError(int i, String s) {

                                        }
                                    });
                                }

                                @Override
                                public void onSuccess(IMUserInfo imUserInfo) {
                                    // The primary lookup succeeded. endVoice runs before callType
                                    // is computed, which does not affect the value passed to
                                    // startBeingCall.
                                    ImLoginUserInfo loginUserInfo = ChipsIMSDK.getUserInfo();
                                    selfInfo.userId = loginUserInfo.getImUserId();
                                    selfInfo.userAvatar = loginUserInfo.getUserIcon();
                                    selfInfo.userName = loginUserInfo.getUserName();
                                    callUserInfo.userId = imUserInfo.getImUserId();
                                    callUserInfo.userAvatar = imUserInfo.getUserIcon();
                                    callUserInfo.userName = imUserInfo.getShowName();
                                    VoiceHelper.getVoiceHelper().endVoice();
                                    int callType;
                                    if (voicePhoneMessage.getIsChangeType() == 1) {
                                        //被叫切换
                                        callType = 1;
                                    } else {
                                        if (imMessage.isVoicePhone()) {
                                            //被叫音频
                                            callType = 1;
                                        } else {//被叫视频
                                            callType = 2;
                                        }
                                    }
                                    TRTCVideoCallActivity.startBeingCall(ActivityUtils.getTopActivity(), imMessage.getSender(),
                                            imMessage.getMsgId(), imMessage.getLocalMsgId(), imMessage.getGroupId(), selfInfo, callUserInfo, null, callType);
                                }
                            });
                        }
                    }
                }

                // When the message cannot be read back, the living flag is cleared only if no
                // group id is recorded. A call that has a group id keeps its state.
                @Override
                public void onError(int i, String s) {
                    if (StringUtils.isEmpty(VideoStatusHelper.with().getGroupId())) {
                        VideoStatusHelper.with().setLiving(false, 0, "");
                    }
                }
            });
        }
    }
}
