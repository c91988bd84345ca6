/*
 * Chat screen for a customer-service conversation. It reads a serialized RecentContact under
 * "session" from the intent extras, and shows a toast and finishes if that is missing. It enters
 * chatting mode for the group id and sets the keyboard icon sets. It observes recent-contact
 * updates to refresh the title and also observes login status. A new intent re-reads the session
 * and refreshes the existing fragment. onDestroy unregisters the observers and leaves chatting
 * mode.
 */
package com.renmerio.service.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.customerservice.R;
import com.renmerio.customerservice.databinding.ServiceImClientChatActivityBinding;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.StatusCode;
import com.renmerio.im.basesdk.model.RecentContact;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.msg_data.SessionTypeEnum;
import com.renmerio.service.base.CpsImServiceChatActivity;
import com.renmerio.service.utils.ServiceFunctionIcons;
import com.altenex.chipsimsdk.fragment.ChattingFragment;
import com.altenex.chipsimsdk.utils.ConversationUtil;
import com.altenex.chipsimsdk.utils.UserHelper;
import com.altenex.chipsimsdk.widgets.keybord.CpsKeyBordConfig;
import com.altenex.chipsimsdk.widgets.keybord.function.DefaultFunctionIcon;

import net.altenex.dggutil.ToastUtils;

public class ChatServiceActivity extends CpsImServiceChatActivity<ServiceImClientChatActivityBinding> {

    private TextView tvCenterTitle;
    private LinearLayout llMainSubTitleContainer;
    private TextView tvMainTitle;
    private TextView tvSubTitle;
    private FrameLayout flLeftBack;
    private FrameLayout flLeftSpace;
    private FrameLayout flRightCall;
    private FrameLayout flRightUser;

    /**
     * 讨论组or群 ID
     */
    private String groupId;
    private RecentContact recentContact;
    /**
     * Stays None until parseIntent reads the group type from the session.
     */
    private SessionTypeEnum sessionTypeEnum = SessionTypeEnum.None;
    private LinearLayout llUserTag;
    private FrameLayout flUserTag;
    private TextView tvUserTag;

    /**
     * Login-status events are received but ignored. This observer is registered and unregistered
     * together with the recent-contact one.
     */
    private Observer<StatusCode> loginObserve = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode data) {
        }
    };

    private Observer<RecentContact> recentContactObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact r) {
            // Updates for other conversations are ignored, so the title only follows the open
            // group.
            if (r == null || !r.getGroupId().equals(groupId)) return;
            recentContact = r;
            tvCenterTitle.setText(ConversationUtil.getName(recentContact));
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is what lets parseIntent, which reads getIntent(), see the
        // new extras.
        setIntent(intent);
        parseIntent();
        initConfig();
        // The fragment already exists on this path, so it is refreshed in place instead of being
        // replaced.
        if (chattingFragment != null) {
            chattingFragment.refreshChatView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void parseIntent() {
        Bundle arguments = getIntent().getExtras();
        // With no extras at all, the session is treated as missing.
        recentContact = arguments == null ? null : (RecentContact) arguments.getSerializable("session");
        if (recentContact == null) {
            ToastUtils.showShort("程序异常");
            finish();
            return;
        }
        groupId = recentContact.getGroupId();
        sessionTypeEnum = SessionTypeEnum.typeOfValue(recentContact.getGroupType());
        // On first creation the fragment is still null here. After a new intent, the existing
        // fragment gets the new extras plus "session_type" and "group_id".
        if (chattingFragment != null) {
            arguments.putInt("session_type", recentContact.getGroupType());
            arguments.putString("group_id", groupId);
            chattingFragment.setArguments(arguments);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves chatting mode to balance the enterChatting call in initConfig.
        registerObserver(false);
        UserHelper.getInstance().exitChatting();
    }

    /**
     * The same observer instances are passed each time, so a call with false removes exactly what
     * a call with true added.
     */
    private void registerObserver(boolean register) {
        ChipsIM.getObserve().observeRecentContact(recentContactObserver, register);
        ChipsIM.getObserve().observeLoginStatus(loginObserve, register);
    }

    @Override
    protected void initConfig() {
        UserHelper.getInstance().enterChatting(groupId);
        registerObserver(true);
        boolean isTeam = false;
        // The type from typeOfValue is checked for null before it is compared.
        if (sessionTypeEnum != null) {
            isTeam = sessionTypeEnum == SessionTypeEnum.Team;
        }
        boolean isP2P = false;
        if (sessionTypeEnum != null) {
            isP2P = sessionTypeEnum == SessionTypeEnum.P2P;
        }
        if (isP2P && recentContact != null) {
            recentContact.getReceiveId();
        }
        // Both icon sets are stored on the keyboard config before changeKeyboard runs, so the
        // fragment picks up the service icons and the quick-reply set.
        CpsKeyBordConfig.with().setKeyBordBean(ServiceFunctionIcons.setServiceDefaultFunctionIcons());
        CpsKeyBordConfig.with().setFastKeyBordBean(DefaultFunctionIcon.setFastOnline());

        // On first creation the fragment does not exist yet. It only reads the config once it is
        // created.
        if (chattingFragment != null) {
            chattingFragment.changeKeyboard();
        }
        // INVISIBLE hides the call button but keeps its space, so the title layout does not shift.
        flRightCall.setVisibility(View.INVISIBLE);
    }

    @Override
    protected ChattingFragment fragment() {
        // The fragment receives the raw intent extras and is placed into fl_client_chatting by
        // switchContent.
        Bundle arguments = getIntent().getExtras();
        ChattingFragment chattingFragment = new ChattingFragment();
        chattingFragment.setArguments(arguments);
        chattingFragment.setContainerId(R.id.fl_client_chatting);
        // The top-bar views come from initView, which runs in super.onCreate before this method is
        // called.
        chattingFragment.bindTopView(flLeftBack, flRightCall, flRightUser);
        return chattingFragment;
    }

    public void clickLeftBack(View view) {
        // A rapid repeat tap is dropped. Otherwise this goes through the base back handling, so
        // the fragment gets the first chance to act.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        onBackPressed();
    }

    @Override
    protected void initView() {


        tvCenterTitle = findViewById(R.id.tv_center_title);
        llMainSubTitleContainer = findViewById(R.id.ll_title_container);
        tvMainTitle = findViewById(R.id.tv_main_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        flLeftBack = findViewById(R.id.fl_left_back);
        flLeftSpace = findViewById(R.id.fl_left_space);
        flRightCall = findViewById(R.id.fl_right_call);
        flRightUser = findViewById(R.id.fl_right_user);

        llUserTag = findViewById(R.id.ll_user_tag);
        flUserTag = findViewById(R.id.fl_close_user_tag);
        // The close button only hides the user tag bar and also ignores rapid repeat taps.
        flUserTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                llUserTag.setVisibility(View.GONE);
            }
        });
        tvUserTag = findViewById(R.id.tv_user_tag);

        registerObserver(true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_im_client_chat_activity;
    }
}
