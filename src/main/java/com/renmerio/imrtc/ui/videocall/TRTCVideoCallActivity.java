/*
 * Runs the screen for a one-to-one voice or video call through the TRTCCalling engine, in either
 * the caller or the callee role. The static start methods pack the role, the call type and the
 * peers into intent extras. initData reads them back, shows the inviting or waiting view, and then
 * checks the caller's target or asks the callee for permissions. After that, the engine's delegate
 * callbacks move the screen to the calling view or to stopCameraAndFinish. When the user leaves, a
 * FloatTrtc window takes over, fed by the status code and duration text that showFloat records.
 * Those same fields also gate the timeout runnables. Three background handler threads run the call
 * timer, the ring-timeout loop and the dialing dots, and teardown stops all three.
 */
package com.renmerio.imrtc.ui.videocall;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.telephony.SignalStrength;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.cpsui.dialog.OnSingleBtnListener;
import com.renmerio.cpsui.dialog.SingleBtnDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ReqVo;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.database.roomhelper.DBMessageHelper;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.rceiver.NetSpeedHelper;
import com.renmerio.im.basesdk.receiver.SpeedLevelCallBack;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.imrtc.R;
import com.renmerio.imrtc.bean.TrtcStatus;
import com.renmerio.imrtc.call.TrtcCallPhoneHelper;
import com.renmerio.imrtc.model.TRTCCalling;
import com.renmerio.imrtc.model.TRTCCallingDelegate;
import com.renmerio.imrtc.model.impl.TRTCCallingImpl;
import com.renmerio.imrtc.ui.videocall.videolayout.TRTCVideoLayout;
import com.renmerio.imrtc.ui.videocall.videolayout.TRTCVideoLayoutManager;
import com.renmerio.imrtc.util.FloatTrtc;
import com.renmerio.imrtc.util.NetWatchdogUtils;
import com.renmerio.imrtc.util.PhoneStateManger;
import com.renmerio.imrtc.util.SoundHelper;
import com.renmerio.imrtc.util.UIHandlerUtil;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;
import com.renmerio.cpsmap.utils.PermissionManager;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.renmerio.imuikit.utils.push.Player;
import com.hjq.permissions.OnPermission;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dialog.DggAlertDialog;

/**
 * Implements the network watchdog listener so that a lost connection, reported through
 * onNetUnConnected, ends the call from this screen.
 */
public class TRTCVideoCallActivity extends AppCompatActivity implements NetWatchdogUtils.NetChangeListener {

    /**
     * Plays the short end or accept sound on the reject, cancel, accept and hang-up paths. It is
     * created in initData and released in stopCameraAndFinish. Calls are null-checked because
     * onCreate can finish before initData runs.
     */
    private SoundHelper mSoundHelper;
    private PhoneStateManger phoneStateManger;

    private String TAG = "TRTCCallingImpl";

    private static final int MAX_SHOW_INVITING_USER = 4;

    /**
     * These intent extra keys are written by startCallSomeone and startBeingCall and read back in
     * initData. A key renamed on one side makes initData read null on the other.
     */
    public static final String PARAM_USER = "user_model";
    public static final String PARAM_GROUPID = "groupId";
    public static final String PARAM_MSGID = "msgId";
    public static final String PARAM_SENDER = "sender";
    public static final String PARAM_LOCAL_MSGID = "localmsgId";
    public static final String PARAM_BEINGCALL_USER = "beingcall_user_model";
    public static final String PARAM_SELF_INFO = "self_info";
    public static final String PARAM_OTHER_INVITING_USER = "other_inviting_user_model";

    public static final String PARAM_TYPE = "type";
    //通话角色（1=被邀请，2=邀请者）
    public static final int TYPE_BEING_CALLED = 1;
    public static final int TYPE_CALL = 2;

    /**
     * Call type extra. Value 1 drives the voice layout and value 2 the video layout with camera,
     * as the branches on mPhoneTypeBack show.
     */
    public static final String PARAM_PHONE_TYPE = "phone_type";
    /**
     * Static flag, true from onResume until onPause. judgeFloatOnStop returns early while it is
     * still true.
     */
    public static boolean isFront = false;
    /**
     * Static flag, set true in onUserEnter once the peer joins and false in stopCameraAndFinish.
     * onRestart and the float listeners use it to choose between remote video and the local
     * preview.
     */
    public static boolean isOnCalling = false;
    /**
     * Static flag, true while this screen shows the call (set in onCreate and onRestart). It
     * becomes false when the float window takes over or teardown starts.
     */
    public static boolean returnTRTCVideoCallActivity = false;
    /**
     * Overlay-permission dialog. showDialog() builds it once and reuses it, and onRestart
     * dismisses it when the user returns.
     */
    private DggAlertDialog btnDialog;
    /**
     * Dialog from showPermissionDialog offering app settings or rejecting the call. It is held in
     * a field so its own click handlers can dismiss it.
     */
    private DggAlertDialog btnPermissionDialog;

    /**
     * Invitees in call order. Index 0 is the peer whose remote video is moved between the layout
     * and the float window.
     */
    private List<UserInfo> mCallUserInfoList = new ArrayList<>();
    /**
     * The same invitees keyed by userId. Every add or remove in this class touches both this map
     * and the list, so the two stay in step.
     */
    private Map<String, UserInfo> mCallUserModelMap = new HashMap<>();
    private List<UserInfo> mOtherInvitingUserInfoList;
    /**
     * Set only on the callee path, from PARAM_BEINGCALL_USER. onCallingCancel and onCallingTimeout
     * test it for null to tell the callee from the caller.
     */
    private UserInfo mSponsorUserInfo;
    private UserInfo mSelfModel;

    private FontIconView iv_close;
    private TextView mSponsorUserNameTv;
    private TextView mCallUserUserNameTv;

    private ImageView mSponsorAvatarImg;
    private ImageView mCallUserAvatarImg;
    private ImageView mDialingImg;

    private TextView mSponsorDialStatus;
    private TextView mCallUserDialStatus;
    private TextView mTimeTv;
    private TextView mHintTxt;
    TextView mCalluserDot;
    TextView mSponsorDot;
    TextView mVoiceDot;
    private ImageView mVoiceAvatarImg;
    private TextView mVoiceUserNameTv;

    /**
     * The type the call was started with. It is what goes to setSocketData, groupCall and
     * VideoStatusHelper.
     */
    private int mPhoneType;
    /**
     * Starts equal to mPhoneType and drops to 1 when either side switches to voice. Every layout,
     * camera and float decision reads this field rather than mPhoneType.
     */
    private int mPhoneTypeBack;
    TRTCCalling mTRTCCalling;

    private boolean isHandsFree = false;
    private boolean isMuteMic = false;


    private Group mSponsorGroup;
    private Group mCallUserGroup;
    private Group mVoiceGroup;
    private TextView mVoiceStatus;

    private NetWatchdogUtils mNetWatchdogUtils;
    private Vibrator vibrator;

    private FontIconView mMuteeImg;
    private LinearLayout mMuteeLin;
    private LinearLayout mSwitchAudioCallUserLl;
    private LinearLayout mSwitchAudioSponsorLl;
    private LinearLayout mSwitchAudioDialingLl;
    private FontIconView mSwitchDialingImg;
    private LinearLayout mSwitchDialingLin;
    private FontIconView mSwitchCalluserImg;
    private LinearLayout mSwitchCalluserLin;
    private FontIconView mSwitchSponsorImg;
    private LinearLayout mSwitchSponsorLin;

    private FontIconView mHandfreeImg;
    private LinearLayout mHandfreeLin;
    private LinearLayout mSwitchCameraLl;
    private FontIconView mSwitchCameraImg;
    private LinearLayout mSwitchCameraLin;
    private LinearLayout mMuteLl;
    private ImageView mHangupImg;
    private TextView mHangupTv;
    private LinearLayout mHangupLl;
    private LinearLayout mHandsfreeLl;
    private LinearLayout mDialingLl;

    private TRTCVideoLayoutManager mLayoutManagerTrtc;
    private Group mInvitingGroup;

    private int mCallType; //1:被邀请者 2:邀请者

