/*
 * Shows an app-wide floating banner for an incoming group voice call, driven by one shared
 * instance. The caller passes the call message to setData, then calls showWindow. showWindow sets
 * the VideoStatusHelper living flag, starts the ringtone and a 50-second timeout, and listens to
 * login status. It then inflates a banner whose inviter and member list are parsed from the
 * message content. Answering, hanging up, timing out and a qualifying login-status change all end
 * in dismissWindow, which cancels the timeout, removes the banner, frees the player and
 * unregisters the listener. Hanging up and timing out also report an outcome through
 * GroupCallHelper.sendModel.
 */
package com.renmerio.immodeule.groupTrtc.floatwindow;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.GroupPhoneUserInfoBean;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.database.roomhelper.DBMessageHelper;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.GroupPhoneMessage;
import com.renmerio.immodeule.groupTrtc.adapter.GroupBigWindowMemberAdapter;
import com.renmerio.immodeule.groupTrtc.utils.GroupCallHelper;
import com.renmerio.immodeule.ui.adapter.GroupPhoneHorizontalSpacingItemDecoration;
import com.renmerio.imrtc.R;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.renmerio.imuikit.utils.push.Player;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.BarUtils;

public class FloatGroupBigWindow {

    private ConstraintLayout constraintLayout;
    private ImageView imgHeader;
    private TextView tvName;
    private RecyclerView recyclerView;
    private FontIconView fiHangup;
    private FontIconView fiDialing;
    private Context mcontext;
    /**
     * isShow is true from showWindow until dismissWindow. groupId holds the group of the message
     * last passed to setData and is reset to empty on dismiss.
     */
    public boolean isShow = false;
    public String groupId = "";
    private IMMessage message;
    private GroupBigWindowMemberAdapter bigWindowMemberAdapter;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * touches the singleton.
     */
    private Handler mHandler = new Handler();
    /**
     * Fires 50 seconds after showWindow unless dismissWindow removes it first. It clears the
     * living flag, reports operation 4 with an empty group id for this call's message id, and
     * closes the window, which also stops the ringtone.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            CpsToastUtils.showNormal("超时未接听");
            VideoStatusHelper.with().setLiving(false, 1, "");
            GroupCallHelper.sendModel(4, null, "", message.getMsgId());
            dismissWindow();
        }
    };

    private FloatGroupBigWindow() {
    }

    public static FloatGroupBigWindow getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is created on the first getInstance call, and JVM class
     * initialisation makes that creation happen once.
     */
    private static class SingletonInstance {
        private static final FloatGroupBigWindow INSTANCE = new FloatGroupBigWindow();
    }

