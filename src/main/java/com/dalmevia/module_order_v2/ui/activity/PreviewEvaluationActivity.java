/*
 * Shows a read-only view of one evaluation. initData asks the view model for the detail of infoId.
 * Each evaluationDetail emission is bound into the layout. A dataFail emission shows an error
 * toast and leaves the page. The lifecycle overrides only wrap their super calls with QAPM trace
 * marks.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.utils.StringUtil;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.databinding.ActivityPreviewEvaluationBinding;
import com.dalmevia.module_order_v2.viewmodel.PreviewEvaluationViewModel;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

/**
 * Description:查看评价页面
 */
public class PreviewEvaluationActivity extends DggComBaseActivity<ActivityPreviewEvaluationBinding, PreviewEvaluationViewModel> {
    /**
     * Filled from the infoId Intent extra.
     */
    @Autowired
    public String infoId;//评价id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_evaluation;
    }

    @Override
    protected void initView() {
        viewDataBinding.setEvaluationActivity(this);
        viewDataBinding.setEvaluationViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // infoId passes through avoidNull before the request.
        viewModel.getEvaluationDetailData(StringUtil.avoidNull(infoId));
    }

    @Override
    protected void initListener() {
        // Every emission rebinds the whole layout to the new entity.
        viewModel.evaluationDetail.observe(this, entity -> viewDataBinding.setEvaluationDetail(entity));
        viewModel.dataFail.observe(this, error -> {
            // An empty or null message falls back to the module's generic load-failure string.
            CpsToastUtils.showError(TextUtils.isEmpty(error) ? getString(R.string.order_data_get_fail) : error);
            onBackPressed();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
