/*
 * Shows recent conversations fetched by class type 2, in a pull-to-refresh list with the same
 * swipe actions as the normal session list. A recent-contact event for a row that cannot be
 * replied to is patched into the adapter with updateData, with no full reload. Login-status and
 * clear-unread events, resume and pull-to-refresh all refetch through requestData. The fragment is
 * its own RequestCallback. register and unRegister pair the three SDK observers, and onDestroy
 * calls unRegister.
 */
package com.renmerio.immodeule.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.GroupType;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseFragment;
import com.renmerio.immodeule.databinding.CpImSessionNoticeFragmentBinding;
import com.renmerio.immodeule.interfaces.OnIMMessageChangeListener;
import com.renmerio.immodeule.ui.adapter.SessionAdapter;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SessionNoticeFragment extends ImBaseFragment<CpImSessionNoticeFragmentBinding, BaseViewModel> implements RequestCallback<List<RecentContact>> {

    public SessionAdapter sessionAdapter;
    private View emptyView;
    private OnIMMessageChangeListener changeListener;

    public void setMessageChangeListener(OnIMMessageChangeListener listener) {
        changeListener = listener;
    }

    //监听最近会话的更新
    private Observer<RecentContact> observer = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            //直播会话不处理
            if (recentContact.getGroupType() == GroupType.CHAT_FOR_LIVE.getIndex()) {
                return;
            }
            if (!recentContact.canReply()) {
                sessionAdapter.updateData(recentContact);
                if (changeListener != null) {
                    changeListener.onChange();
                }
            }
        }
    };


    //监听登录状态
    private Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode r) {
            IMLogUtil.d("StatusCode2==" + r);
            if (r == StatusCode.SYNC_MESSAGE_SUCCESS) {
                if (sessionAdapter != null) {
                    List<RecentContact> data = sessionAdapter.getData();
                    if (!data.isEmpty() && !TextUtils.isEmpty(ChipsIMSDK.getUserId())) {
                        if (!ChipsIMSDK.getUserId().equals(data.get(0).getCurrentUserId())) {
                            sessionAdapter.clearData();
                            if (changeListener != null) {
                                changeListener.onChange();
                            }
                        }
                    }
                    requestData();
                }
            }
            if (r == StatusCode.LOGINOUT) {
                if (sessionAdapter != null) {
                    sessionAdapter.clearData();
                    if (changeListener != null) {
                        changeListener.onChange();
                    }
                }
            }
        }
    };


    //监听清空未读
    private Observer<Boolean> observerclearUnread = new Observer<Boolean>() {
        @Override
        public void onEvent(Boolean r) {
            if (r) {
                requestData();
            }
        }
    };


    /**
     * Each subscribe here has a matching unsubscribe in unRegister, which must pass the same
     * observer instances.
     */
    public void register() {
        ChipsIM.getObserve().observeRecentContact(observer, true);//最近通知刷新界面
        ChipsIM.getObserve().observeLoginStatus(statusObserver, true);
        ChipsIM.getObserve().observeClearUnread(observerclearUnread, true);

    }

    public void unRegister() {
        ChipsIM.getObserve().observeRecentContact(observer, false);//最近通知刷新界面

        ChipsIM.getObserve().observeLoginStatus(statusObserver, false);
        ChipsIM.getObserve().observeClearUnread(observerclearUnread, false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cp_im_session_notice_fragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The adapter is built before the empty view and click wiring that use it. Observers are
     * registered before initSmartUi issues the first request.
     */
    @Override
    protected void initView() {
        initSessionAdapter();
        initEmptyView();
        register();
        initSmartUi();
        clickSession();
    }


    /**
     * Unlike the normal list, an empty view is always attached here.
     */
    private void initEmptyView() {
        emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.cp_empty_session, null, false);
        sessionAdapter.setEmptyView(emptyView);
    }

    private void clickSession() {
        sessionAdapter.addChildClickViewIds(
                R.id.rl_content,
                R.id.tv_delete,
                R.id.tv_to_top,
                R.id.tv_lable);

        // Rapid repeat taps are dropped. Unlike the normal list, a row tap logs no analytics
        // before opening the chat.
        sessionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            RecentContact item = sessionAdapter.getItem(position);
            if (view.getId() == R.id.rl_content) {
                jumpChatPage(item);
            } else if (view.getId() == R.id.tv_delete) {
                //删除会话
                if (ChipsHelper.isSp()) {
                    CpsAnalysisUtils.trackEventName("删除点击");
                } else if (ChipsHelper.isQds()) {
                    CpsAnalysisUtils.trackEventName("删除会话点击");
                }
                deleteRecent(item.getGroupId(), position);
            } else if (view.getId() == R.id.tv_to_top) {
                //置顶
                CpsAnalysisUtils.trackEventName("置顶点击");
                setUpConversation(item.getGroupId(), item.getGroupOrder(), position);
            } else if (view.getId() == R.id.tv_lable) {
                //标注
                if (!item.userInfoOther().isEmpty() && !item.userInfoOther().get(0).getUserType().equals("VISITOR")) {
                    CpsAnalysisUtils.trackEventName("标注点击");
                    ARouter.getInstance().build("/uikit/android/Annotation")
                            .withString("groupId", item.getGroupId()).navigation();
                }

            }
        });
    }

    /**
     * 会话置顶 或者 取消置顶
     *
     * @param order  order==0 就是 未置顶，要置顶
     */
    private void setUpConversation(String chatId, long order, int position) {
        // Closes the swipe menu, then pins when order is 0 and unpins otherwise. Results are
        // ignored.
        SwipeMenuLayout scrollView = (SwipeMenuLayout) sessionAdapter.getViewByPosition(position, R.id.scrollView);
        scrollView.quickClose();
        ChipsIM.getService().upsetConversation(chatId, order == 0, new RequestCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });


    }

    private void deleteRecent(String chatId, int position) {
        SwipeMenuLayout scrollView = (SwipeMenuLayout) sessionAdapter.getViewByPosition(position, R.id.scrollView);
        scrollView.quickClose();
        deleteWindow(chatId);
    }


    private void deleteWindow(final String groupId) {
        // A null or empty id shows no dialog. On a successful delete nothing is refetched here;
        // only failures are reported, by toast, while a context exists.
        if (TextUtils.isEmpty(groupId)) return;
        WarmDialog.init(requireActivity(), "确认删除该聊天？", dialog -> {
                    dialog.dismiss();
                    ChipsIM.getService().deleteConversation(groupId, true, new RequestCallback<Long>() {
                        @Override
                        public void onSuccess(Long aLong) {
                        }

                        @Override
                        public void onError(int i, String s) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), TextUtils.isEmpty(s) ? "删除失败" : s, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
        ).show();
    }

    /**
     * Routes staff-online rows to the service chat and others to normal chat, passing only the
     * group id, without an unread count.
     */
    private void jumpChatPage(RecentContact recentContact) {
        final String groupId = recentContact.getGroupId();
        //在线客服
        if (recentContact.isStaffOnline()) {
            ARouter.getInstance().build("/imModule/ChatServiceActivity")
                    .withString("groupId", groupId).navigation();
        } else {
            ARouter.getInstance().build("/imModule/ChatImActivity")
                    .withString("groupId", groupId).navigation();
        }
    }

    /**
     * Here a pull refetches directly, and setup issues the first request.
     */
    private void initSmartUi() {
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        requestData();
    }

    private void initSessionAdapter() {
        binding.cpImSessionList.setLayoutManager(new
                LinearLayoutManager(getContext()));
        sessionAdapter = new SessionAdapter();
        binding.cpImSessionList.setAdapter(sessionAdapter);
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    /**
     * 请求通知类会话数据
     */
    public void requestData() {
        // Fetches conversations of class type 2; the result arrives in onSuccess/onError below.
        ChipsIM.getService().getRecentContactsByClassType(2, this);
    }

    @Override
    public void onSuccess(List<RecentContact> recentContacts) {
        // Stops the refresh animation after 100 ms, then replaces the adapter data.
        binding.smartLayout.finishRefresh(100);
        sessionAdapter.initData(recentContacts);
        // The listener is told only about a non-empty result. For example, 0 rows still clear the
        // adapter but send no notification.
        if (!CommonUtils.isEmpty(recentContacts) && changeListener != null) {
            changeListener.onChange();
        }
    }

    @Override
    public void onError(int i, String s) {
        binding.smartLayout.finishRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers are removed after super.onDestroy, the reverse of the normal list's order.
        unRegister();
    }
}
