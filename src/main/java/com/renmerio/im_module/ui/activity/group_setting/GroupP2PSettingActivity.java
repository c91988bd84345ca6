/*
 * Shows and edits the settings of one conversation with a single other user, and from it lets the
 * user invite contacts into a new one-to-one or group chat. initView resolves the session from the
 * intent and wires the click handlers. initData reads the recentContact and groupId that initView
 * sets, so it expects initView to have run first; it then fetches group, member and user data
 * through ChipsIM.getService(). Results land in shared fields (recentContact, groupId,
 * imUserInfos, userInfo, isCustomerFlag), which initConversationInfo turns into switch states and
 * row visibility. The public click methods send each pin, mute or blacklist change to the service
 * and set the switch from the result, and onActivityResult handles the note-name editor and the
 * contact picker.
 */
package com.renmerio.im_module.ui.activity.group_setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.UserInfo;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im_module.ClientType;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.im_module.base.CpIMBaseActivity;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.im_module.ui.activity.ChipsIMClientChatActivity;
import com.renmerio.im_module.ui.activity.contact.SelectContactActivity;
import com.altenex.chipsimsdk.adapter.provider.chat.CpsHeadClickConfig;
import com.altenex.chipsimsdk.utils.ConversationUtil;
import com.altenex.chipsimsdk.utils.IMHeaderGlideUtil;
import com.altenex.chipsimsdk.utils.ImARouterManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户 聊天设置
 */
public class GroupP2PSettingActivity extends CpIMBaseActivity {

    private FrameLayout flBack;
    private TextView tvCenterTitle;
    private LinearLayout llUserInfo;
    private TextView tvUserNoteName;
    /**
     * switchUpset mirrors recentContact.getGroupOrder() > 0 and switchDisturb mirrors
     * getCurrentConversationStatus() == 1; both are set in initConversationInfo and later only
     * from service callbacks.
     */
    private Switch switchUpset, switchDisturb;
    //获取群成员
    private List<IMUserInfo> imUserInfos;
    //修改备注
    private static final int REQUEST_MODIFY_NAME = 100;
    //邀请好友
    private static final int REQUEST_SELECT_CONTACT = 200;
    //群备注
    private String noteName = "";

    /**
     * The current conversation; it comes from the "session" intent extra or from initData's
     * service calls, and is replaced by the getGroupInfo result once that arrives.
     */
    private RecentContact recentContact;

    /**
     * Id passed to every service call here; taken from recentContact or from the "imSessionId" key
     * of the "params" JSON extra, and refreshed from each getGroupInfo result.
     */
    private String groupId;

    //商家聊天、还是联系人聊天
    private int isCustomerFlag = 0;
    /**
     * Row for editing the note name; initConversationInfo shows it only when isCustomerFlag is 1.
     */
    private LinearLayout llModifyUserName;
    private ImageView ivAddUser;

    private RelativeLayout llBlackList;

    private Switch switchBlacklist;

    /**
     * Member entry whose id equals recentContact's receive id, picked in initData; the user-info
     * click handler reads its user type.
     */
    private IMUserInfo userInfo;

    private ImageView ivUserIcon;
    private TextView tvUserName;

    private LinearLayout llSeeBusiness;

    private boolean noDisturb = false;

    private boolean isUpset = false;

    /**
     * Shared loading dialog; onActivityResult replaces it with a new instance before each create
     * call, and the callbacks dismiss whichever instance the field holds at that moment.
     */
    private CpsLoadingDialog cpsLoadingDialog;

    private ConstraintLayout findChatcontent;

    @Override
    protected int getContentViewId() {
        return R.layout.im_activity_group_p2p_setting;
    }


