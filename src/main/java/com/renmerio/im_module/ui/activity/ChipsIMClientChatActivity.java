/*
 * Runs one IM conversation screen: a ChattingFragment plus a title bar whose call and user
 * buttons, keyboard flags, tag row and planner data change with the session type, the client type
 * and the other party's user type. parseIntent and onNewIntent load the RecentContact,
 * setRecentContact and config reset shared state, and P2P sessions fan out through handleTitleInfo
 * into handleCallUser, getUserTag and getPlannerInfo. Most lookups are asynchronous callbacks that
 * write the same fields (recentContact, data, tagList, visibility of title views), so whichever
 * returns last decides what is shown. SDK observers are registered in initView and config and
 * unregistered in onDestroy.
 */
package com.renmerio.im_module.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.analysis.DggAnalysisDataAPI;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.StatusCode;
import com.renmerio.im.basesdk.bean.tag.GroupTag;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.model.UserTagBean;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.im_module.ClientType;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.im_module.TagsItemDecoration;
import com.renmerio.im_module.adapter.SessionUserTagAdapter;
import com.renmerio.im_module.api.IMApiHelper;
import com.renmerio.im_module.api.IMApiObserver;
import com.renmerio.immodeule.bean.CustomerUserInfo;
import com.renmerio.immodeule.bean.PlannerInfo;
import com.renmerio.im_module.util.CallPhoneUtil;
import com.renmerio.im_module.util.CallVoicePhoneUtil;
import com.renmerio.im_module.util.TimeHelper;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.altenex.chipsimsdk.api.NetMessageHelper;
import com.altenex.chipsimsdk.api.UserLabeHelper;
import com.altenex.chipsimsdk.bean.RecordsBean;
import com.altenex.chipsimsdk.bean.SendMessageBean;
import com.altenex.chipsimsdk.fragment.ChattingFragment;
import com.renmerio.imuikit.utils.CommonUtils;
import com.altenex.chipsimsdk.utils.ConversationUtil;
import com.altenex.chipsimsdk.utils.UserHelper;
import com.altenex.chipsimsdk.utils.push.CpsNotificationHelper;
import com.altenex.chipsimsdk.widgets.keybord.CpsKeyBordConfig;
import com.altenex.chipsimsdk.widgets.keybord.function.DefaultFunctionIcon;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ToastUtils;
import net.altenex.dialog.DggBottomSelectDialog;
import net.altenex.dialog.adapter.DggDialogAdapter;
import net.altenex.dialog.adapter.ViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class ChipsIMClientChatActivity extends BaseChatActivity {

    //tag
    private LinearLayout llTitleTag;
    private TextView tvTagTitle;
    private RecyclerView tagRecyclerView;
    /**
     * Tags attached to the current conversation; getNewTagList renames them from userTagBeanList
     * and drops any whose value matches no known tag id.
     */
    private List<GroupTag> tagList = new ArrayList<>();
    /**
     * Every tag returned by queryTagList; it is replaced wholesale on each successful query, not
     * merged.
     */
    private List<UserTagBean> userTagBeanList = new ArrayList<>();
    /**
     * String forms of the ids in userTagBeanList, rebuilt by getNewTagList so GroupTag values
     * (strings) can be compared against them.
     */
    private List<String> userTagid = new ArrayList<>();
    private SessionUserTagAdapter tagAdapter;

    private int receiverIsCustomerFlag = 0; //当前对话对象是否是普通用户：0 未知，1 是，2 否
    private TextView tvCenterTitle, tvMainTitle, tvSubTitle;
    private LinearLayout llMainSubTitleContainer; // 主副标题

    private String groupId;
    private RecentContact recentContact;
    /**
     * The contact as delivered by the intent or the first conversation fetch; callPhone reads its
     * ext, while recentContact may later be replaced by observers and the tag_refresh event.
     */
    private RecentContact intRecentContact;
    private SessionTypeEnum sessionTypeEnum = SessionTypeEnum.None;

    private FrameLayout flLeftBack;
    private FrameLayout flLeftSpace;
    private FrameLayout flRightCall;
    private FrameLayout flRightUser;

    private LinearLayout llUserTag;
    private FrameLayout flUserTag;
    private TextView tvUserTag;
    private LinearLayout llTopdataView;
    private TextView tvService;
    private TextView tvExperience;
    private TextView tvCpsPoint;
    // tag
    private RequestCallback<List<UserTagBean>> getUserTagBeans = new RequestCallback<List<UserTagBean>>() {
        @Override
        public void onSuccess(List<UserTagBean> userTagBeans) {
            userTagBeanList = userTagBeans;
            getNewTagList();//处理tag的数据
            tagAdapter.setList(getUserTagBeanList(userTagBeanList, tagList));


        }

        @Override
        public void onError(int code, String msg) {

        }
    };
    /**
     * Fires when the SDK reports a tag change and re-runs the whole tag query, so the tag row
     * refreshes through getUserTagBeans.
     */
    private Observer<Boolean> tagChang = new Observer<Boolean>() {
        @Override
        public void onEvent(Boolean data) {//监听到刷新 就得重新拉取我们的数据
            initTags();
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent before parsing so parseIntent and setRecentContact read the
        // new extras, then redraws the chat for the new session.
        super.onNewIntent(intent);
        DggAnalysisDataAPI.getInstance().track("i_AppViewScreen", ImModuleConfig.getInstance().getAnalysisDataChatPage(getClass().getName()));
        setIntent(intent);
        parseIntent();
        initConfig();
        if (chattingFragment != null) {
            chattingFragment.refreshChatView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DggAnalysisDataAPI.getInstance().track("i_AppViewScreen", ImModuleConfig.getInstance().getAnalysisDataChatPage(getClass().getName()));
    }

    @Override
    protected ChattingFragment fragment() {
        // Hands the whole intent bundle to the fragment; setRecentContact later adds session_type
        // and groupId to a bundle and re-sets it once the session is known.
        Bundle arguments = getIntent().getExtras();
        ChattingFragment fragment = new ChattingFragment();
        // The review function stays enabled only for the SP client type.
        if (ImModuleConfig.getInstance().getClientType() != ClientType.SP) {
            fragment.setCanReviewFunction(false);
        }
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.fl_client_chatting);

        // The fragment receives the back, call and user containers so it can act on the title bar
        // directly.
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
        llUserTag=findViewById(R.id.ll_user_tag);
        flUserTag=findViewById(R.id.fl_close_user_tag);
        //tag
        tvTagTitle = findViewById(R.id.tv_tag_title);
        llTitleTag = findViewById(R.id.ll_title_tag);
        tagRecyclerView = findViewById(R.id.rv_tag);
        llTopdataView = findViewById(R.id.ll_topdata_view);
        tvService = findViewById(R.id.tv_service);
        tvExperience = findViewById(R.id.tv_experience);
        tvCpsPoint = findViewById(R.id.tv_cps_point);
        // The tag query is started before the adapter exists; the adapter is built from whatever
        // both lists hold at this moment, usually an empty selection.
        initTags();
        tagAdapter = new SessionUserTagAdapter(getUserTagBeanList(userTagBeanList, tagList));
        tagRecyclerView.setAdapter(tagAdapter);
        // Spacing between tag chips is 3dp converted to pixels for this screen's density.
        tagRecyclerView.addItemDecoration(new TagsItemDecoration(DensityUtil.dip2px(this, 3)));
        tagAdapter.notifyDataSetChanged();
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        flUserTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                llUserTag.setVisibility(View.GONE);
            }
        });
        tvUserTag=findViewById(R.id.tv_user_tag);
        // Subscribes to recent-contact, login-status and tag-change events; onDestroy passes false
        // to remove them.
        registerObserver(true);
        //直接用传入会话的标签显示标签列表，不再拉取接口
        LiveEventBus.get("tag_refresh", RecentContact.class).observe(this, recentContacts -> {
            recentContact = recentContacts;
            tvCenterTitle.setVisibility(View.GONE);
            llMainSubTitleContainer.setVisibility(View.GONE);
            llTitleTag.setVisibility(View.VISIBLE);
            String title = ConversationUtil.getName(recentContact);
            tvTagTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            tagList.clear();
            tagList.addAll(recentContacts.getTagList());
            getNewTagList();//处理tag的数据
            tagAdapter.setList(getUserTagBeanList(userTagBeanList, tagList));
        });

        // Refreshes only the marked-tag banner for the posted contact's user.
        LiveEventBus.get("tag_page_success", RecentContact.class).observe(this, recentContacts -> {
            getUserTag(recentContacts.getUserInfo());
        });
    }

    private Observer<StatusCode> loginObserve = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode data) {

        }
    };
    /**
     * Applies updates only for the open conversation, and only to whichever title view is
     * currently visible, so the hidden layout keeps its old text.
     */
    private Observer<RecentContact> recentContactObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact data) {
            IMLogUtil.e("RecentContact:" + data);
            if (data != null && data.getGroupId().equals(groupId)) {//拿到会话内容
                recentContact = data;
                String title = ConversationUtil.getName(recentContact);
                if (tvCenterTitle.getVisibility() == View.VISIBLE) {
                    tvCenterTitle.setText(TextUtils.isEmpty(title) ? "" : title);
                }


                if (tvTagTitle.getVisibility() == View.VISIBLE) {
                    tvTagTitle.setText(TextUtils.isEmpty(title) ? "" : title);
                }
            }
        }
    };

    /**
     * Asynchronous; results arrive in getUserTagBeans.
     */
    private void initTags() {
        ChipsIM.getService().queryTagList(getUserTagBeans);
    }

    /**
     * Three passes: collect known ids, copy each matching tag's content into the GroupTag's name,
     * then remove GroupTags with no matching id. Example: known tags id 1 "A" and id 2 "B",
     * conversation values "2" and "5": value "2" is renamed "B" and value "5" is removed.
     */
    private void getNewTagList() {
        userTagid.clear();
        for (UserTagBean userTagBean : userTagBeanList) {
            userTagid.add(userTagBean.getId().toString());
        }
        for (int i = 0; i < tagList.size(); i++) {
            for (int j = 0; j < userTagBeanList.size(); j++) {
                if (tagList.get(i).getTagValue().equals(userTagBeanList.get(j).getId().toString())) {
                    IMLogUtil.e("sessionAdapter:" + userTagBeanList.get(j).getContent());
                    tagList.get(i).setTagName(userTagBeanList.get(j).getContent());
                }
            }
        }
        // An iterator is used so elements can be removed while walking the list without a
        // ConcurrentModificationException.
        Iterator<GroupTag> it = tagList.iterator(); //获得迭代器
        while (it.hasNext()) {

            GroupTag groupTag = it.next(); //获取遍历的每一个元素
            if (!userTagid.contains(groupTag.getTagValue())) {
                it.remove(); //删除元素
            }
        }
    }

    @Override
    protected void initConfig() {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void parseIntent() {
        // Both extras may be present: "session" is applied at once, then "groupId" triggers a
        // fetch whose result overwrites it.
        Bundle arguments = getIntent().getExtras();
        if (arguments.containsKey("session")) {
            recentContact = (RecentContact) arguments.getSerializable("session");
            // A "session" key holding null shows a short toast and closes the screen.
            if (recentContact == null) {
                ToastUtils.showShort("\u7a0b\u5e8f\u5f02\u5e38");
                finish();
                return;
            }

            intRecentContact = (RecentContact) arguments.getSerializable("session");
            setRecentContact();
        }
        if (arguments.containsKey("groupId")) {
            groupId = arguments.getString("groupId");
            ChipsIM.getService().getConversationInfo(groupId, new RequestCallback<RecentContact>() {
                @Override
                public void onSuccess(RecentContact data) {
                    recentContact = data;
                    intRecentContact = data;
                    setRecentContact();
                }

                @Override
                public void onError(int code, String msg) {
                    // The screen closes on fetch failure only when no contact came from the
                    // "session" extra, so a session passed in the intent survives a failed
                    // refresh.
                    if (recentContact == null) {
                        ToastUtils.showShort("\u7a0b\u5e8f\u5f02\u5e38");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Must run after recentContact is set; it resets the header to the plain title, derives the
     * session type, and re-arms the fragment before config applies the session.
     */
    private void setRecentContact() {
        Bundle arguments = getIntent().getExtras();

        groupId = recentContact.getGroupId();
        updateTitle("");

        sessionTypeEnum = SessionTypeEnum.typeOfValue(recentContact.getGroupType());
        // The fragment may not exist yet on first parse; in that case its arguments come from
        // fragment() instead.
        if (chattingFragment != null) {
            arguments.putInt("session_type", recentContact.getGroupType());
            arguments.putString("groupId", groupId);
            chattingFragment.setArguments(arguments);
        }
        config();
    }

    /**
     * Resets per-session state: clears cached planner info, cancels notifications, marks this
     * group as the one being chatted in, and turns every keyboard flag off before asynchronous
     * lookups may turn one back on.
     */
    public void config() {
        groupId = recentContact.getGroupId();
        data = null;
        sessionTypeEnum = SessionTypeEnum.typeOfValue(recentContact.getGroupType());

        CpsNotificationHelper.with().setContext(this)
                .cancelAllNotification();
        UserHelper.getInstance().enterChatting(groupId);
        registerObserver(true);

        boolean isTeam = sessionTypeEnum != null && sessionTypeEnum == SessionTypeEnum.Team;
        boolean isP2P = sessionTypeEnum != null && sessionTypeEnum == SessionTypeEnum.P2P;

        // Stays empty for group chats, so the module config records no receiver for them.
        String receiverId = "";
        if (isP2P) {
            receiverId = recentContact.getReceiveId();
            queryUserInfo(receiverId);
        }
        ImModuleConfig.getInstance().setCurrentReceiverId(receiverId);
        ImModuleConfig.getInstance().setCurrentChatInfo(groupId, isTeam, null);
        ImModuleConfig.getInstance().setCurrentChat(groupId, isTeam, receiverId);
        ImModuleConfig.getInstance().changeQDBKeyboard(false);
        ImModuleConfig.getInstance().changeQDSKeyboard(false);
        ImModuleConfig.getInstance().changeSPKeyboard(false);
        if (chattingFragment != null) {
            chattingFragment.changeKeyboard();
        }

        // Back to unknown until handleCallUser reads the receiver's userType.
        receiverIsCustomerFlag = 0;

        // 单聊状态
        if (isP2P) {
            // Initial call-button state from canReply; handleTitleInfo can later change it through
            // handleCallUser.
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
     * Planner info for a MERCHANT_B receiver, set by getPlannerInfo and cleared by config;
     * callPhone refuses to call in SP mode while it is null.
     */
    PlannerInfo data;

    /**
     * Hides the call button and turns off the QDB and QDS keyboards when the receiver is a
     * visitor; otherwise shows the button.
     */
    private void justMentVisitor() {
        ChipsIM.getService().queryUserInfo(recentContact.getReceiveId(), new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo data) {
                if (data.getImUserType().equals("VISITOR")) {
                    flRightCall.setVisibility(View.INVISIBLE);
                    ImModuleConfig.getInstance().changeQDBKeyboard(false);
                    ImModuleConfig.getInstance().changeQDSKeyboard(false);
                } else {
                    flRightCall.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Turns on the SP keyboard only when the receiver's user type is MERCHANT_M; config has
     * already switched it off, so other types leave it off.
     */
    private void queryUserInfo(String receiverId) {
        ChipsIM.getService().queryUserInfo(receiverId, new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo data) {
                if (!TextUtils.isEmpty(data.getImUserType()) && data.getImUserType().equals("MERCHANT_M")) {
                    ImModuleConfig.getInstance().changeSPKeyboard(true);
                    if (chattingFragment != null) {
                        chattingFragment.changeKeyboard();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Always shows the plain centered title and hides the subtitle and tag layouts, then lets
     * updateTag switch to the tag layout if the group qualifies.
     */
    private void updateTitle(String subTitle) {
        String title = ConversationUtil.getName(recentContact);

        tvCenterTitle.setVisibility(View.VISIBLE);
        tvCenterTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        llMainSubTitleContainer.setVisibility(View.GONE);
        llTitleTag.setVisibility(View.GONE);
        updateTag();
    }

    private void updateTag() {
        // Only QDS clients look up group tags; the tag layout is shown only if the receiver is in
        // the group's user list and the group has at least one tag.
        if (ImModuleConfig.getInstance().isQds()) {
            ChipsIM.getService().getGroupInfo(groupId, new RequestCallback<RecentContact>() {
                @Override
                public void onSuccess(RecentContact data) {
                    List<IMUserInfo> userList = data.getUserList();
                    if (userList != null) {
                        for (IMUserInfo imUserInfo : userList) {
                            if (imUserInfo.getImUserId().equals(recentContact.getReceiveId())) {
                                if (data.getTagList() != null && data.getTagList().size() > 0) {
                                    // 标题
                                    tvCenterTitle.setVisibility(View.GONE);
                                    llMainSubTitleContainer.setVisibility(View.GONE);
                                    llTitleTag.setVisibility(View.VISIBLE);
                                    String title = ConversationUtil.getName(recentContact);
                                    tvTagTitle.setText(TextUtils.isEmpty(title) ? "" : title);
                                    tagList.clear();
                                    tagList.addAll(data.getTagList());
                                    getNewTagList();//处理tag的数据
                                    tagAdapter.setList(getUserTagBeanList(userTagBeanList, tagList));
                                }
                                // Stops at the first user entry matching the receiver, whether or
                                // not tags were found.
                                break;
                            }
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the three SDK observers added by registerObserver(true).
        registerObserver(false);
    }

    /**
     * 点击左侧返回按钮
     */
    public void clickLeftBack(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        onBackPressed();
    }

    /**
     * 点击右侧拨打电话
     */
    public void clickCallPhone(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        LogUtils.e("\u70b9\u51fb\u4e86\u62e8\u6253\u7535\u8bdd");
        // Any playing voice message is stopped before the call starts.
        if (chattingFragment != null) {
            chattingFragment.stopVoiceByCall();
        }
        callPhone();
    }

    private void callPhone() {
        // SP clients call through the planner: route details come from the initial contact's ext
        // JSON and the planner id from data.
        if (ClientType.SP == ImModuleConfig.getInstance().getClientType()) {
            String requireCode = "";
            String requireName = "";
            String areaCode = "";
            String areaName = "";
            String ext = intRecentContact.getExt();
            try {
                if (!TextUtils.isEmpty(ext)) {
                    // Gson maps the JSON object to a HashMap; a missing key keeps its empty
                    // default, and any parse or cast error is swallowed so all four values may
                    // stay empty.
                    HashMap<String, Object> hashMap = new Gson().fromJson(ext, HashMap.class);
                    if (hashMap != null) {
                        if (hashMap.containsKey("requireCode")) requireCode = (String) hashMap.get("requireCode");
                        if (hashMap.containsKey("requireName")) requireName = (String) hashMap.get("requireName");
                        if (hashMap.containsKey("areaCode")) areaCode = (String) hashMap.get("areaCode");
                        if (hashMap.containsKey("areaName")) areaName = (String) hashMap.get("areaName");
                    }
                }
            } catch (Exception ignored) {
            }
            if (data == null) {
                CpsToastUtils.showError("\u83b7\u53d6\u89c4\u5212\u5e08\u4fe1\u606f\u5931\u8d25");
                return;
            }
            CallPhoneUtil.callNewPhone(requireCode, requireName, areaCode, areaName, data.getId());
        } else {
            // Non-SP clients look up the receiver first and place no call when the receiver is a
            // VISITOR or the id is empty.
            String receiverId = recentContact.getReceiveId();
            if (TextUtils.isEmpty(receiverId)) {
                return;
            }
            ChipsIM.getService().queryUserInfo(receiverId, new RequestCallback<IMUserInfo>() {
                @Override
                public void onSuccess(IMUserInfo data) {
                    if (!"VISITOR".equals(data.getImUserType())) {
                        if (!TextUtils.isEmpty(receiverId)) {

                            CallPhoneUtil.callOldPhone(ChipsIMClientChatActivity.this, receiverId);

                        } else {
                            LogUtils.e("\u70b9\u51fb\u4e86\u62e8\u6253\u7535\u8bdd,\u4f46\u662f\u5bf9\u65b9id\u83b7\u53d6\u5931\u8d25");

                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        }
    }

    private DggBottomSelectDialog bottomSelectDialog;

    /**
     * Offers two rows: row 0 runs the same path as the call button, row 1 starts a voice call for
     * the current contact; the dialog is dismissed after either choice.
     */
    private void dialDialog() {
        List<String> list = new ArrayList<>();
        list.add("\u7535\u8bdd\u62e8\u53f7");
        list.add("\u8bed\u97f3\u62e8\u53f7");
        bottomSelectDialog = new DggBottomSelectDialog.Builder(this)
                .showCancelBtn(true)
                .adapter(new DggDialogAdapter() {
                    @Override
                    public void onBindView(ViewHolder holder, int position) {
                        TextView tv = (TextView) holder.getView(R.id.tv_name);
                        tv.setText(list.get(position));
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.item_bottom_dialog;
                    }

                    @Override
                    public int getItemCount() {
                        return list.size();
                    }

                    @Override
                    public void onItemClick(View v, int position) {
                        if (position == 0) {
                            callPhone();
                        } else if (position == 1) {
                            CallVoicePhoneUtil.callVoicePhone(ChipsIMClientChatActivity.this, recentContact);
                        }
                        bottomSelectDialog.dismiss();
                    }
                })
                .build();
        bottomSelectDialog.show();
    }

    /**
     * 点击右侧用户详情
     */
    public void clickUserInfo(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Nothing happens until a conversation id is known.
        if (groupId == null || groupId.length() < 1) {
            return;
        }

        if (chattingFragment != null) {
            chattingFragment.stopVoiceByCall();
        }

        // 已经不在这个群/组内
        if (recentContact.getInGroup() != 0) {
            ToastUtils.showShort("\u4f60\u5df2\u9000\u51fa\u7fa4\u804a");
            return;
        }

        // P2P opens single-chat settings with receiverIsCustomerFlag (0 unknown, 1 customer, 2
        // other), unless the receiver is a visitor, which gets a warning instead.
        if (sessionTypeEnum == SessionTypeEnum.P2P) {

            ChipsIM.getService().queryUserInfo(recentContact.getReceiveId(), new RequestCallback<IMUserInfo>() {
                @Override
                public void onSuccess(IMUserInfo data) {
                    if (data.getImUserType().equals("VISITOR")) {
                        CpsToastUtils.showWarning("\u5bf9\u65b9\u672a\u767b\u5f55\uff0c\u8be5\u529f\u80fd\u4e0d\u53ef\u7528\uff0c\u8bf7\u5c3d\u5feb\u901a\u77e5\u5bf9\u65b9\u767b\u5f55\u54e6");
                    } else {
                        ARouter.getInstance()
                                .build("/im/android/SingleSetting")
                                .withSerializable("session", recentContact)
                                .withInt("isCustomer", receiverIsCustomerFlag)
                                .navigation();
                    }
                }

                @Override
                public void onError(int code, String msg) {

                }
            });


        } else if (sessionTypeEnum == SessionTypeEnum.Team) {
            ARouter.getInstance()
                    .build("/im/android/GroupSetting")
                    .withSerializable("session", recentContact)
                    .navigation();
        } else {
            ToastUtils.showShort("\u804a\u5929\u7c7b\u578b\u9519\u8bef");
        }

    }


    /**
     * 处理标题交互问题
     */
    private void handleTitleInfo() {
        // Uses the cached user info when it has ext data, because handleCallUser reads userType
        // from ext; otherwise the conversation is fetched to get the receiver's full entry.
        IMUserInfo userInfo = UserHelper.getInstance().getUserInfo(recentContact.getReceiveId());
        if (userInfo == null || TextUtils.isEmpty(userInfo.getExt())) {
            ChipsIM.getService().getConversationInfo(groupId, new RequestCallback<RecentContact>() {
                @Override
                public void onSuccess(RecentContact data) {
                    List<IMUserInfo> userList = data.getUserList();
                    if (userList != null) {
                        for (IMUserInfo imUserInfo : userList) {
                            if (imUserInfo.getImUserId().equals(recentContact.getReceiveId())) {
                                handleCallUser(imUserInfo);
                                getUserTag(imUserInfo);
                                getPlannerInfo(imUserInfo);
                                break;
                            }
                        }
                    } else {
                        // A null user list or a failed fetch falls back to getLocation, which
                        // repeats the fetch once.
                        getLocation();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    getLocation();

                }
            });
        } else {
            handleCallUser(userInfo);
            getUserTag(userInfo);
            getPlannerInfo(userInfo);
        }
    }

    /**
     * A second fetch of the same conversation; if the user list is again null, or the receiver is
     * absent, nothing further runs and the call button keeps its last state.
     */
    public void getLocation() {//尝试从新获取
        ChipsIM.getService().getConversationInfo(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact data) {


                List<IMUserInfo> userList = data.getUserList();
                if (userList != null) {
                    for (IMUserInfo imUserInfo : userList) {
                        if (imUserInfo.getImUserId().equals(recentContact.getReceiveId())) {
                            handleCallUser(imUserInfo);
                            getUserTag(imUserInfo);
                            getPlannerInfo(imUserInfo);
                            break;
                        }
                    }
                    return;
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Starts from a hidden call button and shows it only when the contact can reply and the client
     * type and receiver type allow it.
     */
    private void handleCallUser(IMUserInfo imUserInfo) {
        flRightCall.setVisibility(View.INVISIBLE);
        boolean canReply = recentContact.canReply();

        if (canReply) {
            boolean isCustomer = false;
            boolean needPhone = false;
            boolean isMerchantB = false;
            String ext = imUserInfo.getExt();
            // Example: ext {"userType":"MERCHANT_B"} gives isCustomer false, isMerchantB true,
            // flag 2 and needPhone true; "ORDINARY_USER" gives flag 1 and needPhone false; no ext
            // or no userType keeps flag 0 and needPhone false.
            if (EmptyUtil.strIsNotEmpty(ext)) {
                try {
                    JSONObject jsonObject = new JSONObject(ext);
                    if (jsonObject.has("userType")) {
                        String userType = jsonObject.getString("userType");
                        isCustomer = "ORDINARY_USER".equals(userType);
                        isMerchantB = "MERCHANT_B".equals(userType);
                        receiverIsCustomerFlag = isCustomer ? 1 : 2;
                        needPhone = !"ORDINARY_USER".equals(userType) && !"MERCHANT_M".equals(userType);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // SP always shows the call button; QDS shows it only for non-visitors that need a
            // phone; QDB always shows it and enables its keyboard. Other client types leave it
            // hidden.
            if (ImModuleConfig.getInstance().getClientType() == ClientType.SP) {
                flRightCall.setVisibility(View.VISIBLE);
                if (isMerchantB) {//对方是商家时发送客户信息消息
                    // The customer card is sent for a MERCHANT_B receiver only when
                    // TimeHelper.hasOneDay holds, after the send time is recorded.
                    if(TimeHelper.hasOneDay(recentContact)){
                        TimeHelper.setSendTime(recentContact,System.currentTimeMillis());
                        getUserInfoAndSendMsg(ImModuleConfig.getInstance().getImUserId());
                    }
                }
            } else if (ImModuleConfig.getInstance().getClientType() == ClientType.QDS) {
                ImModuleConfig.getInstance().changeQDSKeyboard(isCustomer);

                // Visitors also get the QDS function-icon set built with (false, true) in the
                // keyboard config.
                if (imUserInfo.getImUserType().equals("VISITOR")) {//对方未登录
                    flRightCall.setVisibility(View.INVISIBLE);
                    IMLogUtil.e("VISITOR");
                    CpsKeyBordConfig.with().setKeyBordBean(DefaultFunctionIcon.setQDSDefaultFunctionIcons(false, true));
                } else {
                    if (needPhone) {
                        flRightCall.setVisibility(View.VISIBLE);
                    } else {
                        flRightCall.setVisibility(View.INVISIBLE);
                    }
                }
                if (chattingFragment != null) {
                    chattingFragment.changeKeyboard();
                }
            } else if (ImModuleConfig.getInstance().getClientType() == ClientType.QDB) {
                flRightCall.setVisibility(View.VISIBLE);
                ImModuleConfig.getInstance().changeQDBKeyboard(true);
                if (chattingFragment != null) {
                    chattingFragment.changeKeyboard();
                }
            }
        }
    }

    /**
     * Fetches customer info for the given id, which the caller passes as this app's own IM user
     * id, and sends it as a customer-info card into the current group; both failures are only
     * logged.
     */
    private void getUserInfoAndSendMsg(String imUserId) {
        IMApiHelper.getCustomerInfo(imUserId).subscribe(new IMApiObserver<CustomerUserInfo>() {
            @Override
            public void onSuccess(CustomerUserInfo data) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("forwardAbstract", "[\u7528\u6237\u4fe1\u606f]");
                hashMap.put("title", data.getLoginName());
                hashMap.put("area", data.getArea());
                hashMap.put("loginNum", data.getTodayLoginCnt());
                hashMap.put("consultNum", data.getConsultCnt());
                hashMap.put("orderNum", data.getOrderCnt());
                // routerId is always sent empty.
                hashMap.put("routerId", "");

                NetMessageHelper.sendCustomerInfo(recentContact.getGroupId(), hashMap)
                        .subscribe(new KitBaseObserver<SendMessageBean>() {
                            @Override
                            public void onSuccess(SendMessageBean data) {
                                LogUtils.e("\u53d1\u9001\u5ba2\u6237\u4fe1\u606f\u6d88\u606f\u6210\u529f");
                            }

                            @Override
                            public void onError(String msg) {
                                LogUtils.e("\u53d1\u9001\u5ba2\u6237\u4fe1\u606f\u6d88\u606f\u5931\u8d25");
                            }
                        });
            }

            @Override
            public void onError(String msg) {
                LogUtils.e("\u83b7\u53d6\u804a\u5929\u5bf9\u8c61\u7684\u5927\u6570\u636e\u7528\u6237\u4fe1\u606f\u5931\u8d25");
            }
        });
    }

    /**
     * Runs only when the module config asks for user tags and the user type is ORDINARY_USER;
     * other users leave the banner as it was.
     */
    private void getUserTag(IMUserInfo userInfo) {
        if (ImModuleConfig.getInstance().needGetUserTag()) {
            if("ORDINARY_USER".equals(userInfo.getUserType())){
                UserLabeHelper.getMarkTagStatisList(userInfo.getImUserId()).subscribe(new KitBaseObserver<List<RecordsBean>>() {
                    @Override
                    public void onSuccess(List<RecordsBean> tagStatisBean) {
                        // Text is a fixed prefix followed by name, count and a suffix for each
                        // record; an empty or null result leaves the builder empty and hides the
                        // banner.
                        StringBuilder stringBuilder = new StringBuilder();
                        if (tagStatisBean != null && tagStatisBean.size() > 0) {
                            stringBuilder.append("\u8be5\u7528\u6237\u5df2\u88ab\u6807\u8bb0\u4e3a");
                            for (RecordsBean bean : tagStatisBean) {
                                stringBuilder.append(bean.getTagValueName()).append(bean.getMarkCount()).append("\u6b21\uff0c");
                            }
                        }
                        if (stringBuilder.length() > 0) {
                            llUserTag.setVisibility(View.VISIBLE);
                            // substring drops only the final character, the last one appended
                            // after the final record.
                            tvUserTag.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
                        } else {
                            llUserTag.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        CpsToastUtils.showNormal(msg);

                    }
                });
            }
        }
    }
    /**
     * Only MERCHANT_B users have planner info; the result also becomes data, which callPhone
     * requires in SP mode.
     */
    private void getPlannerInfo(IMUserInfo userInfo) {
        if("MERCHANT_B".equals(userInfo.getUserType())){//商家
            IMApiHelper.getPlannerInfo(userInfo.getImUserId()).subscribe(new IMApiObserver<PlannerInfo>() {
                @Override
                public void onSuccess(PlannerInfo result) {
                    data = result;
                    if (result != null && !TextUtils.isEmpty(result.getMchDetailname())) {
                        // With a planner name present, the planner id replaces the null extra that
                        // config stored for this chat.
                        ImModuleConfig.getInstance().setCurrentChatInfo(groupId, sessionTypeEnum != null && sessionTypeEnum == SessionTypeEnum.Team, result.getId());

                        // updateTitle resets the header to the plain title and re-checks group
                        // tags; the planner name passed in does not reach any view.
                        updateTitle(result.getMchDetailname());
                    } else {
                        updateTitle("");
                    }
                    if (result != null) {
                        // The service-count, experience and point row appears only when the module
                        // config asks for planner info.
                        if (ImModuleConfig.getInstance().needGetPlannerInfo()) {
                            llTopdataView.setVisibility(View.VISIBLE);
                            tvService.setText("\u670d\u52a1\u4eba\u6570\uff1a" + result.getServeNum());
                            tvExperience.setText("\u7ecf\u9a8c\uff1a" + result.getServeAge());
                            tvCpsPoint.setText("\u85af\u7247\u5206\uff1a" + result.getPoint());
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    updateTitle("");
                }
            });
        }
    }

    /**
     * Registers or removes the same three observers together, so a single boolean toggles all of
     * them.
     */
    private void registerObserver(boolean register) {
        ChipsIM.getObserve().observeRecentContact(recentContactObserver, register);
        ChipsIM.getObserve().observeLoginStatus(loginObserve, register);
        ChipsIM.getObserve().observeTagChang(tagChang, register);

    }

    /**
     * Returns the user tags whose id matches a GroupTag value, in reverse order; empty
     * conversation tags give an empty list. Example: tags 1, 2, 3 and values "3", "1" collect [1,
     * 3], returned as [3, 1].
     */
    private List<UserTagBean> getUserTagBeanList(List<UserTagBean> tagList, List<GroupTag> data) {
        List<UserTagBean> mList = new ArrayList<>();
        if (!CommonUtils.isEmpty(data)) {
            for (UserTagBean userTagBean : tagList) {
                for (GroupTag groupTag : data) {
                    if (userTagBean.getId().toString().equals(groupTag.getTagValue())) {
                        // The selected flag is overwritten on every pass of the inner loop, so
                        // afterwards it reflects only the last GroupTag compared.
                        userTagBean.setSelete(true);
                    } else {
                        userTagBean.setSelete(false);
                    }
                    if (userTagBean.isSelete()) {
                        // A user tag is added once for each GroupTag value equal to its id.
                        mList.add(userTagBean);
                    }
                }
            }
        }

         Collections.reverse(mList);

        return mList;

    }


}
