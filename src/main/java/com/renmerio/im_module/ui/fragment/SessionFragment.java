package com.renmerio.im_module.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.analysis.DggAnalysisDataAPI;
import com.renmerio.cpspush.CpsPushManager;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.StatusCode;
import com.renmerio.im.basesdk.UserInfo;
import com.renmerio.im.basesdk.database.DBManager;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.model.SettingContent;
import com.renmerio.im.basesdk.model.UserSettingMsg;
import com.renmerio.im.basesdk.model.UserTagBean;
import com.renmerio.im.basesdk.receiver.NetworkHelper;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.im_module.ClientType;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.immodeule.interfaces.OnAddressbookClickListener;
import com.renmerio.immodeule.interfaces.OnIMMessageCountChangeListener;
import com.renmerio.im_module.R;
import com.renmerio.immodeule.ui.adapter.SessionAdapter;
import com.renmerio.immodeule.bean.RoleBean;
import com.renmerio.im_module.helper.StrongNoticeHelper;
import com.renmerio.im_module.ui.activity.ChipsIMClientChatActivity;
import com.renmerio.im_module.ui.activity.SelectConversationActivity;
import com.renmerio.im_module.ui.activity.contact.SelectContactActivity;
import com.renmerio.im_module.util.ImRecentContact;
import com.renmerio.im_module.util.NotifyUtil;
import com.renmerio.im_module.widget.window.WindowUtil;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.altenex.chipsimsdk.api.UserLabeHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.altenex.chipsimsdk.utils.ImARouterManager;
import com.altenex.chipsimsdk.utils.MapHelper;
import com.altenex.chipsimsdk.utils.push.PushSoundHelper;
import com.google.gson.reflect.TypeToken;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.android.tpush.XGLocalMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.altenex.dggutil.BarUtils;
import net.altenex.dggutil.ConvertUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.NetworkUtils;
import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.ToastUtils;
import net.altenex.dialog.DggAlertDialog;

/**
 * 聊天会话列表页
 */
public class SessionFragment extends Fragment {

    /**
     * Request code matched in onActivityResult for the contact picker that creates a discussion
     * group.
     */
    private static final int REQUEST_SELECT_CONTACT = 3161; //创建讨论组

    private int paddingTop = 0;

    private FrameLayout flMoreMenu;
    private RecyclerView recyclerView; //列表
    private SessionAdapter sessionAdapter; //列表适配器
    private RelativeLayout rlBackLeft; //头部左边布局
    private ImageView ivLeftArrow; //头部左边图标
    private FontIconView fontIconView; //头部功能布局
    private OnIMMessageCountChangeListener changeListener;
    private OnAddressbookClickListener addressbookClickListener;
    private int currentMessageCount = 0;
    private PopupWindow mMenuPopWindow;
    private CpsSmartRefreshLayout smartRefreshLayout;
    private boolean isRefresh = false;
    private boolean isFirstSync = false;
    private View rootView;
    private TextView tvTitle;
    private FrameLayout flCloseNotifyTip;
    private LinearLayout llNotifyContent;
    private LinearLayout llSearchContent;
    private LinearLayout llSessionTitle;

