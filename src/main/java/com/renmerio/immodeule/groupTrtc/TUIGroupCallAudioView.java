/*
 * Drives the screen for a group audio call, on top of BaseTUICallView and its shared state
 * (mTRTCCalling, mUserIDs, mSelfModel, mSponsorUserInfo, mOtherInviteeList, the mute and
 * hands-free flags). When the view is attached, the role picks one of three screens: an incoming
 * screen with accept and reject, an outgoing screen that starts inviting, or a direct join of a
 * running call. Call-engine callbacks (enter, leave, reject, no answer, busy, audio, volume,
 * invitee updates) first go through the base class, then are posted to the UI thread to update the
 * participant grid adapter and the horizontal strip of other invitees. The hang-up buttons set the
 * destroy flag, so detaching the view does not send a second hangup.
 */
package com.renmerio.immodeule.groupTrtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.groupTrtc.adapter.GroupInviteMemberAdapter;
import com.renmerio.immodeule.ui.adapter.GroupPhoneHorizontalSpacingItemDecoration;
import com.renmerio.immodeule.ui.adapter.TrtcGroupAudiouserIdCallAdapter;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUIGroupCallAudioView extends BaseTUICallView {
    private static final String TAG = TUIGroupCallAudioView.class.getSimpleName();
    private LinearLayout flLeft;
    private FontIconView fivLeft;
    private TextView tvTitle;
    private FontIconView fivRight;
    private FontIconView fiMute;
    private FontIconView fiHandsfree;
    private TextView tvMicrophone;
    private TextView tvLoudspeaker;
    private FontIconView fiHangup;
    private FontIconView fiDialing;
    private ConstraintLayout conCall;
    private RecyclerView recyclerUserlist;
    private ConstraintLayout conCalled;
    private ImageView imgCall;
    private TextView tvCallname;
    private RecyclerView rvCaller;
    private TextView tvAlsoinviteinfo;

    private TrtcGroupAudiouserIdCallAdapter callAdapter;
    private GroupInviteMemberAdapter inviteMemberAdapter;

    /**
     * Set to true only by the hang-up buttons of the inviting and calling screens.
     * onDetachedFromWindow reads it to skip its own hangup. The reject button of the incoming
     * screen leaves it false, so detaching after a reject still calls hangup.
     */
    private boolean destroy = false;
    /**
     * The user list as given to the constructor, kept only for the ADD branch, which passes it to
     * mTRTCCalling.add.
     */
    private List<String> userid;
    /**
     * Kept for the ADD branch, which passes it to mTRTCCalling.add together with the group id.
     */
    private String imMessageId;

    public TUIGroupCallAudioView(Context context, String mGroupID, List<String> userId, String sponsorId, String role, String imMessageId) {
        super(context, mGroupID, userId, sponsorId, role, true, imMessageId);
        this.imMessageId = imMessageId;
        this.userid = userId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // For the CALLED role, an invalid invite triggers the cancel path. The role branches below
        // do not run afterwards.
        if (TextUtils.equals(mRole, "CALLED") && !mTRTCCalling.isValidInvite()) {
            onCallingCancel();
            return;
        }
        // Wires the mute, hands-free and add-member buttons, and syncs their icons, before any
        // role screen is shown. Every branch below depends on these controls. A role other than
        // the three checked below gets only this setup.
        initListener();
        if (TextUtils.equals(mRole, "CALLED")) {
            showWaitingResponseView();
        } else if (TextUtils.equals(mRole, "CALL")) {
            showInvitingView();
            // Starts the outgoing invitation after the inviting screen has built the grid, so
            // tiles exist for the callbacks that follow.
            startInviting(1, 0);
        } else if (TextUtils.equals(mRole, "ADD")) {
            // Joins an existing call directly. Hands-free is applied right after joining, and the
            // screen goes straight to the calling layout with no waiting stage.
            mTRTCCalling.add(mGroupID, imMessageId, userid);
            mTRTCCalling.setHandsFree(mIsHandsFree);
            showCallingView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!destroy) {
            mTRTCCalling.hangup();
        }
        // Runs on every detach, whether or not hangup was sent above.
        mTRTCCalling.clearHandler();
    }

    @Override
    protected void initView() {
        // Inflates the layout with this view as its root, so the findViewById calls below resolve
        // to children of this view.
        LayoutInflater.from(mContext).inflate(R.layout.im_activity_group_audiocall, this);
        flLeft = findViewById(R.id.fl_left);
        fivLeft = findViewById(R.id.fiv_left);
        tvTitle = findViewById(R.id.tv_title_bar_name);
        fivRight = findViewById(R.id.fiv_right);
        fiMute = findViewById(R.id.fi_mute);
        fiHandsfree = findViewById(R.id.fi_handsfree);
        tvMicrophone = findViewById(R.id.tv_microphone);
        tvLoudspeaker = findViewById(R.id.tv_loudspeaker);
        fiHangup = findViewById(R.id.fi_hangup);
        fiDialing = findViewById(R.id.fi_dialing);
        conCall = findViewById(R.id.con_call);
        recyclerUserlist = findViewById(R.id.recycler_userlist);
        conCalled = findViewById(R.id.con_called);
        imgCall = findViewById(R.id.img_call);
        tvCallname = findViewById(R.id.tv_callname);
        rvCaller = findViewById(R.id.rv_caller);
        tvAlsoinviteinfo = findViewById(R.id.tv_alsoinviteinfo);
        setImageBackView(flLeft);
        fivLeft.setText(R.string.im_voice_call_minimize);
        // Placeholder title for the waiting stage. showCallingView later hands tvTitle to
        // showTimeCount.
        tvTitle.setText("等待接听");
        fivRight.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the adapter only once and reuses it on later calls, but resets the layout manager
     * and the list every time. Column rule: more than 4 ids gives 3 columns, otherwise 2. For
     * example, 5 ids give 3 columns and 4 ids give 2.
     */
    private void initAdapter() {
        if (callAdapter == null) {
            callAdapter = new TrtcGroupAudiouserIdCallAdapter(mUserIDs);
        }
        if (mUserIDs.size() > 4) {
            recyclerUserlist.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            recyclerUserlist.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        callAdapter.setList(mUserIDs);
        ((SimpleItemAnimator) recyclerUserlist.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerUserlist.setAdapter(callAdapter);
    }

    private void initListener() {
        fiMute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Flips the inherited flag and then pushes it to the engine. The button's
                // activated state is the inverse of mute, so activated means the mic is on. The
                // user's own tile is updated only once the grid adapter exists.
                mIsMuteMic = !mIsMuteMic;
                mTRTCCalling.setMicMute(mIsMuteMic);
                fiMute.setActivated(!mIsMuteMic);
                tvMicrophone.setText(mIsMuteMic ? "麦克风已关" : "麦克风已开");
                fiMute.setText(mIsMuteMic ? R.string.im_voice_call_silence : R.string.icon_openmicrophone);
                fiMute.setTextColor(ContextCompat.getColor(getContext(), mIsMuteMic ? R.color.white : R.color.color_1a1a1a));
                if (callAdapter != null) {
                    callAdapter.setMuteAudio(mSelfModel.getImUserId(), mIsMuteMic);
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        fiHandsfree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Same pattern as mute, but here the activated state equals hands-free on, and the
                // text colors are the mirror image of the mute button's.
                mIsHandsFree = !mIsHandsFree;
                mTRTCCalling.setHandsFree(mIsHandsFree);
                fiHandsfree.setActivated(mIsHandsFree);
                tvLoudspeaker.setText(mIsHandsFree ? "扬声器已开" : "扬声器已关");
                fiHandsfree.setText(mIsHandsFree ? R.string.im_voice_call_hf : R.string.icon_closeloudspeaker);
                fiHandsfree.setTextColor(ContextCompat.getColor(getContext(), mIsHandsFree ? R.color.color_1a1a1a : R.color.white));
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        // Initial sync: before the first tap, both buttons show the inherited flags, and the
        // engine receives the current hands-free state.
        fiMute.setActivated(!mIsMuteMic);
        fiMute.setText(mIsMuteMic ? R.string.im_voice_call_silence : R.string.icon_openmicrophone);
        tvMicrophone.setText(mIsMuteMic ? "麦克风已关" : "麦克风已开");
        fiMute.setTextColor(ContextCompat.getColor(getContext(), mIsMuteMic ? R.color.white : R.color.color_1a1a1a));
        fiHandsfree.setTextColor(ContextCompat.getColor(getContext(), mIsHandsFree ? R.color.color_1a1a1a : R.color.white));
        fiHandsfree.setActivated(mIsHandsFree);
        tvLoudspeaker.setText(mIsHandsFree ? "扬声器已开" : "扬声器已关");
        fiHandsfree.setText(mIsHandsFree ? R.string.im_voice_call_hf : R.string.icon_closeloudspeaker);
        mTRTCCalling.setHandsFree(mIsHandsFree);
        // Opens the member picker with the ids now in the grid plus the group id. The cast needs
        // getData to return an ArrayList, and the adapter must already exist. In the incoming
        // screen this button is hidden.
        fivRight.setOnClickListener(v -> {
            ARouter.getInstance().build("/uikit/android/GroupPhoneSelectMemberActivity")
                    .withStringArrayList("userInfos", (ArrayList<String>) callAdapter.getData())
                    .withString("groupId", mGroupID)
                    .navigation();
        });
    }

    @Override
    public void onUserEnter(String userId) {
        super.onUserEnter(userId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each arrival switches to the calling layout. That re-runs initAdapter, which
                // resets the grid to mUserIDs before the newcomer is checked below.
                showCallingView();
                IMUserInfo model = mCallUserModelMap.get(userId);
                if (callAdapter != null) {
                    if (!callAdapter.getData().contains(userId)) {
                        callAdapter.addData(userId);
                        callAdapter.showLoding(userId, false);
                    }
                    callAdapter.showLoding(userId, false);
                }
                // Fetches the profile into the model object held in mCallUserModelMap. A null
                // model (unknown id) is ignored there.
                loadUserInfo(model);
                // Once an invitee has joined, it no longer belongs in the still-invited strip.
                if (model != null && mOtherInviteeList.contains(model)) {
                    mOtherInviteeList.remove(model);
                }
            }
        });
    }

    @Override
    public void onUserLeave(String userId) {
        super.onUserLeave(userId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A tile is removed only while the grid holds more than 2 entries. For example,
                // with 3 tiles one is removed, and with 2 tiles nothing changes. deleteUsr checks
                // the same guard again.
                if (callAdapter != null&&callAdapter.getData().size()>2) {
                    deleteUsr(userId);
                }
                // When the sponsor leaves, every pending invitee's tile is removed as well. Each
                // removal is subject to the more-than-2 guard, so at least 2 tiles stay.
                if (mSponsorUserInfo != null && userId.equals(mSponsorUserInfo.getImUserId())) {
                    for (IMUserInfo info : mOtherInviteeList) {
                        if (info != null && !TextUtils.isEmpty(info.getImUserId())) {
                            deleteUsr(info.getImUserId());
                        }
                    }
                }
            }
        });
    }

    /**
     * Re-picks the grid columns from mUserIDs as the base class leaves it, using a threshold of
     * more than 5 rather than the more than 4 used elsewhere. For example, 5 ids give 2 columns
     * here, while initAdapter gives 3. The adapter then drops the id only while it holds more than
     * 2 entries.
     */
    private void deleteUsr(String userId) {
        if (mUserIDs.size() > 0 && mUserIDs.size() > 5) {
            recyclerUserlist.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            recyclerUserlist.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        if (callAdapter != null&&callAdapter.getData().size()>2) {
            callAdapter.deleteUser(userId);
        }
    }

    @Override
    public void onReject(String userId) {
        super.onReject(userId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callAdapter != null) {
                    deleteUsr(userId);
                }
                // The base class supplies the model of the user just removed. Only when that model
                // is still in the strip list is the strip rebuilt.
                IMUserInfo model = getRemovedUserModel();
                if (model != null && mOtherInviteeList.contains(model)) {
                    mOtherInviteeList.remove(model);
                    showOtherInvitingUserView();
                }
            }
        });
    }

    /**
     * Same handling as a reject: remove the tile, then drop the user from the strip and rebuild it
     * if the user was listed there.
     */
    @Override
    public void onNoResp(String userId) {
        super.onNoResp(userId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callAdapter != null) {
                    deleteUsr(userId);
                }
                IMUserInfo model = getRemovedUserModel();
                if (model != null && mOtherInviteeList.contains(model)) {
                    mOtherInviteeList.remove(model);
                    showOtherInvitingUserView();
                }
            }
        });
    }

    /**
     * Same handling as a reject, for a callee whose line is busy.
     */
    @Override
    public void onLineBusy(String userId) {
        super.onLineBusy(userId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callAdapter != null) {
                    deleteUsr(userId);
                }
                IMUserInfo model = getRemovedUserModel();
                if (model != null && mOtherInviteeList.contains(model)) {
                    mOtherInviteeList.remove(model);
                    showOtherInvitingUserView();
                }
            }
        });
    }

    /**
     * Does not call super. It maps availability onto the tile's mute marker by inverting it: audio
     * available means not muted.
     */
    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callAdapter != null) {
                    callAdapter.setMuteAudio(userId, !isAudioAvailable);
                }
            }
        });
    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userInfos) {
        super.onGroupCallInviteeListUpdate(userInfos);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same column rule as initAdapter (more than 4 ids gives 3 columns). It
                // reads mUserIDs after super has handled the update.
                if (mUserIDs.size() > 4) {
                    recyclerUserlist.setLayoutManager(new GridLayoutManager(getContext(), 3));
                } else {
                    recyclerUserlist.setLayoutManager(new GridLayoutManager(getContext(), 2));
                }
                if (callAdapter != null) {
                    for (String s : userInfos) {
                        // Appends only the ids the grid does not show yet, so a repeated update
                        // adds no duplicate tiles.
                        if (!callAdapter.getData().contains(s)) {
                            callAdapter.addData(s);
                        }
                    }
                }
                // The strip is updated only if it has been built already. The local user's own id
                // is never added. The contains check builds a fresh IMUserInfo with just the id,
                // so whether it matches an existing entry depends on IMUserInfo's equals.
                if (inviteMemberAdapter != null) {
                    for (String s : userInfos) {
                        if (!TextUtils.equals(s, ChipsIMSDK.getUserId())) {
                            IMUserInfo model = new IMUserInfo();
                            model.setImUserId(s);
                            if (!inviteMemberAdapter.getData().contains(model)) {
                                inviteMemberAdapter.addData(model);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts one UI runnable per entry. Each runnable captures that entry's key and value, so every
     * user's level is applied separately. Each value is also logged at error level.
     */
    @Override
    public void onUserVoiceVolume(Map<String, Integer> userVolumes) {
        for (Map.Entry<String, Integer> entry : userVolumes.entrySet()) {
            String key = entry.getKey();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callAdapter != null) {
                        IMLogUtil.e("entry.getValue():" + entry.getValue());
                        callAdapter.setvol(key, entry.getValue());
                    }
                }
            });
        }
    }

    @Override
    public void showWaitingResponseView() {
        super.showWaitingResponseView();
        // The caller's name and avatar are shown only when the base class knows the sponsor.
        // Otherwise that panel keeps its layout defaults.
        if (mSponsorUserInfo != null) {
            showCallUserInfo(mSponsorUserInfo.getImUserId());
        }
        // Puts the engine into the called state before the accept and reject buttons become
        // usable.
        mTRTCCalling.startCalled();
        conCall.setVisibility(View.GONE);
        conCalled.setVisibility(View.VISIBLE);
        fiHangup.setVisibility(View.VISIBLE);
        fiDialing.setVisibility(View.VISIBLE);
        fivRight.setVisibility(View.GONE);
        fiHangup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Rejects and closes. destroy is not set, so onDetachedFromWindow will also call
                // hangup.
                mTRTCCalling.reject();
                finish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        fiDialing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Order matters: accept joins the group call, hands-free is then applied to the
                // live session, the handler is cleared, and only then does the layout switch to
                // calling.
                mTRTCCalling.accept(mGroupID);
                mTRTCCalling.setHandsFree(mIsHandsFree);
                mTRTCCalling.clearHandler();
                showCallingView();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        if (mSponsorUserInfo != null) {
            showOtherInvitingUserView();
        }
    }

    /**
     * An asynchronous profile lookup that fills the caller's name and avatar on success. A failure
     * shows the error text as a toast and leaves the panel unchanged.
     */
    private void showCallUserInfo(String userId) {
        DggIMHttp.queryUserInfo(userId).subscribe(new ImBaseObserver<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo iMUserInfo) {
                tvCallname.setText(iMUserInfo.getShowName());
                IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), iMUserInfo.getUserIcon(), iMUserInfo.getShowName(), imgCall, iMUserInfo.getUserType(), 24, false);
            }

            @Override
            public void onError(String errorMsg) {
                CpsToastUtils.showNormal(errorMsg);
            }
        });
    }

    /**
     * After the base class records the ids, the grid is updated only if it already exists.
     * Otherwise initAdapter picks the ids up later from mUserIDs. Each new id gets initData before
     * addData, and ids already shown are skipped.
     */
    @Override
    public void addUser(List<String> userIds) {
        super.addUser(userIds);
        if (callAdapter != null) {
            if (mUserIDs.size() > 4) {
                recyclerUserlist.setLayoutManager(new GridLayoutManager(getContext(), 3));
            } else {
                recyclerUserlist.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
            for (String userId : userIds) {
                if (!callAdapter.getData().contains(userId)) {
                    callAdapter.initData(userId);
                    callAdapter.addData(userId);
                }
            }
        }
    }

    @Override
    public void showInvitingView() {
        super.showInvitingView();
        // Starts the profile fetch for the local user. Then the grid is built, and the user's own
        // tile loses its loading marker, since that user is already in the call.
        loadUserInfo(mSelfModel);
        initAdapter();
        if (callAdapter != null && mSelfModel != null) {
            callAdapter.showLoding(mSelfModel.getImUserId(), false);
        }
        fiHangup.setVisibility(View.VISIBLE);
        fiDialing.setVisibility(View.GONE);
        conCalled.setVisibility(View.GONE);
        conCall.setVisibility(View.VISIBLE);
        fivRight.setVisibility(View.VISIBLE);
        fiHangup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Marks the call as ended by the user, so onDetachedFromWindow does not send a
                // second hangup.
                destroy = true;
                mTRTCCalling.hangup();
                finish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        fiHandsfree.setVisibility(View.VISIBLE);
        fiMute.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCallingView() {
        super.showCallingView();
        mTRTCCalling.clearHandler();
        fiHangup.setVisibility(View.VISIBLE);
        fiDialing.setVisibility(View.GONE);
        fiHandsfree.setVisibility(View.VISIBLE);
        fiMute.setVisibility(View.VISIBLE);
        conCall.setVisibility(View.VISIBLE);
        fivRight.setVisibility(View.VISIBLE);
        conCalled.setVisibility(View.GONE);
        fiHangup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                destroy = true;
                mTRTCCalling.hangup();
                finish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        initAdapter();
        if (callAdapter != null) {
            if (mSelfModel != null) {
                // The local user and the sponsor are both shown as connected and never keep a
                // loading marker in the calling layout.
                callAdapter.showLoding(mSelfModel.getImUserId(), false);
            }
            if (mSponsorUserInfo != null) {
                callAdapter.showLoding(mSponsorUserInfo.getImUserId(), false);
            }
        }
        // From here the title shows the value managed by showTimeCount instead of the waiting
        // text.
        showTimeCount(tvTitle);
        hideOtherInvitingUserView();
        if (mSponsorUserInfo != null) {
            // mIsInRoom is set only when a sponsor is known.
            mIsInRoom = true;
            for (Map.Entry<String, IMUserInfo> entry : mCallUserModelMap.entrySet()) {
            }
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        super.onNetworkQuality(trtcQuality, arrayList);
    }

    /**
     * An empty list hides both the strip and its label. Otherwise a new adapter and layout manager
     * are set on each call.
     */
    private void showOtherInvitingUserView() {
        if (CommonUtils.isEmpty(mOtherInviteeList)) {
            rvCaller.setVisibility(View.GONE);
            tvAlsoinviteinfo.setVisibility(View.GONE);
        } else {
            rvCaller.setVisibility(View.VISIBLE);
            tvAlsoinviteinfo.setVisibility(View.VISIBLE);
            inviteMemberAdapter = new GroupInviteMemberAdapter();
            rvCaller.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rvCaller.setAdapter(inviteMemberAdapter);
            // The spacing decoration is added only when none exists, so repeated rebuilds do not
            // stack gaps. The 8 dp spacing is converted to pixels for the current screen density.
            if (rvCaller.getItemDecorationCount() == 0) {
                rvCaller.addItemDecoration(new GroupPhoneHorizontalSpacingItemDecoration(DensityUtil.dip2px(getContext(), 8)));
            }
            inviteMemberAdapter.setList(mOtherInviteeList);
        }
    }

    private void hideOtherInvitingUserView() {
    }

    /**
     * Does nothing for a null model. On success, it writes the name and icon into the given object
     * in place, so any list or map holding that same object sees the update. Errors are ignored.
     */
    private void loadUserInfo(IMUserInfo model) {
        if (model == null) {
            return;
        }
        DggIMHttp.queryUserInfo(model.getImUserId()).subscribe(new ImBaseObserver<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo iMUserInfo) {
                model.setUserName(iMUserInfo.getShowName());
                model.setUserIcon(iMUserInfo.getUserIcon());
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }
}