    /**
     * Resolves recentContact and groupId from the intent, finds the views, attaches the click
     * handlers and the two event observers, and fills the UI at once only when a session object
     * was passed in.
     */
    @Override
    protected void initView() {
        cpsLoadingDialog = new CpsLoadingDialog(this);
        // A RecentContact passed as "session" takes priority; groupId is read from it before the
        // JSON fallback below is tried.
        recentContact = (RecentContact) getIntent().getSerializableExtra("session");
        if (null != recentContact) {
            groupId = recentContact.getGroupId();
        }

        // Fallback when no session object gave an id: for params {"imSessionId":"g1"} groupId
        // becomes "g1"; a missing key or malformed JSON only prints the stack trace and leaves
        // groupId empty.
        if (TextUtils.isEmpty(groupId)) {
            String params = getIntent().getStringExtra("params");
            if (!TextUtils.isEmpty(params)) {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    if (jsonObject.has("imSessionId")) {
                        groupId = jsonObject.getString("imSessionId");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }


        // Defaults to 0 when the extra is absent; initGroupInfo may overwrite it with 1 or 2 from
        // the member's ext JSON.
        isCustomerFlag = getIntent().getIntExtra("isCustomer", 0);

        flBack = findViewById(R.id.cp_im_fl_back);
        tvCenterTitle = findViewById(R.id.cp_im_center_title);

        llUserInfo = findViewById(R.id.ll_user_info);
        tvUserNoteName = findViewById(R.id.tv_user_note_name);
        switchUpset = findViewById(R.id.switch_up_order);
        switchDisturb = findViewById(R.id.switch_message_disturb);
        switchBlacklist = findViewById(R.id.switch_blacklist);
        llModifyUserName = findViewById(R.id.ll_modify_name);
        ivAddUser = findViewById(R.id.iv_add_user);
        ivUserIcon = findViewById(R.id.iv_user_header);
        tvUserName = findViewById(R.id.tv_user_name);
        llSeeBusiness = findViewById(R.id.ll_see_business);
        llBlackList = findViewById(R.id.ll_black_list);
        findChatcontent = findViewById(R.id.cons_find_chatcontent);
        tvCenterTitle.setText("聊天设置");
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler in this class first drops clicks that NoDoubleClickUtils
                // reports as repeated.
                if (NoDoubleClickUtils.isDoubleClick())
                    return;
                finish();
            }
        });

        ivAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (NoDoubleClickUtils.isDoubleClick())
                    return;
                final Intent intent = new Intent(GroupP2PSettingActivity.this, SelectContactActivity.class);
                // Uses the cached member list when it has entries; otherwise it fetches members
                // and opens the picker only if that fetch returns a non-empty list.
                if (imUserInfos != null && !imUserInfos.isEmpty()) {
                    intent.putExtra("members", (Serializable) imUserInfos);
                    startActivityForResult(intent, REQUEST_SELECT_CONTACT);
                } else {
                    cpsLoadingDialog.show();
                    // The dialog is dismissed on both callback paths; an empty result or an error
                    // shows a toast and the picker is not opened.
                    ChipsIM.getService().getGroupMember(groupId, new RequestCallback<List<IMUserInfo>>() {
                        @Override
                        public void onSuccess(List<IMUserInfo> userInfos) {
                            cpsLoadingDialog.dismiss();
                            if (null != userInfos && !userInfos.isEmpty()) {
                                imUserInfos = userInfos;
                                intent.putExtra("members", (Serializable) imUserInfos);
                                startActivityForResult(intent, REQUEST_SELECT_CONTACT);
                            } else {
                                ToastUtils.showShort("获取成员失败");
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            cpsLoadingDialog.dismiss();
                            ToastUtils.showShort("获取成员失败");
                        }
                    });
                }
            }
        });

        //跳转到名片
        llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick())
                    return;
                // SP clients only forward the click, to a registered head-click listener, when
                // group type is 2 and the member's user type is "MERCHANT_B"; every other case
                // does nothing here.
                if (ImModuleConfig.getInstance().getClientType() == ClientType.SP) {
                    if (null != userInfo && null != userInfo.getUserType()) {
                        if (recentContact.getGroupType() == 2) {
                            if (userInfo.getUserType().equals("MERCHANT_B")) {
                                if (CpsHeadClickConfig.with().getOnHeadClickListener() != null) {
                                    CpsHeadClickConfig.with().getOnHeadClickListener().onClick(userInfo, recentContact);
                                }
                            }
                        }
                    }
                }

                // Other clients route only when isCustomerFlag is 2, wrapping the receive id as
                // the sender of a new IMMessage for the "IMRouter_Common_LookPlannerInfo" handler.
                if (ImModuleConfig.getInstance().getClientType() != ClientType.SP) {
                    if (isCustomerFlag == 2) {
                        IMMessage unifiedMessage = new IMMessage();
                        unifiedMessage.setSenderCount(recentContact.getReceiveId());
                        ImARouterManager.handleMessageClick("IMRouter_Common_LookPlannerInfo", unifiedMessage, recentContact.getReceiveId());
                    }
                }
            }
        });


        //重命名名字
        llModifyUserName.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (NoDoubleClickUtils.isDoubleClick())
                    return;
                //人
                if (isCustomerFlag == 1) {
                    // Sends the receive id and the note text now shown; the edited text comes back
                    // as the "text" extra under REQUEST_MODIFY_NAME.
                    final Intent intent = new Intent(GroupP2PSettingActivity.this, ModifyUserNoteNameActivity.class);
                    intent.putExtra("userId", recentContact.getReceiveId());
                    intent.putExtra("text", tvUserNoteName.getText().toString());
                    startActivityForResult(intent, REQUEST_MODIFY_NAME);
                }
            }
        }));

        //查看商家
        llSeeBusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick())
                    return;

                // Navigates by route path alone, with no extras.
                ARouter.getInstance().build("/customer/customer_business").navigation();
            }
        });
        findChatcontent.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            // Passes the current recentContact as "session" to the chat-search route.
            ARouter.getInstance().build("/uikit/android/Cpssearchchatting").withSerializable("session", recentContact).navigation();
        });

        // With a session from the intent the UI is filled at once; otherwise initConversationInfo
        // runs later from the getGroupInfo callback in initData.
        if (recentContact != null) {
            initConversationInfo();
        }


        // Observing with this activity as lifecycle owner ties both observers to it; either event
        // closes the settings screen whatever its payload.
        LiveEventBus
                .get("refresh_dggimmessage", IMMessage.class).observe(this, new androidx.lifecycle.Observer<IMMessage>() {
            @Override
            public void onChanged(IMMessage imMessages) {
                finish();
            }
        });
        LiveEventBus
                .get("refresh_dggimmessagebytime", Long.class).observe(this, new androidx.lifecycle.Observer<Long>() {
            @Override
            public void onChanged(Long imMessages) {
                finish();
            }
        });
    }

    /**
     * When the switch reads unchecked it calls upsetConversation, otherwise cancelUpConversation;
     * each callback then sets the switch explicitly, to the new state on success and back to the
     * old one on error, with a toast.
     */
    public void clickUpset(View view) {
        if (NoDoubleClickUtils.isDoubleClick())
            return;

        final boolean checked = switchUpset.isChecked();
        cpsLoadingDialog.show();
        if (!checked) {
            ChipsIM.getService().upsetConversation(groupId, new RequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    cpsLoadingDialog.dismiss();
                    switchUpset.setChecked(true);
                }

                @Override
                public void onError(int code, String message) {
                    cpsLoadingDialog.dismiss();
                    switchUpset.setChecked(false);
                    ToastUtils.showShort("置顶失败");
                }
            });
        } else {
            ChipsIM.getService().cancelUpConversation(groupId, new RequestCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    cpsLoadingDialog.dismiss();
                    switchUpset.setChecked(false);
                }

                @Override
                public void onError(int code, String message) {
                    cpsLoadingDialog.dismiss();
                    switchUpset.setChecked(true);
                    ToastUtils.showShort("取消置顶失败");
                }
            });
        }
    }

    public void clickDisturb(View view) {
        if (NoDoubleClickUtils.isDoubleClick())
            return;
        // Requests the opposite of the switch's current state, e.g. unchecked gives disturb =
        // true; success shows disturb, failure shows !disturb with a toast.
        final boolean disturb = !switchDisturb.isChecked();
        cpsLoadingDialog.show();
        ChipsIM.getService().setConversationDisturb(groupId, disturb, new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                cpsLoadingDialog.dismiss();
                switchDisturb.setChecked(disturb);
            }

            @Override
            public void onError(int code, String message) {
                cpsLoadingDialog.dismiss();
                switchDisturb.setChecked(!disturb);
                ToastUtils.showShort("设置失败");
            }
        });
    }

    public void clickBlack(View view) {
        if (NoDoubleClickUtils.isDoubleClick())
            return;
        final boolean b = !switchBlacklist.isChecked();
        cpsLoadingDialog.show();
        //设置黑名单
        ChipsIM.getService().setBlackList(recentContact.getGroupId(), recentContact.getReceiveId(), 3, b, new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                cpsLoadingDialog.dismiss();
                switchBlacklist.setChecked(b);
            }

            @Override
            public void onError(int code, String message) {
                cpsLoadingDialog.dismiss();
                switchBlacklist.setChecked(!b);
                ToastUtils.showShort("设置失败");
            }
        });
    }

    /**
     * Loads group data, fills the shared fields and UI, then starts a member fetch and a user-info
     * refresh; the service calls finish asynchronously in their own order.
     */
    @Override
    protected void initData() {
        // Without a session from the intent, conversation info is fetched first so its
        // conversation status can be copied onto the group info fetched next.
        if (recentContact == null) {
            ChipsIM.getService().getConversationInfo(groupId, new RequestCallback<RecentContact>() {
                @Override
                public void onSuccess(RecentContact recent) {
                    recentContact = recent;
                    ChipsIM.getService().getGroupInfo(groupId, new RequestCallback<RecentContact>() {
                        @Override
                        public void onSuccess(RecentContact rc) {
                            if (rc != null) {
                                // The group-info result replaces recentContact but keeps the
                                // earlier conversation status, e.g. a status of 1 carries over and
                                // initConversationInfo then checks the disturb switch.
                                rc.setCurrentConversationStatus(recentContact.getCurrentConversationStatus());
                                recentContact = rc;
                                groupId = recentContact.getGroupId();
                                imUserInfos = rc.getUserList();
                                // The blacklist switch is set from the member whose id matches the
                                // receive id: a rejType of 1 or more checks it, 0 unchecks it.
                                for (IMUserInfo imuser : imUserInfos) {
                                    if (imuser.getImUserId().equals(recentContact.getReceiveId())) {
                                        switchBlacklist.setChecked(imuser.getRejType() > 0);
                                    }
                                }
                                // When several members match, the last match is kept in userInfo.
                                for (IMUserInfo imUserInfo : rc.getUserList()) {
                                    if (recentContact.getReceiveId().equals(imUserInfo.getImUserId())) {
                                        userInfo = imUserInfo;
                                    }
                                }
                                // initGroupInfo runs before initConversationInfo because the
                                // latter reads the isCustomerFlag it sets to choose the
                                // modify-name row's visibility.
                                initGroupInfo(rc);
                                initConversationInfo();
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            ToastUtils.showShort(message);
                        }
                    });
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtils.showShort(message);
                }
            });
        } else {
            ChipsIM.getService().getGroupInfo(groupId, new RequestCallback<RecentContact>() {
                @Override
                public void onSuccess(RecentContact rc) {
                    if (rc != null) {
                        // Same handling as the branch above, keeping the conversation status of
                        // the session passed in through the intent.
                        rc.setCurrentConversationStatus(recentContact.getCurrentConversationStatus());
                        recentContact = rc;
                        groupId = recentContact.getGroupId();
                        imUserInfos = rc.getUserList();
                        for (IMUserInfo imuser : imUserInfos) {
                            if (imuser.getImUserId().equals(recentContact.getReceiveId())) {
                                switchBlacklist.setChecked(imuser.getRejType() > 0);
                            }
                        }
                        for (IMUserInfo imUserInfo : rc.getUserList()) {
                            if (recentContact.getReceiveId().equals(imUserInfo.getImUserId())) {
                                userInfo = imUserInfo;
                            }
                        }
                        initGroupInfo(rc);
                        initConversationInfo();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    ToastUtils.showShort(message);
                }
            });
        }

        // Runs alongside the group-info request without waiting for it, and fills imUserInfos only
        // if it is still null or empty, so a list already taken from getGroupInfo is kept.
        ChipsIM.getService().getGroupMember(groupId, new RequestCallback<List<IMUserInfo>>() {
            @Override
            public void onSuccess(List<IMUserInfo> userInfos) {
                if (null == imUserInfos || imUserInfos.isEmpty()) {
                    imUserInfos = userInfos;
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });

        // Skips the user refresh while recentContact is still null, as it is here when no session
        // came with the intent unless a callback above has already run.
        if (recentContact == null) {
            return;
        }
        // The name comes from recentContact through ConversationUtil, while the avatar URL comes
        // from the refreshed model; 15 is passed through to IMHeaderGlideUtil unchanged.
        ChipsIM.getService().refreshUserInfo(groupId, recentContact.getReceiveId(), new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo model) {
                LogUtils.d("====>imUserInfo:" + model.toString());
                String showName = ConversationUtil.getName(recentContact);
                tvUserName.setText(showName);
                IMHeaderGlideUtil.load(GroupP2PSettingActivity.this, model.getUserIcon(), showName, 15, ivUserIcon);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.d("====>imUserInfo:" + errorMsg);
            }
        });
    }


    /**
     * Sets isCustomerFlag from the "userType" key in the ext JSON of each member matching the
     * receive id: "ORDINARY_USER" gives 1, any other value such as "MERCHANT_B" gives 2. An empty
     * ext, a missing key or bad JSON leaves the flag as it was.
     */
    private void initGroupInfo(RecentContact groupInfo) {
        List<IMUserInfo> userList = groupInfo.getUserList();
        for (IMUserInfo userInfo : userList) {
            if (userInfo.getImUserId().equals(recentContact.getReceiveId())) {
                String ext = userInfo.getExt();
                if (EmptyUtil.strIsNotEmpty(ext)) {
                    try {
                        JSONObject jsonObject = new JSONObject(ext);
                        if (jsonObject.has("userType")) {
                            String userType = jsonObject.getString("userType");
                            isCustomerFlag = "ORDINARY_USER".equals(userType) ? 1 : 2;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Applies recentContact to the UI: asks the service for the blacklist state, then sets row
     * visibility, switch states, the note name and the header. It needs a non-null recentContact,
     * so callers run it only after one is set.
     */
    private void initConversationInfo() {
        ChipsIM.getService().queryUserInfo(recentContact.getGroupId(), recentContact.getReceiveId(), new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo userInfo) {
                // A second blacklist source; whichever of this and initData's member loop finishes
                // last decides the switch.
                switchBlacklist.setChecked(userInfo.getRejType() > 0);
            }

            @Override
            public void onError(int code, String message) {

            }
        });

        // Auto conversations hide both the add-user button and the see-business row.
        if (recentContact.isAuto()) {
            ivAddUser.setVisibility(View.GONE);
            llSeeBusiness.setVisibility(View.GONE);
        } else {
            // The add-user button shows only when canCreateTeam() is true and the conversation's
            // user has a non-null type other than "ORDINARY_USER"; e.g. "MERCHANT_B" shows it,
            // null hides it.
            if (ImModuleConfig.getInstance().canCreateTeam()) {
                if (recentContact.getUserInfo() != null) {
                    if (recentContact.getUserInfo().getUserType() != null &&
                            !recentContact.getUserInfo().getUserType().equals("ORDINARY_USER")) {
                        ivAddUser.setVisibility(View.VISIBLE);
                    } else {
                        ivAddUser.setVisibility(View.GONE);
                    }
                } else {
                    ivAddUser.setVisibility(View.GONE);
                }
            } else {
                ivAddUser.setVisibility(View.GONE);
            }

        }

        tvUserNoteName.setText(EmptyUtil.strNotNull(ConversationUtil.getName(recentContact)));

        // A conversation status of 1 means muted and a group order above 0 means pinned; these
        // fields hold the values the switches start from.
        noDisturb = recentContact.getCurrentConversationStatus() == 1;
        switchDisturb.setChecked(noDisturb);
        isUpset = recentContact.getGroupOrder() > 0;
        switchUpset.setChecked(isUpset);
        noteName = recentContact.getNoteName();

        // Once hidden here, the blacklist row is not made visible again anywhere in this class.
        if (!recentContact.canReply() || ImModuleConfig.getInstance().getClientType() == ClientType.QDB) {
            llBlackList.setVisibility(View.GONE);
        }

        // Replaces the name written to tvUserNoteName above with the conversation's note name.
        tvUserNoteName.setText(EmptyUtil.strNotNull(noteName));
        // The modify-name row needs all of: client type other than SP, canReply() true, and
        // isCustomerFlag equal to 1.
        if (ImModuleConfig.getInstance().getClientType() != ClientType.SP && recentContact.canReply()) {
            llModifyUserName.setVisibility(isCustomerFlag == 1 ? View.VISIBLE : View.GONE);
        } else {
            llModifyUserName.setVisibility(View.GONE);

        }
        // The chat-content search row follows canReply() alone.
        if (recentContact.canReply()) {
            findChatcontent.setVisibility(View.VISIBLE);
        } else {
            findChatcontent.setVisibility(View.GONE);
        }
        showUserInfo();
    }

    /**
     * Draws the header from recentContact's display name and icon, both resolved by
     * ConversationUtil.
     */
    private void showUserInfo() {
        String showName = ConversationUtil.getName(recentContact);
        tvUserName.setText(showName);
        IMHeaderGlideUtil.load(this, ConversationUtil.getShowIcon(recentContact), showName, 15, ivUserIcon);
    }

    /**
     * Acts only on RESULT_OK; a cancelled editor or picker leaves the screen unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_MODIFY_NAME://修改备注
                    // The new note is stored on recentContact as well, so showUserInfo re-renders
                    // the header from the updated object.
                    noteName = data.getStringExtra("text");
                    tvUserNoteName.setText(noteName);
                    recentContact.setNoteName(noteName);
                    showUserInfo();
                    break;

                case REQUEST_SELECT_CONTACT://添加联系人
                    // Converts each picked RoleBean into a UserInfo holding its merchant user id,
                    // name, merchant type and an empty icon.
                    List<RoleBean> users = (List<RoleBean>) data.getSerializableExtra("users");
                    if (users != null && users.size() > 0) {
                        List<UserInfo> userInfoList = new ArrayList<>();
                        for (RoleBean orgList : users) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.setUserId(orgList.getMerchantUserId());
                            userInfo.setUserName(orgList.getUserName());
                            userInfo.setUserIcon("");
                            userInfo.setUserType(orgList.getMerchantType());
                            userInfoList.add(userInfo);
                        }
                        // 单聊
                        if (userInfoList.size() == 1) {
                            cpsLoadingDialog = new CpsLoadingDialog(this);
                            cpsLoadingDialog.show();

                            HashMap<String, Object> feature = new HashMap<String, Object>();
                            feature.put("isAuto", "0");
                            feature.put("isReply", "0");
                            ChipsIM.getService().createP2PConversation(userInfoList.get(0), feature, new RequestCallback<RecentContact>() {
                                @Override
                                public void onSuccess(RecentContact recentContact) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("session", recentContact);
                                    // Opens the chat screen class set in ImModuleConfig, or
                                    // ChipsIMClientChatActivity when none is set.
                                    Intent intent = new Intent(GroupP2PSettingActivity.this, ImModuleConfig.getInstance().getCls() == null ? ChipsIMClientChatActivity.class : ImModuleConfig.getInstance().getCls());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    cpsLoadingDialog.dismiss();
                                }

                                @Override
                                public void onError(int code, String message) {
                                    cpsLoadingDialog.dismiss();

                                    ToastUtils.showShort(message);
                                }
                            });
                            return;
                        }

                        //群聊
                        if (imUserInfos != null && imUserInfos.size() > 0) {
                            cpsLoadingDialog = new CpsLoadingDialog(this);
                            cpsLoadingDialog.show();

                            for (IMUserInfo imUserInfo : imUserInfos) {
                                if (!imUserInfo.getImUserId().equals(ImModuleConfig.getInstance().getImUserId())) {
                                    UserInfo userInfo = new UserInfo();
                                    userInfo.setUserId(imUserInfo.getImUserId());

                                    String ext = imUserInfo.getExt();
                                    // The user type is copied only when ext contains "userType" as
                                    // a key with a non-empty value; otherwise the UserInfo keeps
                                    // no type.
                                    if (!TextUtils.isEmpty(ext) && ext.contains("userType")) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(ext);
                                            if (jsonObject.has("userType")) {
                                                String userType = jsonObject.getString("userType");
                                                if (!TextUtils.isEmpty(userType)) {
                                                    userInfo.setUserType(userType);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    userInfo.setUserName(imUserInfo.getUserName());
                                    userInfo.setUserIcon(imUserInfo.getUserIcon());
                                    userInfoList.add(userInfo);
                                }
                            }
                            createTeam(userInfoList);
                        } else {
                            cpsLoadingDialog = new CpsLoadingDialog(this);
                            cpsLoadingDialog.show();
                            ChipsIM.getService().getGroupMember(groupId, new RequestCallback<List<IMUserInfo>>() {
                                @Override
                                public void onSuccess(List<IMUserInfo> userInfos) {
                                    imUserInfos = userInfos;
                                    for (IMUserInfo imUserInfo : imUserInfos) {
                                        if (!imUserInfo.getImUserId().equals(ImModuleConfig.getInstance().getImUserId())) {
                                            UserInfo userInfo = new UserInfo();
                                            userInfo.setUserId(imUserInfo.getImUserId());

                                            String ext = imUserInfo.getExt();
                                            if (!TextUtils.isEmpty(ext) && ext.contains("userType")) {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(ext);
                                                    if (jsonObject.has("userType")) {
                                                        String userType = jsonObject.getString("userType");
                                                        if (!TextUtils.isEmpty(userType)) {
                                                            userInfo.setUserType(userType);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            userInfo.setUserName(imUserInfo.getUserName());
                                            userInfo.setUserIcon(imUserInfo.getUserIcon());
                                            userInfoList.add(userInfo);
                                        }
                                    }
                                    createTeam(userInfoList);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    ToastUtils.showShort(message);
                                    cpsLoadingDialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // Reached when the picker returned no users or an empty list.
                        ToastUtils.showShort("出现错误");
                    }
                    break;
            }

        }
    }

    /**
     * Creates a group named "群聊" from the given users and, on success, opens the chat screen with
     * the session, its group id and its group type. The loading dialog is dismissed on both
     * outcomes.
     */
    private void createTeam(List<UserInfo> userInfoList) {
        ChipsIM.getService().createTeamConversation("群聊", userInfoList, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact rc) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("session", rc);
                bundle.putString("group_id", rc.getGroupId());
                bundle.putInt("session_type", rc.getGroupType());
                Intent intent = new Intent(GroupP2PSettingActivity.this, ImModuleConfig.getInstance().getCls() == null ? ChipsIMClientChatActivity.class : ImModuleConfig.getInstance().getCls());
                intent.putExtras(bundle);
                startActivity(intent);
                cpsLoadingDialog.dismiss();
            }

            @Override
            public void onError(int code, String message) {
                cpsLoadingDialog.dismiss();
                ToastUtils.showShort(message);
            }
        });
    }

    public void onBack() {
        finish();
    }

}
