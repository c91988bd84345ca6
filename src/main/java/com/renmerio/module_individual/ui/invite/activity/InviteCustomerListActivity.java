/*
 * Shows a paged list of invited customers. Pull-to-refresh and load-more on the refresh layout
 * call the view model's onRefresh and onLoadMore. The view model owns the list adapter and reports
 * back through mLoadFinish, canLoadMoreData and mReLoad. onRefreshData resets the adapter to an
 * empty list with a loading view before asking for the first page. The first load and every reload
 * request go through it too.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.utils.LayeringViewUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteBaseListBinding;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteCustomerListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;

import net.altenex.dggutil.ActivityUtils;

/**
 * *********************************************************
 * description : 合伙人邀请客户列表
 * *********************************************************
 */
public class InviteCustomerListActivity extends DggComBaseActivity<ActivityPersonalInviteBaseListBinding, PersonalInviteCustomerListViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_invite_base_list;
    }

    @Override
    protected void initView() {
        // The layout is a shared list screen, so the title text is set here rather than in XML.
        viewDataBinding.acPersonalBaseListTitle.setText(getString(R.string.personal_invite_customer_title));
        viewDataBinding.acPersonalBaseListBack.setOnClickListener(v -> finish());
        viewDataBinding.acPersonalBaseListRefreshLy.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
        // The adapter belongs to the view model, so the rows it loads appear here without the
        // activity handling any data.
        viewDataBinding.acPersonalBaseListView.setAdapter(viewModel.mAdapter);
    }

    @Override
    protected void initData() {
        onRefreshData();
    }

    @Override
    protected void initListener() {
        // isLoadMore decides which of the two spinners to stop. A true value means no further
        // pages: load-more is disabled and a "no more data" footer is inflated through the current
        // top activity.
        viewModel.mLoadFinish.observe(this, aBoolean -> {
            if (viewModel.isLoadMore()) {
                viewDataBinding.acPersonalBaseListRefreshLy.finishLoadMore();
            } else {
                viewDataBinding.acPersonalBaseListRefreshLy.finishRefresh();
            }
            if (aBoolean) {
                viewDataBinding.acPersonalBaseListRefreshLy.setEnableLoadMore(false);
                viewModel.mAdapter.setFooterView(LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.list_not_more_data, null, false));
            }
        });
        // Any emission turns load-more off, whatever boolean it carries.
        viewModel.canLoadMoreData.observe(this, aBoolean -> viewDataBinding.acPersonalBaseListRefreshLy.setEnableLoadMore(false));
        // A reload event triggers a full refresh; its payload is ignored.
        viewModel.mReLoad.observe(this, s -> onRefreshData());
    }

    public void onRefreshData() {
        // Load-more is turned back on here because mLoadFinish or canLoadMoreData may have turned
        // it off during the previous round.
        viewDataBinding.acPersonalBaseListRefreshLy.setEnableLoadMore(true);
        // The empty view and footers left from the previous round are cleared before the list is
        // emptied, so a stale "no more data" footer does not show over new results.
        if (viewModel.mAdapter.hasEmptyView()) {
            viewModel.mAdapter.removeEmptyView();
        }
        if (viewModel.mAdapter.hasFooterLayout()) {
            viewModel.mAdapter.removeAllFooterView();
        }
        viewModel.mAdapter.setNewInstance(new ArrayList<>());
        // Forces a redraw of the now-empty list.
        viewModel.mAdapter.notifyDataSetChanged();
        // The loading view stays as the adapter's empty view until the view model puts rows into
        // the adapter.
        viewModel.mAdapter.setEmptyView(new LayeringViewUtils().getLoadingView(viewDataBinding.acPersonalBaseListView));
        viewModel.onRefresh();
    }

    public void onLoadMoreData() {
        // Paging state lives entirely in the view model; the activity only forwards the gesture.
        viewModel.onLoadMore();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the end hook follows it, bracketing the base
        // class's setup.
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
        // The state monitor hears of the start before the base call.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The state monitor hears of the stop before the base call.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