    /**
     * Precondition: setData has been called, because the inflate callback parses the message
     * content and the timeout and hang-up paths read its ids.
     */
    public void showWindow(Context context) {
        // Without overlay permission, or while the living flag is already set, nothing happens: no
        // observer, ringtone or timeout is started.
        if (!PermissionUtils.checkPermission(context)) {
            return;
        }
        if (VideoStatusHelper.with().isLiving()) {
            return;
        }
        isShow = true;
        registerObserver(true);
        this.mcontext = context;
        VideoStatusHelper.with().setLiving(true, 1, "");
        Player.getInstance(mcontext).addResId(R.raw.laidian);
        Player.getInstance(mcontext).play(true);
        // Schedules the unanswered-call timeout. Every exit path goes through dismissWindow, which
        // removes it.
        mHandler.postDelayed(runnable, 50 * 1000);
        // Full-width, non-draggable banner shown at all times, placed top-left just below the
        // status bar.
        EasyFloat.with(context)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setImmersionStatusBar(true)
                .setSidePattern(SidePattern.RESULT_TOP)
                .setDragEnable(false)
                .setMatchParent(true, false)
                .setGravity(Gravity.LEFT | Gravity.TOP, 0, BarUtils.getStatusBarHeight())
                .setLayout(com.renmerio.immodeule.R.layout.group_phone_top, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        // Views are looked up on each inflation, replacing those of any earlier
                        // banner. They must be bound before loadUserInfo and showUserListView use
                        // them.
                        constraintLayout = view.findViewById(com.renmerio.immodeule.R.id.constraintlayout);
                        imgHeader = view.findViewById(com.renmerio.immodeule.R.id.img_header);
                        tvName = view.findViewById(com.renmerio.immodeule.R.id.tv_name);
                        recyclerView = view.findViewById(com.renmerio.immodeule.R.id.recycler_view);
                        fiHangup = view.findViewById(com.renmerio.immodeule.R.id.fi_hangup);
                        fiDialing = view.findViewById(com.renmerio.immodeule.R.id.fi_dialing);
                        loadUserInfo();
                        showUserListView();
                        // Tapping the banner body and tapping the dial button both join the call;
                        // dismissWindow stops the ringtone.
                        constraintLayout.setOnClickListener(view1 -> {
                            GroupCallHelper.callGroupPhone(mcontext, message);
                            dismissWindow();
                        });
                        // Hang-up reports an outcome derived from the other members' statuses
                        // before the window closes.
                        fiHangup.setOnClickListener(view12 -> {
                            Player.getInstance(mcontext).stop();
                            sendModels();
                            VideoStatusHelper.with().setLiving(false, 1, "");
                            dismissWindow();
                        });
                        fiDialing.setOnClickListener(view13 -> {
                            GroupCallHelper.callGroupPhone(mcontext, message);
                            dismissWindow();
                        });
                    }
                }).show();
    }

    public void setData(IMMessage message){
        this.message = message;
        groupId = message.getGroupId();
        // The list is refreshed here only when a banner already has a built adapter; before
        // showWindow, the list is built during inflation instead.
        if(recyclerView!=null&&bigWindowMemberAdapter!=null){
           showUserListView();
        }
    }

    public void dismissWindow() {
        // The timeout is cancelled first so it cannot fire after the window is gone; then the view
        // is removed and the player freed.
        mHandler.removeCallbacks(runnable);
        EasyFloat.dismiss();
        Player.getInstance(mcontext).stop();
        Player.getInstance(mcontext).release();
        isShow = false;
        groupId = "";
        registerObserver(false);
    }

    public IMMessage getMessage() {
        return message;
    }

    /**
     * The current user's entry in membersInfo gives, as invitedBy, the inviter shown in the header.
     * No entry, or an empty value, leaves the name and avatar as laid out.
     */
    private void loadUserInfo() {
        GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(message.getContent());
        Map<String, GroupPhoneUserInfoBean> map = groupPhoneMessage.getMembersInfo();
        GroupPhoneUserInfoBean item = map.get(ChipsIMSDK.getUserId());
        String userId = item == null ? null : item.getInvitedBy();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The query is asynchronous, so the header is filled in whenever it returns, possibly
        // after the banner is already visible.
        DggIMHttp.queryUserInfo(userId)
                .subscribe(new ImBaseObserver<IMUserInfo>() {
                    @Override
                    public void onSuccess(IMUserInfo imUserInfo) {
                        tvName.setText(imUserInfo.getShowName());
                        IMHeaderGlideUtil.loadSessionP2PIcon(mcontext, imUserInfo.getUserIcon(), imUserInfo.getShowName(), imgHeader, imUserInfo.getUserType(), 22);
                    }

                    // A failed query is ignored and the header keeps its layout defaults.
                    @Override
                    public void onError(String s) {
                    }
                });
    }


    private void showUserListView() {
        GroupPhoneMessage msg = GroupPhoneMessage.buildMessage(message.getContent());
        if (CommonUtils.isEmpty(msg.getMembers())) {
            return;
        }
        //成员列表
        bigWindowMemberAdapter = new GroupBigWindowMemberAdapter();
        // A new adapter is created on every call, so each refresh replaces the whole list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(bigWindowMemberAdapter);
        // This guard keeps repeated calls from setData from stacking extra 8dp spacing decorations
        // on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() < 1) {
            recyclerView.addItemDecoration(new GroupPhoneHorizontalSpacingItemDecoration(DensityUtil.dip2px(mcontext, 8)));
        }
        // The current user is removed from the parsed member list, so only the other participants
        // are shown.
        msg.getMembers().remove(ChipsIMSDK.getUserId());
        bigWindowMemberAdapter.setList(msg.getMembers());
    }

    private void sendModels() {
        List<GroupPhoneUserInfoBean> items1 = new ArrayList<>();
        List<GroupPhoneUserInfoBean> items2 = new ArrayList<>();
        GroupPhoneMessage groupPhoneMessage = GroupPhoneMessage.buildMessage(message.getContent());
        Map<String, GroupPhoneUserInfoBean> map = groupPhoneMessage.getMembersInfo();
        // Members other than the current user are split by userStatus: 3 or 4 go into items1, 0 or
        // 2 into items2, and any other status into neither.
        for (Map.Entry<String, GroupPhoneUserInfoBean> item : map.entrySet()) {
            GroupPhoneUserInfoBean bean = item.getValue();
            if (TextUtils.equals(ChipsIMSDK.getUserId(), bean.getUserId())) {
                continue;
            }
            if (bean.getUserStatus() == 2 || bean.getUserStatus() == 0) {
                items2.add(bean);
            } else if (bean.getUserStatus() == 4 || bean.getUserStatus() == 3) {
                items1.add(bean);
            }
        }
        // No member in items1 sends operation 5, members in both lists send 4, and exactly one in
        // items1 with an empty items2 sends 5. Statuses {3, 4} with none at 0 or 2 match no
        // branch, so nothing is sent.
        if (items1.size() < 1) {
            GroupCallHelper.sendModel(5, null, message.getGroupId(), message.getMsgId());
            return;
        } else if (items1.size() > 0 && items2.size() > 0) {
            GroupCallHelper.sendModel(4, null, message.getGroupId(), message.getMsgId());
            return;
        } else if (items1.size() < 2 && items2.size() < 1) {
            GroupCallHelper.sendModel(5, null, message.getGroupId(), message.getMsgId());
        }
    }

    private Observer<StatusCode> statusCodeObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode statusCode) {
            int code = -1;
            if (statusCode != null) {
                code = statusCode.getIndex();
            }
            // Login and message-sync statuses leave the banner up. Any other status, including
            // null, ends the call locally.
            if (statusCode == StatusCode.LOGINED || statusCode == StatusCode.SYNC_MESSAGE || statusCode == StatusCode.SYNC_MESSAGE_SUCCESS || statusCode == StatusCode.SYNC_SYNC_MESSAGE_READ) {
                return;
            }
            // Builds a finished record (operation 5, isFinish 1, meeting id set to the call
            // message id) for the group and writes it through the no-observer insert. It then
            // clears the living flag and closes the window.
            GroupPhoneMessage model = new GroupPhoneMessage();
            model.setOperationType(5);
            model.setMeetingId(message.getMsgId());
            List<GroupPhoneUserInfoBean> items = new ArrayList<>();
            model.setIsFinish(1);
            IMMessage imMessage = MessageBuilder.createTrtcGroupVoicePhoneMessage(1, message.getGroupId(), SessionTypeEnum.Team, model);
            DBMessageHelper.getInstance().insertMessageNoObserver(imMessage);
            VideoStatusHelper.with().setLiving(false, 1, "");
            dismissWindow();
        }
    };

    /**
     * showWindow registers and dismissWindow unregisters, so the observer is active only while the
     * banner is up.
     */
    public void registerObserver(boolean register) {
        ChipsIM.getObserve().observeLoginStatus(statusCodeObserver, register);
    }
}
