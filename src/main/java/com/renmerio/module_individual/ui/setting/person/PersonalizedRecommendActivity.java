/*
 * A dialog-like screen that asks the user to confirm a change to the personalized recommendation
 * switch. Tapping the outer area or the right button simply closes it. The left button asks the
 * app-set provider to flip the setting, keeps a loading dialog up until the provider calls back,
 * then shows a toast with the resulting state and closes. The lifecycle overrides only add QAPM
 * performance hooks around the base calls.
 */
package com.renmerio.module_individual.ui.setting.person;

import android.os.Bundle;
import android.view.KeyEvent;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.AcPersonalizedRecommendBinding;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.cp_scan.scanhelper.LoadingDialog;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

@Deprecated
public class PersonalizedRecommendActivity extends DggComBaseActivity<AcPersonalizedRecommendBinding, MvvmBaseViewModel> {

    @Override
    protected void initView() {
        // A tap on the area outside the card closes the screen, like pressing back.
        viewDataBinding.constraintBody.setOnClickListener(v -> {
            onBackPressed();
        });
        // This empty listener makes the card clickable, so taps inside it are consumed here
        // instead of falling through to the outer area's close handler.
        viewDataBinding.cardBody.setOnClickListener(v -> {
        });
        viewDataBinding.tvLeft.setOnClickListener(v -> {
            // Dropping rapid repeat taps keeps a second change request from starting while the
            // first is still in flight.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            LoadingDialog loading = new LoadingDialog(PersonalizedRecommendActivity.this);
            loading.show();
            // The callback receives the state the setting ended in, isOpen, and only then are the
            // loading dialog dismissed and the screen closed.
            ChipsProviderFactory.getAppSet().changePersonalizedRecommend(isOpen -> {
                // The format string is filled with the open label or the close label, depending on
                // isOpen.
                CpsToastUtils.showSuccess(String.format(getString(R.string.individual_personalized_recommend_format), getString(isOpen ? R.string.individual_set_open : R.string.individual_set_close)));
                loading.dismiss();
                onBackPressed();
            });
        });
        viewDataBinding.tvRight.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            onBackPressed();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_personalized_recommend;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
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
