/*
 * Runs a group voice or video call on top of the TRTC SDK and the app's IM group-phone messages.
 * Outgoing calls go from call or groupCall into internalCall, which fetches a room token through
 * enterTRTCRoom, starts the call timers and sends group-phone messages through sendModel. Incoming
 * calls arrive through handleDialing and are answered with accept, add or reject. IM observers and
 * the TRTCCloudListener both update shared per-call state: the current group, pending invitees
 * with their invite times, the remote users in the room and each user's last network-quality time.
 * Handler loops poll that state to drop silent or unanswered members, and stopCall resets it,
 * usually paired with exitRoom.
 */
package com.renmerio.immodeule.groupTrtc;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.GroupPhoneUserInfoBean;
import com.renmerio.im.basesdk.bean.TencentRtcUserInfo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.database.roomhelper.DBMessageHelper;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.util.CpsSendMessageHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide object obtained through sharedInstance. All call state lives in instance fields
 * that are mutated from IM observer callbacks, TRTC callbacks and Handler runnables alike.
 */
public class TRTCCalling {
    private static final String TAG = "TRTCCalling";

    public static final int TIME_OUT_COUNT = 30;
    private static final int CHECK_INVITE_PERIOD = 10;
    private static final int CHECK_INVITE_DURATION = 100;

    // 通话类型，用于区分音频通话和视频通话
    public static final int TYPE_UNKNOWN = 0;
    /**
     * Stored in mCurCallType. TYPE_VIDEO_CALL selects the video scene in enterTRTCRoom and is the
     * only type from which switchToAudioCall or realSwitchToAudioCall proceed.
     */
    public static final int TYPE_AUDIO_CALL = 1;
    public static final int TYPE_VIDEO_CALL = 2;

    // 是否处于通话中
    private boolean                     isOnCalling       = false;
    private              String         mSwitchToAudioCallID  = "";
    /**
     * Zero means no room. It is set from the server token in enterTRTCRoom's success callback and
     * reset to zero by stopCall.
     */
    private              int            mCurRoomID         = 0;
    // 当前我正在通话的邀请者
    private              String                     mCurSponsorForMe      = "";
    // 房间内除我之外的用户
    private              Set<String>                mCurRoomRemoteUserSet = new HashSet<>();
    /**
     * Only read by getCallIDWithUserID and checkIsHasGroupIDCall, and cleared by stopCall.
     */
    private              Map<String, String>        mUserCallIDMap        = new HashMap<>();
    // 房间内的远端用户
    private              List<String>               mRemoteUserInTRTCRoom = new ArrayList<>();
    /**
     * Becomes true only when onEnterRoom reports a non-negative elapsed time. preExitRoom checks
     * it before signalling the end of the call.
     */
    private              boolean                    mIsInRoom             = false;
    /**
     * Overwritten with the current time on every remote-user entry, so it holds the latest entry
     * and not the first.
     */
    private              long                       mEnterRoomTime        = 0;
    // 当前群通话信息
    private              int                        mCurCallType          = TYPE_UNKNOWN;
    /**
     * An empty string means no group call. handleDialing, internalCall and the message observer
     * compare incoming group ids against it to ignore other groups.
     */
    private              String                     mCurGroupId           = "";
    /**
     * Id of the IM message that started the call. It is refreshed by every accepted message for
     * the current group and used as the meeting id in outgoing actions 2 to 5.
     */
    private              String                     imMessageId           = "";
    /**
     * Users invited but not yet in the room. Every add or remove here has a matching put or remove
     * in curInvitedTimeHaahMap, so the two hold the same users.
     */
    private              List<String>               mCurInvitedList       = new ArrayList<>();
    private              CallModel                  mLastCallModel        = new CallModel();
    private              String                     mNickName;
    private              String                     mFaceUrl;
    /**
     * Defaults to true and is set to false only by internalCall for the caller. It decides whether
     * a remote entry stops the dialing tone and whether onEnterRoom signals acceptance. stopCall
     * resets it to true.
     */
    private              boolean                    mIsBeingCalled        = true;
    /**
     * Only startRing honours this. Dialing and hang-up sounds still play in mute mode.
     */
    private              boolean                    mEnableMuteMode       = false;
    private              boolean                    mIsUseFrontCamera;
    /**
     * An empty path makes startRing fall back to the bundled ringtone resource.
     */
    private              String                     mCallingBellPath      = "";
    private              TRTCCloud                  mTRTCCloud;
    private              TRTCInternalListenerManager mTRTCInternalListenerManager;
    private              SensorManager              mSensorManager;
    private              SensorEventListener        mSensorEventListener;
    private              PowerManager.WakeLock      mWakeLock;
    private              MediaPlayHelper            mMediaPlayHelper;
    private final        Context                    mContext;
    // 通话邀请记录
    private final Map<String, CallModel> mInviteMap = new HashMap<>();
    private final Handler              mMainHandler              = new Handler(Looper.getMainLooper());
    // 房间号范围下限
    private static final int           ROOM_ID_MIN               = 1;
    // 房间号范围上限
    private static final int           ROOM_ID_MAX               = Integer.MAX_VALUE;
    /**
     * Read and written only inside the class-level lock in sharedInstance and
     * destroySharedInstance.
     */
    private static       TRTCCalling   sInstance;

    /**
     * Maps each pending invitee to the millisecond time of their invite. curInvitedRunnable drops
     * entries older than 80 seconds, and entering the room removes them at once.
     */
    private ConcurrentHashMap<String, Long> curInvitedTimeHaahMap = new ConcurrentHashMap<>();

    /**
     * Handlers built with the no-argument constructor bind to the Looper of the thread that
     * constructs this object. sharedInstance must therefore first run on a Looper thread, such as
     * the main thread.
     */
    private Handler mNewMessageHandler = new Handler();
    /**
     * While scheduled, it resends the accept signal (action 3) for the current meeting every 20
     * seconds. startHandler begins the loop and endHandler removes it.
     */
    private Runnable newMessagerunnable =new Runnable() {
        @Override
        public void run() {
            sendModel(
                    3,
                    imMessageId,
                    null, mCurGroupId
            );
            // Each run schedules the next, so only endHandler ends the loop.
            mNewMessageHandler.postDelayed(this, 20 * 1000);
        }
    };
    private Handler callTimeHandler = new Handler();
    private Handler calledTimeHandler = new Handler();
    private Handler otherTimeHandler = new Handler();
    private Handler curInvitedHandler = new Handler();

    /**
     * Cancels just the two no-answer timers. The resend, watchdog and invitee loops keep running
     * until endHandler.
     */
    public void clearHandler() {
        calledTimeHandler.removeCallbacks(calledTimeRunnable);
        callTimeHandler.removeCallbacks(callTimeRunnable);
    }