    private List<UserTagBean> userTagBeanList = new ArrayList<>();
    private Observer<StatusCode> statusCodeObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode data) {
            // On a fresh login the adapter is emptied before the query, so the reloaded list
            // starts from nothing instead of mixing with sessions from the previous connection.
            if (data != null && data.getCode() == StatusCode.LOGINED.getCode()) {
                if (sessionAdapter != null) {
                    sessionAdapter.setNewInstance(new ArrayList<>());
                }
                IMLogUtil.e("=================查询会话1");
                requestData();
            }
            IMLogUtil.e("状态:" + data.getCode());
            if (data == StatusCode.LOGINED) {
                tvTitle.setText("消息");
            } else if (data == StatusCode.SYNC_MESSAGE) {
                tvTitle.setText("消息(收取中)");
                isFirstSync = true;
                spStrongNotice();
            } else if (data == StatusCode.SYNC_MESSAGE_SUCCESS) {
                tvTitle.setText("消息");
            } else {
                tvTitle.setText("消息(离线)");
                if (StrongNoticeHelper.isShowWindow) {
                    WindowUtil.getInstance().dismissWindow();
                }
            }

            //网络
            if (NetworkUtils.isConnected()) {
                // The tip view is only bound in initView. The return keeps a status event that
                // arrives before that from touching a missing view.
                if (llNotifyNetworkTip == null) {
                    return;
                }
                llNotifyNetworkTip.setVisibility(View.GONE);
            } else {
                if (llNotifyNetworkTip == null) {
                    return;
                }
                llNotifyNetworkTip.setVisibility(View.VISIBLE);
            }
        }
    };
    private View emptyView;
    /**
     * Default for the header's left area. It stays hidden unless setLeftClickVisible is called
     * before the view is built.
     */
    private int visibility = View.GONE;
    private LinearLayout llNotifyNetworkTip;
    /**
     * On error the previous tag list stays in place. On success the adapter receives the list
     * object as delivered.
     */
    private RequestCallback<List<UserTagBean>> getUserTagBeans = new RequestCallback<List<UserTagBean>>() {
        @Override
        public void onSuccess(List<UserTagBean> userTagBeans) {
            userTagBeanList = userTagBeans;
            if (sessionAdapter != null) {
                sessionAdapter.setUserTagBeanList(userTagBeanList);
            }
        }

        @Override
        public void onError(int code, String error) {
        }
    };
    DggAlertDialog btnDialog;

    private IMMessage dggIMMessage;

    /**
     * Shares the dggIMMessage field with the real-time observer, so a message delivered by both
     * the sync and real-time paths triggers the strong reminder once. Only the most recent message
     * is remembered, so a repeat that arrives after a different message passes through again.
     */
    private Observer<IMMessage> receiveSyncMsgObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            IMLogUtil.d("ddddd");
            if (dggIMMessage != null && dggIMMessage.isTheSameMsg(message)) {
                return;
            }
            dggIMMessage = message;
            StrongNoticeHelper.isStrongRemindSync((IMMessage) message);
        }
    };

    /**
     * Handles live messages. It uses the same last-message check as the sync observer, then checks
     * the strong reminder, then builds a voice-call card for voice_phone messages.
     */
    private Observer<IMMessage> receiveRealTimeMsgObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            IMLogUtil.d("ddddd");
            if (dggIMMessage != null && dggIMMessage.isTheSameMsg(message)) {
                return;
            }
            dggIMMessage = message;
            final IMMessage imMessage = (IMMessage) message;
            StrongNoticeHelper.isStrongRemind(imMessage);
            //语音通话卡片消息
            if (MsgTypeEnum.typeOfValue(imMessage.getMsgType()) == MsgTypeEnum.voice_phone) {
                String ct = imMessage.getContent();
                // Falls back to getRelationOpValue when the message content is empty, so the card
                // is built from whichever field is filled.
                VoicePhoneMessage.buildMessage(EmptyUtil.strIsNotEmpty(ct) ? ct : imMessage.getRelationOpValue());
            }
        }
    };

    /**
     * Only messages with msgClass 5 on an SP client reach the local notification. It is skipped
     * when the conversation status is 1 or when the sender is the current user.
     */
    private Observer<IMMessage> observer = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage data) {
            if (getContext() == null) {
                return;
            }
            if (data.getMsgClass() == 5) {
                if (ImModuleConfig.getInstance().getClientType() == ClientType.SP) {
                    ChipsIM.getService().getConversationInfo(data.getGroupId(), new RequestCallback<RecentContact>() {
                        @Override
                        public void onSuccess(RecentContact recentContact) {

                            if (recentContact.getCurrentConversationStatus() == 1) {
                                return;
                            }

                            if (data.getSender().equals(ChipsIMSDK.getUserId())) {
                                return;
                            }

                            XGLocalMessage message = new XGLocalMessage();
                            message.setTitle("消息");
                            String name = data.getSenderName();
                            if (null != data && data.getAit().size() > 0) {
                                // The "@" wording is used only for groupType 3 conversations, and
                                // only when the mention list holds "all" or the current user id.
                                // Every other case gets the generic text.
                                if (recentContact != null && recentContact.getGroupType() == 3 && !TextUtils.isEmpty(data.getCurrentUserId()) && (data.getAit().contains("all") || data.getAit().contains(data.getCurrentUserId()))) {
                                    message.setContent(name + "在群里@了您");
                                } else {
                                    message.setContent("您收到一条新的消息");
                                }
                            } else {
                                message.setContent("您收到一条新的消息");
                            }

                            HashMap<String, Object> map = new HashMap<>();
                            // groupId is the only custom field put on the local notification.
                            map.put("groupId", data.getGroupId());
                            message.setCustomContent(map);
                            message.setSmall_icon("small_icon");
                            message.setIcon_res("123456");
                            CpsPushManager.setLocalNotification(requireActivity(), message);
                        }

                        @Override
                        public void onError(int code, String error) {

                        }
                    });
                }
            }
        }
    };

    /**
     * Entries with groupType 4 are removed in place from the list the service passed in. They are
     * never shown, matching recentContactObserver.
     */
    private RequestCallback<List<RecentContact>> requestCallback = new RequestCallback<List<RecentContact>>() {
        @Override
        public void onSuccess(List<RecentContact> recentContacts) {
            // This empty check runs before filtering. A list holding only groupType 4 entries is
            // emptied by the loop below and then reset through setNewInstance.
            if (recentContacts == null || recentContacts.size() == 0) {
                sessionAdapter.setEmptyView(emptyView);
                smartRefreshLayout.finishRefresh();
            }

            if (recentContacts != null) {
                Iterator<RecentContact> iterator = recentContacts.iterator();
                while (iterator.hasNext()) {
                    RecentContact currentRecent = iterator.next();
                    if (currentRecent.getGroupType() == 4) {
                        iterator.remove();
                    }
                }
            }
            IMLogUtil.e("=================查询会话onSuccess");
            // isRefresh is only set by pull-to-refresh, so finishRefresh here closes that gesture
            // once and clears the flag for later plain queries.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh();
                isRefresh = false;
            }
            if (recentContacts != null && recentContacts.size() > 0) {
                sessionAdapter.updateDatas(recentContacts);
                countMessageNumber();
            } else {
                sessionAdapter.setNewInstance(new ArrayList<>());
            }
            // The refresh layout, and the list inside it, is hidden whenever the adapter holds no
            // items.
            checkDataCount();

        }

        @Override
        public void onError(int code, String error) {
            IMLogUtil.e("=================查询会话onError");
            smartRefreshLayout.finishRefresh();
            ToastUtils.showShort("请求失败");
            checkDataCount();
        }
    };

    /**
     * Single-conversation updates follow the same rule as the full query: groupType 4 is ignored.
     * The unread count and the list visibility are recomputed after each update.
     */
    private Observer<RecentContact> recentContactObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact data) {
            if (data.getGroupType() == 4) {
                return;
            }
            sessionAdapter.updateData(data);
            countMessageNumber();
            checkDataCount();
        }
    };

    /**
     * Any tag change reloads the full tag list into the adapter.
     */
    private Observer<Boolean> tagChang = new Observer<Boolean>() {
        @Override
        public void onEvent(Boolean data) {
            initTags();
        }
    };


    /**
     * Runs only for non-SP clients. When the overlay permission is missing, the user's stored
     * settings decide whether to prompt. When it is granted, the strong-remind list loads
     * directly.
     */
    private void spStrongNotice() {
        if (ImModuleConfig.getInstance().getClientType() != ClientType.SP) {
            boolean isOPen = PermissionUtils.checkPermission(requireActivity().getApplicationContext());
            if (!isOPen) {
                ChipsIM.getService().getBaseUserMsgDb(new RequestCallback<IMUserInfo>() {
                    @Override
                    public void onSuccess(IMUserInfo imUserInfo) {
                        if (imUserInfo != null) {
                            String userSetting = imUserInfo.getUserSetting();
                            strongNotice(userSetting);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
            } else {
                StrongNoticeHelper.strongRemindList();
            }
        }
    }

    /**
     * userSetting is a JSON array of UserSettingMsg. Only entries of type IM_USER_StrongReminder,
     * whose content parses to a SettingContent with remind on, show the permission dialog. Empty
     * input or parse failures show nothing.
     */
    private void strongNotice(String userSetting) {
        if (EmptyUtil.strIsNotEmpty(userSetting)) {
            LogUtils.e("isStrongRemind收到消息userSetting=" + userSetting);

            try {
                List<UserSettingMsg> userSettingMsgList = CommonUtils.getGson().fromJson(userSetting, new TypeToken<List<UserSettingMsg>>() {
                }.getType());
                for (UserSettingMsg userSettingMsg : userSettingMsgList) {
                    if ("IM_USER_StrongReminder".equals(userSettingMsg.getSettingType())) {
                        if (userSettingMsg.getSettingContent() != null) {
                            SettingContent contentBean = CommonUtils.getGson().fromJson(userSettingMsg.getSettingContent(), SettingContent.class);
                            LogUtils.e("isStrongRemind收到消息isOpenRemind=" + contentBean.isOpenRemind());
                            if (contentBean.isOpenRemind()) {
                                showDialog();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showDialog() {

        // The dialog is built once and reused. The isShowing check keeps repeated sync events or
        // several matching setting entries from stacking dialogs.
        if (btnDialog == null) {
            btnDialog = new DggAlertDialog.Builder(requireActivity())
                    .setWidth(DensityUtil.dip2px(requireActivity(), 270.0F))
                    .setTitle("需开启浮窗权限")
                    .setMessage("你的手机没有授权获得浮窗权限，提醒功能无法正常使用")
                    .setPositiveText("去设置")
                    .setNegativeText("取消")
                    .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                        @Override
                        public void onPositive() {
                            PermissionUtils.requestPermission(requireActivity(), new OnPermissionResult() {
                                @Override
                                public void permissionResult(boolean isOpen) {
                                    // The remind list is loaded only when the permission was
                                    // actually granted in system settings.
                                    if (isOpen) {
                                        StrongNoticeHelper.strongRemindList();
                                    }
                                }
                            });
                            btnDialog.dismiss();
                        }

                        @Override
                        public void onNegative() {
                            btnDialog.dismiss();
                        }
                    }).build();
        }
        if (!btnDialog.isShowing()) {
            btnDialog.show();
        }

    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cp_im_session_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DggAnalysisDataAPI.getInstance().track("i_AppViewScreen", ImModuleConfig.getInstance().getAnalysisDataSessionList(getClass().getName()));
    }

    /**
     * Order matters here. parseIntent runs first because initView reads paddingTop. initView must
     * run before registerObserver, because the observers write to tvTitle, sessionAdapter and
     * smartRefreshLayout. requestData comes last, because its callback uses the adapter.
     */
    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseIntent();
        initView(rootView);
        PushSoundHelper.get(requireContext());
        // 注册监听
        registerObserver(true);
        IMLogUtil.e("=================查询会话2");
        requestData();
    }

    private void parseIntent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to 0 when the argument is absent, which leaves the title bar at its
            // layout size.
            paddingTop = arguments.getInt("padding_top");
        }
    }

    /**
     * Deletion only goes through the service. The adapter is not touched here, and only a failure
     * produces feedback.
     */
    private void deleteWindow(RecentContact recentContact) {
        if (null == recentContact) {
            return;
        }
        WarmDialog.init(requireActivity(), "确认删除该聊天？", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog warmDialog) {
                warmDialog.dismiss();
                ChipsIM.getService().deleteConversation(recentContact.getGroupId(), new RequestCallback<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(int code, String error) {
                        CpsToastUtils.showError("移除失败");
                    }
                });
            }
        }).show();
    }

    public void clickNetSetting() {
        llNotifyNetworkTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double taps are dropped here and in the other click handlers, so one tap opens
                // only one screen.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                FragmentActivity activity = requireActivity();
                if (activity != null) {
                    NotifyUtil.openSettingNetWork(activity);
                }
            }
        });
    }

    private View.OnClickListener clickListener;

    /**
     * Read at click time, so it can be set before or after the view is built.
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The value is applied only in initView. A call after the view is built has no visible effect
     * until the view is recreated.
     */
    public void setLeftClickVisible(int visible) {
        visibility = visible;
    }

    private void initView(View rootView) {
        llNotifyNetworkTip = rootView.findViewById(R.id.ll_notify_network_tip);
        emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.cp_empty_session, null, false);
        ivLeftArrow = rootView.findViewById(R.id.iv_left_arrow);
        rlBackLeft = rootView.findViewById(R.id.rl_back_left);
        rlBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        rlBackLeft.setVisibility(visibility);
        clickNetSetting();

        ivLeftArrow.setColorFilter(ActivityCompat.getColor(rootView.getContext(), R.color.color_notice_red));
        fontIconView = rootView.findViewById(R.id.ic_right_top);
        flCloseNotifyTip = rootView.findViewById(R.id.fl_close_notify_tip);
        llSearchContent = rootView.findViewById(R.id.cp_im_session_search);
        llSessionTitle = rootView.findViewById(R.id.cp_im_session_title);
        llNotifyContent = rootView.findViewById(R.id.ll_notify_enable_tip);
        smartRefreshLayout = rootView.findViewById(R.id.smart_layout);
        recyclerView = rootView.findViewById(R.id.cp_im_session_list);
        tvTitle = rootView.findViewById(R.id.tv_title);

        // Extends the title bar by paddingTop and pushes its content down by the same amount. For
        // example, at density 3 with paddingTop 60px, the height becomes 44dp = 132px, plus 60,
        // giving 192px.
        if (paddingTop > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llSessionTitle.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(44.0F) + paddingTop;
            llSessionTitle.setPadding(llSessionTitle.getPaddingLeft(), llSessionTitle.getPaddingTop() + paddingTop, llSessionTitle.getPaddingRight(), llSessionTitle.getPaddingBottom());
            llSessionTitle.setLayoutParams(layoutParams);
        }

        // The icon is chosen once at init, while the click handler below re-reads the same config
        // at click time.
        if (ImModuleConfig.getInstance().needShowAddressbook()) {
            //右上角显示通讯录图标
            fontIconView.setText(R.string.adress_book_ic);
        } else {
            fontIconView.setText(R.string.nav_ic_more);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sessionAdapter = new SessionAdapter();
        recyclerView.setAdapter(sessionAdapter);
        initTags();
        //item 添加点击事件
        sessionAdapter.addChildClickViewIds(R.id.rl_content, R.id.tv_delete, R.id.tv_to_top, R.id.tv_lable);
        sessionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                final RecentContact recentContact = sessionAdapter.getItem(position);
                if (view.getId() == R.id.rl_content) {
                    // The conversation is saved as current before navigating, for either chat
                    // screen.
                    CurrentConversionManager.with().saveRecentContact(recentContact);
                    // Online-staff conversations open the routed service chat. All others open the
                    // configured chat class, or ChipsIMClientChatActivity when none is set.
                    if (ImRecentContact.isStaffOnline(recentContact)) {
                        ARouter.getInstance()
                                .build("/service_im/chat_service_activity")
                                .withSerializable("session", recentContact)
                                .navigation();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("session", recentContact);
                        Intent intent = new Intent(getContext(), ImModuleConfig.getInstance().getCls() == null ? ChipsIMClientChatActivity.class : ImModuleConfig.getInstance().getCls());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                } else if (view.getId() == R.id.tv_delete) {
                    // The swipe menu is closed before the confirm dialog, so the row does not stay
                    // open behind it.
                    SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) sessionAdapter.getViewByPosition(position, R.id.scrollView);
                    swipeMenuLayout.quickClose();
                    deleteWindow(recentContact);
                } else if (view.getId() == R.id.tv_to_top) {
                    // A groupOrder above 0 is treated as pinned, so this button toggles pinning.
                    // On success nothing changes locally.
                    if (recentContact.getGroupOrder() > 0) {
                        ChipsIM.getService().cancelUpConversation(recentContact.getGroupId(), new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                            }

                            @Override
                            public void onError(int code, String error) {
                                CpsToastUtils.showError("取消置顶失败");
                            }
                        });
                    } else {
                        ChipsIM.getService().upsetConversation(recentContact.getGroupId(), new RequestCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                            }

                            @Override
                            public void onError(int code, String error) {
                                CpsToastUtils.showError("置顶失败");
                            }
                        });
                    }
                } else if (view.getId() == R.id.tv_lable) {
                    SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) sessionAdapter.getViewByPosition(position, R.id.scrollView);
                    swipeMenuLayout.quickClose();

                    ARouter.getInstance().build("/uikit/android/Annotation").withSerializable("session", recentContact).navigation();

                }
            }
        });

        flCloseNotifyTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                llNotifyContent.setVisibility(View.GONE);
            }
        });

        llNotifyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                NotifyUtil.goToSet(getContext());
            }
        });

        llSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getContext(), SelectConversationActivity.class);
                intent.putExtra("need_send", false);
                startActivity(intent);
            }
        });

        initMenu();

        fontIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                if (ImModuleConfig.getInstance().needShowAddressbook()) {
                    //跳转通讯录
                    if (addressbookClickListener != null) {
                        addressbookClickListener.addressbookClick("/uikit/android/AddressBook");
                    } else {
                        ARouter.getInstance().build("/uikit/android/AddressBook").navigation();
                    }
                } else {
                    showMoreMenu();
                }
            }
        });
        fontIconView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });


        // Only pull-to-refresh is enabled. Besides re-querying sessions, it re-fetches custom tags
        // into the local database.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                IMLogUtil.e("=================查询会话3");

                requestData();
                getCustomTag();
            }
        });

        MapHelper.getInstance().selectMapCallBack(requireActivity());
    }

    private void initTags() {
        ChipsIM.getService().queryTagList(getUserTagBeans);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, because the user can change notification permission in system
        // settings while away.
        boolean isNotify = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        LogUtils.e("isNotify=========" + isNotify);
        llNotifyContent.setVisibility(isNotify ? View.GONE : View.VISIBLE);
        if (sessionAdapter != null) {
            countMessageNumber();
        }

        // Login is retried only when disconnected or logged out. Any exception from the login call
        // is swallowed.
        if (ChipsIMSDK.getSDKStatus() == StatusCode.DISCONNECED || ChipsIMSDK.getSDKStatus() == StatusCode.UN_LOGIN) {
            try {
                ChipsIMSDK.getService().login();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering and clearing the listeners is wrapped, so an exception there still lets
        // super.onDestroy run.
        try {
            // 停止监听
            registerObserver(false);
            changeListener = null;
            addressbookClickListener = null;
        } catch (Exception e) {
            IMLogUtil.d("onDestory");
        }
        super.onDestroy();
    }

    public int getMessageCount() {
        return currentMessageCount;
    }

    public void setMessageCountChangeListener(OnIMMessageCountChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setAddressbookClickListener(OnAddressbookClickListener listener) {
        this.addressbookClickListener = listener;
    }

    /**
     * currentMessageCount only advances when a listener is attached. Without one, getMessageCount
     * keeps the last value reported, and the next change is reported once a listener is set.
     */
    private void countMessageNumber() {
        int count = sessionAdapter.getUnreadNumberCount();
        if (count != currentMessageCount) {
            if (changeListener != null) {
                currentMessageCount = count;
                changeListener.onChange(count);
            }
        }
    }

    /**
     * 请求查询会话
     */
    public void requestData() {
        ChipsIM.getService().getRecentContact(requestCallback);
    }

    private void getCustomTag() {
        // Fetched tags go straight into the database. Failures are ignored and the stored tags are
        // kept.
        UserLabeHelper.getCustomTag(1, 100, "").subscribe(new KitBaseObserver<List<UserTagBean>>() {
            @Override
            public void onSuccess(List<UserTagBean> data) {
                DBManager.getInstance().insertTagList(data);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 注册监听
     *
     * @param register
     */
    private void registerObserver(boolean register) {

        ChipsIM.getObserve().observeTagChang(tagChang, register);
        ChipsIM.getObserve().observeRecentContact(recentContactObserver, register);
        ChipsIM.getObserve().observeLoginStatus(statusCodeObserver, register);
        ChipsIM.getObserve().observeReceiveSyncMessage(receiveSyncMsgObserver, register);
        ChipsIM.getObserve().observeReceiveRealTimeMessage(receiveRealTimeMsgObserver, register);
        ChipsIM.getObserve().observeFBMessage(observer, true);
        NetworkHelper.with().register(requireContext(), register);
    }

    private void checkDataCount() {
        if (sessionAdapter.getItemCount() > 0) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A non-null background drawable is what lets setOutsideTouchable dismiss the window on older
     * Android versions. A tap on the icon while the menu is open closes it.
     */
    private void showMoreMenu() {
        // 设置PopupWindow的View点击空白处弹窗消失
        mMenuPopWindow.setTouchable(true);
        mMenuPopWindow.setOutsideTouchable(true);
        mMenuPopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        if (mMenuPopWindow.isShowing()) {
            mMenuPopWindow.dismiss();
        } else {
            mMenuPopWindow.showAsDropDown(llSessionTitle);
        }
    }

    /**
     * 初始化功能性菜单
     */
    private void initMenu() {
        View mMenuView = LayoutInflater.from(getContext()).inflate(R.layout.cp_im_session_more_menu_popup_view, null);

        LinearLayout lladdress = mMenuView.findViewById(R.id.ll_address_setting);
        // The address entry is hidden when the config reports isQdb.
        if (ImModuleConfig.getInstance().isQdb()) {
            lladdress.setVisibility(View.GONE);
        } else {
            lladdress.setVisibility(View.VISIBLE);
        }

        // The height fills the screen below the title. For example, with a 2340px screen, 44dp =
        // 132px at density 3 and a 72px status bar, it is 2340 - 132 - 72 = 2136px. The last
        // argument makes the window focusable.
        mMenuPopWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(44.0F) - BarUtils.getStatusBarHeight(), true);

        mMenuView.findViewById(R.id.create_group_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //选择联系人
                Intent intent = new Intent(getContext(), SelectContactActivity.class);
                intent.putExtra("tagsingle", 1);
                startActivityForResult(intent, REQUEST_SELECT_CONTACT);
                mMenuPopWindow.dismiss();
            }
        });
        mMenuView.findViewById(R.id.addressbook_group_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                IMMessage imMessage = new IMMessage();
                ImARouterManager.handleMessageClick("IMRouter_Business_AdressBook", imMessage);
                mMenuPopWindow.dismiss();
            }
        });
        mMenuView.findViewById(R.id.setting_group_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                ARouter.getInstance().build("/im/android/StrongNoticeEntry").navigation();
                mMenuPopWindow.dismiss();
            }
        });

        // ll_view_bg is the area around the menu items. Tapping it closes the menu.
        mMenuView.findViewById(R.id.ll_view_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMenuPopWindow.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result. One picked user opens a one-to-one chat, more than one opens
        // a group titled "群聊", and an empty or missing list shows an error toast.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_CONTACT:
                    //选择联系人
                    List<RoleBean> users = (List<RoleBean>) data.getSerializableExtra("users");
                    if (users != null && users.size() > 0) {
                        List<UserInfo> userInfoList = new ArrayList<>();
                        for (RoleBean holderModels : users) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.setUserId(holderModels.getMerchantUserId());
                            // The user type is set only when the merchant type is non-empty, so a
                            // blank value never overwrites a default type.
                            if (!TextUtils.isEmpty(holderModels.getMerchantType()))
                                userInfo.setUserType(holderModels.getMerchantType());
                            userInfo.setUserName(holderModels.getUserName());
                            userInfo.setUserIcon("");
                            userInfoList.add(userInfo);
                        }
                        if (userInfoList.size() == 1) {
                            CpsLoadingDialog loadingDialog = new CpsLoadingDialog(requireContext());
                            loadingDialog.show();
                            HashMap<String, Object> customfield = new HashMap<>();
                            // Both conversation kinds are created with isAuto and isReply set to
                            // "0".
                            customfield.put("isAuto", "0");
                            customfield.put("isReply", "0");
                            ChipsIM.getService().createP2PConversation(userInfoList.get(0), customfield, new RequestCallback<RecentContact>() {
                                @Override
                                public void onSuccess(RecentContact recentContact) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("session", recentContact);
                                    Intent intent = new Intent(getContext(), ImModuleConfig.getInstance().getCls() == null ? ChipsIMClientChatActivity.class : ImModuleConfig.getInstance().getCls());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    // The loading dialog is dismissed on both success and error,
                                    // so it never stays on screen after the callback.
                                    loadingDialog.dismiss();
                                }

                                @Override
                                public void onError(int code, String error) {
                                    loadingDialog.dismiss();
                                    ToastUtils.showShort(error);
                                }
                            });
                        } else if (userInfoList.size() > 1) {
                            CpsLoadingDialog loadingDialog = new CpsLoadingDialog(requireContext());
                            loadingDialog.show();
                            String title = "群聊";
                            HashMap<String, Object> customfield = new HashMap<>();
                            customfield.put("isAuto", "0");
                            customfield.put("isReply", "0");
                            ChipsIM.getService().createTeamConversation(title, userInfoList, customfield, new RequestCallback<RecentContact>() {
                                @Override
                                public void onSuccess(RecentContact recentContact) {
                                    loadingDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("session", recentContact);
                                    Intent intent = new Intent(getContext(), ImModuleConfig.getInstance().getCls() == null ? ChipsIMClientChatActivity.class : ImModuleConfig.getInstance().getCls());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                                @Override
                                public void onError(int code, String error) {
                                    loadingDialog.dismiss();
                                    ToastUtils.showShort(error);
                                }
                            });
                        }
                    } else {
                        ToastUtils.showShort("出现错误");
                    }
                    break;
            }
        }
    }
}
