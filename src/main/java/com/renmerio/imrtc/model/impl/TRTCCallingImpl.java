/*
 * Runs a voice or video call on the TRTC SDK and uses IM voice-phone messages, sent through
 * ChipsIM, to signal each step between the two sides. A caller goes through call or groupCall to
 * internalCall, which requests a room token and sends a status-2 invite. A callee first gets
 * setSocketData, then accept, which fetches a token, sends status 3 and enters the room. Peer
 * messages arrive in receiveRealTimeMsgObserver and SDK events arrive in mTRTCCloudListener; both
 * update currentStatus and the invite and room collections and forward events to the delegates in
 * TRTCInternalListenerManager. Once currentStatus reaches 5, sendModel sends nothing more, and
 * stopCall resets the per-call fields.
 */
package com.renmerio.imrtc.model.impl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.TencentRtcUserInfo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.database.roomhelper.DBMessageHelper;
import com.renmerio.im.basesdk.event.EventManager;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.imrtc.model.TRTCCalling;
import com.renmerio.imrtc.model.TRTCCallingDelegate;
import com.renmerio.imrtc.model.impl.base.TRTCInternalListenerManager;
import com.renmerio.imrtc.util.PhoneStateManger;
import com.renmerio.imrtc.util.UIHandlerUtil;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class TRTCCallingImpl extends TRTCCalling {

    private static final String TAG                 = "TRTCCallingImpl";

    /**
     * Used by generateRoomID: nextInt(ROOM_ID_MAX) gives 0..MAX-1, and adding ROOM_ID_MIN moves
     * the range to 1..Integer.MAX_VALUE.
     */
    private static final int    ROOM_ID_MIN         = 1;
    private static final int    ROOM_ID_MAX         = Integer.MAX_VALUE;

    private boolean mWaitingLastActivityFinished;

    public boolean isWaitingLastActivityFinished() {
        return mWaitingLastActivityFinished;
    }

    public void setWaitingLastActivityFinished(boolean waitingLastActivityFinished) {
        mWaitingLastActivityFinished = waitingLastActivityFinished;
    }

    private String                   mCurUserId   = "";
    /**
     * Set true only after the room is entered successfully and cleared by stopCall; while it is
     * true, internalCall skips the token request.
     */
    private boolean                       isOnCalling           = false;
    /**
     * Filled from the token response and reset to 0 by stopCall; enterTRTCRoom passes it as the
     * room number.
     */
    private int                           mCurRoomID            = 0;
    private boolean                       mIsInRoom             = false; // 标识位，是否进入房间
    private long                          mEnterRoomTime        = 0;     // 进入房间时间
    /**
     * Invitees that have not yet answered or left; internalCall checks it to skip users already
     * invited, and preExitRoom ends the call only once it is empty.
     */
    private List<String>                  mCurInvitedList       = new ArrayList<>();
    /**
     * Remote users currently in the room; when it is empty, groupHangup sends a cancel (8) instead
     * of a hang-up.
     */
    private Set<String>                   mCurRoomRemoteUserSet = new HashSet<>();
    /**
     * Empty while this side is the caller; accept sets it to mSender, and groupHangup and
     * groupHangupRemoteUserLeave use it to choose status 10 or 11.
     */
    private String                        mCurSponsorForMe      = "";
    /**
     * A value of 2 selects the video scene and the encoder setup in enterTRTCRoom; any other value
     * enters as an audio call.
     */
    private int                           mCurCallType          = 1;
    private int                           mSdkAppId;
    private String                        mCurUserSig;


    //群组ID
    private String                        mCurGroupId          = "";
    /**
     * These ids link every later status message to the first call message: mLocalMsgId is set by
     * getLocalMsgId or setSocketData, and mMsgId is set by setSocketData or resolved from the
     * local id by a message query.
     */
    public String mLocalMsgId            = "";
    public String mMsgId                 = "";
    public String mSender = "";
    private boolean                       mStartPlayMusicFlag   = false;
    /**
     * One-shot flags so that each network warning is raised at most once; stopCall does not reset
     * them.
     */
    private boolean showUser1etBad;
    private boolean showUser2etBad =false;
    private boolean showUser1etNot;
    private boolean showUser2etNot =false;
    /**
     * Makes sendModel(12) act only on its first call.
     */
    private boolean mIsBreaked =false;
    /**
     * Latest call status from either side, starting at 1; incoming messages below it are ignored,
     * and at 5 or more sendModel returns early.
     */
    private int   currentStatus = 1;
    /**
     * Cleared by cancel and by groupHangup's cancel path, so that internalCall sends no invite
     * after the call was cancelled.
     */
    private boolean conversationIsExist  = true;

    /**
     * Treats null and empty alike, so callers need no separate null check.
     */
    private static boolean isCollectionEmpty(Collection c) {
        if (c == null || c.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    private TRTCCloud                 mTRTCCloud;
    private TXAudioEffectManager                    mTXAudioEffectManager;
    private TRTCInternalListenerManager             mTRTCInternalListenerManager;
    private PhoneStateManger phoneStateManger;

    /**
     * Sets the earpiece as the default route; the SDK listener is not attached here but in
     * enterTRTCRoom.
     */
    public TRTCCallingImpl(Context context) {
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        mTXAudioEffectManager = mTRTCCloud.getAudioEffectManager();
        mTRTCInternalListenerManager = new TRTCInternalListenerManager();
    }

    /**
     * Watches the IM login status and treats any status outside the accepted set as a lost
     * connection, reporting error 24 to the delegates.
     */
    private Observer<StatusCode> statusCodeObserver =new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode statusCode) {
            if(statusCode!=null){
                    int code =statusCode.getIndex();
                    int code1=StatusCode.LOGINED.getIndex();
                }
            TXCLog.d(TAG, "状态:" + statusCode.getIndex());
            // Only these four states pass silently; every other status ends in the error branch.
            if((statusCode == StatusCode.LOGINED)|| (statusCode == StatusCode.SYNC_MESSAGE)
                    ||(statusCode == StatusCode.SYNC_MESSAGE_SUCCESS)||(statusCode==StatusCode.SYNC_SYNC_MESSAGE_READ)){
            }else {
                int errorCode =currentStatus;
                if(mTRTCInternalListenerManager!=null){
                    mTRTCInternalListenerManager.onError(24,"连接异常，通话结束");
                }
            }
        }
    };

    /**
     * Applies the voice-phone status messages that reach this side and turns each status into a
     * delegate callback and, for some statuses, a stopCall.
     */
    private Observer<IMMessage> receiveRealTimeMsgObserver = new Observer<IMMessage>() {
              @Override
                 public void onEvent(IMMessage message) {
                     TXCLog.d(TAG, "receiveRealTimeMsgObserver消息----"+message.toString());
            VoicePhoneMessage msgContent=(VoicePhoneMessage) message.getMsgContent();
            // Echoes of this side's own call-start message: a successful send reports code 23, and
            // a failed or timed-out send of the current invite, matched by mLocalMsgId, reports a
            // dial failure unless the status has already reached 5.
            if(message.getSender().equals(ChipsIM.getCurrentUserId())&&message.isVoiceVideoStart()) {
                if(message.getMsgStatus() == MsgStatusEnum.success.getValue()){
                    if(mTRTCInternalListenerManager!=null){
                        mTRTCInternalListenerManager.onError(23,"");
                    }
                }else if(message.getMsgStatus() == MsgStatusEnum.fail.getValue()
                        ||message.getMsgStatus() == MsgStatusEnum.overtime.getValue()){
                    if(message.getLocalMsgId().equals(mLocalMsgId)) {
                        if(currentStatus>=5){
                            return;
                        }
                        if(mTRTCInternalListenerManager!=null){
                            mTRTCInternalListenerManager.onError(22,"拨号失败");
                        }
                    }
                }
            }

          // After the echo checks, own messages are dropped, so only the peer's messages drive the
          // state below.
          if(message.getSender().equals(ChipsIM.getCurrentUserId()))return;

          // A switch-to-voice notice forces the earpiece and returns before the status checks, so
          // currentStatus is left unchanged.
          if(msgContent.getIsChangeType()==1){
             if(mTRTCInternalListenerManager!=null) {
                    setHandsFree(false);
                 mTRTCInternalListenerManager.onSwitchYuyintonghua();
             }
             return;
          }
          int status = msgContent.getStatus();

          // Out-of-order messages are dropped; for example, with currentStatus at 4, a late status
          // 3 is ignored.
          if(currentStatus > status ){
              return;
          }
          currentStatus = status;
          switch (status) {
              case 3:
                  if(currentStatus>=5){
                      return;
                  }
                  // Status 3 means the peer accepted: it leaves the invite list and this side
                  // enters the room with the token data already stored by internalCall.
                  mCurInvitedList.remove(message.getSender());
                  enterTRTCRoom();

                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onCallConnecting();
                  }
                  break;
              case 9:

                  // 对方拒绝
                  TXCLog.d(TAG, "视频消息指令---->拒接数据收到");
                  mCurInvitedList.remove(message.getSender());
                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onReject(message.getSender());
                  }
                  // State is reset before onCallEnd fires, so a delegate that starts a new call
                  // begins from cleared fields.
                  stopCall();
                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onCallEnd();
                  }
                  break;
              case 6:
                  // 对方忙
                  mCurInvitedList.remove(message.getSender());
                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onLineBusy(message.getSender());
                  }
                  stopCall();
                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onCallEnd();
                  }
                  break;
              case 8:
                  stopCall();
                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onCallingCancel();
                  }
                  break;
              case 7:
                  stopCall();
                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onCallingTimeout();
                  }
                  break;
              // Statuses 12 and 5 only report an error here; this branch does not call stopCall.
              case 12:
                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onError(12,"连接中断，通话结束");
                  }
                  break;
              case 5:
                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onError(5,"对方已挂断，通话结束");
                  }
                  break;
              case 10:
                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onCallerDisconnected();
                  }
                  break;
              case 11:
                  if (mTRTCInternalListenerManager!=null) {
                      mTRTCInternalListenerManager.onCalledDisconnected();
                  }
                  break;
          }
        }
    };

    /**
     * Receives the SDK's room events once enterTRTCRoom has attached it, and updates the room
     * state and delegates from them.
     */
    private TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            TXCLog.d(TAG, "-------onError: " + errCode + " " + errMsg);
            // Every SDK error clears the call state, but error 25 is reported only while the
            // status is below 5.
            stopCall();
            if (mTRTCInternalListenerManager!=null && currentStatus< 5) {
                mTRTCInternalListenerManager.onError(25,errMsg);
            }
        }

        @Override
        public void onEnterRoom(long result) {
            TXCLog.d(TAG, "onEnterRoom result:" + result);
            // The SDK reports a failed entry as a negative result; zero or a positive value counts
            // as success.
            if (result < 0) {
                stopCall();
                if (mTRTCInternalListenerManager!=null) {
                    if(currentStatus>=5){
                        return;
                    }
                    mTRTCInternalListenerManager.onError(25,"进房间失败");
                }
            } else {
                // preExitRoom needs this flag before it will end the call.
                mIsInRoom = true;
                // 进入房间成功后说明已经开始通话了
                startCall();
            }
        }

        @Override
        public void onExitRoom(int reason) {
            TXCLog.d(TAG, "onExitRoom reason:" + reason);
            mIsInRoom = false;
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            TXCLog.d(TAG, "onRemoteUserEnterRoom userId:" + userId);
            // Sets the status to 4 without comparing it to the current value; this time becomes
            // the start of the duration sent with statuses 10, 11 and 12.
            currentStatus = 4;
            mCurRoomRemoteUserSet.add(userId);
            mEnterRoomTime = System.currentTimeMillis();
            if (mTRTCInternalListenerManager!=null) {
                mTRTCInternalListenerManager.onUserEnter(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(final String userId, final int reason) {
            TXCLog.d(TAG, "onRemoteUserLeaveRoom userId:" + userId + ", reason:" + reason);
                // Waits one second before acting. The user is always removed from both
                // collections, but the leave signal, the delegate call and preExitRoom are skipped
                // once the status reaches 5.
                RxUtils.timer(1000, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Long>() {
                    @Override
                    public void onRxComplete() {
                        mCurRoomRemoteUserSet.remove(userId);
                        mCurInvitedList.remove(userId);
                        if(currentStatus >= 5){
                            return;
                        }
                        groupHangupRemoteUserLeave();
                        if (mTRTCInternalListenerManager!=null) {
                            mTRTCInternalListenerManager.onUserLeave(userId);
                        }
                        preExitRoom(userId);
                    }
                });
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            TXCLog.d(TAG, "onUserVideoAvailable userId:" + userId + ", available:" + available);
            if (mTRTCInternalListenerManager!=null) {
                mTRTCInternalListenerManager.onUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            TXCLog.d(TAG, "onUserAudioAvailable userId:" + userId + ", available:" + available);
            if (mTRTCInternalListenerManager!=null) {
                mTRTCInternalListenerManager.onUserAudioAvailable(userId, available);
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            Map<String, Integer> volumeMap = new HashMap<>();
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                // The SDK gives the local user's entry a null userId, so that entry is keyed by
                // mCurUserId.
                volumeMap.put(info.userId == null?mCurUserId :info.userId, info.volume);
            }
            mTRTCInternalListenerManager.onUserVoiceVolume(volumeMap);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            super.onNetworkQuality(trtcQuality, arrayList);
            Log.i(TAG,"onNetworkQuality");
            // Quality 4 or 5 raises a poor-network warning and any value above 5 raises a
            // network-unavailable warning; the local entry is matched against mCurUserId, and
            // every other entry in the list counts as the peer.
            if(trtcQuality.quality >=4 && trtcQuality.quality<=5){
               if(EmptyUtil.strIsNotEmpty(mCurUserId) && mCurUserId.equals(trtcQuality.userId) && !showUser1etBad){
                   showUser1etBad =true;
                   UIHandlerUtil.getInstance().postRunnable(new Runnable() {
                       @Override
                       public void run() {
                           if(mTRTCInternalListenerManager!=null){
                               mTRTCInternalListenerManager.onError(10,"当前网络不佳");
                           }
                       }
                   });
               }
            }

                for (TRTCCloudDef.TRTCQuality mine : arrayList) {
                    if(mine.quality >=4 && mine.quality<=5 && EmptyUtil.strIsNotEmpty(mCurUserId) && !mCurUserId.equals(mine.userId) && !showUser2etBad){
                        showUser2etBad =true;
                        UIHandlerUtil.getInstance().postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                if(mTRTCInternalListenerManager!=null){
                                    mTRTCInternalListenerManager.onError(10,"对方网络不佳");
                                }
                            }
                        });
                    }
                }

            if(trtcQuality.quality >5){

                // Unlike the other three warnings, this one is delivered on the callback thread
                // rather than posted through UIHandlerUtil.
                if(EmptyUtil.strIsNotEmpty(mCurUserId) && mCurUserId.equals(trtcQuality.userId) && !showUser1etNot){
                    showUser1etNot =true;
                    if(mTRTCInternalListenerManager!=null){
                        mTRTCInternalListenerManager.onError(11,"网络不可用");
                    }
                }
            }

                for (TRTCCloudDef.TRTCQuality mine : arrayList) {
                    if(mine.quality >5 && EmptyUtil.strIsNotEmpty(mCurUserId) && !mCurUserId.equals(mine.userId) && !showUser2etNot){
                        showUser2etNot =true;
                        UIHandlerUtil.getInstance().postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                if(mTRTCInternalListenerManager!=null){
                                    mTRTCInternalListenerManager.onError(11,"对方网络不可用");
                                }
                            }
                        });
                    }
                }
        }
    };


    // 开始通话
    private void startCall() {
        isOnCalling = true;
    }



    // 结束通话
    public void stopCall() {
        isOnCalling = false;
        mIsInRoom = false;
        mCurRoomID = 0;
        mCurInvitedList.clear();
        mCurRoomRemoteUserSet.clear();
        mCurSponsorForMe = "";
    }

    @Override
    public void destroy() {

        if (null != mTRTCCloud) {
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
        }
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();

    }

    @Override
    public void addDelegate(TRTCCallingDelegate delegate) {
        mTRTCInternalListenerManager.addDelegate(delegate);
    }

    @Override
    public void removeDelegate(TRTCCallingDelegate delegate) {
        mTRTCInternalListenerManager.removeDelegate(delegate);
    }

    @Override
    public void call(String userId, int type) {
        TXCLog.d(TAG, "start single call " + userId + ", type " + type);
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(userId);
        internalCall(list, type);
    }

    @Override
    public void groupCall(List<String> list, int type) {
        if (isCollectionEmpty(list)) {
            return;
        }
        mCurCallType = type;
        internalCall(list, type);
    }


    /**
     * Example: if Math.random() returns 0.5, the suffix is 0.5*100000+100000 = 150000, so the id
     * is "android", then the millisecond time, then 150000; the id is also stored in mLocalMsgId.
     */
    private String getLocalMsgId(){
         mLocalMsgId = "android" + System.currentTimeMillis() + (int) (Math.random() * 100000 + 100000);
          return mLocalMsgId;
    }

    private void internalCall(List<String> list, int type) {
        // The token request is asynchronous. Room id, user sig and call type are filled in when it
        // returns, and the invite below does not wait for it. On failure the call is cancelled
        // and a dial error is reported.
        if(!isOnCalling){
           TXCLog.d(TAG, "请求token ");
               ChipsIM.getService().getTokenForRtxTencent(mCurGroupId, new RequestCallback<TencentRtcUserInfo>() {
                @Override
                public void onSuccess(TencentRtcUserInfo tencentRtcUserInfo) {
                    mCurRoomID =tencentRtcUserInfo.getRoomId();
                    mSdkAppId =tencentRtcUserInfo.getSdkAppId();
                    mCurUserId =tencentRtcUserInfo.getUserId();
                    mCurUserSig =tencentRtcUserInfo.getUserSig();
                    mCurCallType = type;

                    TXCLog.d(TAG, "First calling, generate room id " + tencentRtcUserInfo.toString());
                    if (mTRTCInternalListenerManager!=null) {
                        mTRTCInternalListenerManager.onCallWaiting(2);
                    }
                }
                @Override
                public void onError(int code, String message) {
                    TXCLog.d(TAG, "get token  First calling, code " + code+"message="+message);
                    cancel();
                    if (mTRTCInternalListenerManager!=null) {
                        mTRTCInternalListenerManager.onError(22,"拨号失败");
                    }
                }
            });
        }
        if (!TextUtils.equals(mCurGroupId, mCurGroupId)) {
            return;
        }
        List<String> filterList = new ArrayList<>();
        // Example: list [a, b] with [a] already invited gives filterList [b]; an empty result
        // sends nothing.
        for (String invitee : list) {
            // 已经被邀请了，不要重复邀请
            if (mCurInvitedList.contains(invitee)) {
                continue;
            }
            filterList.add(invitee);
        }
        if (isCollectionEmpty(filterList)) {
            return ;
        }
        mCurInvitedList.addAll(filterList);
        TXCLog.d(TAG, "groupCall: filter:" + filterList + " all:" +mCurInvitedList);
        // The invite goes out right away, without waiting for the token callback above, and only
        // for a non-empty group id that has not been cancelled.
        if(!TextUtils.isEmpty(mCurGroupId) && conversationIsExist ){
               sendModel(2);
        }
    }

    /**
     * Records action as currentStatus and then sends it. Status 2 creates a new start message with
     * a fresh local id; 12 and 8 either store a finished local record, when no local id exists, or
     * update the existing one; every other status goes to sendModelMessage.
     */
    private void sendModel(int action){
        TXCLog.d(TAG, "voiceing  sendModel currentStatus="+currentStatus);
        if(currentStatus >=5){
            return;
        }
        currentStatus = action;
        TXCLog.d(TAG, "voiceing  sendModel currentStatus="+currentStatus);
        if( action == 2){
            VoicePhoneMessage voicePhoneMessage = new VoicePhoneMessage();
            voicePhoneMessage.setStatus(action);
            voicePhoneMessage.setSender(mSender);
            voicePhoneMessage.setIsStart(1);
            IMMessage message = MessageBuilder.createNewTrtcVoicePhoneMessage(mCurCallType, mCurGroupId, SessionTypeEnum.P2P, voicePhoneMessage,getLocalMsgId());
            ChipsIM.getService().sendMessage(message);

        }else if (action == 12) {
            if(mIsBreaked){
                return;
            }
            mIsBreaked =true;
            if(EmptyUtil.strIsEmpty(mLocalMsgId)){
                VoicePhoneMessage voicePhoneMessage = new VoicePhoneMessage();
                voicePhoneMessage.setStatus(12);
                voicePhoneMessage.setSender(ChipsIM.getCurrentUserId());
                voicePhoneMessage.setIsFinish(1);
                IMMessage message = MessageBuilder.createTrtcVoicePhoneMessage(mCurCallType, mCurGroupId, SessionTypeEnum.P2P, voicePhoneMessage);
                DBMessageHelper.getInstance().insertMessageNoObserver(message);
            }else{
                // Status 12 is sent only if the stored call message is not already marked
                // finished, so a finished call is not ended twice; a failed lookup sends nothing.
                ChipsIM.getService().queryMessageByLocalMsgId(mLocalMsgId, new RequestCallback<IMMessage>() {
                    @Override
                    public void onSuccess(IMMessage back) {
                        mMsgId = back.getMsgId();
                        VoicePhoneMessage msgContent = (VoicePhoneMessage) back.getMsgContent();
                        if (msgContent.getIsFinish() != 1) {
                            sendModelMessage(action);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {

                    }
                });
            }
        }else if(action == 8){
            if(EmptyUtil.strIsEmpty(mLocalMsgId)) {
                VoicePhoneMessage voicePhoneMessage = new VoicePhoneMessage();
                voicePhoneMessage.setStatus(8);
                voicePhoneMessage.setSender(ChipsIM.getCurrentUserId());
                voicePhoneMessage.setIsFinish(1);
                IMMessage message = MessageBuilder.createTrtcVoicePhoneMessage(mCurCallType, mCurGroupId, SessionTypeEnum.P2P, voicePhoneMessage);
                DBMessageHelper.getInstance().insertMessageNoObserver(message);
            }else {
                sendModelMessage(action);
            }
        } else{
            sendModelMessage(action);
        }

    }
    /**
     * Builds a status update that reuses the call's server and local ids, so that it updates the
     * same call record rather than adding a new one.
     */
    private void sendModelMessage(int action){


        VoicePhoneMessage voicePhoneMessage = new VoicePhoneMessage();
        voicePhoneMessage.setStatus(action);
        voicePhoneMessage.setSender(mSender);
        boolean sendObserver = true;
        if(action == 3){
            voicePhoneMessage.setIsChangeStatus(1);
        }
        if( action == 2){
            voicePhoneMessage.setIsStart(1);
        }

        // Statuses 5 to 12 mark the record finished and are also passed to EventManager locally. A
        // duration is set only for 10, 11 and 12 after a remote user entered; for example, 95400
        // ms since entry gives 95 seconds.
        if(action>=5 && action<=12){
            int time =( action == 11 || action == 10 || action == 12
                     ) &&  mEnterRoomTime != 0 ? ((int) (System.currentTimeMillis() - mEnterRoomTime)) / 1000 :0 ;

            voicePhoneMessage.setTime(time);
            voicePhoneMessage.setIsFinish(1);
        }else {
            sendObserver = false;
        }

        IMMessage iMMessage =null;
        // A known server id sends at once; otherwise the server id is resolved from the local id
        // first, and with neither id nothing is sent.
        if(EmptyUtil.strIsNotEmpty(mMsgId)){
            iMMessage = MessageBuilder.createTrtcVoicePhoneMessage(mCurCallType, mCurGroupId, SessionTypeEnum.P2P, voicePhoneMessage);
            iMMessage.setMsgId(mMsgId);
            iMMessage.setLocalMsgId(mLocalMsgId);
            ChipsIM.getService().sendMessage(iMMessage);
            if(iMMessage!=null && sendObserver){
                EventManager.getWith().receiveMessages(iMMessage);
            }

        }else if(EmptyUtil.strIsNotEmpty(mLocalMsgId)){
            boolean finalSendObserver = sendObserver;
            ChipsIM.getService().queryMessageByLocalMsgId(mLocalMsgId,new RequestCallback<IMMessage>() {
                @Override
                public void onSuccess(IMMessage back) {
                    mMsgId = back.getMsgId();
                    IMMessage iMMessage = MessageBuilder.createTrtcVoicePhoneMessage(mCurCallType, mCurGroupId, SessionTypeEnum.P2P, voicePhoneMessage);
                    iMMessage.setMsgId(mMsgId);
                    iMMessage.setLocalMsgId(mLocalMsgId);
                    ChipsIM.getService().sendMessage(iMMessage);
                    if(iMMessage!=null && finalSendObserver){
                        EventManager.getWith().receiveMessages(iMMessage);
                    }
                }
                @Override
                public void onError(int code, String message) {

                }
            });
        }
    }

    @Override
    public void switchYuyinTonghua() {
        setHandsFree( false);
        if( EmptyUtil.strIsEmpty(mLocalMsgId)){
            mCurCallType = 1;
        }else{
            ChipsIM.getService().queryMessageByLocalMsgId(mLocalMsgId,new RequestCallback<IMMessage>() {
                @Override
                public void onSuccess(IMMessage back) {
                    mMsgId = back.getMsgId();
                    VoicePhoneMessage voicePhoneMessage = (VoicePhoneMessage) back.getMsgContent();
                    VoicePhoneMessage message =new VoicePhoneMessage();
                    message.setIsChangeType(1);
                    message.setSender(voicePhoneMessage.getSender());
                    message.setStatus(voicePhoneMessage.getStatus());
                    IMMessage iMMessage = MessageBuilder.createTrtcVoicePhoneMessage(mCurCallType, mCurGroupId, SessionTypeEnum.P2P,message);
                    iMMessage.setMsgId(mMsgId);
                    iMMessage.setLocalMsgId(mLocalMsgId);
                    ChipsIM.getService().sendMessage(iMMessage);
                }

                @Override
                public void onError(int code, String message) {

                }
            });
        }

    }





    /**
     * Ends the call only when nobody is in the room, no invitee is pending, and this side is still
     * in the room.
     */
    private void preExitRoom(String userId) {
        TXCLog.d(TAG, "preExitRoom: " + mCurRoomRemoteUserSet + " " + mCurInvitedList);
        if (mCurRoomRemoteUserSet.isEmpty() && mCurInvitedList.isEmpty() && mIsInRoom) {
            // 表示当前没人在房间里了，结束通话
            if (!TextUtils.isEmpty(userId)) {

            }
            stopCall();
        }
    }

    @Override
    public void accept() {
        // 同意接听，发送同意消息，告诉主叫
        TXCLog.d(TAG, "First calling, accept()   mCurGroupId "+mCurGroupId);
        ChipsIM.getService().getTokenForRtxTencent(mCurGroupId, new RequestCallback<TencentRtcUserInfo>() {
            @Override
            public void onSuccess(TencentRtcUserInfo tencentRtcUserInfo) {
                mCurRoomID =tencentRtcUserInfo.getRoomId();
                 mSdkAppId =tencentRtcUserInfo.getSdkAppId();
                mCurUserId =tencentRtcUserInfo.getUserId();
                mCurUserSig =tencentRtcUserInfo.getUserSig();
                sendModel(3);

                TXCLog.d(TAG, "First calling, generate room id " + tencentRtcUserInfo.toString());
                enterTRTCRoom();
                // A non-empty sponsor marks this side as the callee for the hang-up statuses.
                mCurSponsorForMe = mSender;
            }
            @Override
            public void onError(int code, String message) {
                TXCLog.d(TAG, "get token  First be called, code " + code+"message="+message);
            }
        });
    }


    private void enterTRTCRoom() {

        if (null == mTRTCCloud) {
            return;
        }
        // Video-only setup: natural beauty style at level 6, portrait encoding at 15 fps and 1000
        // kbps with automatic resolution changes, plus an audio route change.
        if (mCurCallType == 2){
            TXBeautyManager beautyManager = mTRTCCloud.getBeautyManager();
            beautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleNature);
            beautyManager.setBeautyLevel(6);

            TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
            param.videoResolution =110;
            param.videoFps = 15;
            param.videoBitrate = 1000;
            param.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
            param.enableAdjustRes =true;
            mTRTCCloud.setVideoEncoderParam(param);
            mTRTCCloud.setAudioRoute(0);

        }
        TXCLog.d(TAG, "enterTRTCRoom: " + mCurUserId + " room:" + mCurRoomID);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(mSdkAppId,
                mCurUserId,
                mCurUserSig,
                mCurRoomID, "", "");
        // Joins as anchor so that local audio and video are published; the listener is attached
        // before enterRoom so that onEnterRoom reaches this class.
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        mTRTCCloud.startLocalAudio();
        mTRTCCloud.setListener(mTRTCCloudListener);
        mTRTCCloud.enterRoom(params, mCurCallType ==2?TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL:TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);

    }


    @Override
    public void reject() {
        TXCLog.d(TAG, "视频消息指令----拒接发送");
        sendModel(9);
        stopCall();
    }

    @Override
    public void cancel() {
        conversationIsExist =false;
        sendModel(8);
        stopCall();
    }


    @Override
    public void hangup() {
        if (!TextUtils.isEmpty(mCurGroupId)) {
            // 群通话
            TXCLog.d(TAG, "groupHangup");
            groupHangup();
        } else {
            // 单人通话
            TXCLog.d(TAG, "singleHangup");
            singleHangup();
        }
    }

    /**
     * With nobody in the room the call is cancelled (8); otherwise the caller sends 10 and the
     * callee sends 11, and both paths then reset state.
     */
    private void groupHangup() {
        if (isCollectionEmpty(mCurRoomRemoteUserSet)) {
            // 房间里还没有对方，取消呼叫
            conversationIsExist =false;
            sendModel(8);
        } else {
            if (TextUtils.isEmpty(mCurSponsorForMe)) {
                // 自己是主叫
                sendModel(10);
            } else {
                // 自己是被叫
                sendModel(11);
            }
        }
        stopCall();
    }

    /**
     * When the remote user leaves, the codes are swapped compared with groupHangup: the caller
     * sends 11 and the callee sends 10.
     */
    private void groupHangupRemoteUserLeave() {
        if (TextUtils.isEmpty(mCurSponsorForMe)) {
            // 自己是主叫
            sendModel(11);
        } else {
            // 自己是被叫
            sendModel(10);
        }
    }

    private void singleHangup() {
        for (String userId : mCurInvitedList) {
        }
        stopCall();
    }

    @Override
    public void openCamera(boolean isFront, TXCloudVideoView videoView) {
        if (null == videoView) {
            return;
        }
        if (null == mTRTCCloud) {
            return;
        }
        mTRTCCloud.startLocalPreview(isFront, videoView);
    }

    @Override
    public void closeCamera() {
        if (null == mTRTCCloud) {
            return;
        }
        mTRTCCloud.stopLocalPreview();
    }

    @Override
    public void startRemoteView(String userId, TXCloudVideoView videoView) {
        if (null == videoView) {
            return;
        }
        if (null == mTRTCCloud) {
            return;
        }
        mTRTCCloud.startRemoteView(userId, videoView);
    }

    @Override
    public void stopRemoteView(String userId) {
        if (null != mTRTCCloud) {
            mTRTCCloud.stopRemoteView(userId);
        }
    }

    @Override
    public void setMicMute(boolean mute) {
        if (null != mTRTCCloud) {
            mTRTCCloud.muteLocalAudio(mute);
        }
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        if (null == mTRTCCloud) {
            return;
        }
        if (isHandsFree) {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        } else {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }
    }

    @Override
    public void switchCamera() {
        if (null != mTRTCCloud) {
            mTRTCCloud.switchCamera();
        }
    }

    @Override
    public void requestCallTimeout() {
        sendModel(7);
    }

    @Override
    public void setSocketData(String groupId, String sender, String msgId, String localMsgId, int type) {
        mCurGroupId =groupId;
        mSender =sender;
        mMsgId =msgId;
        mLocalMsgId = localMsgId;
        mCurCallType =type;
    }

    @Override
    public void registerObserver( boolean isRegister) {
        ChipsIM.getObserve().observeReceiveVoiceFinishMessage(receiveRealTimeMsgObserver,isRegister);
        ChipsIM.getObserve().observeLoginStatus(statusCodeObserver,isRegister);
    }

    @Override
    public void onFail() {
     sendModel(5);
    }

    @Override
    public void onBreak() {
        sendModel(12);
    }

    private static int generateRoomID() {
        Random random = new Random();
        return random.nextInt(ROOM_ID_MAX) + ROOM_ID_MIN;
    }
}
