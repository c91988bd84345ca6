/*
 * Chat screen for a single conversation: it reads the conversation passed in the launching intent
 * under "session", hosts a ChattingFragment for the message list, and drives the top bar (title,
 * call button, user-info button, user-tag banner and planner stats row). parseIntent and
 * initConfig run again from onNewIntent, so every field they set must be recomputed for the new
 * conversation rather than assumed fresh. For P2P chats, handleTitleInfo resolves the receiver's
 * IMUserInfo, from cache or from the group's member list, and fans out to handleCallUser,
 * getUserTag and getPlannerInfo, which adjust the call button and keyboard, fill the tag banner
 * and store the planner info used by the phone call path. IM observers for recent-contact changes
 * and login status are registered while the screen is alive and removed in onDestroy.
 */
package com.renmerio.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.analysis.DggAnalysisDataAPI;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.StatusCode;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.utils.ImUserHelper;
import com.renmerio.im_module.ClientType;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.im_module.api.IMApiHelper;
import com.renmerio.im_module.api.IMApiObserver;
import com.renmerio.im_module.entity.CustomerUserInfo;
import com.renmerio.im_module.entity.CustomerUserTag;
import com.renmerio.im_module.entity.PlannerInfo;
import com.renmerio.im_module.ui.activity.BaseChatActivity;
import com.renmerio.im_module.util.CallPhoneUtil;
import com.renmerio.im_module.util.TimeHelper;
import com.renmerio.login.common.CpsLoginRoute;
import com.altenex.chipsimsdk.api.CpsRegVisitorHelper;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.altenex.chipsimsdk.api.NetMessageHelper;
import com.altenex.chipsimsdk.bean.SendMessageBean;
import com.altenex.chipsimsdk.fragment.ChattingFragment;
import com.altenex.chipsimsdk.utils.ConversationUtil;
import com.altenex.chipsimsdk.utils.UserHelper;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/cps_im/chat_client_activity")
public class CpsChatClientActivity extends BaseChatActivity {

    /**
     * Current conversation; recentContactObserver may replace it with a newer copy for the same
     * groupId.
     */
    private RecentContact recentContact;
    private String groupId;
    private SessionTypeEnum sessionTypeEnum = SessionTypeEnum.None;
    /**
     * 0 until handleCallUser reads a userType from the receiver's ext, then 1 for ORDINARY_USER
     * and 2 for any other type; passed to the P2P settings page.
     */
    private int receiverIsCustomerFlag = 0;

    private TextView tvMainTitle;
    private TextView tvSubTitle;

    private TextView tvCenterTitle;
    private FrameLayout flLeftBack;
    private FrameLayout flLeftSpace;
    private FrameLayout flRightCall;
    private FrameLayout flRightUser;
    private FrameLayout flUserTag;
    private LinearLayout llUserTag, llTopdataView;
    private LinearLayout llMainSubTitleContainer;
    private TextView tvUserTag;
    private TextView tvService, tvExperience, tvCpsPoint;

    /**
     * Copy read from the intent in parseIntent; unlike recentContact it is not replaced by
     * recentContactObserver, so phone-call extras always come from the intent's ext.
     */
    private RecentContact intRecentContact;
    /**
     * Filled by clickCallPhone from the intent's ext; callPhone parses into its own locals of the
     * same names instead of these.
     */
    String requireCode = "", requireName = "", areaCode = "", areaName = "";