    /**
     * Callee-side no-answer timeout. It fires 50 seconds after startCalled unless clearHandler
     * runs first, then rejects the call and reports error code 0 to the delegates.
     */
    private Runnable calledTimeRunnable = new Runnable() {
        @Override
        public void run() {
            reject();
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onError(0,
                        "超时未接听");
            }
        }
    };

    /**
     * Stops only the network-quality watchdog and leaves the other loops scheduled.
     */
    public void deshander() {
        otherTimeHandler.removeCallbacks(otherTimeRunnable);
    }

    public void startCalled() {
        calledTimeHandler.postDelayed(calledTimeRunnable, 1000 * 50);
    }

    /**
     * Caller-side no-answer timeout, posted 60 seconds after the first internalCall. It hangs up
     * and reports error code 0.
     */
    private Runnable callTimeRunnable = new Runnable() {
        @Override
        public void run() {
            hangup();
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onError(0,
                        "超时未接听");
            }
        }
    };

    /**
     * Runs 3 seconds after startCall and then every 5 seconds, dropping invitees pending for more
     * than 80 seconds. Example: a user invited at startCall is checked at 3, 8, …, 78 seconds (78
     * < 80, kept) and removed at the 83-second check.
     */
    private Runnable curInvitedRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing entries from a ConcurrentHashMap during iteration is allowed, because its
            // iterators are weakly consistent and never throw ConcurrentModificationException.
            for (Map.Entry<String, Long> entry : curInvitedTimeHaahMap.entrySet()) {
                if (System.currentTimeMillis() - entry.getValue() > 1000 * 80) {
                    mCurInvitedList.remove(entry.getKey());
                    curInvitedTimeHaahMap.remove(entry.getKey());
                    if (mTRTCInternalListenerManager != null) {
                        mTRTCInternalListenerManager.onUserLeave(entry.getKey());
                    }
                    // Runs once per dropped invitee and ends the call when nobody else remains.
                    outTimeHangUp();

                }
            }
            // The loop stops once stopCall has cleared isOnCalling.
            if (isOnCalling) {
                curInvitedHandler.postDelayed(this, 5 * 1000);
            }
        }
    };

    /**
     * Schedules the first accept resend 20 seconds from now. Later resends come from the runnable
     * itself.
     */
    public void startHandler() {
        mNewMessageHandler.postDelayed(newMessagerunnable, 20 * 1000);
    }

    /**
     * Cancels the resend, watchdog and invitee loops but not the no-answer timers, which
     * clearHandler handles.
     */
    public void endHandler() {
        mNewMessageHandler.removeCallbacks(newMessagerunnable);
        otherTimeHandler.removeCallbacks(otherTimeRunnable);
        curInvitedHandler.removeCallbacks(curInvitedRunnable);
    }

    /**
     * Creates the instance lazily under the class lock. The context argument is used only on the
     * first call, and later calls return the existing instance regardless of the context passed.
     */
    public static TRTCCalling sharedInstance(Context context) {
        synchronized (TRTCCalling.class) {
            if (sInstance == null) {
                sInstance = new TRTCCalling(context);
            }
            return sInstance;
        }
    }

    /**
     * Unregisters the IM observers before releasing TRTC resources, so later IM events no longer
     * reach this instance. It then drops the reference so the next sharedInstance builds a new
     * one.
     */
    public static void destroySharedInstance() {
        synchronized (TRTCCalling.class) {
            if (sInstance != null) {
                sInstance.registerObserver(false);
                sInstance.destroy();
                sInstance = null;
            }
        }
    }

    /**
     * Observers are registered in the constructor, so IM events start arriving as soon as the
     * instance exists.
     */
    private TRTCCalling(Context context) {
        mContext = context;
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        mTRTCInternalListenerManager = new TRTCInternalListenerManager();
        registerObserver(true);
        mMediaPlayHelper = new MediaPlayHelper(mContext);
    }

    /**
     * 根据 userID 返回对应的通话id，没有任何通话记录时返回""
     *
     * @param userID 用户id
     * @return callID 通话id
     */
    private String getCallIDWithUserID(String userID) {
        // Returns "" only when the map is empty. Otherwise it returns the map value, which is null
        // for a user without an entry.
        if (mUserCallIDMap != null && mUserCallIDMap.size() > 0) {
            return mUserCallIDMap.get(userID);
        }
        return "";
    }

    /**
     * 判断是否已经有多路通话
     *
     * @return true：有多路通话 false：没有多路通话
     */
    private boolean checkIsHasGroupIDCall() {
        // True only with two or more user-to-call-id entries.
        if (mUserCallIDMap != null && mUserCallIDMap.size() > 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isValidInvite() {
        return true;
    }

    private String getCallId() {

        return "";
    }

    private boolean isCallingData() {

        return true;
    }

    private boolean isLineBusy() {

        return true;

    }

    /**
     * Returns early when no invite is stored or when PermissionUtil.hasPermission is true.
     * Otherwise it only logs one stored invite.
     */
    public void queryOfflineCallingInfo() {
        if (mInviteMap.size() == 0) {
            IMLogUtil.d(TAG + "queryOfflineCalledInfo: no offline call request");
            return;
        }
        if (PermissionUtil.hasPermission(mContext)) {
            IMLogUtil.d(TAG + "queryOfflineCalledInfo: call request has processed");
            return;
        }
        String inviteId = "";
        CallModel model = null;
        // Keeps the last entry in HashMap iteration order, which is not insertion order, so with
        // several invites the one logged is arbitrary.
        for (Map.Entry<String, CallModel> entry : mInviteMap.entrySet()) {
            inviteId = entry.getKey();
            model = entry.getValue();
        }
        if (model == null) {
            return;
        }
        IMLogUtil.d(TAG + "queryOfflineCalledInfo: inviteId = " + inviteId + " ,model = " + model);

    }

    /**
     * Records every received invite in mInviteMap before any checks, so queryOfflineCallingInfo
     * can still find it later.
     */
    private void handleRecvCallModel(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
        CallModel model = new CallModel();
        model.sender = inviter;
        model.groupId = groupID;

        model.invitedList = inviteeList;
        model.data = data;
        mInviteMap.put(inviteID, model);

        // In the background without permission, the invite is only stored and the ringtone is
        // started.
        if (!isAppRunningForeground(mContext) && !PermissionUtil.hasPermission(mContext)) {
            IMLogUtil.d(TAG + "isAppRunningForeground is false");
            startRing();
            // app不在前台，只保存邀请信息并响铃
            return;
        }

        // A null invitee list counts as addressed to the local user. Only a non-null list lacking
        // the local id is ignored.
        if (inviteeList != null && !inviteeList.contains(ChipsIMSDK.getUserId())) {
            IMLogUtil.d(TAG + "this invitation is not for me");
            return;
        }

        processInvite(inviteID, inviter, groupID, inviteeList);
    }

    /**
     * Wraps the invite into a fresh CallModel with action 1, then hands it on together with the
     * inviter.
     */
    private void processInvite(String inviteID, String inviter, String groupID, List<String> inviteeList) {
        final CallModel model = new CallModel();
        model.callId = inviteID;
        model.groupId = groupID;
        model.action = 1;
        model.invitedList = inviteeList;
        handleNewSignallingInvite(model, inviter);
    }

    private void handleNewSignallingInvite(final CallModel model, final String inviter) {


    }

    private void printVersionLog() {
        IMLogUtil.d(TAG + String.format("==== TUICalling Version: %s =====", TXLiveBase.getSDKVersionStr()));
    }

    /**
     * One flag registers or unregisters both observers, so calls must pair true with false.
     * destroySharedInstance does this on teardown.
     */
    public void registerObserver(boolean register) {
        ChipsIM.getObserve().observeReceiveGroupVoiceMessage(receiveRealTimeMsgObserver, register);//语音
        ChipsIM.getObserve().observeLoginStatus(statusCodeObserver, register);
    }

    /**
     * Counts only a foreground process whose name equals the package name, so secondary processes
     * of the app never match. A null process list yields false.
     */
    public boolean isAppRunningForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String currentPackageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName.equals(currentPackageName)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCollectionEmpty(Collection c) {
        return c == null || c.size() == 0;
    }

    /**
     * Sets isOnCalling first because curInvitedRunnable reschedules only while it is true. The
     * sensor registration returns early if already registered, so repeated calls do not stack
     * listeners.
     */
    private void startCall() {
        isOnCalling = true;

        registerSensorEventListener();
        curInvitedHandler.postDelayed(curInvitedRunnable, 3000);
    }

    /**
     * Resets every per-call field, stops sounds and the polling loops, and clears the living flag.
     * It neither leaves the TRTC room nor cancels the no-answer timers, so callers pair it with
     * exitRoom and, where needed, clearHandler.
     */
    public void stopCall() {
        IMLogUtil.d("TRTCCallingstopCall");
        mInviteMap.clear();

        isOnCalling = false;
        mIsInRoom = false;
        mIsBeingCalled = true;
        mEnterRoomTime = 0;
        mCurRoomID = 0;


        mCurInvitedList.clear();
        curInvitedTimeHaahMap.clear();


        mCurRoomRemoteUserSet.clear();
        lowQualityTimeMap.clear();
        mUserCallIDMap.clear();
        mRemoteUserInTRTCRoom.clear();
        mCurSponsorForMe = "";
        // A fresh model is used so that later calls do not inherit the previous call's invitee
        // list, which internalCall shares by reference.
        mLastCallModel = new CallModel();

        mCurGroupId = "";
        mCurCallType = TYPE_UNKNOWN;


        stopDialingMusic();
        stopRing();
        endHandler();
        unregisterSensorEventListener();
        // Clearing the living flag makes both IM observers ignore later events until another call
        // sets it.
        VideoStatusHelper.with().setLiving(false, 0, "");
    }


    /**
     * nextInt(Integer.MAX_VALUE) returns 0 to MAX_VALUE − 1, and the + 1 shifts it to 1 to
     * MAX_VALUE. That matches ROOM_ID_MIN and ROOM_ID_MAX without overflowing.
     */
    private static int generateRoomID() {
        return (new Random().nextInt(Integer.MAX_VALUE) + 1);
    }

    /**
     * Each key adds a strategy that skips any field whose name contains the key, case-sensitively.
     * Example: the key "Id" skips both userId and groupId.
     */
    private void addFilterKey(GsonBuilder builder, String... str) {
        for (String s : str) {
            builder.setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getName().contains(s);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            });
        }
    }

    // 接收群语音通话消息
    private Observer<IMMessage> receiveRealTimeMsgObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {

            // Events arriving while no call is marked living are dropped.
            if (!VideoStatusHelper.with().isLiving1()) {
                return;
            }
            if (!TextUtils.equals(message.getGroupId(), mCurGroupId)) {
                //消息不是本组
                return;
            }
            // Updated before the type checks, so even messages that trigger no action move the
            // meeting id used by later signals.
            imMessageId = message.getMsgId();
            GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(message.getContent());
            // An isFinish of 0 marks a start-type message for a call still running. Finished calls
            // come through the media_voice_end branch instead.
            if (message.getMsgTypeEnum() == MsgTypeEnum.media_voice_start && groupPhoneMessage.getIsFinish() == 0) {
                // Operation 4 carries per-member statuses. Status 5 maps to onNoResp, 6 to
                // onReject and 7 to onLineBusy.
                if (groupPhoneMessage.getOperationType() == 4) {
                    for (Map.Entry<String, GroupPhoneUserInfoBean> entry : groupPhoneMessage.getMembersInfo().entrySet()) {
                        GroupPhoneUserInfoBean groupPhoneUserInfoBean = entry.getValue();

                        if (groupPhoneUserInfoBean.getUserStatus() == 5) {
                            if (mTRTCInternalListenerManager != null) {
                                mTRTCInternalListenerManager.onNoResp(entry.getKey());
                            }
                        } else if (groupPhoneUserInfoBean.getUserStatus() == 6) {
                            if (mTRTCInternalListenerManager != null) {
                                mTRTCInternalListenerManager.onReject(entry.getKey());

                            }
                            // Only a rejection removes the member from every tracking structure.
                            // preExitRoom(null) then ends the call if nobody is left, and the null
                            // user means no end signal is sent.
                            mCurInvitedList.remove(entry.getKey());
                            curInvitedTimeHaahMap.remove(entry.getKey());
                            mCurRoomRemoteUserSet.remove(entry.getKey());
                            lowQualityTimeMap.remove(entry.getKey());
                            preExitRoom(null);
                        } else if (groupPhoneUserInfoBean.getUserStatus() == 7) {
                            if (mTRTCInternalListenerManager != null) {
                                mTRTCInternalListenerManager.onLineBusy(entry.getKey());
                            }
                        }

                    }

                } else if (groupPhoneMessage.getOperationType() == 2) {
                    if (mTRTCInternalListenerManager != null) {
                        //只能增加新的invite，针对已存在的不做处理
                        groupPhoneMessage.getMembers().removeAll(mCurInvitedList);
                        groupPhoneMessage.getMembers().removeAll(mCurRoomRemoteUserSet);
                        mCurInvitedList.addAll(groupPhoneMessage.getMembers());
                        for (String str : groupPhoneMessage.getMembers()) {
                            curInvitedTimeHaahMap.put(str, System.currentTimeMillis());
                        }
                        if (!CommonUtils.isEmpty(groupPhoneMessage.getMembers())) {
                            mTRTCInternalListenerManager.onGroupCallInviteeListUpdate(groupPhoneMessage.getMembers());
                        }
                    }
                }
            } else if (message.getMsgTypeEnum() == MsgTypeEnum.media_voice_end) {
                //挂断
                playHangupMusic();
                // Resets state before leaving the room, then tells delegates the call was
                // cancelled.
                stopCall();
                exitRoom();
                if (mTRTCInternalListenerManager != null) {
                    mTRTCInternalListenerManager.onCallingCancel();
                }

            } else if (message.getMsgTypeEnum() == MsgTypeEnum.voice_phone && groupPhoneMessage.getOperationType() != 4) {
                // 其它通话消息暂不处理
            }
        }
    };

    /**
     * Reacts to the IM connection status only during a living call. The listed failure states end
     * the call locally through reject2 and report code 24.
     */
    private Observer<StatusCode> statusCodeObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode status) {
            if (!VideoStatusHelper.with().isLiving1()) {
                return;
            }
            int loginStatus = status != null ? status.getIndex() : 0;
            if (loginStatus == StatusCode.LOGINED.getIndex()) {
            }
            if (status == StatusCode.LOGINFAID || status == StatusCode.LOGINOUT ||
                    status == StatusCode.DISCONNECED || status == StatusCode.UNAUTHORIZED || status == StatusCode.KICK_OUT || status == StatusCode.ERROR) {
                // reject2 writes the end message to the local database without notifying
                // observers, rather than sending it.
                reject2();
                if (mTRTCInternalListenerManager != null) {
                    mTRTCInternalListenerManager.onError(24, "连接异常，通话结束");
                }
            }
        }
    };

    /**
     * Always plays the bundled tone, ignoring mute mode and any custom bell path, unlike
     * startRing.
     */
    private void startDialingMusic() {
        if (mMediaPlayHelper == null) {
            return;
        }
        mMediaPlayHelper.start(R.raw.laidian);
    }

    private void stopDialingMusic() {
        stopMusic();
    }

    /**
     * Muted mode suppresses the ring entirely. Otherwise the custom bell path wins over the
     * bundled resource when non-empty.
     */
    private void startRing() {
        if (mMediaPlayHelper == null || mEnableMuteMode) {
            return;
        }
        if (TextUtils.isEmpty(mCallingBellPath)) {
            mMediaPlayHelper.start(R.raw.laidian);
        } else {
            mMediaPlayHelper.start(mCallingBellPath);
        }
    }

    private void stopRing() {
        stopMusic();
    }

    /**
     * Plays the hang-up sound, passing 2000 milliseconds to the media helper.
     */
    private void playHangupMusic() {
        if (mMediaPlayHelper == null) {
            return;
        }
        mMediaPlayHelper.start(R.raw.close, 2000L);
    }

    /**
     * Leaves the hang-up sound running. This lets stopCall, which follows playHangupMusic in
     * several paths, avoid cutting it off.
     */
    private void stopMusic() {
        if (mMediaPlayHelper == null) {
            return;
        }
        if (mMediaPlayHelper.getResId() != R.raw.close) {
            mMediaPlayHelper.stop();
        }
    }

    /**
     * Acts only on a video call. It closes the camera, reports success and then changes the type,
     * so delegates are notified before the type flips.
     */
    private void realSwitchToAudioCall() {
        if (mCurCallType == TYPE_VIDEO_CALL) {
            closeCamera();
            onSwitchToAudio(true, "success");
            mCurCallType = TRTCCalling.TYPE_AUDIO_CALL;
        }
    }

    /**
     * Sends TRTC an experimental-API JSON of the form
     * {"api":"setFramework","params":{"framework":1,"component":…}}. A JSONException is printed
     * and the call is skipped.
     */
    private void setFramework() {

        final String key = "api";
        final String value = "setFramework";
        final String params = "params";
        final String framework = "framework";
        final String component = "component";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
            JSONObject paramsObj = new JSONObject();
            paramsObj.put(framework, 1);
            paramsObj.put(component, TUICallingConstants.component);
            jsonObject.put(params, paramsObj);
            mTRTCCloud.callExperimentalAPI(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for an incoming group-phone message. An end for the current group triggers
     * onCallEnd. During a call, messages naming the local user are ignored and same-group messages
     * extend the invitee list. Messages not naming the local user are dropped, and anything else
     * starts a new incoming call.
     */
    public void handleDialing(IMMessage message) {
        GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(message.getContent());
        if (message.isGroupVoiceVideoEnd() && TextUtils.equals(mCurGroupId, message.getGroupId())) {
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onCallEnd();
            }
            return;
        }
        if (isOnCalling) {
            // During an ongoing call, a message that includes the local user is ignored.
            if (groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())) {
                return;
            }

            // A same-group message appends every listed member, timestamps them, and reports the
            // full pending list to the delegates.
            if (!TextUtils.isEmpty(mCurGroupId) && !TextUtils.isEmpty(message.getGroupId()) && mCurGroupId.equals(message.getGroupId())) {
                //当前只允许单个群组打电话
                mCurInvitedList.addAll(groupPhoneMessage.getMembers());
                for (String str : groupPhoneMessage.getMembers()) {
                    curInvitedTimeHaahMap.put(str, System.currentTimeMillis());
                }
                if (mTRTCInternalListenerManager != null) {
                    mTRTCInternalListenerManager.onGroupCallInviteeListUpdate(mCurInvitedList);
                }
                return;
            }
        }

        // With an empty group id the membership check is skipped, and the message starts a call
        // regardless.
        if (!TextUtils.isEmpty(message.getGroupId())
                && !groupPhoneMessage.getMembers().contains(ChipsIMSDK.getUserId())) {
            return;
        }
        // Starts the call flag, sensor and invitee loop before the call fields below are filled
        // in.
        startCall();
        mCurCallType = TYPE_AUDIO_CALL;
        // The message must hold an info entry for the local user. Its invitedBy value becomes the
        // sponsor this device answers to.
        GroupPhoneUserInfoBean groupPhoneUserInfoBean = groupPhoneMessage.getMembersInfo().get(ChipsIMSDK.getUserId());
        String sponsor = groupPhoneUserInfoBean.getInvitedBy();
        mCurSponsorForMe = sponsor;
        imMessageId = message.getMsgId();
        mCurGroupId = message.getGroupId();
        List<String> memberArray = groupPhoneMessage.getMembers();
        // Pending invitees are the members minus the local user and the sponsor. Example: members
        // [me, s, x, y] with sponsor s gives [x, y], and only x and y keep timestamps.
        mCurInvitedList.addAll(memberArray);
        mCurInvitedList.remove(ChipsIMSDK.getUserId());
        mCurInvitedList.remove(sponsor);

        for (String str : memberArray) {
            curInvitedTimeHaahMap.put(str, System.currentTimeMillis());
        }
        curInvitedTimeHaahMap.remove(ChipsIMSDK.getUserId());
        curInvitedTimeHaahMap.remove(sponsor);

        if (mTRTCInternalListenerManager != null) {
            final long timeOut = System.currentTimeMillis();
            final int callType = mCurCallType;
            final Runnable timeOutRunnable = new Runnable() {
                @Override
                public void run() {
                }
            };
            // Delegates receive the full member list and the sponsor, then the ringtone starts.
            mTRTCInternalListenerManager.onInvited(sponsor, groupPhoneMessage.getMembers(), mCurCallType, mCurGroupId);
            startRing();
        }

        // The sponsor is counted as already in the room. preExitRoom therefore keeps the call
        // open, and the quality watchdog can time the sponsor out from this timestamp.
        mCurRoomRemoteUserSet.add(sponsor);
        mRemoteUserInTRTCRoom.add(sponsor);
        lowQualityTimeMap.put(sponsor, System.currentTimeMillis());
    }

    /**
     * Same TRTC teardown as exitRoom, but it leaves the call fields untouched.
     */
    public void destroy() {
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.exitRoom();
    }

    public void addDelegate(TRTCCallingDelegate delegate) {
        mTRTCInternalListenerManager.addDelegate(delegate);
    }

    public void removeDelegate(TRTCCallingDelegate callingDelegate) {
        mTRTCInternalListenerManager.removeDelegate(callingDelegate);
    }

    /**
     * An empty list does nothing. Otherwise it runs internalCall with an empty group id and action
     * 0, so no group message is sent but the accept-resend loop still starts.
     */
    public void call(List<String> userIDList, int callType) {
        IMLogUtil.i(TAG + "start single call " + Arrays.toString(userIDList.toArray()) + ", type " + callType);
        if (userIDList.isEmpty()) {
            return;
        }
        internalCall(userIDList, callType, "", "", 0);
    }

    /**
     * Null or empty lists are ignored before any state changes.
     */
    public void groupCall(List<String> userIDList, int callType, String groupId, String extra, int actionType) {
        if (isCollectionEmpty(userIDList)) {

            return;
        }
        internalCall(userIDList, callType, groupId, extra, actionType);
    }

    /**
     * 只允许一个群组发起通话；首次发起时进入房间并开启60秒未接听定时器
     */
    private void internalCall(List<String> userIDList, int callType, String groupId, String extra, int actionType) {
        // Only the first call of a session records group and type, requests room entry, starts the
        // call and marks this device as caller. The dialing tone and the 60-second no-answer timer
        // also start here.
        if (!isOnCalling) {
            mCurGroupId = groupId;
            mCurCallType = callType;
        }
        if (!isOnCalling) {
            IMLogUtil.d(TAG + "First calling, generate room id " + mCurRoomID);
            // Room entry is asynchronous. The steps below run before the token arrives, so
            // mCurRoomID may still be 0 when copied into mLastCallModel.
            enterTRTCRoom(groupId);
            startCall();
            mIsBeingCalled = false;
            startDialingMusic();
            callTimeHandler.postDelayed(callTimeRunnable, 1000 * 60);
        }
        // The group is compared after the first-call block, so a first call always passes. A later
        // call for another group shows a toast and stops.
        if (!TextUtils.equals(mCurGroupId, groupId)) {
            CpsToastUtils.showNormal("已有发起的通话");

            return;
        }
        final List<String> inviteList = new ArrayList<>();
        for (String item : userIDList) {
            // Example: pending [a] and userIDList [me, a, b] gives inviteList [b]. The local user
            // and anyone already pending are skipped.
            if (!mCurInvitedList.contains(item) && !TextUtils.equals(item, ChipsIMSDK.getUserId())) {
                //邀请人不能继续自己邀请自己
                inviteList.add(item);
            }
        }
        if (isCollectionEmpty(inviteList)) {
            return;
        }
        mCurInvitedList.addAll(inviteList);
        for (String str : inviteList) {
            curInvitedTimeHaahMap.put(str, System.currentTimeMillis());
        }
        IMLogUtil.i(TAG + "groupCall: filter:" + inviteList + " all:" + mCurInvitedList + " , mCurGroupId : " + mCurGroupId);

        mLastCallModel.action = 1;
        // The model shares the same list object, so later changes to mCurInvitedList show through
        // it.
        mLastCallModel.invitedList = mCurInvitedList;
        mLastCallModel.roomId = mCurRoomID;
        mLastCallModel.groupId = mCurGroupId;
        mLastCallModel.callType = mCurCallType;
        if (!TextUtils.isEmpty(mCurGroupId)) {
            // Passes the unfiltered userIDList. For action 0, sendModel inserts the local user
            // into that list, so callers must pass a mutable ArrayList.
            sendModel(actionType, extra, userIDList, groupId);
        }
        // Only a start (action 0) begins the periodic accept resend here.
        if (actionType == 0) {
            startHandler();
            return;
        }

    }

    /**
     * Replaces mLastCallModel with a copy of the model unless the action is 2, 3 or 5 or a modify
     * model is given.
     */
    private void updateLastCallModel(CallModel model, String extra, CallModel modifyModel) {

        if (model.action != 3 && model.action != 5 && model.action != 2 && modifyModel == null) {
            mLastCallModel = (CallModel) model.clone();
        }
    }

    /**
     * Ends the call only when no remote user is in the room and no invitee is pending. It then
     * plays the hang-up sound, leaves the room, resets state and notifies onCallEnd, in that
     * order.
     */
    private void preExitRoom(String userId) {
        IMLogUtil.i(TAG + "preExitRoom: " + mCurRoomRemoteUserSet + " " + mCurInvitedList + " mIsInRoom=" + mIsInRoom + " leaveUser=" + userId);
        if (mCurRoomRemoteUserSet.isEmpty() && mCurInvitedList.isEmpty()) {
            // The end signal is considered only when a departing user triggered this and the local
            // device had entered the room.
            if (!TextUtils.isEmpty(userId)
                    && mIsInRoom) {
                if (TextUtils.isEmpty(mCurGroupId)) {
                    sendModel(userId, 5);
                } else {
                    sendModel("", 5);
                }
            }
            playHangupMusic();
            exitRoom();
            stopCall();
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onCallEnd();
            }
        }
    }

    /**
     * Stops preview and local audio before leaving the TRTC room.
     */
    private void exitRoom() {
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.exitRoom();
    }

    /**
     * Enters the room for the given group or, when empty, the current one. The accept signal goes
     * out immediately rather than after entry, then the ringtone stops and the resend loop starts.
     */
    public void accept(String groupID) {

        enterTRTCRoom(TextUtils.isEmpty(groupID) ? mCurGroupId : groupID);
        sendModel(
                3,
                imMessageId,
                null, mCurGroupId
        );
        stopRing();
        startHandler();
    }

    /**
     * Joins an existing call. It adds new invitees (never the local user or duplicates), starts
     * call state, enters the room and sends a join (action 1) carrying extra as the meeting id.
     */
    public void add(String groupID, String extra, List<String> userIDList) {

        for (String item : userIDList) {
            if (!mCurInvitedList.contains(item) && !TextUtils.equals(item, ChipsIMSDK.getUserId())) {
                //邀请人不能继续自己邀请自己
                mCurInvitedList.add(item);
                curInvitedTimeHaahMap.put(item, System.currentTimeMillis());
            }
        }
        startCall();
        // An empty groupID keeps the current group for the field, the room and the join message
        // alike.
        mCurGroupId = TextUtils.isEmpty(groupID) ? mCurGroupId : groupID;
        enterTRTCRoom(TextUtils.isEmpty(groupID) ? mCurGroupId : groupID);
        sendModel(
                1,
                extra,
                null, TextUtils.isEmpty(groupID) ? mCurGroupId : groupID
        );

        startHandler();
    }


    /**
     * The room id, app id and signature come from the server token. The room is entered only on
     * success, and a failure resets call state and is reported to the delegates.
     */
    private void enterTRTCRoom(String groupId) {
        IMLogUtil.i(TAG + "enterTRTCRoom:  groupId:" + groupId);
        ChipsIM.getService().getTokenForRtxTencent(groupId, new RequestCallback<TencentRtcUserInfo>() {
            @Override
            public void onSuccess(TencentRtcUserInfo tencentRtcUserInfo) {
                // The room id comes from the server token, not from generateRoomID.
                mCurRoomID = tencentRtcUserInfo.getRoomId();
                TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(
                        tencentRtcUserInfo.getSdkAppId(),
                        tencentRtcUserInfo.getUserId(),
                        tencentRtcUserInfo.getUserSig(),
                        mCurRoomID,
                        "",
                        "");
                // The anchor role lets this user publish audio, as every participant must.
                params.role = TRTCCloudDef.TRTCRoleAnchor;
                // 进入房间之前，开启音量大小回调，可以实时获取对方的音量大小
                mTRTCCloud.enableAudioVolumeEvaluation(300);
                mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
                mTRTCCloud.startLocalAudio();
                setFramework();
                printVersionLog();
                mTRTCCloud.setListener(mTRTCCloudListener);
                // The scene is chosen from mCurCallType when the token arrives, not when the call
                // was started.
                int type = 2;
                if (mCurCallType == TRTCCalling.TYPE_VIDEO_CALL) {
                    type = TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL;
                } else {
                    type = TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL;
                }
                mTRTCCloud.enterRoom(params, type);
                // The network-quality watchdog starts 6 seconds after the room request and then
                // repeats every 6 seconds while the call lasts.
                otherTimeHandler.postDelayed(otherTimeRunnable, 1000 * 2 * 3);
            }

            @Override
            public void onError(int code, String msg) {
                IMLogUtil.e(TAG + "进入房间失败：" + msg);
                // On token failure, the no-answer timers are cancelled and call state is reset
                // before delegates get the server's code and message.
                clearHandler();
                stopCall();
                if (mTRTCInternalListenerManager != null) {
                    mTRTCInternalListenerManager.onError(code, msg);
                }
            }
        });

    }


    /**
     * Ends the call locally. It builds a finished end message (operation 5) for the current
     * meeting and stores it without observer notification, then resets state and leaves the room.
     */
    public void reject2() {
        playHangupMusic();

        GroupPhoneMessage groupPhone = new GroupPhoneMessage();
        groupPhone.setOperationType(5);
        groupPhone.setMeetingId(imMessageId);
        groupPhone.setIsFinish(1);
        IMMessage message = MessageBuilder.createTrtcGroupVoicePhoneMessage(1, mCurGroupId, SessionTypeEnum.Team,
                groupPhone);
        DBMessageHelper.getInstance().insertMessageNoObserver(message);
        stopCall();
        exitRoom();
    }

    /**
     * Chooses between leave (4) and end (5). Example: room {} gives 5; room {s} with pending [x]
     * gives 4; room {s} with none pending gives 5; room {s, t} with none pending gives 4.
     */
    public void reject() {
        playHangupMusic();
        if (mCurRoomRemoteUserSet.size() < 1) {
            sendModel(
                    5,
                    imMessageId,
                    null,
                    mCurGroupId
            );
        } else if (mCurRoomRemoteUserSet.size() > 0 && mCurInvitedList.size() > 0) {
            sendModel(
                    4,
                    imMessageId,
                    null, mCurGroupId
            );
        } else if (mCurRoomRemoteUserSet.size() < 2 && mCurInvitedList.size() < 1) {
            sendModel(
                    5,
                    imMessageId,
                    null, mCurGroupId
            );
        } else if (mCurRoomRemoteUserSet.size() > 1) {
            sendModel(
                    4,
                    imMessageId,
                    null, mCurGroupId
            );
        }

        stopCall();
        exitRoom();
    }


    public void hangup() {
        // Before the call has started, hang-up is handled as a rejection.
        if (!isOnCalling) {
            reject();
            return;
        }
        playHangupMusic();
        // A non-empty group id selects the group path; otherwise the single-call path runs.
        if (!TextUtils.isEmpty(mCurGroupId)) {
            IMLogUtil.d("TRTCCallinggroupHangup");
            groupHangup();
        } else {
            IMLogUtil.d("TRTCCallingsingleHangup");
            singleHangup();
        }
        endHandler();
    }

    // 超时挂断
    public void outTimeHangUp() {
        mCurRoomRemoteUserSet.add(ChipsIMSDK.getUserId());
        if (mCurRoomRemoteUserSet.size() < 0) {
            sendModel(
                    5,
                    imMessageId,
                    null, mCurGroupId
            );
            playHangupMusic();
            stopCall();
            exitRoom();
            endHandler();
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onCallEnd();
            }


        } else if (mCurRoomRemoteUserSet.size() < 2 && mCurInvitedList.size() < 1) {
            sendModel(
                    5,
                    imMessageId,
                    null, mCurGroupId
            );
            playHangupMusic();
            stopCall();
            exitRoom();
            endHandler();
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onCallEnd();
            }
        }
        mCurRoomRemoteUserSet.remove(ChipsIMSDK.getUserId());
    }

    /**
     * Removes the local id first so only remote users are counted. It then applies the same
     * leave-or-end choice as reject.
     */
    private void groupHangup() {
        mCurRoomRemoteUserSet.remove(ChipsIMSDK.getUserId());
        if (mCurRoomRemoteUserSet.size() < 1) {//只剩下自己
            sendModel(
                    5,
                    imMessageId,
                    null, mCurGroupId
            );
        } else if (mCurRoomRemoteUserSet.size() > 0 && mCurInvitedList.size() > 0) {
            sendModel(
                    4,
                    imMessageId,
                    null, mCurGroupId
            );
        } else if (mCurRoomRemoteUserSet.size() < 2 && mCurInvitedList.size() < 1) {
            sendModel(
                    5,
                    imMessageId,
                    null, mCurGroupId
            );
        } else if (mCurRoomRemoteUserSet.size() > 1) {
            sendModel(
                    4,
                    imMessageId,
                    null, mCurGroupId
            );
        }
        stopCall();
        exitRoom();
    }

    private void singleHangup() {
        for (String str : mCurInvitedList) {
            sendModel(str, 2);
        }
        // Uses the same reset-then-exit order as groupHangup.
        stopCall();
        exitRoom();
    }


    /**
     * 打开摄像头
     *
     * @param isFront 是否前置摄像头
     * @param view    承载视频画面的控件
     */
    public void openCamera(boolean isFront, TXCloudVideoView view) {
        if (view == null) {
            return;
        }
        // Remembers the facing so switchCamera can tell whether a toggle is needed.
        mIsUseFrontCamera = isFront;
        mTRTCCloud.startLocalPreview(isFront, view);
    }

    /**
     * 关闭摄像头
     */
    public void closeCamera() {
        mTRTCCloud.stopLocalPreview();
    }

    /**
     * 显示其它成员的视频画面
     *
     * @param userID 画面对应的用户ID
     * @param view   承载视频画面的控件
     */
    public void startRemoteView(String userID, TXCloudVideoView view) {
        if (view == null) {
            return;
        }
        mTRTCCloud.startRemoteView(userID, view);
    }

    /**
     * 停止显示其它成员的视频画面
     *
     * @param userID 画面对应的用户ID
     */
    public void stopRemoteView(String userID) {
        mTRTCCloud.stopRemoteView(userID);
    }

    /**
     * 切换摄像头
     *
     * @param isFront 是否前置摄像头
     */
    public void switchCamera(boolean isFront) {
        // TRTC's switchCamera only toggles, so the method skips the call when already on the
        // requested side, to avoid flipping the wrong way.
        if (mIsUseFrontCamera == isFront) {
            return;
        }
        mIsUseFrontCamera = isFront;
        mTRTCCloud.switchCamera();
    }


    /**
     * 设置静音
     *
     * @param isMute 是否静音
     */
    public void setMicMute(boolean isMute) {
        mTRTCCloud.muteLocalAudio(isMute);
    }

    /**
     * 设置手机免提
     *
     * @param isHandsFree 是否打开
     */
    public void setHandsFree(boolean isHandsFree) {
        // Routes audio to the speaker when true and to the earpiece otherwise.
        if (isHandsFree) {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        } else {
            mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE);
        }
    }

    public void switchToAudioCall() {
        // Refuses unless the call is video and at least one remote user is present, reporting the
        // reason to delegates.
        if (mCurCallType != TYPE_VIDEO_CALL) {
            onSwitchToAudio(false, "the call type of current user is not video call");
            return;
        }
        if (mCurRoomRemoteUserSet.isEmpty()) {
            onSwitchToAudio(false, "remote user is empty");
            return;
        }

        Iterator<String> iterator = mCurRoomRemoteUserSet.iterator();
        while (iterator.hasNext()) {
            mSwitchToAudioCallID = sendModel(iterator.next(), 8);
        }
    }

    /**
     * 解析收到的邀请内容
     *
     * @param inviterId 邀请者id
     * @param cmd       邀请内容
     */
    public void receiveNewInvitation(String inviterId, String cmd) {
        IMLogUtil.d(TAG + "receiveNewInvitation sender: " + inviterId + " , content: " + cmd);
        if (TextUtils.isEmpty(inviterId) || TextUtils.isEmpty(cmd)) {
            return;
        }


        List<String> invitedList = new ArrayList<>();
        // The parse result is cast to JsonObject, so a top-level array or primitive throws instead
        // of returning.
        JsonObject jsonObject = (JsonObject) new JsonParser().parse(cmd);
        // Each required key (group_id, invited_list, call_id, call_type, room_id) makes the method
        // return silently when missing.
        if (!jsonObject.has("group_id")) {
            return;
        }
        String group_id = jsonObject.get("group_id").getAsString();
        if (!jsonObject.has("invited_list")) {
            return;
        }
        JsonArray userArray = jsonObject.getAsJsonArray("invited_list");
        if (userArray != null) {
            for (JsonElement jsonElement : userArray) {
                invitedList.add(jsonElement.getAsString());
            }
        }

        if (!jsonObject.has("call_id")) {
            return;
        }
        String call_id = jsonObject.get("call_id").getAsString();

        if (!jsonObject.has("call_type")) {
            return;
        }
        int call_type = jsonObject.get("call_type").getAsInt();

        if (!jsonObject.has("room_id")) {
            return;
        }
        int room_id = jsonObject.get("room_id").getAsInt();


        GsonBuilder builder = new GsonBuilder();
    }

    /**
     * 设置拨打声设置
     *
     * @param filePath 拨打声设置
     */
    public void setCallingBell(String filePath) {
        // An empty path restores the bundled ringtone in startRing.
        mCallingBellPath = filePath;
    }

    /**
     * 免打扰模式
     *
     * @param enable 是否开启
     *               开启免打扰模式后，收到邀请后将不会再响起拨打声
     */
    public void enableMuteMode(boolean enable) {
        // Affects only the incoming ringtone.
        mEnableMuteMode = enable;
    }


    private String sendModel(String str, int action) {

        return sendModel(str, action, null, null);
    }


    private String sendModel(String str, int action, CallModel model, String groupId) {

        return null;

    }

    /**
     * Builds a group-phone message for the given action and sends it as a team-session message.
     * Actions 0 and 1 use the passed list or meeting id, while actions 2 to 5 take the meeting id
     * from imMessageId. Unknown actions send nothing.
     */
    private void sendModel(
            int action,
            String meetingId,
            List<String> inviteeList, String groupId
    ) {
        GroupPhoneMessage groupPhoneMessage = new GroupPhoneMessage();

        switch (action) {
            // 发起通话
            case 0:
                // Puts the local user first if absent, mutating the caller's list. Example: [a, b]
                // becomes [me, a, b], with status 4 for me and status 2 plus invitedBy me for a
                // and b.
                if (!inviteeList.contains(ChipsIMSDK.getUserId())) {
                    inviteeList.add(0, ChipsIMSDK.getUserId());
                }
                groupPhoneMessage.setIsStart(1);
                groupPhoneMessage.setOperationType(0);
                groupPhoneMessage.setIsFinish(0);

                // The cast requires the caller's list to be an ArrayList.
                groupPhoneMessage.setMembers((ArrayList<String>) inviteeList);
                HashMap<String, GroupPhoneUserInfoBean> map = new HashMap<>();
                for (String str : inviteeList) {
                    GroupPhoneUserInfoBean groupPhoneUserInfoBean = new GroupPhoneUserInfoBean();
                    groupPhoneUserInfoBean.setUserId(str);
                    if (!TextUtils.equals(str, ChipsIMSDK.getUserId())) {
                        groupPhoneUserInfoBean.setInvitedBy(ChipsIMSDK.getUserId());
                    }
                    groupPhoneUserInfoBean.setUserStatus(TextUtils.equals(str, ChipsIMSDK.getUserId()) ? 4 : 2);
                    groupPhoneUserInfoBean.setTime(System.currentTimeMillis() + "");
                    map.put(str, groupPhoneUserInfoBean);
                }
                groupPhoneMessage.setMembersInfo(map);

                IMMessage idle = MessageBuilder.createTrtcGroupVoicePhoneMessage(1, groupId, SessionTypeEnum.Team,
                        groupPhoneMessage);
                CpsSendMessageHelper.sendVideoAudioMessage(idle);
                break;
            // 加入通话
            case 1:
                groupPhoneMessage.setOperationType(1);
                groupPhoneMessage.setMeetingId(meetingId);
                ArrayList<String> mbs = new ArrayList<>();
                mbs.add(ChipsIMSDK.getUserId());
                groupPhoneMessage.setMembers(mbs);
                IMMessage speak = MessageBuilder.createTrtcGroupVoicePhoneMessage(1, groupId, SessionTypeEnum.Team,
                        groupPhoneMessage);
                CpsSendMessageHelper.sendVideoAudioMessage(speak);
                break;
            // 邀请成员
            case 2:
                groupPhoneMessage.setOperationType(2);
                // The invite reuses the current meeting id so receivers attach it to the running
                // call.
                groupPhoneMessage.setMeetingId(imMessageId);
                groupPhoneMessage.setMembers((ArrayList<String>) inviteeList);
                IMMessage call = MessageBuilder.createTrtcGroupVoicePhoneMessage(1, groupId, SessionTypeEnum.Team,
                        groupPhoneMessage);
                CpsSendMessageHelper.sendVideoAudioMessage(call);
                break;
            // 接听
            case 3:
                groupPhoneMessage.setOperationType(3);
                // The accept lists only the local user, with status 4 and the current time.
                groupPhoneMessage.setMeetingId(imMessageId);
                ArrayList<String> acceptList = new ArrayList<>();
                acceptList.add(ChipsIMSDK.getUserId());
                groupPhoneMessage.setMembers(acceptList);
                HashMap<String, GroupPhoneUserInfoBean> acceptInfo = new HashMap<>();
                GroupPhoneUserInfoBean acceptBean = new GroupPhoneUserInfoBean();
                acceptBean.setTime(System.currentTimeMillis() + "");
                acceptBean.setUserId(ChipsIMSDK.getUserId());
                acceptBean.setUserStatus(4);
                acceptInfo.put(ChipsIMSDK.getUserId(), acceptBean);
                groupPhoneMessage.setMembersInfo(acceptInfo);
                IMMessage accept = MessageBuilder.createTrtcGroupVoicePhoneMessage(1, groupId, SessionTypeEnum.Team,
                        groupPhoneMessage);
                CpsSendMessageHelper.sendVideoAudioMessage(accept);
                break;
            // 退出通话
            case 4:
                groupPhoneMessage.setOperationType(4);
                groupPhoneMessage.setMeetingId(imMessageId);
                ArrayList<String> leaveList = new ArrayList<>();
                // The leave lists only the local user.
                leaveList.add(ChipsIMSDK.getUserId());
                groupPhoneMessage.setMembers(leaveList);
                IMMessage hang = MessageBuilder.createTrtcGroupVoicePhoneMessage(1, groupId, SessionTypeEnum.Team,
                        groupPhoneMessage);
                CpsSendMessageHelper.sendVideoAudioMessage(hang);
                break;
            // 结束通话
            case 5:
                groupPhoneMessage.setOperationType(5);
                groupPhoneMessage.setMeetingId(imMessageId);
                // Only the end message sets isFinish to 1. The receiving observer treats isFinish
                // 0 as a running call.
                groupPhoneMessage.setIsFinish(1);
                IMMessage in = MessageBuilder.createTrtcGroupVoicePhoneMessage(1, groupId, SessionTypeEnum.Team,
                        groupPhoneMessage);
                CpsSendMessageHelper.sendVideoAudioMessage(in);
                break;
            default:
                break;
        }
    }

    /**
     * Copies the last model and overrides only the action.
     */
    private CallModel generateModel(int action) {
        CallModel model = (CallModel) mLastCallModel.clone();
        model.action = action;
        return model;
    }

    // 把切换音频的结果回调到上层
    private void onSwitchToAudio(boolean isSuccess, String message) {
        if (mTRTCInternalListenerManager != null) {
            mTRTCInternalListenerManager.onSwitchToAudio(isSuccess, message);
        }
    }

    private TRTCCloudListener mTRTCCloudListener = new TRTCCloudListener() {
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            IMLogUtil.e("TRTCCallingonError: " + errCode + " " + errMsg);
            stopCall();
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onError(errCode, errMsg);
            }
        }

        @Override
        public void onEnterRoom(long elapsed) {
            IMLogUtil.d(TAG + "onEnterRoom result:" + elapsed + " , mCurSponsorForMe = " + mCurSponsorForMe + " , mIsBeingCalled = " + mIsBeingCalled);
            // TRTC reports a negative elapsed value when room entry fails, so state is reset and
            // mIsInRoom stays false.
            if (elapsed < 0) {
                stopCall();
                return;
            }
            mIsInRoom = true;
            if (mIsBeingCalled) {
                //发送接听信息
                sendModel(mCurSponsorForMe, 7);

            }
        }

        @Override
        public void onExitRoom(int reason) {
            IMLogUtil.d(TAG + "onExitRoom reason:" + reason);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            IMLogUtil.d(TAG + "onRemoteUserEnterRoom userId:" + userId);
            // An entering user moves from pending to in-room, and their quality timestamp starts
            // now so the watchdog measures silence from entry.
            mCurRoomRemoteUserSet.add(userId);
            mRemoteUserInTRTCRoom.add(userId);
            lowQualityTimeMap.put(userId, System.currentTimeMillis());
            mCurInvitedList.remove(userId);
            curInvitedTimeHaahMap.remove(userId);
            mEnterRoomTime = System.currentTimeMillis();
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onUserEnter(userId);
            }
            // On the caller's side, the first remote entry stops the dialing tone.
            if (!mIsBeingCalled) {
                stopDialingMusic();
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            IMLogUtil.d(TAG + "onRemoteUserLeaveRoom userId:" + userId + ", reason:" + reason);
            // Removes the user from every tracking structure and ends the call if nobody remains.
            mCurRoomRemoteUserSet.remove(userId);
            mCurInvitedList.remove(userId);
            lowQualityTimeMap.remove(userId);

            curInvitedTimeHaahMap.remove(userId);

            mRemoteUserInTRTCRoom.remove(userId);
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onUserLeave(userId);
            }
            // Passing the user id lets preExitRoom treat this as a departure by that user.
            preExitRoom(userId);
        }


        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            IMLogUtil.d(TAG + "onUserVideoAvailable userId:" + userId + ", available:" + isVideoAvailable);
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onUserVideoAvailable(userId, isVideoAvailable);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
            IMLogUtil.d(TAG + "onUserAudioAvailable userId:" + userId + ", available:" + isAudioAvailable);
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onUserAudioAvailable(userId, isAudioAvailable);
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            Map<String, Integer> volumeMap = new HashMap<>();
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                // Entries with a null userId are keyed under the local user id.
                volumeMap.put(info.userId == null ? ChipsIMSDK.getUserId() : info.userId, info.volume);
            }
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onUserVoiceVolume(volumeMap);
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            // Every reported remote user gets a fresh timestamp. This acts as the liveness signal
            // the watchdog checks.
            if (mTRTCInternalListenerManager != null) {
                mTRTCInternalListenerManager.onNetworkQuality(trtcQuality, arrayList);
            }
            long time = System.currentTimeMillis();
            for (TRTCCloudDef.TRTCQuality quality : arrayList) {
                lowQualityTimeMap.put(quality.userId, time);
            }
        }
    };


    /**
     * Holds the last time each user entered or appeared in a quality report. Users missing here
     * are never timed out by the watchdog.
     */
    private ConcurrentHashMap<String, Long> lowQualityTimeMap = new ConcurrentHashMap<>();


    /**
     * Every 6 seconds, removes any remote user silent for more than 45 seconds. Example: last
     * report at 100 s, check at 146 s, 46 s elapsed exceeds 45 s, so the user is removed.
     */
    private Runnable otherTimeRunnable =new Runnable() {
        @Override
        public void run() {
            // 超过45秒没有网络质量回调的成员视为已离开
            if (mCurRoomRemoteUserSet.size() > 0) {
                // Iterates over a copy because the body removes from the set.
                for (String str : new ArrayList<>(mCurRoomRemoteUserSet)) {
                    if (TextUtils.equals(str, ChipsIMSDK.getUserId())) {
                        continue;
                    }
                    if (lowQualityTimeMap.get(str) == null) {
                        continue;
                    }
                    if (System.currentTimeMillis() - lowQualityTimeMap.get(str) > 1000 * 45) {

                        mCurRoomRemoteUserSet.remove(str);
                        lowQualityTimeMap.remove(str);
                        mCurInvitedList.remove(str);
                        curInvitedTimeHaahMap.remove(str);
                        mRemoteUserInTRTCRoom.remove(str);
                        if (mTRTCInternalListenerManager != null) {
                            mTRTCInternalListenerManager.onUserLeave(str);
                        }
                        // Runs per removed user and ends the call when only this device remains
                        // with no one pending.
                        outTimeHangUp();
                    }
                }
            }
            // Reschedules only while a call is active.
            if (isOnCalling) {
                otherTimeHandler.postDelayed(this, 1000 * 2 * 3);
            }
        }
    };

    /**
     * 距离传感器控制息屏
     */
    private void registerSensorEventListener() {
        if (mSensorManager != null) {
            return;
        }
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        //noinspection deprecation
        mWakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "TUICalling:TRTCAudioCallWakeLock");
        mSensorEventListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                    // A reading of 0 is treated as near and acquires the lock; any other value
                    // releases it.
                    if (event.values[0] == 0.0) {
                        if (mWakeLock.isHeld()) {
                            return;
                        }
                        mWakeLock.acquire();
                    } else {
                        if (!mWakeLock.isHeld()) {
                            return;
                        }
                        // Turning off reference counting lets one release free the lock however
                        // often it was acquired.
                        mWakeLock.setReferenceCounted(false);
                        mWakeLock.release();
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        mSensorManager.registerListener(mSensorEventListener, mSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    private void unregisterSensorEventListener() {
        // Releases a held wake lock and nulls the manager, so the next startCall registers afresh.
        if (mSensorManager != null && mSensorEventListener != null) {
            Sensor mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            mSensorManager.unregisterListener(mSensorEventListener, mSensor);
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.setReferenceCounted(false);
                mWakeLock.release();
            }
            mSensorManager = null;
        }
    }
}