    private LinearLayout mImgContainerLl;
    private String msgId = "";
    private String mLocalMsgId = "";
    private String sender = "";
    private RecentContact recentContact;
    private String groupId = "";
    /**
     * Last status code passed to showFloat, starting at 1. Besides seeding a new float window, it
     * gates the timeouts: the waiting timeout acts only while it is 2, and the connecting timeout
     * only while it is 3.
     */
    private int rtcCode = 1;
    /**
     * Last duration text passed to showFloat, which judgeFloat hands to a newly shown float
     * window.
     */
    private String durationTime = "";
    /**
     * Set by showWaitingResponseView when the video permissions are not all granted yet. The video
     * hasPermission callback then opens the camera once and clears the flag.
     */
    private boolean isOpenCamera = false;
    private View shade_sponsor_bg;
    /**
     * Starts the screen in the caller role. PARAM_SENDER is the current IM user, so later
     * sender.equals(ChipsIM.getCurrentUserId()) checks are true on this side. judgeCondition1
     * reads reqVo back on one system-code branch. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start the activity.
     */
    public static void startCallSomeone(Context context, String groupId, UserInfo mSelfmodel, List<UserInfo> userList, int phoneType, ReqVo reqVo) {

        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(PARAM_TYPE, TYPE_CALL);
        intent.putExtra(PARAM_SENDER, ChipsIM.getCurrentUserId());
        intent.putExtra(PARAM_GROUPID, groupId);
        intent.putExtra(PARAM_SELF_INFO, mSelfmodel);
        // Wraps the list in IntentParams so one Serializable extra carries all invitees together
        // with their UserInfo entries.
        IntentParams intentUserList = new IntentParams(userList);
        intent.putExtra(PARAM_USER, intentUserList);
        intent.putExtra(PARAM_PHONE_TYPE, phoneType);
        intent.putExtra("reqVo", reqVo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Launches with no extras at all, so a new instance started this way hits the null-extras
     * check in onCreate and finishes at once.
     */
    public static void startAc(Context context) {
        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the screen as callee. sender, msgId and localmsgId identify the incoming invite and
     * are passed to setSocketData in initData. beingCallMode becomes mSponsorUserInfo, which the
     * waiting view draws.
     */
    public static void startBeingCall(Context context, String sender, String msgId, String localmsgId, String groupId, UserInfo mSelfmodel, UserInfo beingCallMode,
                                      List<UserInfo> otherInvitingUserModelList, int phoneType) {

        Intent intent = new Intent(context, TRTCVideoCallActivity.class);
        intent.putExtra(PARAM_TYPE, TYPE_BEING_CALLED);
        intent.putExtra(PARAM_SENDER, sender);
        intent.putExtra(PARAM_MSGID, msgId);
        intent.putExtra(PARAM_LOCAL_MSGID, localmsgId);
        intent.putExtra(PARAM_GROUPID, groupId);
        intent.putExtra(PARAM_SELF_INFO, mSelfmodel);
        intent.putExtra(PARAM_BEINGCALL_USER, beingCallMode);
        IntentParams intentParams = new IntentParams(otherInvitingUserModelList);
        intent.putExtra(PARAM_USER, intentParams);
        intent.putExtra(PARAM_PHONE_TYPE, phoneType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * Tile holding the local camera preview. The first show*View call in video mode allocates it,
     * later calls reuse it, and onRestart treats non-null as "a local preview exists".
     */
    private TRTCVideoLayout videoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The performance-tracing begin and end calls bracket each lifecycle method. The
        // early-finish branch below also calls the end hook before returning, keeping the pair
        // balanced.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.trtccalling_videocall_activity_call_main);
        // Without extras there is no role or peer to read, so the screen finishes before anything
        // is registered or any thread is started.
        if (getIntent().getExtras() == null) {
            finish();
            TXCLog.d(TAG, "Voiceing   getIntent().getExtras()=null");

            QAPMAppInstrumentation.activityCreateEndIns();
            return;
        }
        // The ringtone resource is registered here, before initData calls play on the callee path.
        Player.getInstance(this).addResId(R.raw.laidian);
        // This signal-level callback is unregistered again in both stopCameraAndFinish and
        // onDestroy.
        NetSpeedHelper.register(callBack, true);
        returnTRTCVideoCallActivity = true;
        initStatusBar();
        // initView must run before initData, because the show*View calls inside initData touch the
        // views. initListener comes after initData because it uses mTRTCCalling.
        initView();

        initNetWorkListener();
        initData();

        initListener();
        initPhoneListener();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * When PhoneStateManger reports stateOff, the call is treated as broken: ringing and vibration
     * stop, the end sound plays, the engine gets onBreak, and the screen tears down. The idle and
     * ringing callbacks do nothing.
     */
    private void initPhoneListener() {
        phoneStateManger = new PhoneStateManger(this);
        phoneStateManger.registPhoneStateListener();
        phoneStateManger.setOnPhoneStateChangeListener(new PhoneStateManger.OnPhoneStateChangeListener() {
            @Override
            public void stateOff() {
                Player.getInstance(getApplicationContext()).stop();
                if (vibrator != null) {
                    if (vibrator.hasVibrator()) {
                        vibrator.cancel();
                    }
                }
                if (mSoundHelper != null) {
                    mSoundHelper.playSound();
                }
                mTRTCCalling.onBreak();
                stopCameraAndFinish();
            }

            @Override
            public void stateIdel() {
            }

            @Override
            public void stateRinging() {

            }
        });
    }

    /**
     * The null check keeps a second call from starting a second watcher. The watcher is stopped in
     * stopCameraAndFinish and onDestroy.
     */
    private void initNetWorkListener() {
        if (mNetWatchdogUtils == null) {
            mNetWatchdogUtils = new NetWatchdogUtils(this);
            mNetWatchdogUtils.setNetChangeListener(this);
            mNetWatchdogUtils.startWatch();
        }
    }

    /**
     * On API 21+, content is laid out behind a transparent status bar. On API 19–20 only the
     * translucent-status flag is available, so that is used instead.
     */
    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 内容延伸到状态栏下
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 设置状态栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置对应颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Handler on the time-outt-thread looper. It runs the once-a-second ring-timeout loop armed by
     * showTimeOut.
     */
    Handler mTimeOutHandler;


    /**
     * Teardown shared by the end-of-call paths. It clears the live-call state and the
     * notification, then stops ringing, vibration and sound. It detaches from the engine and
     * destroys its shared instance, and stops every runnable and background thread. Only after
     * 1000 ms on the UI handler does it dismiss the float window and finish. Delegate handlers
     * that run after this, such as the rest of onNoResp, still execute during that delay.
     */
    final void stopCameraAndFinish() {
        VideoStatusHelper.with().setLiving(false, 0, "");
        dismissCallNotification();
        isOnCalling = false;
        Player.getInstance(getApplicationContext()).release();
        if (vibrator != null) {
            if (vibrator.hasVibrator()) {
                vibrator.cancel();
            }
        }
        returnTRTCVideoCallActivity = false;
        if (mSoundHelper != null) {
            mSoundHelper.stopSound();
            mSoundHelper.releaseRs();
        }
        if (phoneStateManger != null) {
            phoneStateManger.unRegistPhoneStateListener();
        }

        if (mTRTCCalling != null) {
            // Only video mode holds a camera and a remote view. Index 0 of the invitee list is the
            // remote peer being shown.
            if (mPhoneTypeBack == 2) {
                mTRTCCalling.closeCamera();
                if (!CommonUtils.isEmpty(mCallUserInfoList)) {
                    mTRTCCalling.stopRemoteView(mCallUserInfoList.get(0).userId);
                }
            }
            // Undoes the registerObserver(true) and addDelegate pair from initData, then drops the
            // shared engine. The next screen's initData then obtains it through sharedInstance.
            mTRTCCalling.registerObserver(false);
            mTRTCCalling.removeDelegate(mTRTCCallingDelegate);
            TRTCCalling.destroySharedInstance();
        }

        // mHandler carries the waiting and connecting timeouts, so clearing it cancels both.
        // Nulling it makes the mHandler guards in onUserEnter and the answer button skip their
        // removal.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        returnTRTCVideoCallActivity = false;

        stopTimeCount();
        stopAnmiRunnable();
        stopTimeOutRunnable();
        if (mNetWatchdogUtils != null) {
            mNetWatchdogUtils.stopWatch();
        }
        NetSpeedHelper.register(callBack, false);
        // Dismissing the float window and finishing wait 1000 ms on the UI handler. On API 21+
        // finishAndRemoveTask also drops the task entry, and finish then runs on every API level.
        UIHandlerUtil.getInstance().postRunnableDelayed(() -> {
            if (FloatTrtc.with().isShow()) {
                FloatTrtc.with().dismiss();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            }
            finish();
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TXCLog.d(TAG, "Voiceing   onDestroy");
        isFront = false;
        if (vibrator != null) {
            vibrator.cancel();
        }
        stopTimeCount();
        stopAnmiRunnable();
        stopTimeOutRunnable();
        if (mNetWatchdogUtils != null) {
            mNetWatchdogUtils.stopWatch();
        }
        if (phoneStateManger != null) {
            phoneStateManger.unRegistPhoneStateListener();
        }
        if (mTRTCCalling != null) {
            mTRTCCalling.registerObserver(false);
            mTRTCCalling.removeDelegate(mTRTCCallingDelegate);
            NetSpeedHelper.register(callBack, false);
        }
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        TXCLog.d(TAG, "Voiceing onRestart");
        if (null != btnDialog && btnDialog.isShowing()) {
            if (!isFinishing()) {
                btnDialog.dismiss();
            }
        }

        if (FloatTrtc.with().isShow()) {
            FloatTrtc.with().dismiss();
        }

        returnTRTCVideoCallActivity = true;
        if (mPhoneTypeBack == 1) {

        } else if (mPhoneTypeBack == 2) {
            // While connected, judgeFloat or judgeFloatOnStop had moved the remote stream onto the
            // float window's view. Stopping it and starting it again on the layout's view brings
            // the picture back here.
            if (isOnCalling) {
                String userId = mCallUserInfoList.get(0).userId;
                // 找到对应userId的view,重设，以便于显示摄像头图像
                TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(userId);
                if (layout != null) {
                    mTRTCCalling.stopRemoteView(userId);
                    mTRTCCalling.startRemoteView(userId, layout.getVideoView());
                }
            } else {
                // Before connection the local preview had been moved to the float window. Closing
                // it lets showInvitingView, or showWaitingResponseView when permissions allow,
                // open it again into videoLayout.
                if (videoLayout != null) {
                    mTRTCCalling.closeCamera();
                }
            }
        }
        if (!isOnCalling) {
            if (mCallType == TYPE_BEING_CALLED) {
                showWaitingResponseView();
            } else {
                showInvitingView();
            }
        } else {
            showCallingView();
        }
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        TXCLog.d(TAG, "Voiceing   onResume");
        isFront = true;
        // The screen is visible again, so the ongoing-call notification and the float window are
        // removed.
        dismissCallNotification();
        if (FloatTrtc.with().isShow()) {
            FloatTrtc.with().dismiss();
        }
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TXCLog.d(TAG, "Voiceing   onPause");
        isFront = false;
    }

    @Override
    public void onBackPressed() {
        judgeFloat();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        TXCLog.d(TAG, "Voiceing   onStop");
        // Leaving the screen by home or app switch opens the float window through the quieter
        // judgeFloatOnStop path.
        judgeFloatOnStop();
    }

    private void initListener() {
        // Toggles the microphone on the engine and paints the button inverted while muted: a white
        // circle with a black icon when muted, a dark circle with a white icon otherwise.
        // NoDoubleClickUtils drops a rapid second tap so the state cannot flip twice.
        mMuteLl.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            isMuteMic = !isMuteMic;
            mTRTCCalling.setMicMute(isMuteMic);
            if (!isMuteMic) {
                mMuteeLin.setBackground(getResources().getDrawable(R.drawable.circle_1a1a1a));
                mMuteeImg.setTextColor(getResources().getColor(R.color.white));
            } else {
                mMuteeLin.setBackground(getResources().getDrawable(R.drawable.circle_fffff));
                mMuteeImg.setTextColor(getResources().getColor(R.color.black));

            }
        });

        // Same toggle pattern for the loudspeaker, followed by a toast naming the output now in
        // use: speaker when isHandsFree is true, handset when false.
        mHandsfreeLl.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            isHandsFree = !isHandsFree;
            mTRTCCalling.setHandsFree(isHandsFree);
            if (!isHandsFree) {
                mHandfreeLin.setBackground(getResources().getDrawable(R.drawable.circle_1a1a1a));
                mHandfreeImg.setTextColor(getResources().getColor(R.color.white));
            } else {
                mHandfreeLin.setBackground(getResources().getDrawable(R.drawable.circle_fffff));
                mHandfreeImg.setTextColor(getResources().getColor(R.color.black));
            }
            String notice = isHandsFree ? getString(R.string.trtccalling_toast_use_speaker) : getString(R.string.trtccalling_toast_use_handset);
            CpsToastUtils.showNormal(notice);
        });

        mSwitchCameraLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                mTRTCCalling.switchCamera();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        // The close button behaves like back: it hands off to judgeFloat instead of ending the
        // call.
        iv_close.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            TXCLog.d(TAG, "Voiceing iv_close");
            judgeFloat();

        });



        // Pushes the starting speaker state (false) to the engine and paints both toggles to match
        // the starting field values, before any click has happened.
        mTRTCCalling.setHandsFree(isHandsFree);
        if (!isHandsFree) {
            mHandfreeLin.setBackground(getResources().getDrawable(R.drawable.circle_1a1a1a));
            mHandfreeImg.setTextColor(getResources().getColor(R.color.white));
        } else {
            mHandfreeLin.setBackground(getResources().getDrawable(R.drawable.circle_fffff));
            mHandfreeImg.setTextColor(getResources().getColor(R.color.black));
        }

        if (!isMuteMic) {
            mMuteeLin.setBackground(getResources().getDrawable(R.drawable.circle_1a1a1a));
            mMuteeImg.setTextColor(getResources().getColor(R.color.white));
        } else {
            mMuteeLin.setBackground(getResources().getDrawable(R.drawable.circle_fffff));
            mMuteeImg.setTextColor(getResources().getColor(R.color.black));
        }

    }

    /**
     * Opens the float window when the screen stops. Unlike judgeFloat, it never asks for overlay
     * permission, never moves the task, and seeds the window with an empty duration. The
     * notification is posted before the group-id, float-shown and permission checks, so it can
     * appear even when no window opens.
     */
    private void judgeFloatOnStop() {
        if (isFront) {
            return;
        }
        showCallNotification();
        TXCLog.d(TAG, "Voiceing   judgeFloatOnStop");
        TXCLog.d(TAG, "getGroupId=" + TextUtils.isEmpty(VideoStatusHelper.with().getGroupId()));
        if (EmptyUtil.strIsEmpty(VideoStatusHelper.with().getGroupId())) {
            return;
        }
        if (FloatTrtc.with().isShow()) {
            return;
        }

        if (!PermissionUtils.checkPermission(getApplicationContext())) {
            return;
        }
        returnTRTCVideoCallActivity = false;
        // The listener handed to the float window moves video onto its txCloudVideoView. While
        // connected it moves the remote stream of invitee 0; before connection it reopens the
        // local preview there. Voice calls (type 1) have nothing to move.
        FloatTrtc.with().setmInvokeListener(() -> {
            if (mPhoneTypeBack == 1) {

            } else if (mPhoneTypeBack == 2) {
                if (isOnCalling) {
                    mTRTCCalling.stopRemoteView(mCallUserInfoList.get(0).userId);
                    mTRTCCalling.startRemoteView(mCallUserInfoList.get(0).userId, FloatTrtc.with().txCloudVideoView);
                } else {
                    mTRTCCalling.closeCamera();
                    mTRTCCalling.openCamera(true, FloatTrtc.with().txCloudVideoView);
                }
            }
        });
        FloatTrtc.with()
                .setContext(this)
                .setCallPhoneType(mPhoneTypeBack)
                .setData(new TrtcStatus(rtcCode, ""))
                .showWindow();
    }

    /**
     * Moves the call into the float window. If overlay permission is granted, it sends the task to
     * the back, posts the ongoing-call notification, and shows the window seeded with the last
     * rtcCode and durationTime. Without permission, it only shows the overlay-permission dialog
     * and the screen stays.
     */
    private void judgeFloat() {
        TXCLog.d(TAG, "Voiceing   judgeFloat=" + (isFront));
        if (EmptyUtil.strIsEmpty(VideoStatusHelper.with().getGroupId())) {
            return;
        }

        if (FloatTrtc.with().isShow()) {
            return;
        }

        if (!PermissionUtils.checkPermission(getApplicationContext())) {
            showDialog();
        } else {
            returnTRTCVideoCallActivity = false;
            moveTaskToBack(true);
            showCallNotification();
            FloatTrtc.with().setmInvokeListener(() -> {
                if (mPhoneTypeBack == 1) {

                } else if (mPhoneTypeBack == 2) {
                    if (isOnCalling) {
                        mTRTCCalling.stopRemoteView(mCallUserInfoList.get(0).userId);
                        mTRTCCalling.startRemoteView(mCallUserInfoList.get(0).userId, FloatTrtc.with().txCloudVideoView);
                    } else {
                        mTRTCCalling.closeCamera();
                        mTRTCCalling.openCamera(true, FloatTrtc.with().txCloudVideoView);
                    }
                }
            });
            FloatTrtc.with().setContext(this)
                    .setCallPhoneType(mPhoneTypeBack)
                    .setData(new TrtcStatus(rtcCode, durationTime))
                    .showWindow();
        }
    }

    /**
     * Switches this side to voice. It tells the engine through switchYuyinTonghua and redraws the
     * view for the current state. If already connected, it also closes the camera and stops the
     * remote stream. mPhoneType is left unchanged.
     */
    public void clickSwitchPhoneType(View v) {
        TXCLog.d(TAG, "Voiceing   clickSwitchPhoneType");
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        CpsToastUtils.showNormal("已切换至语音通话，请使用听筒接听");
        mPhoneTypeBack = 1;
        mTRTCCalling.switchYuyinTonghua();
        if (!isOnCalling) {
            if (mCallType == TYPE_BEING_CALLED) {
                showWaitingResponseView();
            } else {
                showInvitingView();
            }

        } else {
            showCallingView();
            mTRTCCalling.closeCamera();
            mTRTCCalling.stopRemoteView(mCallUserInfoList.get(0).userId);
        }
    }


    @Override
    public void finish() {
        super.finish();
        TXCLog.d(TAG, "Voiceing   finish");
    }


    /**
     * Sets up the engine link, the main handler and the three background threads first, because
     * the show*View calls further down use mTRTCCalling and mHandler. It then reads the extras,
     * starts ringing for the callee, and draws the first view. Finally it runs the caller checks
     * or the callee permission request.
     */
    private void initData() {
        TXCLog.d(TAG, "Voiceing   initData");
        // new Handler() binds to the current thread's looper, which here is the main thread. The
        // waiting and connecting timeouts therefore run on the UI thread.
        mHandler = new Handler();
        mSoundHelper = new SoundHelper(getApplicationContext());
        mTRTCCalling = TRTCCallingImpl.sharedInstance(this);
        mTRTCCalling.addDelegate(mTRTCCallingDelegate);
        mTRTCCalling.registerObserver(true);
        // Separate threads for the call timer, the ring-timeout loop and the dialing dots. The
        // stop* methods quit them with quitSafely.
        mTimeHandlerThread = new HandlerThread("time-count-thread");
        mTimeHandlerThread.start();
        mTimeHandler = new Handler(mTimeHandlerThread.getLooper());
        mTimeOutHandlerThread = new HandlerThread("time-outt-thread");
        mTimeOutHandlerThread.start();
        mTimeOutHandler = new Handler(mTimeOutHandlerThread.getLooper());
        mAnmiHandlerThread = new HandlerThread("anmi-thread");
        mAnmiHandlerThread.start();
        mAnmiHandler = new Handler(mAnmiHandlerThread.getLooper());
        Bundle extras = getIntent().getExtras();
        mSelfModel = (UserInfo) extras.getSerializable(PARAM_SELF_INFO);
        // A missing type extra falls back to callee, and a missing phone type falls back to 1,
        // which draws the voice layout.
        mCallType = extras.getInt(PARAM_TYPE, TYPE_BEING_CALLED);
        mPhoneType = extras.getInt(PARAM_PHONE_TYPE, TYPE_BEING_CALLED);
        mPhoneTypeBack = mPhoneType;

        if (mCallType == TYPE_BEING_CALLED) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // The pattern alternates wait and vibrate times in milliseconds: wait 1 s, vibrate 1
            // s, pause 1 s, vibrate 1 s. Repeat index 0 loops it from the start until cancel is
            // called on one of the stop paths.
            long[] pattern = {1000, 1000, 1000, 1000};
            vibrator.vibrate(pattern, 0);

        }
        sender = extras.getString(PARAM_SENDER);
        groupId = extras.getString(PARAM_GROUPID);
        msgId = extras.getString(PARAM_MSGID);
        mLocalMsgId = extras.getString(PARAM_LOCAL_MSGID);
        // The invite identifiers reach the engine before any show*View, accept or groupCall call
        // uses them.
        mTRTCCalling.setSocketData(groupId, sender, msgId, mLocalMsgId, mPhoneType);
        if (mCallType == TYPE_BEING_CALLED) {
            mSponsorUserInfo = (UserInfo) extras.getSerializable(PARAM_BEINGCALL_USER);
            IntentParams serializable = (IntentParams) extras.getSerializable(PARAM_OTHER_INVITING_USER);
            if (null != serializable) {
                mOtherInvitingUserInfoList = serializable.mUserInfos;
            }
            showWaitingResponseView();
            Player.getInstance(getApplicationContext()).play(true);
        } else {
            IntentParams serializable = (IntentParams) extras.getSerializable(PARAM_USER);
            if (null != serializable) {
                List<UserInfo> userInfos = serializable.mUserInfos;
                mCallUserInfoList = userInfos;
                // receiveId ends up as the userId of the last invitee in the list. With one
                // invitee, that is the peer judgeCondition and callPhone check.
                for (UserInfo model : mCallUserInfoList) {
                    receiveId = model.userId;
                    mCallUserModelMap.put(model.userId, model);
                }
                showInvitingView();
            }
        }
        // The current conversation, read by judgeCondition for its group id and by judgeCondition1
        // for its user info.
        recentContact = ImGroupDataHelper.getInstance().currentRecentContact();

        // The caller checks the peer's status before dialing. The callee is already being invited,
        // so it only needs permissions.
        if (mCallType == TYPE_CALL) {
            judgeCondition();
        } else {
            checkPermission();
        }
        // Records the live call with its group id. judgeFloat and judgeFloatOnStop return early
        // when that group id is empty.
        VideoStatusHelper.with().setLiving(true, mPhoneType, groupId);
    }

