/*
 * Lists tool groups from IntelligentToolsViewModule in a pull-to-refresh RecyclerView, with a
 * "最近使用" group for cached recent tools placed first. initView shows the adapter's loading state,
 * and initData requests the tools. Each showTools emission goes through addHistory before it
 * reaches the adapter. Pull-to-refresh and the empty view's retry button both call Refresh again.
 */
package com.renmerio.module_v2_home.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.basemodule.activity.DggBaseActivity;
import com.renmerio.lib_common.cmsdb.CMSEmpty;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.adapter.HomePageToolsAdapter;
import com.renmerio.module_v2_home.databinding.AcIntelligentToolsBinding;
import com.renmerio.module_v2_home.empty.local.HomePageToolsEmpty;
import com.renmerio.module_v2_home.utils.HomeToolCacheUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

public class IntelligentToolsActivity extends DggBaseActivity<AcIntelligentToolsBinding, IntelligentToolsViewModule> {

    /**
     * The adapter is created with the activity, so initView can attach it before any data arrives.
     */
    HomePageToolsAdapter toolsAdapter = new HomePageToolsAdapter();

    @Override
    protected void initView() {
        viewDataBinding.recyclerTools.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerTools.setAdapter(toolsAdapter);
        // The loading state stays visible until addHistory hands the adapter its first list.
        toolsAdapter.showLoading();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        viewModel.Refresh();
    }

    @Override
    protected void initListener() {
        viewDataBinding.imageBack.setOnClickListener(v -> {
            EventTrackingUtils.eleClick("SPD002508", ResourcesHelper.getString(R.string.resources_app_alias) + "APP工具聚合页返回按钮_元素点击");
            onBackPressed();
        });
        // Only pull-to-refresh is enabled, because the whole tool list arrives in one request.
        viewDataBinding.smart.setEnableLoadMore(false);
        viewDataBinding.smart.setOnRefreshListener(refreshLayout -> {
            // The refresh animation ends after 1500 ms whatever happens to the request started
            // below.
            refreshLayout.finishRefresh(1500);
            viewModel.Refresh();
        });

        // Every emission, including the empty list posted on a request error, passes through
        // addHistory.
        viewModel.showTools.observe(this, this::addHistory);
        toolsAdapter.showFooter();
    }

    /**
     * Prepends the recent-tools group when the cache holds any entries, then hands the list to the
     * adapter. It changes showList in place, so the posted list must be mutable.
     */
    private void addHistory(List<HomePageToolsEmpty> showList) {
        List<CMSEmpty> cmsEmpties = HomeToolCacheUtil.getToolListData();
        if (cmsEmpties.size() > 0) {
            //最近使用最多显示4个
            if (cmsEmpties.size() > 4) {
                // For example, six cached tools become the first four here. subList gives a view
                // backed by the cached list.
                cmsEmpties = cmsEmpties.subList(0, 4);
            }
            HomePageToolsEmpty toolsEmpty = new HomePageToolsEmpty();
            toolsEmpty.setName("最近使用");
            toolsEmpty.setEmpties(cmsEmpties);
            // Inserting at index 0 puts the recent group above the groups from the server.
            showList.add(0, toolsEmpty);
        }
        toolsAdapter.setNewInstance(showList);
        // The empty view is set up after every delivery, and its "重新加载" button calls Refresh
        // again.
        toolsAdapter.showEmpty(R.mipmap.icon_savvy_empty, "暂无数据", "重新加载", v -> viewModel.Refresh());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_intelligent_tools;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the superclass's creation work is traced.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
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
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
