package com.renmerio.immodeule.groupTrtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The base of a group call's views (the full call screen and its float window): the call's members, who invited
 * whom, the microphone and speaker state and the call's duration. It listens to the shared TRTCCalling while it is
 * attached and closes (finish) when the call ends, is cancelled or fails. The role: "CALL" dials the members,
 * "CALLED" was invited by the sponsor, "ADD" joins a running call.
 */
public abstract class BaseTUICallView extends FrameLayout implements TRTCCallingDelegate {

    protected final Context mContext;
    protected final TRTCCalling mTRTCCalling;
    protected final String mRole;
    protected final String mGroupID;
    protected final List<String> mUserIDs;
    protected final String mSponsorID;
    protected final boolean mIsFromGroup;
    protected final String mImMessageId;

    protected final IMUserInfo mSelfModel;
    protected IMUserInfo mSponsorUserInfo;
    /** The members by IM user id. */
    protected final Map<String, IMUserInfo> mCallUserModelMap = new HashMap<>();
    /** For the invited user: the others invited with them, shown while it rings. */
    protected final List<IMUserInfo> mOtherInviteeList = new ArrayList<>();

    protected boolean mIsMuteMic = false;
    protected boolean mIsHandsFree = true;
    protected boolean mIsInRoom = false;

    private LinearLayout mImageBackView;
    private IMUserInfo mRemovedUserModel;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private TextView mTimeView;
    private Runnable mTimeRunnable;

    public BaseTUICallView(Context context, String role, List<String> userIDs, String sponsorID, String groupID,
                           boolean isFromGroup, String imMessageId) {
        super(context);
        mContext = context;
        mRole = role;
        mUserIDs = userIDs != null ? userIDs : new ArrayList<>();
        mSponsorID = sponsorID;
        mGroupID = groupID;
        mIsFromGroup = isFromGroup;
        mImMessageId = imMessageId;
        mTRTCCalling = TRTCCalling.sharedInstance(context.getApplicationContext());
        mSelfModel = userModel(ChipsIMSDK.getUserId());
        for (String userId : mUserIDs) {
            userModel(userId);
        }
        if (!TextUtils.isEmpty(sponsorID)) {
            mSponsorUserInfo = userModel(sponsorID);
        }
        if (TextUtils.equals(role, "CALLED")) {
            for (String userId : mUserIDs) {
                if (!TextUtils.equals(userId, mSelfModel.getImUserId()) && !TextUtils.equals(userId, sponsorID)) {
                    mOtherInviteeList.add(mCallUserModelMap.get(userId));
                }
            }
        }
        initView();
    }

    /** The model of a member, made on first use. */
    private IMUserInfo userModel(String userId) {
        IMUserInfo model = mCallUserModelMap.get(userId);
        if (model == null) {
            model = new IMUserInfo();
            model.setImUserId(userId);
            mCallUserModelMap.put(userId, model);
        }
        return model;
    }

    protected abstract void initView();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mTRTCCalling.addDelegate(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mTRTCCalling.removeDelegate(this);
        mMainHandler.removeCallbacksAndMessages(null);
        mTimeRunnable = null;
    }

    /** Closes the view's screen; the screen that shows the view says how. */
    protected void finish() {
        Status.mCallStatus = Status.CALL_STATUS.NONE;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    protected void setImageBackView(LinearLayout imageBackView) {
        mImageBackView = imageBackView;
    }

    public LinearLayout getImageBackView() {
        return mImageBackView;
    }

    public List<String> getUserIDs() {
        return mUserIDs;
    }

    /** The member the last reject, no answer, busy or leave was about. */
    protected IMUserInfo getRemovedUserModel() {
        return mRemovedUserModel;
    }

    /**
     * Dials the members.
     *
     * @param callType   TRTCCalling.TYPE_AUDIO_CALL or TYPE_VIDEO_CALL
     * @param actionType 0 starts the call, 2 invites into the running call
     */
    protected void startInviting(int callType, int actionType) {
        mTRTCCalling.groupCall(new ArrayList<>(mUserIDs), callType, mGroupID, mImMessageId, actionType);
    }

    /** Invites more members into the running call. */
    public void addUser(List<String> userIds) {
        for (String userId : userIds) {
            userModel(userId);
        }
        mTRTCCalling.groupCall(new ArrayList<>(userIds), TRTCCalling.TYPE_AUDIO_CALL, mGroupID, mImMessageId, 2);
    }

    public void showWaitingResponseView() {
        Status.mCallStatus = Status.CALL_STATUS.WAITING;
    }

    public void showInvitingView() {
        Status.mCallStatus = Status.CALL_STATUS.WAITING;
    }

    public void showCallingView() {
        Status.mCallStatus = Status.CALL_STATUS.ACCEPT;
    }

    /**
     * Shows the time since the call was answered in the view, every second. The start is kept in Status, so the
     * call screen and its float window show the same time.
     */
    protected void showTimeCount(TextView view) {
        mTimeView = view;
        if (Status.mBeginTime == 0) {
            Status.mBeginTime = (int) (SystemClock.elapsedRealtime() / 1000);
        }
        if (mTimeRunnable != null) {
            return;
        }
        mTimeRunnable = new Runnable() {
            @Override
            public void run() {
                if (mTimeView != null) {
                    mTimeView.setText(getShowTime((int) (SystemClock.elapsedRealtime() / 1000) - Status.mBeginTime));
                }
                mMainHandler.postDelayed(this, 1000);
            }
        };
        mTimeRunnable.run();
    }

    protected String getShowTime(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onError(int code, String msg) {
        runOnUiThread(() -> {
            if (!TextUtils.isEmpty(msg)) {
                CpsToastUtils.showNormal(msg);
            }
            finish();
        });
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        for (String userId : userIdList) {
            userModel(userId);
        }
    }

    @Override
    public void onUserEnter(String userId) {
        userModel(userId);
    }

    @Override
    public void onUserLeave(String userId) {
        mRemovedUserModel = mCallUserModelMap.remove(userId);
    }

    @Override
    public void onReject(String userId) {
        mRemovedUserModel = mCallUserModelMap.remove(userId);
    }

    @Override
    public void onNoResp(String userId) {
        mRemovedUserModel = mCallUserModelMap.remove(userId);
    }

    @Override
    public void onLineBusy(String userId) {
        mRemovedUserModel = mCallUserModelMap.remove(userId);
    }

    @Override
    public void onCallingCancel() {
        runOnUiThread(this::finish);
    }

    @Override
    public void onCallEnd() {
        runOnUiThread(this::finish);
    }
}