    /**
     * Posts a local push notification that reopens this activity, but only while VideoStatusHelper
     * reports a live call. Its text depends on mPhoneTypeBack. Id 100 must match
     * dismissCallNotification so the same notification is replaced and then cancelled.
     */
    private void showCallNotification() {
        if (!VideoStatusHelper.with().isLiving1()) return;
        XGLocalMessage li = new XGLocalMessage();
        li.setTitle("消息");
        if (mPhoneTypeBack == 1) {
            li.setContent("语音通话中,轻击以继续");
        } else {
            li.setContent("视频通话中,轻击以继续");
        }
        li.setAction_type(1); //Activity
        li.setActivity("com.renmerio.imrtc.ui.videocall.TRTCVideoCallActivity");
        li.setNotificationId(100);
        CpsPushManager.setLocalNotification(getApplicationContext(), li);


    }

    private void dismissCallNotification() {
        XGPushManager.cancelNotifaction(getApplicationContext(), 100);

    }

    /**
     * Inserts a local call-record message for this conversation without notifying observers.
     * mIsFailed limits this to one insert per screen, even though onError, the timeout loop and
     * the failure dialog can each call it.
     */
    private void sendModelLocal() {
        if (mIsFailed) {
            return;
        } else {
            mIsFailed = true;
        }
        VoicePhoneMessage p = new VoicePhoneMessage();
        p.setStatus(5);
        p.setSender(ChipsIM.getCurrentUserId());
        p.setIsFinish(1);
        IMMessage ms = MessageBuilder.createTrtcVoicePhoneMessage(mPhoneTypeBack, groupId, SessionTypeEnum.P2P, p);
        DBMessageHelper.getInstance().insertMessageNoObserver(ms);

    }

