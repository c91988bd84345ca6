/*
 * Shows a contact list. initView asks the ChipsIM service for recent contacts of group type 2
 * through requestCallback, and onSuccess passes the list to initAdapter. initAdapter builds a
 * vertical RecyclerView with a header view, a title decoration and a side index bar, all fed the
 * same list. Tapping a row opens the chat route for that contact's groupId and logs a content
 * click, while a scroll listener keeps the index bar in step with the visible rows. Page-duration
 * analytics open in initView and close in onDestroy, and the lifecycle overrides wrap their super
 * calls with QAPM instrumentation.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityAddressbookBinding;
import com.renmerio.immodeule.ui.ChatActivityTask;
import com.renmerio.immodeule.ui.adapter.ImAddressBookAdapter;
import com.renmerio.immodeule.ui.adapter.TitleItemDecoration;
import com.renmerio.immodeule.ui.view.AddressBookHeadView;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;
import java.util.List;

/**
 * @page 通讯录
 */
public class ImAddressBookActivity extends ImBaseActivity<ImActivityAddressbookBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_addressbook;
    }

    @Override
    protected void initView() {
        //任务栈管理
        ChatActivityTask.getInstance().remove(this);
        initTitleBar();
        initDatas();
        //统计 - 会话列表 - 通讯录 - 页面时长
        CpsAnalysisUtils.viewPageDurationStart("SPD003070");
    }

    /**
     * Set in initAdapter and shared by the RecyclerView, the index bar and the scroll listener,
     * which reads visible positions from it.
     */
    private LinearLayoutManager mManager;
    private ImAddressBookAdapter imAddressBookAdapter;

    private void initDatas() {
        // The result arrives through requestCallback, so until onSuccess runs the RecyclerView has
        // no adapter and the empty view keeps its layout default.
        ChipsIM.getService().getRecentContactByGroupType(2, requestCallback);
    }

    private void initTitleBar() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("通讯录");
        /*左侧按钮*/
        binding.dggTitleBar.bind.flLeft.setOnClickListener(v -> {
            /***SPD003066 -- 通讯录  [返回按钮]*/
            CpsAnalysisUtils.click("SPD003066", "返回按钮");
            finish();
        });
    }

    private void initAdapter(List<RecentContact> list) {
        // An empty list still falls through to build the adapter, so the header view stays visible
        // above the empty placeholder.
        if (list.size() <= 0) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }

        // Runs once per successful request; the decoration and scroll listener below are added,
        // not replaced.
        mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvAddressBook.setLayoutManager(mManager);
        binding.rvAddressBook.setHasFixedSize(true);
        imAddressBookAdapter = new ImAddressBookAdapter(list);
        imAddressBookAdapter.setOnItemClickListener((adapter, view, pos) -> {
            RecentContact recentContact = imAddressBookAdapter.getItem(pos);
            // The chat screen is reached by route path and gets only the contact's groupId as the
            // "groupId" extra.
            ARouter.getInstance().build("/imModule/ChatImActivity")
                    .withString("groupId",recentContact.getGroupId())
                    .navigation();

            /***SPD003068 -- 会话列表-通讯录 - 内容点击 [会话列表词条]*/
            HashMap<String,Object> map = new HashMap<>();
            map.put("content_id_sp", recentContact.getGroupId());
            map.put("content_name_sp", recentContact.showName());
            map.put("content_type_sp", "会话");
            CpsAnalysisUtils.contentClick("SPD003068", map);
        });
        // The header takes adapter position 0, which is why the scroll listener subtracts 1 to
        // index into list.
        imAddressBookAdapter.setHeaderView(new AddressBookHeadView(this));
        binding.rvAddressBook.setAdapter(imAddressBookAdapter);
        // Adapter, decoration and index bar all get the same list instance, so their section tags
        // line up.
        binding.rvAddressBook.addItemDecoration(new TitleItemDecoration(this, list));
        binding.cpIndexbar.setmPressedShowTextView(binding.tvCpOverlay)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引  即A-Z
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(list);
        binding.rvAddressBook.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 位置 0 是头部，列表下标需减 1
                if (mManager.findLastVisibleItemPosition() == list.size()) {
                    // While the header is still on screen the index bar is left unchanged.
                    if (mManager.findFirstVisibleItemPosition() != 0) {
                        binding.cpIndexbar.getIndexByTag(list.get(mManager.findLastVisibleItemPosition() - 1).getBaseIndexTag());
                    }
                } else if (mManager.findFirstVisibleItemPosition() > 0) {
                    // Otherwise a first visible position p maps to list.get(p - 1), e.g. position
                    // 3 reads the third contact's tag.
                    binding.cpIndexbar.getIndexByTag(list.get(mManager.findFirstVisibleItemPosition() - 1).getBaseIndexTag());
                }
            }
        });
    }

    private RequestCallback<List<RecentContact>> requestCallback = new RequestCallback<List<RecentContact>>() {

        @Override
        public void onSuccess(List<RecentContact> list) {
            initAdapter(list);
        }

        @Override
        public void onError(int code, String message) {

            // The code and message are dropped; the user sees only a generic toast, and no list or
            // empty view is set up.
            CpsToastUtils.showNormal("请求失败");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //统计 - 会话列表 - 通讯录 - 页面时长
        CpsAnalysisUtils.viewPageDurationEnd("SPD003070");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's onCreate work falls inside the
        // traced span.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end markers bracket super.onRestart so only its duration is recorded.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The state monitor is told before super.onStart, and the start-end marker after it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop before super.onStop, with no matching end marker.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
