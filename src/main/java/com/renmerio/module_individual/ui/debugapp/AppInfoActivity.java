/*
 * Shows a scrolling list of the mini-app entries reported by the mpaas provider, one string per
 * row. initView builds the adapter and attaches it to the RecyclerView with a vertical linear
 * layout. initData then fetches the strings and hands them to the adapter, which keeps its own
 * copy. The lifecycle overrides wrap each super call with QAPM tracing hooks.
 */
package com.renmerio.module_individual.ui.debugapp;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MineActivityMpaasAppBinding;
import com.renmerio.service.ChipsProviderFactory;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class AppInfoActivity extends DggComBaseActivity<MineActivityMpaasAppBinding, MvvmBaseViewModel> {
    /**
     * Starts empty so the adapter can be built before any data arrives. The adapter copies this
     * list, so later changes to this field do not reach it.
     */
    private List<String> mpaasAppinfoBeans = new ArrayList<>();
    private AppinfoAdapter appinfoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_mpaas_app;
    }

    @Override
    protected void initView() {
        appinfoAdapter = new AppinfoAdapter(this, mpaasAppinfoBeans);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewDataBinding.recyclerView.setAdapter(appinfoAdapter);

    }

    @Override
    protected void initData() {
        getAppinfo();
    }

    /**
     * Needs appinfoAdapter from initView, otherwise the update call fails on a null reference.
     * Reassigning mpaasAppinfoBeans does not change what is shown; only updateData refreshes the
     * rows.
     */
    private void getAppinfo() {
        List<String> allMiniApps = ChipsProviderFactory.getMpaasProvider().getAllMiniApps();
        mpaasAppinfoBeans = allMiniApps;
        appinfoAdapter.updateData(allMiniApps);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the measured span covers the
        // base class setup. onRestart, onResume and onStart use the same begin, super, end order.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }


    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Only the stop notice is sent, and it goes out before the base class runs.
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
