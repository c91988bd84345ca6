/*
 * Full-screen host for SessionFragment. initView removes this activity from ChatActivityTask,
 * gives the fragment the launching intent's extras plus needBackView set to 1, and places it in
 * the fl_client_session container. Page-duration analytics start at the end of initView and stop
 * in onDestroy.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivitySesionBinding;
import com.renmerio.immodeule.ui.ChatActivityTask;
import com.renmerio.immodeule.ui.fragment.SessionFragment;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class SessionActivity extends ImBaseActivity<ImActivitySesionBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_sesion;
    }

    @Override
    protected void initView() {
        ChatActivityTask.getInstance().remove(this);

        //加载主Fragment
        SessionFragment sessionFragment = new SessionFragment();
        sessionFragment.setMessageCountChangeListener(count -> {

        });

        //传递extras
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            // A missing extras Bundle is replaced with an empty one so the needBackView flag still
            // reaches the fragment.
            if (extras == null) extras = new Bundle();
            extras.putInt("needBackView", 1);//是否需要返回图标
            sessionFragment.setArguments(extras);
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.fl_client_session, sessionFragment);
            try {
                // commitAllowingStateLoss lets the replace go through even after the activity
                // state has been saved; any exception from it is caught and ignored, so initView
                // still reaches the analytics call.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {

            }
        }

        // Uses the same page code as viewPageDurationEnd in onDestroy; the two calls must stay
        // paired.
        CpsAnalysisUtils.viewPageDurationStart("SPD003067");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CpsAnalysisUtils.viewPageDurationEnd("SPD003067");
    }

    /**
     * Begin hooks run before the super call and end hooks after it, so the traced span covers the
     * base class lifecycle work.
     */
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
