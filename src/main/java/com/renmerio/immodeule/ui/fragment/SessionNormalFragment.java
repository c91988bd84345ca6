/*
 * Shows the user's recent conversations in a pull-to-refresh list, with swipe actions to open,
 * delete, pin or label each one. initView builds the head view, adapter, tags and empty view,
 * subscribes four SDK observers, wires item clicks and the refresh layout, and onDestroy
 * unsubscribes them through the same register method. Most paths end in requestData: resume, SDK
 * events, successful deletes and the view model's refresh signal. Because the fragment is its own
 * RequestCallback, results land in onSuccess or onError. onSuccess rebuilds the adapter, decides
 * whether the head view sits as a footer, and notifies the change listener.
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
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.GroupType;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseFragment;
import com.renmerio.immodeule.databinding.CpImSessionNormalFragmentBinding;
import com.renmerio.immodeule.interfaces.OnIMMessageChangeListener;
import com.renmerio.immodeule.ui.adapter.SessionAdapter;
import com.renmerio.immodeule.ui.adapter.SessionNormalHeadAdapter;
import com.renmerio.immodeule.ui.view.SessionNormalHeadView;
import com.renmerio.immodeule.ui.viewmodel.SessionFragmentViewModel;
import com.renmerio.immodeule.util.ChipsHelper;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.google.gson.Gson;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SessionNormalFragment extends ImBaseFragment<CpImSessionNormalFragmentBinding, SessionFragmentViewModel> implements RequestCallback<List<RecentContact>> {

    //会话recyclerView
    public SessionAdapter sessionAdapter;
    /**
     * Optional hook that is told whenever the shown list is cleared or reloaded; every call site
     * checks it for null.
     */
    private OnIMMessageChangeListener changeListener;

    private View emptyView;
    private SessionNormalHeadAdapter headAdapter;
    private SessionNormalHeadView headView;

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
            if (ChipsHelper.isQds()) {
                if (recentContact.canReply()) {
                    requestData();
                }
            } else {
                requestData();
            }
        }
    };

    /**
     * Caches the pushed tags as JSON under the same "userTagBeans" key as the initial query, then
     * hands them to the adapter. Nothing happens while sessionAdapter is still null. Unlike the
     * query callback, this list is not reversed.
     */
    private Observer<List<UserTagBean>> observerTag = new Observer<List<UserTagBean>>() {
        @Override
        public void onEvent(List<UserTagBean> userTagBeans) {
            if (sessionAdapter != null) {
                CpsMMKVHelper.with().putString("userTagBeans", new Gson().toJson(userTagBeans));
                sessionAdapter.setUserTagBeanList(userTagBeans);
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


    //监听登录状态
    private Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode r) {
            IMLogUtil.d("StatusCode2==" + r);
            IMLogUtil.e("SessionNormalFragment:statusObserver");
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

    /**
     * One method both subscribes (true) and unsubscribes (false). It passes the same observer
     * instances each time, so initView's true call is undone by onDestroy's false call.
     */
    public void register(boolean isRegi) {
        IMLogUtil.e("SessionNormalFragment:register");
        ChipsIM.getObserve().observeLoginStatus(statusObserver, isRegi);
        ChipsIM.getObserve().observeRecentContact(observer, isRegi);//最近消息刷新
        ChipsIM.getObserve().observeTagList(observerTag, isRegi);//标签更新
        ChipsIM.getObserve().observeClearUnread(observerclearUnread, isRegi);//清空未读
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cp_im_session_normal_fragment;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The adapter must exist before the empty view and click wiring, which use it directly. The
     * head view and adapter must also exist before initSmartUi, whose requestData result is
     * applied to both in onSuccess.
     */
    @Override
    protected void initView() {
        IMLogUtil.e("SessionNormalFragment:initView");
        initHeadView();
        initSessionAdapter();
        initTags();
        initEmptyView();

        register(true);
        clickSession();
        initSmartUi();
    }

    /**
     * The null check makes this run once per fragment instance. The observer, tied to the
     * fragment's lifecycle, shows the head view with planner data when the list is non-empty and
     * hides it otherwise.
     */
    private void initHeadView() {
        if (headView == null) {
            headView = new SessionNormalHeadView(getContext());
            viewModel.getPlannerInfo();
            viewModel.plannerInfo.observe(this, plannerInfos -> {
                if (!CommonUtils.isEmpty(plannerInfos)) {
                    headView.setVisibility(View.VISIBLE);
                    headView.setData(plannerInfos);
                } else {
                    headView.setVisibility(View.GONE);
                }

            });
        }


    }

    /**
     * In sp builds no adapter empty view is set; there onSuccess instead tells the head view
     * whether the conversation list is empty.
     */
    private void initEmptyView() {
        if (!ChipsHelper.isSp()) {
            emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.cp_empty_session, null, false);
            sessionAdapter.setEmptyView(emptyView);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * The four view ids must be registered here for the child-click listener to fire on them.
     * Rapid repeat taps are dropped before the row is looked up by adapter position.
     */
    private void clickSession() {
        sessionAdapter.addChildClickViewIds(
                R.id.rl_content,
                R.id.tv_delete,
                R.id.tv_to_top,
                R.id.tv_lable);

        sessionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            RecentContact item = sessionAdapter.getItem(position);
            // A row tap logs an analytics click carrying the group id, display name and a fixed
            // type label before navigating.
            if (view.getId() == R.id.rl_content) {
                HashMap<String, Object> mapValue = new HashMap<>();
                mapValue.put("content_id_sp", item.getGroupId());
                mapValue.put("content_name_sp", item.showName());
                mapValue.put("content_type_sp", "会话");
                CpsAnalysisUtils.contentClick("SPD003064",mapValue);
                jumpChatPage(item);
            } else if (view.getId() == R.id.tv_delete) {
                //删除会话
                if (ChipsHelper.isSp()) {
                    CpsAnalysisUtils.trackEventName("删除点击");
                } else if (ChipsHelper.isQds()) {
                    CpsAnalysisUtils.trackEventName("删除会话点击");
                }
                deleteRecent(item, item.getGroupId(), position);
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
        // Closes the row's swipe menu first. order == 0 means the chat is not pinned, so true is
        // sent to pin it, and any other order unpins it. Both results are ignored and no reload is
        // requested here.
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

    private void deleteRecent(RecentContact recent, String chatId, int position) {
        // Closes the swipe menu, then hands off to the confirmation dialog.
        SwipeMenuLayout scrollView = (SwipeMenuLayout) sessionAdapter.getViewByPosition(position, R.id.scrollView);
        scrollView.quickClose();
        deleteWindow(recent, chatId);
    }


    private void deleteWindow(RecentContact recent, final String groupId) {
        // A null or empty group id returns before any dialog is shown.
        if (TextUtils.isEmpty(groupId)) return;
        // The dialog is dismissed before the delete call. Success reloads the list. Failure shows
        // the server message, or a fallback text when it is empty, but only while the fragment
        // still has a context.
        WarmDialog.init(requireActivity(), "确认删除该聊天？", dialog -> {
                    dialog.dismiss();
                    ChipsIM.getService().deleteConversation(groupId, true, new RequestCallback<Long>() {
                        @Override
                        public void onSuccess(Long aLong) {
                            requestData();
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
     * Staff-online rows open the service chat screen and all others the normal chat screen. Both
     * receive the group id and the row's unread count.
     */
    private void jumpChatPage(RecentContact recentContact) {
        final String groupId = recentContact.getGroupId();
        //在线客服
        if (recentContact.isStaffOnline()) {
            ARouter.getInstance().build("/imModule/ChatServiceActivity")
                    .withString("groupId", groupId).withInt("unReadNum", recentContact.getUnReadNum()).navigation();
        } else {
            ARouter.getInstance().build("/imModule/ChatImActivity")
                    .withString("groupId", groupId).withInt("unReadNum", recentContact.getUnReadNum()).navigation();
        }
    }

    /**
     * Load-more is off. A pull asks the view model for user info instead of reloading directly,
     * and the list reload comes from the refresh LiveData observer, which ignores the emitted
     * value. The trailing call loads data once during setup.
     */
    private void initSmartUi() {
        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadMore(false);
        binding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getUserInfo();
            }
        });
        viewModel.refresh.observe(this, aBoolean -> requestData());

        requestData();
    }

    private void initSessionAdapter() {
        binding.cpImSessionList.setLayoutManager(new
                LinearLayoutManager(getContext()));
        sessionAdapter = new SessionAdapter();
        binding.cpImSessionList.setAdapter(sessionAdapter);

    }

    /**
     * Reverses the queried tags in place, so the cache and the adapter get the reversed order.
     * Errors are ignored, leaving any earlier tags in place.
     */
    private RequestCallback<List<UserTagBean>> getUserTagBeans = new RequestCallback<List<UserTagBean>>() {
        @Override
        public void onSuccess(List<UserTagBean> tagBeans) {
            //会话头像右下角标签
            Collections.reverse(tagBeans);
            if (sessionAdapter != null) {
                CpsMMKVHelper.with().putString("userTagBeans", new Gson().toJson(tagBeans));
                sessionAdapter.setUserTagBeanList(tagBeans);
            }
        }

        @Override
        public void onError(int i, String s) {

        }
    };

    private void initTags() {
        ChipsIM.getService().queryUserTagBean(getUserTagBeans);
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    /**
     * 请求最近会话数据
     */
    public void requestData() {
        ChipsIM.getService().getRecentContacts(this);
    }

    @Override
    public void onSuccess(List<RecentContact> recentContacts) {
        // Ends the refresh animation after a 100 ms delay.
        binding.smartLayout.finishRefresh(100);

        // In sp builds, a result with fewer than three rows attaches the head view once as a
        // footer; hasFooterLayout prevents adding it twice. For example, 2 rows keep the footer,
        // while 3 rows remove it. Other builds always remove footers.
        if (ChipsHelper.isSp() && (CommonUtils.isEmpty(recentContacts) || recentContacts.size() < 3)) {
            if (!sessionAdapter.hasFooterLayout()) {
                sessionAdapter.setFooterView(headView);
            }
        } else {
            sessionAdapter.removeAllFooterView();
        }
        if (ChipsHelper.isSp() && headView != null) {
            headView.isShowEmptyView(CommonUtils.isEmpty(recentContacts));
        }
        // The adapter mode is 1 for sp or qdb builds and 2 for all others.
        sessionAdapter.initData((ChipsHelper.isSp() || ChipsHelper.isQdb()) ? 1 : 2, recentContacts);
        // Every result, empty or not, notifies the listener.
        if (changeListener != null) {
            changeListener.onChange();
        }
    }

    @Override
    public void onError(int i, String s) {
        // Marks the refresh as failed; the current rows stay as they are.
        binding.smartLayout.finishRefresh(false);
    }

    @Override
    public void onDestroy() {
        // Observers are removed before super.onDestroy so SDK events stop reaching this fragment.
        register(false);
        super.onDestroy();
        IMLogUtil.d("onDestroy");

    }


}