    /**
     * Reusing the activity for another conversation: the intent is replaced first so parseIntent
     * and initConfig read the new session before the fragment is refreshed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //埋点
        DggAnalysisDataAPI.getInstance().track("i_AppViewScreen", ImModuleConfig.getInstance().getAnalysisDataChatPage(getClass().getName()));
        setIntent(intent);
        parseIntent();
        initConfig();
        if (chattingFragment != null) {
            chattingFragment.refreshChatView();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //埋点
        DggAnalysisDataAPI.getInstance().track("i_AppViewScreen", ImModuleConfig.getInstance().getAnalysisDataChatPage(getClass().getName()));
        // Another page posting "tag_page_success" causes the top bar and receiver info to be
        // rebuilt from the current conversation.
        LiveEventBus.get("tag_page_success").observe(this , s -> {
            initConfig();
        });
    }

    /**
     * Builds the chat fragment from the same intent extras; the three top-bar views it binds are
     * null unless initView has already assigned them.
     */
    @Override
    protected ChattingFragment fragment() {
        Bundle bundle = getIntent().getExtras();
        ChattingFragment fragment = new ChattingFragment();
        fragment.setArguments(bundle);
        fragment.setContainerId(R.id.fl_client_chatting);
        fragment.bindTopView(flLeftBack, flRightCall, flRightUser);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.cp_im_client_chat_activity;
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

        llTopdataView = findViewById(com.renmerio.im.R.id.ll_topdata_view);
        tvService = findViewById(com.renmerio.im.R.id.tv_service);
        tvExperience = findViewById(com.renmerio.im.R.id.tv_experience);
        tvCpsPoint = findViewById(com.renmerio.im.R.id.tv_cps_point);

        // Closing the tag banner only hides it; it reappears if getUserTag runs again and finds
        // tags.
        flUserTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                llUserTag.setVisibility(View.GONE);
            }
        });
        tvUserTag = findViewById(R.id.tv_user_tag);
        registerObserver(true);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Starts a phone call to the receiver; the SP client needs the planner info in data, other
     * clients look up the receiver and call through CallPhoneUtil.callOldPhone.
     */
    public void callPhone() {
        if (ImModuleConfig.getInstance().getClientType() == ClientType.SP) {
            String requireCode = "", requireName = "", areaCode = "", areaName = "";
            String ext = intRecentContact.getExt();
            // Any parse or cast failure is swallowed and leaves the remaining values empty, e.g.
            // ext {"requireCode":"A","areaCode":5} gives requireCode "A", while areaCode fails its
            // String cast because Gson reads 5 as a Double, leaving areaCode and areaName "".
            try {
                if (!TextUtils.isEmpty(ext)) {
                    HashMap<String, Object> hashMap = new Gson().fromJson(ext, HashMap.class);
                    if (hashMap != null) {
                        if (hashMap.containsKey("requireCode")) {
                            requireCode = (String) hashMap.get("requireCode");
                        }
                        if (hashMap.containsKey("requireName")) {
                            requireName = (String) hashMap.get("requireName");
                        }
                        if (hashMap.containsKey("areaCode")) {
                            areaCode = (String) hashMap.get("areaCode");
                        }
                        if (hashMap.containsKey("areaName")) {
                            areaName = (String) hashMap.get("areaName");
                        }
                    }
                }
            } catch (Exception e) {
            }

            // data is only set by getPlannerInfo for a MERCHANT_B receiver, so without it the SP
            // call cannot be placed.
            if (data == null) {
                CpsToastUtils.showError("获取规划师信息失败");
                return;
            }
            CallPhoneUtil.callNewPhone(requireCode, requireName, areaCode, areaName, data.getId());
        } else {
            String receiverId = recentContact.getReceiveId();
            if (TextUtils.isEmpty(receiverId)) return;
            ChipsIM.getService().queryUserInfo(receiverId, new RequestCallback<IMUserInfo>() {
                @Override
                public void onSuccess(IMUserInfo param) {
                    // Visitors are never called; any other user type, including a null one,
                    // proceeds to the call.
                    if (!"VISITOR".equals(param.getImUserType()))
                        if (!TextUtils.isEmpty(receiverId)) {
                            CallPhoneUtil.callOldPhone(CpsChatClientActivity.this, receiverId);
                        } else {
                            LogUtils.e("点击了拨打电话,但是对方id获取失败");
                        }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });

        }
    }

    /**
     * Reads the conversation from the intent and derives groupId and the session type; a missing
     * session finishes the activity, so later code assumes recentContact is non-null.
     */
    @Override
    protected void parseIntent() {
        Bundle bundle = getIntent().getExtras();
        recentContact = bundle == null ? null : (RecentContact) bundle.getSerializable("session");
        if (recentContact == null) {
            CpsToastUtils.showError("程序异常");
            finish();
            return;
        }
        intRecentContact = (RecentContact) bundle.getSerializable("session");
        updateTitle("");
        groupId = recentContact.getGroupId();
        sessionTypeEnum = SessionTypeEnum.typeOfValue(recentContact.getGroupType());
        // When reused through onNewIntent, the existing fragment receives the new session type and
        // group id in the same bundle.
        if (chattingFragment != null) {
            bundle.putInt("session_type", recentContact.getGroupType());
            bundle.putString("group_id", groupId);
            chattingFragment.setArguments(bundle);
        }
    }

    /**
     * Points the global IM state at this conversation and resets per-receiver state before
     * recomputing the top bar.
     */
    @Override
    protected void initConfig() {
        UserHelper.getInstance().enterChatting(groupId);
        boolean team = sessionTypeEnum != null && sessionTypeEnum == SessionTypeEnum.Team;
        boolean p2p = sessionTypeEnum != null && sessionTypeEnum == SessionTypeEnum.P2P && recentContact != null;
        String id = "";
        registerObserver(true);

        if (p2p) {
            String receiverId = recentContact.getReceiveId();
            id = receiverId;
        }
        // Team chats and P2P chats with no contact pass an empty receiver id.
        ImModuleConfig.getInstance().setCurrentReceiverId(id);
        ImModuleConfig.getInstance().setCurrentChatInfo(groupId, team, null);
        ImModuleConfig.getInstance().setCurrentChat(groupId, team, id);
        ImModuleConfig.getInstance().changeSPKeyboard(false);

        if (chattingFragment != null)
            chattingFragment.changeKeyboard();
        // Clearing these prevents a previous conversation's customer flag or planner info from
        // being used after onNewIntent.
        receiverIsCustomerFlag = 0;
        data = null;
        if (p2p) {
            // Initial call-button state; handleTitleInfo can change it once the receiver's type is
            // known.
            if (recentContact.canReply()) {
                flRightCall.setVisibility(View.VISIBLE);
            } else {
                flRightCall.setVisibility(View.INVISIBLE);
            }
            handleTitleInfo();
        } else {
            flRightCall.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the call button when the receiver's IM user type is MERCHANT_M; other types and errors
     * leave it unchanged.
     */
    private void queryUserInfo(String receiverId) {
        ChipsIM.getService().queryUserInfo(receiverId, new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo param) {
                if (!TextUtils.isEmpty(param.getImUserType())) {
                    if (param.getImUserType().equals("MERCHANT_M")) {
                        flRightCall.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * The center title always shows the conversation name from ConversationUtil, empty when that
     * name is empty, and the main/sub title container stays hidden.
     */
    private void updateTitle(String subTitle) {
        String title = ConversationUtil.getName(recentContact);
        tvCenterTitle.setVisibility(View.VISIBLE);
        tvCenterTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        llMainSubTitleContainer.setVisibility(View.GONE);
    }

    /**
     * Observers are removed and the global chatting state cleared so a destroyed screen no longer
     * receives updates.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObserver(false);
        UserHelper.getInstance().exitChatting();
    }

    public void clickLeftBack(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        onBackPressed();

    }

    /**
     * Pauses any playing voice message before the call and stores the intent's ext fields;
     * logged-out users get a dialog that opens login instead.
     */
    public void clickCallPhone(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        LogUtils.e("点击了拨打电话");
        if (chattingFragment != null) {
            chattingFragment.stopVoiceByCall();
        }
        String ext = intRecentContact.getExt();
        try {
            if (!TextUtils.isEmpty(ext)) {
                HashMap<String, Object> hashMap = new Gson().fromJson(ext, HashMap.class);
                if (hashMap != null) {
                    if (hashMap.containsKey("requireCode")) {
                        requireCode = (String) hashMap.get("requireCode");
                    }
                    if (hashMap.containsKey("requireName")) {
                        requireName = (String) hashMap.get("requireName");
                    }
                    if (hashMap.containsKey("areaCode")) {
                        areaCode = (String) hashMap.get("areaCode");
                    }
                    if (hashMap.containsKey("areaName")) {
                        areaName = (String) hashMap.get("areaName");
                    }
                }
            }
        } catch (Exception e) {
        }
        if (ImUserHelper.isLogin()) {
            if (ImModuleConfig.getInstance().getClientType() == ClientType.SP && data == null) {
                CpsToastUtils.showError("获取规划师信息失败");
                return;
            }
            callPhone();
        } else {
            WarmDialog.init(view.getContext(), "该功能需要登录后使用哦", warmDialog -> {
                // Records that login was started from the call button.
                type = 0;
                CpsLoginRoute.navigation2Login(ActivityUtils.getTopActivity());
                warmDialog.dismiss();
            }).show();
        }
    }

    /**
     * Which action prompted the login dialog: 0 for the phone call, 1 for user info.
     */
    private int type = 0;

    public void clickUserInfo(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // No group id means there is no conversation to open settings for.
        if (groupId == null || groupId.length() < 1) {
            return;
        }
        if (chattingFragment != null) {
            chattingFragment.stopVoiceByCall();
        }
        // A non-zero getInGroup value is treated as having left the group, so settings are not
        // opened.
        if (recentContact.getInGroup() != 0) {
            CpsToastUtils.showWarning("你已退出群聊");
            return;
        }
        if (ImUserHelper.isLogin()) {
            jumpUserInfo();
        } else {
            WarmDialog.init(view.getContext(), "该功能需要登录后使用哦", warmDialog -> {
                type = 1;
                CpsLoginRoute.navigation2Login(ActivityUtils.getTopActivity());
                warmDialog.dismiss();
            }).show();
        }
    }

    /**
     * Routes to the single or group settings page; the P2P page also receives
     * receiverIsCustomerFlag, still 0 if the receiver's userType was never read.
     */
    private void jumpUserInfo() {
        if (sessionTypeEnum == SessionTypeEnum.P2P) {
            ARouter.getInstance()
                    .build("/im/android/SingleSetting")
                    .withSerializable("session", recentContact)
                    .withInt("isCustomer", receiverIsCustomerFlag)
                    .navigation();
        } else if (sessionTypeEnum == SessionTypeEnum.Team) {
            ARouter.getInstance().build("/im/android/GroupSetting")
                    .withSerializable("session", recentContact)
                    .navigation();
        } else {
            CpsToastUtils.showError("聊天类型错误");
        }
    }

    /**
     * Planner info of a MERCHANT_B receiver; null until getPlannerInfo succeeds and reset in
     * initConfig.
     */
    PlannerInfo data;

    /**
     * Uses the cached receiver info when it has an ext; otherwise fetches the group and processes
     * the member whose id matches the receiver id, and nothing happens on error.
     */
    private void handleTitleInfo() {
        IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(recentContact.getReceiveId());
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getExt())) {
            handleCallUser(userInfo);
            getUserTag(userInfo);
            getPlannerInfo(userInfo);
        } else {
            ChipsIM.getService().getGroupInfo(groupId, new RequestCallback<RecentContact>() {
                @Override
                public void onSuccess(RecentContact param) {
                    List<IMUserInfo> userList = param.getUserList();
                    if (userList != null) {
                        for (IMUserInfo imUserInfo : userList) {
                            if (imUserInfo.getImUserId().equals(param.getReceiveId())) {
                                handleCallUser(imUserInfo);
                                getUserTag(imUserInfo);
                                getPlannerInfo(imUserInfo);
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Starts from a hidden call button and shows it only when the conversation can be replied to
     * and the client type's rule allows it.
     */
    private void handleCallUser(IMUserInfo imUserInfo) {
        flRightCall.setVisibility(View.INVISIBLE);
        if (recentContact.canReply()) {
            String ext = imUserInfo.getExt();
            boolean customer = false, subsidiary = false, needPhone = false;
            if (EmptyUtil.strIsNotEmpty(ext)) {
                try {
                    // Example: ext {"userType":"MERCHANT_B"} gives customer false, subsidiary
                    // true, receiverIsCustomerFlag 2 and needPhone true; an ext without userType
                    // leaves the flag at 0.
                    JSONObject jsonObj = new JSONObject(ext);
                    if (jsonObj.has("userType")) {
                        String userType = jsonObj.getString("userType");
                        customer = "ORDINARY_USER".equals(userType);
                        subsidiary = "MERCHANT_B".equals(userType);
                        receiverIsCustomerFlag = customer ? 1 : 2;
                        needPhone = !"ORDINARY_USER".equals(userType);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (ImModuleConfig.getInstance().getClientType() == ClientType.SP) {
                // The SP rule reads getUserType() rather than the ext's userType: ORDINARY_USER
                // and MERCHANT_M hide the button, any other value, including an empty one, shows
                // it.
                if (TextUtils.isEmpty(imUserInfo.getUserType()) || !imUserInfo.getUserType().equals("MERCHANT_M")) {
                    if ("ORDINARY_USER".equals(imUserInfo.getUserType())) {
                        flRightCall.setVisibility(View.INVISIBLE);
                    } else {
                        flRightCall.setVisibility(View.VISIBLE);
                    }
                } else {
                    flRightCall.setVisibility(View.INVISIBLE);
                }
                // 是否是子商户
                if (subsidiary && !CpsRegVisitorHelper.isVisitor()) {
                    ChipsIM.getService().getConversationInfo(recentContact.getGroupId(), new RequestCallback<RecentContact>() {
                        @Override
                        public void onSuccess(RecentContact param) {
                            if (TimeHelper.hasOneDay(param)) {
                                // The send time is stored before the request, so a failed send
                                // does not cause a retry until hasOneDay allows it again.
                                TimeHelper.setSendTime(param, System.currentTimeMillis());
                                getUserInfoAndSendMsg(ImModuleConfig.getInstance().getImUserId());
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {

                        }
                    });
                }
            } else if (ImModuleConfig.getInstance().getClientType() == ClientType.QDS) {
                // The QDS keyboard depends on whether the receiver is an ordinary user, and the
                // call button shows for every other userType.
                ImModuleConfig.getInstance().changeQDSKeyboard(customer);
                if (needPhone)
                    flRightCall.setVisibility(View.VISIBLE);
                else
                    flRightCall.setVisibility(View.INVISIBLE);
                if (chattingFragment != null)
                    chattingFragment.changeKeyboard();
            } else if (ImModuleConfig.getInstance().getClientType() == ClientType.QDB) {
                // QDB always shows the call button and the QDB keyboard.
                flRightCall.setVisibility(View.VISIBLE);
                    ImModuleConfig.getInstance().changeQDBKeyboard(true);
                    if (chattingFragment != null)
                        chattingFragment.changeKeyboard();
            }
        }
    }

    /**
     * 获取用户信息,并发送客户信息消息
     */
    private void getUserInfoAndSendMsg(String imUserId) {
        // Takes the id passed by handleCallUser, ImModuleConfig's IM user id, and sends the
        // resulting card into this conversation's group; both outcomes are only logged.
        IMApiHelper.getCustomerInfo(imUserId).subscribe(new IMApiObserver<CustomerUserInfo>() {
            @Override
            public void onSuccess(CustomerUserInfo customerInfo) {
                HashMap<String, Object> paramJsonStr = new HashMap<>();//详情
                paramJsonStr.put("forwardAbstract", "[用户信息]");//摘要
                paramJsonStr.put("title", customerInfo.getLoginName());
                paramJsonStr.put("area", customerInfo.getArea());
                paramJsonStr.put("loginNum", customerInfo.getTodayLoginCnt());
                paramJsonStr.put("consultNum", customerInfo.getConsultCnt());
                paramJsonStr.put("orderNum", customerInfo.getOrderCnt());
                paramJsonStr.put("routerId", "");
                NetMessageHelper.sendCustomerInfo(recentContact.getGroupId(), paramJsonStr)
                        .subscribe(new KitBaseObserver<SendMessageBean>() {
                            @Override
                            public void onSuccess(SendMessageBean sendMessageBean) {
                                LogUtils.e("发送客户信息消息成功");
                            }

                            @Override
                            public void onError(String msg) {
                                LogUtils.e("发送客户信息消息失败");
                            }
                        });
            }

            @Override
            public void onError(String msg) {
                LogUtils.e("获取聊天对象的大数据用户信息失败");
            }
        });
    }


    private void getUserTag(IMUserInfo receiver) {
        // Only runs when the module asks for user tags and the receiver's IM user type is
        // ORDINARY_USER.
        if (!ImModuleConfig.getInstance().needGetUserTag() || !"ORDINARY_USER".equals(receiver.getImUserType())) {
            return;
        }
        IMApiHelper.getUserTag(this, receiver.getImUserId()).subscribe(new IMApiObserver<List<CustomerUserTag>>() {
            @Override
            public void onSuccess(List<CustomerUserTag> tags) {
                StringBuilder userTag = new StringBuilder();
                if (tags != null && tags.size() > 0) {
                    userTag.append("该用户已被标记为");
                    // Example: tags A with count 2 and B with count 1 build "该用户已被标记为A2次，B1次，",
                    // and the substring below drops the final comma.
                    for (CustomerUserTag tag : tags) {
                        userTag.append(tag.getTagName()).append(tag.getCount()).append("次，");
                    }
                }
                // An empty or null tag list leaves the builder empty, so the banner is hidden.
                if (userTag.length() > 0) {
                    llUserTag.setVisibility(View.VISIBLE);
                    tvUserTag.setText(userTag.substring(0, userTag.length() - 1));
                } else {
                    llUserTag.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                llUserTag.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only MERCHANT_B receivers, by getUserType(), have planner info.
     */
    private void getPlannerInfo(IMUserInfo receiver) {
        if (!"MERCHANT_B".equals(receiver.getUserType())) {
            return;
        }
        IMApiHelper.getPlannerInfo(receiver.getImUserId()).subscribe(new IMApiObserver<PlannerInfo>() {
            @Override
            public void onSuccess(PlannerInfo plannerInfo) {
                // Stored even when null, so a null result still blocks the SP phone call.
                data = plannerInfo;
                if (plannerInfo == null || TextUtils.isEmpty(plannerInfo.getMchDetailname())) {
                    updateTitle("");
                } else {
                    // The planner id replaces the null extra passed in initConfig for the current
                    // chat info.
                    ImModuleConfig.getInstance().setCurrentChatInfo(groupId, sessionTypeEnum != null && sessionTypeEnum == SessionTypeEnum.Team, plannerInfo.getId());
                    updateTitle(plannerInfo.getMchDetailname());
                }

                if (plannerInfo != null) {
                    // The stats row is shown for any non-null planner, even one without a display
                    // name.
                    llTopdataView.setVisibility(View.VISIBLE);
                    tvService.setText("服务人数：" + plannerInfo.getServeNum());
                    tvExperience.setText("经验：" + plannerInfo.getServeAge());
                    tvCpsPoint.setText("薯片分：" + plannerInfo.getPoint());
                }
            }

            @Override
            public void onError(String msg) {
                updateTitle("");
            }
        });
    }

    /**
     * Registered with the login status so the pair is added and removed together; it performs no
     * action.
     */
    private Observer<StatusCode> loginObserve = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode data) {
        }
    };

    private Observer<RecentContact> recentContactObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact data) {
            // Updates for other conversations are ignored; a match replaces recentContact and
            // refreshes the title.
            if (data != null && data.getGroupId().equals(groupId)) {
                CpsChatClientActivity.this.recentContact = data;
                tvCenterTitle.setText(ConversationUtil.getName(recentContact));
            }
        }
    };

    /**
     * Called with true from both initView and initConfig, and with false from onDestroy.
     */
    private void registerObserver(boolean register) {
        ChipsIM.getObserve().observeRecentContact(recentContactObserver, register);
        ChipsIM.getObserve().observeLoginStatus(loginObserve, register);
    }

}
