/*
 * Shows a full-screen splash screen with a three-second countdown label and a skip button, then
 * routes to the main page when the timer finishes. onCreate sets up the system bars and starts the
 * timer through initScreenAdView, and initListener wires the skip button to end that same timer.
 * The released flag is set in onDestroy before the timer is ended, so a late finish callback does
 * not route. Every lifecycle override wraps the superclass call in performance-tracing markers.
 */
package com.renmerio.module_main.ui.ad;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.utils.CountDownTask;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.module_main.R;
import com.renmerio.module_main.databinding.MainActivityOpenScreenBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggrouter.DGGRouter;

public class OpenScreenAdActivity extends DggComBaseActivity<MainActivityOpenScreenBinding, OpenScreenAdViewModel> {

    /**
     * Timer created in initScreenAdView and read again by the skip button and by onDestroy.
     */
    private CountDownTask countDown;

    /**
     * Set only in onDestroy; once it is true, onFinish no longer routes.
     */
    private boolean released;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        // Passing zero for both animation resources turns off the entry transition.
        overridePendingTransition(0, 0);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .fullScreen(true)
                .statusBarDarkFont(false)
                .transparentNavigationBar()
                .init();

        initScreenAdView();

        QAPMAppInstrumentation.activityCreateEndIns();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_open_screen;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // The lambda reads countDown when the button is tapped, so it relies on initScreenAdView
        // having run before the first tap.
        viewDataBinding.screenAdCountdown.setOnClickListener(v -> countDown.end());
    }

    private void initScreenAdView() {
        countDown = CountDownTask.init(3000, 1000, new CountDownTask.CountDownListener() {
                @Override
                public void onCountDown(long millisUntilFinished) {
                    // The cast binds before the division, so this is integer division. For
                    // example, 2400 ms gives 2 and the label reads "跳过 (2s)", while anything under
                    // 1000 ms gives 0 and the label is left unchanged.
                    if ((int) millisUntilFinished / 1000 == 0) return;
                    viewDataBinding.screenAdCountdown.setText(StringUtil.buildString("跳过 (" + (int) millisUntilFinished / 1000 + "s)"));
                }

                @Override
                public void onFinish() {
                    // Skips routing when onFinish runs after onDestroy.
                    if (released) return;
                    //打开首页
                    DGGRouter.getInstance().build("/main/android/main").navigation();
                }
            }).start();

        viewDataBinding.screenAdCountdown.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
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

    /**
     * 启动Activity
     */
    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    /**
     * 停止Activity
     */
    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Set before the timer is ended, so any finish callback from this point on skips the
        // route.
        released = true;
        if (countDown != null) {
            countDown.end();
        }
        super.onDestroy();
    }
}