    /**
     * Engine callbacks for this call. Handlers wrapped in runOnUiThread touch views from the UI
     * thread; the rest run on whatever thread the engine calls from.
     */
    private TRTCCallingDelegate mTRTCCallingDelegate = new TRTCCallingDelegate() {
        @Override
        public void onError(int errCode, String errMsg) {
            TXCLog.d(TAG, "voiceing   oerror" + errCode + "---message=" + errMsg);
            if (errCode == 10) {
                CpsToastUtils.showNormal(errMsg);
                return;
            } else if (errCode == 11) {
                CpsToastUtils.showNormal(errMsg);
                return;
            } else if (errCode == 12) {
                showFloat(errCode, "");
                CpsToastUtils.showNormal(errMsg);
                stopCameraAndFinish();
                return;
            } else if (errCode == 5) {
                showFloat(errCode, "");
                CpsToastUtils.showNormal(errMsg);
                stopCameraAndFinish();
                return;
            } else if (errCode == 22) {
                CpsToastUtils.showNormal(errMsg);
                sendModelLocal();
                stopCameraAndFinish();
                return;
            } else if (errCode == 23) {
                Player.getInstance(getApplicationContext()).play(true);
                showTimeOut(System.currentTimeMillis());
                return;
            } else if (errCode == 24) {
                showFloat(12, "");
                CpsToastUtils.showNormal(errMsg);
                Player.getInstance(getApplicationContext()).stop();
                mTRTCCalling.onBreak();
                stopCameraAndFinish();
                return;
            } else if (errCode == 25) {
                showFloat(12, "");
            }
            sendModelLocal();
            stopCameraAndFinish();

        }

        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {

        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {

        }

        @Override
        public void onUserEnter(final String userId) {
            runOnUiThread(() -> {
                if (mCallType == TYPE_BEING_CALLED) {
                    // Only the counterpart counts as connecting: the sponsor on the callee side,
                    // invitee 0 on the caller side. An empty id or any other id returns. The empty
                    // statements after the conditions make each if act as a guard.
                    if (!EmptyUtil.strIsEmpty(userId) && userId.equals(mSponsorUserInfo.userId))
                        ;
                    else return;
                } else if (mCallType == TYPE_CALL) {
                    if (!EmptyUtil.strIsEmpty(userId) && userId.equals(mCallUserInfoList.get(0).userId)) ;
                    else return;

                }

                Player.getInstance(getApplicationContext()).stop();
                if (vibrator != null) {
                    if (vibrator.hasVibrator()) {
                        vibrator.cancel();
                    }
                }
                // The speaker is switched off on connect. onUserVideoAvailable turns it back on
                // when video arrives in video mode.
                mTRTCCalling.setHandsFree(false);
                // The peer has joined, so the 20 s connecting timeout is cancelled.
                if (mHandler != null && mTimeOutConnetingRunnable != null) {
                    mHandler.removeCallbacks(mTimeOutConnetingRunnable);
                }
                // Sets the float state to 4 with duration 00:00. Because rtcCode is then neither 2
                // nor 3, a waiting or connecting runnable that still fires does nothing.
                showFloat(4, "00:00");
                isOnCalling = true;
                CpsToastUtils.showNormal("已接通");
                showCallingView();

                // A placeholder entry uses the userId as its name and an empty avatar. It is added
                // to the list and map only when the id is not already known.
                UserInfo mUserModel = new TRTCVideoCallActivity.UserInfo();
                mUserModel.userId = userId;
                mUserModel.userName = userId;
                mUserModel.userAvatar = "";
                if (!mCallUserModelMap.containsKey(userId)) {
                    mCallUserInfoList.add(mUserModel);
                    mCallUserModelMap.put(mUserModel.userId, mUserModel);
                }
                // In video mode the peer gets a tile with video marked unavailable until
                // onUserVideoAvailable reports a stream. A null tile from the layout manager stops
                // here.
                if (mPhoneTypeBack == 2) {

                    TRTCVideoLayout layout = addUserToManager(mUserModel);
                    if (layout == null) {
                        return;
                    }
                    layout.setVideoAvailable(false);
                }
            });
        }

        @Override
        public void onUserLeave(final String userId) {
            // Any user leaving ends the call. The user's tile and entries are removed first, then
            // the float state becomes 11 on the caller side or 10 on the callee side before
            // teardown.
            runOnUiThread(() -> {
                Player.getInstance(getApplicationContext()).stop();
                if (vibrator != null) {
                    if (vibrator.hasVibrator()) {
                        vibrator.cancel();
                    }
                }

                mLayoutManagerTrtc.recyclerCloudViewView(userId);
                UserInfo remove = mCallUserModelMap.remove(userId);
                if (null != remove) {
                    mCallUserInfoList.remove(remove);
                }
                if (mCallType == TYPE_CALL) {
                    showFloat(11, "");

                } else {
                    showFloat(10, "");
                }
                stopCameraAndFinish();
            });
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
            // When a stream arrives in video mode, the speaker is turned on. The stream is then
            // drawn on the float window's view if one is showing; otherwise it goes to the user's
            // tile, which is left untouched if none is found.
            if (isVideoAvailable && mPhoneTypeBack == 2) {
                mTRTCCalling.setHandsFree(true);
            }
            if (FloatTrtc.with().isShow()) {
                if (isVideoAvailable) {
                    mTRTCCalling.startRemoteView(userId, FloatTrtc.with().txCloudVideoView);
                } else {
                    mTRTCCalling.stopRemoteView(userId);
                }
            } else {
                TRTCVideoLayout layout = mLayoutManagerTrtc.findCloudViewView(userId);
                if (layout != null) {
                    layout.setVideoAvailable(isVideoAvailable);
                    if (isVideoAvailable) {
                        mTRTCCalling.startRemoteView(userId, layout.getVideoView());
                    } else {
                        mTRTCCalling.stopRemoteView(userId);
                    }
                }
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
            if (isAudioAvailable) {
                return;
            }
            int phoneType = mPhoneTypeBack;
        }

        @Override
        public void onReject(final String userId) {
            runOnUiThread(() -> {
                if (mCallUserModelMap.containsKey(userId)) {
                    mLayoutManagerTrtc.recyclerCloudViewView(userId);
                    UserInfo remove = mCallUserModelMap.remove(userId);
                    if (null != remove) {
                        mCallUserInfoList.remove(remove);
                        CpsToastUtils.showNormal(sender.equals(ChipsIM.getCurrentUserId()) ? "对方已拒绝" : "已拒接通话");
                        showFloat(9, "");
                    }
                }
            });
        }

        @Override
        public void onNoResp(final String userId) {
            runOnUiThread(() -> {
                stopCameraAndFinish();
                CpsToastUtils.showNormal("超时未接听");
                if (mCallUserModelMap.containsKey(userId)) {
                    mLayoutManagerTrtc.recyclerCloudViewView(userId);
                    UserInfo remove = mCallUserModelMap.remove(userId);
                    if (null != remove) {
                        mCallUserInfoList.remove(remove);
                    }
                }
            });
        }

        @Override
        public void onLineBusy(String userId) {
            if (mCallUserModelMap.containsKey(userId)) {
                mLayoutManagerTrtc.recyclerCloudViewView(userId);
                UserInfo remove = mCallUserModelMap.remove(userId);
                if (null != remove) {
                    mCallUserInfoList.remove(remove);
                    CpsToastUtils.showNormal("对方忙线!");
                    showFloat(6, "");
                }
            }
        }

        @Override
        public void onCallingCancel() {
            if (null != mSponsorUserInfo) {
                CpsToastUtils.showNormal("对方已取消");
            } else {
                CpsToastUtils.showNormal("已取消");
            }
            showFloat(8, "");
            stopCameraAndFinish();
        }

        @Override
        public void onSwitchYuyintonghua() {
            mPhoneTypeBack = 1;
            if (FloatTrtc.with().isShow()) {
                if (isOnCalling) {
                    mTRTCCalling.stopRemoteView(mCallUserInfoList.get(0).userId);
                } else {
                    mTRTCCalling.closeCamera();
                }
                FloatTrtc.with().setCallPhoneType(mPhoneTypeBack);
                FloatTrtc.with().updateFloatUi();
            } else if (!isOnCalling) {
                if (mCallType == TYPE_BEING_CALLED) {
                    showWaitingResponseView();
                } else {
                    showInvitingView();
                }
            } else {
                showCallingView();
                mTRTCCalling.closeCamera();
                mTRTCCalling.stopRemoteView(mCallUserInfoList.get(0).userId);
            }
        }

        @Override
        public void onCallWaiting(int type) {
            showFloat(2, "");
            if (sender.equals(ChipsIM.getCurrentUserId())) {
                if (type == 2) {
                    mCallUserDialStatus.setText(getString(R.string.strwaiting));
                    mVoiceStatus.setText(getString(R.string.strwaiting));

                } else if (type == 3) {
                    mCallUserDialStatus.setText(getString(R.string.strconning));
                    mVoiceStatus.setText(getString(R.string.strconning));

                }
            }
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

        }

        @Override
        public void onCallConnecting() {
            runOnUiThread(() -> {

                if (sender.equals(ChipsIM.getCurrentUserId())) {
                    mCallUserDialStatus.setText(getString(R.string.strconning));
                } else {
                    mSponsorDialStatus.setText(getString(R.string.strconning));
                }
                showTimeoutConnecting();
                mVoiceStatus.setText(getString(R.string.strconning));
                showFloat(3, "");
            });
        }

        @Override
        public void onCallerDisconnected() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!sender.equals(ChipsIM.getCurrentUserId())) {
                        CpsToastUtils.showNormal("对方已挂断");
                    }
                    showFloat(11, "");
                    stopCameraAndFinish();
                }
            });

        }

        @Override
        public void onCalledDisconnected() {
            runOnUiThread(() -> {
                if (sender.equals(ChipsIM.getCurrentUserId())) {
                    CpsToastUtils.showNormal("对方已挂断");
                }
                showFloat(11, "");
                stopCameraAndFinish();
            });
        }

        @Override
        public void onCallingTimeout() {
            if (null != mSponsorUserInfo) {
                CpsToastUtils.showNormal("超时未接听");
            }
            showFloat(7, "");
            stopCameraAndFinish();

        }


        @Override
        public void onCallEnd() {
            UserInfo sponsorUserInfo = mSponsorUserInfo;
            stopCameraAndFinish();
        }
    };
    /**
     * Guard for sendModelLocal, set on its first run.
     */
    private boolean mIsFailed = false;

    /**
     * Step counter for the dialing-dot animation in showAnmiTOR. It cycles through 1, 2 and 3
     * after the first frame.
     */
    int dot_num = 0;


    /**
     * Called only on the callee path from initData.
     */
    private void checkPermission() {
        showPermissionDialog();
    }

    /**
     * Voice mode asks for microphone and phone-state permissions; video mode also asks for the
     * camera. In voice mode a grant needs no follow-up. A denial shows a dialog: its positive
     * button opens the app's system settings page, and its negative button rejects the call the
     * same way the reject button does.
     */
    private void showPermissionDialog() {
        if (mPhoneTypeBack == 1) {
            PermissionManager.requestPermission(this, new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    TXCLog.d(TAG, "Voiceing 授权禁止");
                    btnPermissionDialog = new DggAlertDialog.Builder(TRTCVideoCallActivity.this)
                            .setWidth(DensityUtil.dip2px(TRTCVideoCallActivity.this, 270))
                            .setMessage("您未授权音频通话相关权限，请在设置中打开,以免影响您的体验！")
                            .setPositiveText("去开启")
                            .setNegativeText("取消")
                            .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                                @Override
                                public void onPositive() {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                    btnPermissionDialog.dismiss();
                                }

                                @Override
                                public void onNegative() {
                                    Player.getInstance(getApplicationContext()).stop();
                                    if (vibrator != null) {
                                        if (vibrator.hasVibrator()) {
                                            vibrator.cancel();
                                        }
                                    }
                                    if (mSoundHelper != null) {
                                        mSoundHelper.playSound();
                                    }
                                    CpsToastUtils.showNormal("已拒绝通话");
                                    mTRTCCalling.reject();
                                    stopCameraAndFinish();
                                    btnPermissionDialog.dismiss();
                                }
                            })
                            .build();
                    btnPermissionDialog.show();
                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        } else {
            PermissionManager.requestPermission(this, new OnPermission() {
                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    btnPermissionDialog = new DggAlertDialog.Builder(TRTCVideoCallActivity.this)
                            .setWidth(DensityUtil.dip2px(TRTCVideoCallActivity.this, 270))
                            .setMessage("您未授权视频通话相关权限，请在设置中打开,以免影响您的体验！")
                            .setPositiveText("去开启")
                            .setNegativeText("取消")
                            .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                                @Override
                                public void onPositive() {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                                    startActivity(intent);
                                    if (!isFinishing()) {
                                        btnPermissionDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onNegative() {
                                    Player.getInstance(getApplicationContext()).stop();
                                    if (vibrator != null) {
                                        if (vibrator.hasVibrator()) {
                                            vibrator.cancel();
                                        }
                                    }
                                    if (mSoundHelper != null) {
                                        mSoundHelper.playSound();
                                    }
                                    CpsToastUtils.showNormal("已拒绝通话");
                                    mTRTCCalling.reject();
                                    stopCameraAndFinish();
                                    if (!isFinishing()) {
                                        btnPermissionDialog.dismiss();
                                    }
                                }
                            })
                            .build();
                    // Building and showing the dialog is skipped once the activity is finishing,
                    // so the dialog is not shown on a closing window.
                    if (!isFinishing()) {
                        btnPermissionDialog.show();
                    }
                }

                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    if (isAll && isOpenCamera) {
                        isOpenCamera = false;
                        mTRTCCalling.openCamera(true, videoLayout.getVideoView());
                    }
                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);

        }

    }

    /**
     * Id of the peer the caller dials, set in initData from the invitee list.
     */
    private String receiveId = null;

    /**
     * Failure dialog for the caller checks. Its only button dismisses it, toasts "call failed",
     * writes the local record and tears down.
     */
    private void showDialog(String message) {
        TXCLog.d(TAG, "Voiceing   showDialog");
        new SingleBtnDialog()
                .setCenterTitle("提示")
                .setContent(message)
                .setSingleBtnListener(new OnSingleBtnListener<SingleBtnDialog>() {
                    @Override
                    public void onSingleClick(SingleBtnDialog dialog) {
                        dialog.dismissAllowingStateLoss();
                        CpsToastUtils.showNormal("呼叫失败");
                        sendModelLocal();
                        stopCameraAndFinish();
                    }
                }).setBtnContent("确定").show(getSupportFragmentManager());
    }


    /**
     * Overlay-permission prompt. It is built on the first call, then reused and shown only when it
     * is not already showing and the activity is not finishing.
     */
    private void showDialog() {
        if (btnDialog == null) {
            btnDialog = new DggAlertDialog.Builder(this)
                    .setWidth(DensityUtil.dip2px(this, 270))
                    .setTitle("需开启浮窗权限")
                    .setMessage("你的手机没有授权获得浮窗权限，提醒功能无法正常使用")
                    .setPositiveText("去设置")
                    .setNegativeText("取消")
                    .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                        @Override
                        public void onPositive() {
                            // The permission result is ignored here. When the user returns,
                            // onRestart dismisses this dialog, and the next back or close press
                            // runs judgeFloat's permission check again.
                            PermissionUtils.requestPermission(TRTCVideoCallActivity.this, new OnPermissionResult() {
                                @Override
                                public void permissionResult(boolean isResult) {
                                }
                            });
                            if (!isFinishing()) {
                                btnDialog.dismiss();
                            }
                        }

                        @Override
                        public void onNegative() {
                            if (!isFinishing()) {
                                btnDialog.dismiss();
                            }
                        }
                    }).build();
        }
        if (!btnDialog.isShowing() && !isFinishing()) {
            btnDialog.show();
        }
    }

    /**
     * Sends the invite and starts the dialing-dot animation. This is reached only after
     * judgeCondition and judgeCondition1 pass.
     */
    private void callBegin() {
        startInviting();
        showAnmiTOR();
    }

    /**
     * Second stage of the caller checks. With no user info on the recent contact it shows the
     * failure dialog. When isC() is true it dials at once. Otherwise a server-side call check must
     * succeed first, and its failure message is shown in the dialog.
     */
    private void judgeCondition1() {

        if (recentContact.userInfo() != null) {
            if (!recentContact.userInfo().isC()) {
                // For one specific system code, the check uses the reqVo extra; every other system
                // code checks by receiveId.
                if ("crisps-app".equals(ChipsIMSDK.getConfig().getSysCode())) {
                    TrtcCallPhoneHelper.callSpNewPhone((ReqVo) getIntent().getSerializableExtra("reqVo"), new TrtcCallPhoneHelper.CallbackListener() {
                        @Override
                        public void onCallBack(String message, boolean success) {
                            if (success) {
                                if (mCallType == TYPE_CALL) {
                                    callBegin();
                                }
                            } else {
                                showDialog(message);

                            }
                        }
                    });
                } else {
                    TrtcCallPhoneHelper.callPhone(receiveId, (message, success) -> {
                        if (success) {
                            if (mCallType == TYPE_CALL) {
                                callBegin();
                            }
                        } else {
                            showDialog(message);
                        }
                    });
                }

            } else {
                callBegin();
            }
        } else {
            showDialog("拨号失败");
        }

    }

    /**
     * First stage of the caller checks. It fetches the conversation's members and finds the entry
     * for receiveId. A missing recent contact, a failed fetch or a null result shows the failure
     * dialog. If no member matches receiveId, neither a dialog nor the next stage runs.
     */
    private void judgeCondition() {
        TXCLog.d(TAG, "userInfo >>>>>judgeCondition>");
        if (recentContact != null) {
            ChipsIM.getService().getGroupInfo(recentContact.getGroupId(), new RequestCallback<RecentContact>() {

                @Override
                public void onSuccess(RecentContact mRecentContact) {
                    if (mRecentContact != null) {
                        List<IMUserInfo> userList = mRecentContact.getUserList();
                        for (IMUserInfo info : userList) {
                            if (info.getImUserId().equals(receiveId)) {
                                // The first matching condition wins, in this order: rejType 1,
                                // rejType 2, beRejType 1. For example, rejType 0 with beRejType 1
                                // shows the "the other side has blocked you" dialog. The dialog
                                // text ends with the call type taken from mPhoneTypeBack.
                                if (info.getRejType() == 1) {
                                    showDialog("您已将对方拉黑，不可拨打" + (mPhoneTypeBack == 1 ? "语音电话" : "视频电话"));
                                    return;
                                } else if (info.getRejType() == 2) {
                                    showDialog("当前人员已离职，不可拨打" + (mPhoneTypeBack == 1 ? "语音电话" : "视频电话"));
                                    return;
                                } else if (info.getBeRejType() == 1) {
                                    showDialog("对方已屏蔽您的信息，不可拨打" + (mPhoneTypeBack == 1 ? "语音电话" : "视频电话"));
                                    return;
                                } else {
                                    // Otherwise it fetches the peer's profile. isDelete() equal to
                                    // 0 shows the "account deactivated" dialog, any other value
                                    // continues to judgeCondition1, and a null profile or a
                                    // request error shows the failure dialog.
                                    DggIMHttp.queryUserInfo(info.getImUserId()).subscribe(new ImBaseObserver<IMUserInfo>() {
                                        @Override
                                        public void onSuccess(IMUserInfo userInfo) {
                                            TXCLog.d(TAG, "userInfo000000000 >>>>>>" + userInfo);
                                            if (userInfo != null) {
                                                if (userInfo.isDelete() == 0) {
                                                    showDialog("对方账号已注销，无法拨打" + (mPhoneTypeBack == 1 ? "语音电话" : "视频电话"));
                                                } else {
                                                    judgeCondition1();
                                                }
                                            } else {
                                                TXCLog.d(TAG, "userInfo >>>>>> 没有获取到用户信息");
                                                showDialog("拨号失败");
                                            }
                                        }

                                        @Override
                                        public void onError(String errorMsg) {
                                            TXCLog.d(TAG, "userInfo >>>>>> 获取用户信息失败=" + errorMsg);
                                            showDialog("拨号失败");
                                        }
                                    });

                                }
                            }
                        }

                    } else {
                        showDialog("拨号失败");
                    }
                }

                @Override
                public void onError(int code, String error) {
                    showDialog("拨号失败");
                }
            });
        } else {
            showDialog("拨号失败");
        }

    }

    /**
     * Invites every invitee in list order. It passes mPhoneType, the type the call started with,
     * not the switchable mPhoneTypeBack.
     */
    private void startInviting() {
        List<String> userIdList = new ArrayList<>();
        for (UserInfo userInfo : mCallUserInfoList) {
            userIdList.add(userInfo.userId);
        }

        mTRTCCalling.groupCall(userIdList, mPhoneType);
    }

    /**
     * Binds every view used later. The listeners and show*View methods assume these lookups found
     * their views, so this runs right after setContentView.
     */
    private void initView() {
        shade_sponsor_bg = findViewById(R.id.trtc_shade_sponsor);
        mMuteeImg = findViewById(R.id.trtc_iv_silent);
        mSwitchDialingImg = findViewById(R.id.trtc_iv_qiedaoyuyin_switch_dialing);
        mSwitchCalluserImg = findViewById(R.id.trtc_iv_qiedaoyuyin_switch_calluser);
        mSwitchSponsorImg = findViewById(R.id.trtc_iv_qiedaoyuyin_switch_sponsor);
        mHandfreeImg = findViewById(R.id.trtc_iv_loud_speaker);
        mSwitchCameraImg = findViewById(R.id.trtc_iv_qiehuanshexiangtou);
        mMuteeLin = findViewById(R.id.trtc_alivc_voicecall_tv_silent);
        mSwitchDialingLin = findViewById(R.id.trtc_alivc_voicecall_tv_switch_dialing);
        mSwitchCalluserLin = findViewById(R.id.trtc_alivc_voicecall_tv_switch_calluser);
        mSwitchSponsorLin = findViewById(R.id.trtc_alivc_voicecall_tv_switch_sponsor);
        mHandfreeLin = findViewById(R.id.trtc_alivc_voicecall_tv_loud_speaker);
        mSwitchCameraLin = findViewById(R.id.trtc_alivc_voicecall_tv_switch_camera);
        mMuteLl = findViewById(R.id.trtc_ll_mute);
        mSwitchAudioCallUserLl = findViewById(R.id.trtc_ll_switch_call_user);
        mSwitchAudioSponsorLl = findViewById(R.id.trtc_ll_switch_sponsor);
        mSwitchAudioDialingLl = findViewById(R.id.trtc_ll_switch_dialing);
        mSwitchCameraLl = findViewById(R.id.trtc_ll_switch_camera);
        mHangupImg = findViewById(R.id.trtc_iv_hangup);
        mHangupTv = findViewById(R.id.trtc_tv_hangup);
        mHangupLl = findViewById(R.id.trtc_ll_hangup);
        mHandsfreeLl = findViewById(R.id.trtc_ll_handsfree);
        iv_close = findViewById(R.id.trtc_alivc_voicecall_ibn_close);
        mDialingImg = findViewById(R.id.trtc_iv_dialing);
        mDialingLl = findViewById(R.id.trtc_ll_dialing);
        mLayoutManagerTrtc = findViewById(R.id.trtc_trtc_layout_manager);
        mInvitingGroup = findViewById(R.id.trtc_group_inviting);
        mImgContainerLl = findViewById(R.id.trtc_ll_img_container);
        mTimeTv = findViewById(R.id.trtc_tv_time);
        mSponsorAvatarImg = findViewById(R.id.trtc_iv_sponsor_avatar);
        mSponsorUserNameTv = findViewById(R.id.trtc_tv_sponsor_user_name);
        mSponsorDialStatus = findViewById(R.id.trtc_tv_sponsor_video_tag);
        mCallUserAvatarImg = findViewById(R.id.trtc_iv_call_user_avatar);
        mCallUserUserNameTv = findViewById(R.id.trtc_tv_call_user_name);
        mCallUserDialStatus = findViewById(R.id.trtc_tv_call_user_video_tag);
        mCalluserDot = findViewById(R.id.trtc_tv_dot_sponsor);
        mSponsorDot = findViewById(R.id.trtc_tv_dot_calluser);
        mVoiceDot = findViewById(R.id.trtc_tv_voice_dot);
        mVoiceAvatarImg = findViewById(R.id.trtc_iv_voice_header);
        mVoiceUserNameTv = findViewById(R.id.trtc_tv_voice_nickname);
        mVoiceStatus = findViewById(R.id.trtc_tv_voice_tag);
        mSponsorGroup = findViewById(R.id.trtc_group_sponsor);
        mCallUserGroup = findViewById(R.id.trtc_group_call_user);
        mVoiceGroup = findViewById(R.id.trtc_group_voice);
        mHintTxt = findViewById(R.id.trtc_alivc_voicecall_tv_hint_timeout);
    }

    @Override
    public void onReNetConnected(boolean isReNetConnect) {
        if (isReNetConnect) {
            mHintTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetUnConnected() {
        mHintTxt.setVisibility(View.VISIBLE);
        mHintTxt.setText(R.string.alivc_voicecall_string_network_conn_error);

        showFloat(13, "");
        mTRTCCalling.onBreak();
        stopCameraAndFinish();
    }

    @Override
    public void onWifiTo4G() {

    }

    @Override
    public void on4GToWifi() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Threads started in initData and quit by the matching stop* methods.
     */
    private HandlerThread mTimeHandlerThread;
    private HandlerThread mTimeOutHandlerThread;
    private HandlerThread mAnmiHandlerThread;
    private Handler mAnmiHandler;
    /**
     * Seconds elapsed since showTimeCount started.
     */
    private int mTimeCount;
    /**
     * Wall-clock start of the ring-timeout loop, in milliseconds.
     */
    private long mStartTime;
    Runnable mTimeoutRunnable;
    /**
     * Set once the 45 s branch of showTimeOut has fired, so that branch is not queued again on
     * later ticks.
     */
    boolean timeout = false;
    private Runnable mTimeOutWaitingRunnable;
    private Runnable mTimeOutConnetingRunnable;

    /**
     * Arms a one-shot 50 s timeout on mHandler. The runnable field is never cleared, so this
     * happens at most once per screen. When the timeout fires it acts only if rtcCode is still 2,
     * meaning no later showFloat or answer changed it. In that case it reports 7, toasts, tells
     * the engine requestCallTimeout and tears down.
     */
    private void showTimeoutWaiting() {
        if (null != mTimeOutWaitingRunnable) {
            return;
        }
        mTimeOutWaitingRunnable = () -> {
            if (rtcCode == 2) {
                showFloat(7, "");
                CpsToastUtils.showNormal("超时未接听");
                mTRTCCalling.requestCallTimeout();
                stopCameraAndFinish();
            }
        };
        mHandler.postDelayed(mTimeOutWaitingRunnable, 50000);
    }

    /**
     * Arms a one-shot 20 s timeout that acts only if rtcCode is still 3. If nothing such as
     * onUserEnter's state 4 replaced it, the timeout reports 12, toasts "connection interrupted",
     * breaks the engine call and tears down.
     */
    private void showTimeoutConnecting() {
        if (null != mTimeOutConnetingRunnable) {
            return;
        }
        mTimeOutConnetingRunnable = () -> {
            if (rtcCode == 3) {
                showFloat(12, "");
                CpsToastUtils.showNormal("连接中断");
                mTRTCCalling.onBreak();
                stopCameraAndFinish();
            }
        };
        mHandler.postDelayed(mTimeOutConnetingRunnable, 20 * 1000);
    }

    /**
     * Starts a loop that checks elapsed time once a second on the timeout thread and hops to the
     * UI thread to act. Only the first call arms it, because the runnable field stays set until
     * stopTimeOutRunnable clears it.
     */
    private void showTimeOut(long startTime) {
        if (null != mTimeoutRunnable) {
            return;
        }
        mStartTime = startTime;
        timeout = false;
        if (null == mTimeoutRunnable) {
            mTimeoutRunnable = () -> {
                // Example: with mStartTime = t, the tick at about t+45 s sees temptime ≥ 45000 and
                // queues the stop-ringing, cancel and teardown steps.
                long temptime = (System.currentTimeMillis() - mStartTime);
                TXCLog.d(TAG, "Voiceing timeout loop---temptime=" + temptime);
                if (!timeout && temptime >= 45 * 1000) {
                    UIHandlerUtil.getInstance().postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            timeout = true;
                            UIHandlerUtil.getInstance().postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    Player.getInstance(getApplicationContext()).stop();
                                    if (vibrator != null) {
                                        if (vibrator.hasVibrator()) {
                                            vibrator.cancel();
                                        }
                                    }
                                    CpsToastUtils.showNormal("通话已取消");
                                    sendModelLocal();
                                    stopCameraAndFinish();

                                }
                            });
                        }
                    });
                }
                // The 60 s branch has no flag of its own. It queues the cancel toast, the record
                // and the teardown on every tick from then on; sendModelLocal still writes only
                // once.
                if (temptime >= 60 * 1000) {
                    UIHandlerUtil.getInstance().postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            UIHandlerUtil.getInstance().postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    CpsToastUtils.showNormal("通话已取消");
                                    sendModelLocal();
                                    stopCameraAndFinish();
                                }
                            });
                        }
                    });
                }
                // Re-posting itself keeps the loop ticking every 1000 ms until stopTimeOutRunnable
                // removes it or its thread is quit.
                mTimeOutHandler.postDelayed(mTimeoutRunnable, 1000);
            };

        }
        mTimeOutHandler.postDelayed(mTimeoutRunnable, 1000);
    }

    /**
     * Animates the status dots every 500 ms on the animation thread, updating the three labels on
     * the UI thread. Only the first call starts it.
     */
    private void showAnmiTOR() {
        if (null == mTimeAnmiRunnable) {
            dot_num = 0;
        } else {
            return;
        }
        if (null == mTimeAnmiRunnable) {
            mTimeAnmiRunnable = () -> {
                UIHandlerUtil.getInstance().postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // The text follows dot_num. Starting at 0, the frames run "...", ".",
                        // "..", "...". Then dot_num reaches 4 and is reset to 1, so the cycle
                        // continues ".", "..", "..." without the first frame.
                        switch (dot_num) {
                            case 0:
                                mVoiceDot.setText("...");
                                mSponsorDot.setText("...");
                                mCalluserDot.setText("...");
                                break;
                            case 1:
                                mVoiceDot.setText(".");
                                mSponsorDot.setText(".");
                                mCalluserDot.setText(".");
                                break;
                            case 2:
                                mVoiceDot.setText("..");
                                mSponsorDot.setText("..");
                                mCalluserDot.setText("..");
                                break;
                            case 3:
                                mVoiceDot.setText("...");
                                mSponsorDot.setText("...");
                                mCalluserDot.setText("...");
                                break;
                        }
                        dot_num++;
                        if (dot_num == 4) {
                            dot_num = 1;
                        }
                    }

                });
                mAnmiHandler.postDelayed(mTimeAnmiRunnable, 500);
            };

        }
        mAnmiHandler.postDelayed(mTimeAnmiRunnable, 500);
    }

    private Runnable mTimeAnmiRunnable;

    /**
     * quitSafely lets messages already due finish, then ends the looper. mTimeHandler still points
     * at that looper, so the timer cannot be restarted on this screen afterwards.
     */
    private void stopTimeCount() {
        if (null != mTimeRunnable) {
            mTimeHandler.removeCallbacks(mTimeRunnable);
            mTimeRunnable = null;
        }
        if (null != mTimeHandlerThread) {
            mTimeHandlerThread.quitSafely();
        }
    }


    /**
     * Same shutdown for the ring-timeout loop. showCallingView also calls this, so the loop and
     * its thread end once a call connects.
     */
    private void stopTimeOutRunnable() {
        if (null != mTimeoutRunnable) {
            mTimeOutHandler.removeCallbacks(mTimeoutRunnable);
            mTimeoutRunnable = null;
        }
        if (null != mTimeOutHandlerThread) {
            mTimeOutHandlerThread.quitSafely();
        }
    }

    /**
     * Same shutdown for the dot animation. showCallingView calls it too, so the dots stop at
     * connection.
     */
    private void stopAnmiRunnable() {
        if (null != mTimeAnmiRunnable) {
            mAnmiHandler.removeCallbacks(mTimeAnmiRunnable);
            mTimeAnmiRunnable = null;
        }
        if (null != mAnmiHandlerThread) {
            mAnmiHandlerThread.quitSafely();
        }
    }

    private Handler mTimeHandler;

    //显示时间
    private void showTimeCount() {
        // Returns early when the timer is already running, so redrawing the calling view, for
        // example from onRestart, does not reset the count to 0.
        if (null != mTimeRunnable) {
            return;
        }
        mTimeCount = 0;
        mTimeTv.setText(getShowTime(mTimeCount));
        if (null == mTimeRunnable) {
            // Runs every second on the time thread. It increments the count, then on the UI thread
            // shows the new text and passes it to showFloat with the current rtcCode. This keeps
            // the float window and durationTime in step with the screen.
            mTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    mTimeCount++;

                    if (null != mTimeTv) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTimeTv.setText(getShowTime(mTimeCount));
                                showFloat(rtcCode, mTimeTv.getText().toString().trim());
                            }
                        });

                    }
                    mTimeHandler.postDelayed(mTimeRunnable, 1000);

                }
            };
        }
        mTimeHandler.postDelayed(mTimeRunnable, 1000);

    }

    private Runnable mTimeRunnable;
    private Handler mHandler;

    /**
     * Callee view before answering. It arms the 50 s waiting timeout, draws the sponsor from
     * mSponsorUserInfo (which must be set), and wires the left button to reject and the answer
     * button to accept.
     */
    public void showWaitingResponseView() {
        // Once the call has been answered (state 3), redrawing this view keeps the connecting
        // state instead of falling back to 2.
        if (rtcCode != 3) {
            rtcCode = 2;
        }
        showTimeoutWaiting();
        if (mPhoneTypeBack == 1) {//当前为语音电话
            shade_sponsor_bg.setVisibility(View.GONE);
            mLayoutManagerTrtc.setVisibility(View.GONE);
            mTRTCCalling.closeCamera();
            mHandsfreeLl.setVisibility(View.GONE);
            mMuteLl.setVisibility(View.GONE);
            mSwitchAudioSponsorLl.setVisibility(View.GONE);
            mSponsorGroup.setVisibility(View.GONE);
            mVoiceGroup.setVisibility(View.VISIBLE);

        } else if (mPhoneTypeBack == 2) {
            shade_sponsor_bg.setVisibility(View.GONE);
            mLayoutManagerTrtc.setVisibility(View.VISIBLE);
            mHandsfreeLl.setVisibility(View.GONE);
            mMuteLl.setVisibility(View.GONE);
            mSwitchAudioSponsorLl.setVisibility(View.VISIBLE);
            mLayoutManagerTrtc.setMySelfUserId(mSelfModel.userId);
            // The self tile is allocated on the first video draw only. Later redraws, such as
            // after onRestart, reuse it.
            if (videoLayout == null)
                videoLayout = addUserToManager(mSelfModel);
            videoLayout.setVideoAvailable(true);
            // The camera opens right away only when microphone, camera and phone-state permissions
            // are all granted. Otherwise isOpenCamera defers it to the permission callback.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                mTRTCCalling.openCamera(true, videoLayout.getVideoView());
            } else {
                isOpenCamera = true;
            }


            mSponsorGroup.setVisibility(View.GONE);
            mVoiceGroup.setVisibility(View.VISIBLE);
        }
        mVoiceDot.setVisibility(View.GONE);

        UserInfo model = mSponsorUserInfo;
        IMHeaderGlideUtil.loadSessionP2PIcon(this, model.userAvatar, model.userName, mVoiceAvatarImg, "");
        mVoiceUserNameTv.setText(model.userName);
        mHangupTv.setText(getString(R.string.dial_reject));

        if (mPhoneTypeBack == 1) {
            mVoiceStatus.setText(getString(R.string.strinviting));
        } else {
            mVoiceStatus.setText(getString(R.string.trtccalling_invite_video_call));

        }
        // Overrides the invite text with the connecting text when the call was already answered.
        if (rtcCode == 3) {
            mVoiceStatus.setText(getString(R.string.strconning));
        }
        mHangupLl.setVisibility(View.VISIBLE);
        mDialingLl.setVisibility(View.VISIBLE);
        mSwitchCameraLl.setVisibility(View.GONE);
        mSwitchAudioDialingLl.setVisibility(View.GONE);
        mSwitchAudioCallUserLl.setVisibility(View.GONE);
        // Reject sends reject() to the engine after stopping ringing and vibration and playing the
        // end sound, then tears down.
        mHangupLl.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Player.getInstance(getApplicationContext()).stop();
            if (vibrator != null) {
                if (vibrator.hasVibrator()) {
                    vibrator.cancel();
                }
            }
            if (mSoundHelper != null) {
                mSoundHelper.playSound();
            }
            VideoStatusHelper.with().setLiving(false, 0, "");
            CpsToastUtils.showNormal("已拒绝通话");
            mTRTCCalling.reject();
            stopCameraAndFinish();
        });

        // Answering sets rtcCode to 3 first and cancels the 50 s waiting timeout. It then arms the
        // 20 s connecting timeout before accept(), so a failed join is still cut off.
        mDialingLl.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            mSponsorDialStatus.setText(getString(R.string.strconning));
            mVoiceStatus.setText(getString(R.string.strconning));
            rtcCode = 3;
            if (null != mHandler && null != mTimeOutWaitingRunnable) {
                mHandler.removeCallbacks(mTimeOutWaitingRunnable);
            }
            showTimeoutConnecting();
            mTRTCCalling.accept();
            Player.getInstance(getApplicationContext()).stop();
            if (mSoundHelper != null) {
                mSoundHelper.playSound();
            }
            if (vibrator != null) {
                if (vibrator.hasVibrator()) {
                    vibrator.cancel();
                }
            }
        });
        hideOtherInvitingUserView();

        mCallUserGroup.setVisibility(View.GONE);
    }


    /**
     * Caller view while inviting. It returns when there are no invitees and shows invitee 0. In
     * video mode it opens the preview into the self tile without the permission check done in
     * showWaitingResponseView.
     */
    public void showInvitingView() {
        if (null == mCallUserInfoList || mCallUserInfoList.size() == 0) {
            return;
        }
        UserInfo userInfo = mCallUserInfoList.get(0);
        if (mPhoneTypeBack == 1) {
            shade_sponsor_bg.setVisibility(View.GONE);
            mLayoutManagerTrtc.setVisibility(View.GONE);
            mTRTCCalling.closeCamera();
            mSwitchAudioCallUserLl.setVisibility(View.GONE);
            mCallUserGroup.setVisibility(View.GONE);
            mHandsfreeLl.setVisibility(View.VISIBLE);
            mMuteLl.setVisibility(View.VISIBLE);
            mVoiceGroup.setVisibility(View.VISIBLE);
            IMHeaderGlideUtil.loadSessionP2PIcon(this, userInfo.userAvatar, userInfo.userName, mVoiceAvatarImg, "");
            mVoiceUserNameTv.setText(userInfo.userName);
        } else if (mPhoneTypeBack == 2) {
            shade_sponsor_bg.setVisibility(View.GONE);
            mLayoutManagerTrtc.setVisibility(View.VISIBLE);
            mLayoutManagerTrtc.setMySelfUserId(mSelfModel.userId);
            if (videoLayout == null)
                videoLayout = addUserToManager(mSelfModel);
            videoLayout.setVideoAvailable(true);
            mTRTCCalling.openCamera(true, videoLayout.getVideoView());
            mCallUserGroup.setVisibility(View.VISIBLE);
            IMHeaderGlideUtil.loadSessionP2PIcon(this, userInfo.userAvatar, userInfo.userName, mCallUserAvatarImg, "");
            mCallUserUserNameTv.setText(userInfo.userName);
            mVoiceGroup.setVisibility(View.GONE);
            mSwitchAudioCallUserLl.setVisibility(View.VISIBLE);
            mHandsfreeLl.setVisibility(View.GONE);
            mMuteLl.setVisibility(View.GONE);
        }
        mHangupTv.setText(getString(R.string.dial_cancel));

        mHangupLl.setVisibility(View.VISIBLE);
        // Cancel stops ringing and vibration, plays the end sound, clears the live state, sends
        // cancel() to the engine and tears down.
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                Player.getInstance(getApplicationContext()).stop();
                if (vibrator != null) {
                    if (vibrator.hasVibrator()) {
                        vibrator.cancel();
                    }
                }
                TXCLog.d(TAG, "Voiceing msoundHelper=" + mSoundHelper);

                if (mSoundHelper != null) {
                    mSoundHelper.playSound();
                }
                CpsToastUtils.showNormal("通话已取消");
                VideoStatusHelper.with().setLiving(false, 0, "");
                mTRTCCalling.cancel();
                stopCameraAndFinish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        mSwitchCameraLl.setVisibility(View.GONE);
        mSwitchAudioDialingLl.setVisibility(View.GONE);
        mSwitchAudioSponsorLl.setVisibility(View.GONE);
        mDialingLl.setVisibility(View.GONE);
        hideOtherInvitingUserView();
    }

    /**
     * Connected view for either role. It first stops the ring-timeout loop and the dot animation,
     * quitting their threads, then rewires the hang-up button and starts the call timer.
     */
    public void showCallingView() {
        stopTimeOutRunnable();
        stopAnmiRunnable();
        if (mPhoneTypeBack == 1) {
            mLayoutManagerTrtc.setVisibility(View.GONE);
            mHandsfreeLl.setVisibility(View.VISIBLE);
            mMuteLl.setVisibility(View.VISIBLE);
            mSwitchCameraLl.setVisibility(View.GONE);
            mSwitchAudioDialingLl.setVisibility(View.GONE);
            mVoiceGroup.setVisibility(View.VISIBLE);

            if (mCallType == TYPE_BEING_CALLED) {
                UserInfo model = mSponsorUserInfo;
                IMHeaderGlideUtil.loadSessionP2PIcon(this, model.userAvatar, model.userName, mVoiceAvatarImg, "");
                mVoiceUserNameTv.setText(model.userName);
            } else {
                UserInfo userInfo = mCallUserInfoList.get(0);
                IMHeaderGlideUtil.loadSessionP2PIcon(this, userInfo.userAvatar, userInfo.userName, mVoiceAvatarImg, "");
                mVoiceUserNameTv.setText(userInfo.userName);
            }

        } else if (mPhoneTypeBack == 2) {
            mHandsfreeLl.setVisibility(View.GONE);
            mMuteLl.setVisibility(View.GONE);
            mSwitchCameraLl.setVisibility(View.VISIBLE);
            mSwitchAudioDialingLl.setVisibility(View.VISIBLE);
            mVoiceGroup.setVisibility(View.GONE);
            // In video mode, tapping the large view toggles the close button, timer, hint and call
            // controls together. The visibility of the camera-switch button serves as the current
            // toggle state.
            mLayoutManagerTrtc.setListener(new TRTCVideoLayoutManager.Listener() {
                @Override
                public void onClickBigView() {
                    if (mPhoneTypeBack == 2) {
                        if (mSwitchCameraLl.getVisibility() == View.VISIBLE) {
                            iv_close.setVisibility(View.INVISIBLE);
                            mTimeTv.setVisibility(View.INVISIBLE);
                            mHintTxt.setVisibility(View.INVISIBLE);
                            mSwitchAudioDialingLl.setVisibility(View.INVISIBLE);
                            mHangupLl.setVisibility(View.INVISIBLE);
                            mSwitchCameraLl.setVisibility(View.INVISIBLE);
                        } else {
                            iv_close.setVisibility(View.VISIBLE);
                            mTimeTv.setVisibility(View.VISIBLE);
                            mHintTxt.setVisibility(View.VISIBLE);
                            mSwitchAudioDialingLl.setVisibility(View.VISIBLE);
                            mHangupLl.setVisibility(View.VISIBLE);
                            mSwitchCameraLl.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        shade_sponsor_bg.setVisibility(View.GONE);
        mVoiceStatus.setVisibility(View.GONE);
        mVoiceDot.setVisibility(View.GONE);
        mSponsorGroup.setVisibility(View.GONE);
        mCallUserGroup.setVisibility(View.GONE);
        mHangupTv.setText(getString(R.string.dial_ringoff));
        mHangupLl.setVisibility(View.VISIBLE);
        mDialingLl.setVisibility(View.GONE);

        mSwitchAudioSponsorLl.setVisibility(View.GONE);
        mSwitchAudioCallUserLl.setVisibility(View.GONE);
        // Hanging up stops ringing, plays the end sound, clears the live state, sends hangup() to
        // the engine and tears down.
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                Player.getInstance(getApplicationContext()).stop();
                if (mSoundHelper != null) {
                    mSoundHelper.playSound();
                }
                if (vibrator != null) {
                    if (vibrator.hasVibrator()) {
                        vibrator.cancel();
                    }
                }
                VideoStatusHelper.with().setLiving(false, 0, "");
                mTRTCCalling.hangup();

                CpsToastUtils.showNormal("已结束通话");

                stopCameraAndFinish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        showTimeCount();

        hideOtherInvitingUserView();
    }

    /**
     * Formats seconds with the hour format when at least an hour has passed. Example: 3725 gives h
     * = 1, (3725 % 3600) / 60 = 2 and 125 % 60 = 5. Otherwise it uses minutes and seconds: 75
     * gives 1 and 15.
     */
    private String getShowTime(int timeCount) {


        int h = timeCount / 3600;
        if (h > 0) {
            return getString(R.string.trtccalling_called_time_hour_format, h, (timeCount % 3600) / 60, (timeCount % 3600) % 60);
        } else {
            return getString(R.string.trtccalling_called_time_format, timeCount / 60, timeCount % 60);
        }
    }

    private String getShowTime1(int timeCount) {

        return getString(R.string.trtccalling_called_time_format, timeCount / 60, timeCount % 60);
    }

    private void hideOtherInvitingUserView() {

        mInvitingGroup.setVisibility(View.GONE);
    }


    /**
     * Asks the layout manager for a tile keyed by userId and fills in the name, plus the avatar
     * when it is non-empty. A null from the manager is returned as is, and callers check for it.
     */
    private TRTCVideoLayout addUserToManager(UserInfo userModel) {
        TXCLog.d(TAG, "添加trtc view to " + userModel.userId);
        TRTCVideoLayout layout = mLayoutManagerTrtc.allocCloudVideoView(userModel.userId);
        if (layout == null) {
            return null;
        }

        layout.getUserNameTv().setText(userModel.userName);
        if (!TextUtils.isEmpty(userModel.userAvatar)) {
            IMHeaderGlideUtil.loadSessionTeamIcon(this, userModel.userAvatar, layout.getHeadImg());
        }
        return layout;
    }


    /**
     * Warns when the reported signal level is 0 or 1. SignalStrength.getLevel ranges from 0 to 4,
     * so levels 2 to 4 pass silently.
     */
    private SpeedLevelCallBack callBack = new SpeedLevelCallBack() {
        @Override
        public void signalStrength(SignalStrength signalStrength) {
            int level = signalStrength.getLevel();
            if (level == 0) {
                CpsToastUtils.showWarning("当前网络差");
            } else if (level == 1) {
                CpsToastUtils.showWarning("当前网络较差");
            }
        }
    };

    /**
     * Records the state code and duration text that judgeFloat later hands to a new float window,
     * and pushes them to a float window that is already showing. The stored rtcCode is also what
     * the waiting and connecting timeouts check.
     */
    final void showFloat(int rtcCode, String time) {
        this.rtcCode = rtcCode;
        this.durationTime = time;
        if (FloatTrtc.with().isShow()) {
            FloatTrtc.with().updateData(new TrtcStatus(this.rtcCode, durationTime));
        }

    }

    /**
     * Peer or self description carried through intent extras, which is why it is Serializable.
     * Only userId is used as a key; the name and avatar are display values.
     */
    public static class UserInfo implements Serializable {
        public String userId;
        public String userAvatar;
        public String userName;

        @Override
        public String toString() {
            return "UserInfo{" +
                    "userId='" + userId + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }
    }

    /**
     * Wraps a list of UserInfo so it can travel as a single Serializable intent extra. initData
     * reads mUserInfos back from it.
     */
    private static class IntentParams implements Serializable {
        public IntentParams(List<UserInfo> userInfos) {
            mUserInfos = userInfos;
        }

        public List<UserInfo> mUserInfos;
    }

}
