/*
 * Hosts the recording flow inside a Navigation host fragment and sets up shared helpers on create:
 * the loading tool's show callback and the toast utility. On destroy it resets the shared player
 * and clears the view-model factory. Back presses are routed by the backType value held in the
 * factory's publish view model. The other overrides wrap lifecycle callbacks with QAPM tracing.
 */
package com.renmerio.videorecording.page;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.callback.PopLoadingCallback;
import com.renmerio.videorecording.utils.LoadingTools;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import me.jessyan.autosize.internal.CancelAdapt;

import txVideo.impl.SingleTXVodPlayer;

/**
 * CancelAdapt is AutoSize's marker interface that turns off its screen-density adaptation for this
 * activity.
 */
public class VideoRecordingActivity extends AppCompatActivity implements CancelAdapt {

    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recording);
        //状态栏
        ImmersionBar.with(this).init();
        //防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both singletons are configured on every create, and the loading tool's show callback is
        // replaced with a fresh PopLoadingCallback each time.
        LoadingTools.getInstance().setShowCallBack(new PopLoadingCallback());
        CpsToastUtils.init(getApplicationContext());
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment);
        // The cast assumes that my_nav_host_fragment in the layout is a NavHostFragment; its
        // controller is kept in navController.
        navController = navHostFragment.getNavController();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared player and the view-model factory are reset after super.onDestroy, so the
        // state held in them is dropped when this activity goes away.
        SingleTXVodPlayer.getInstance().resetPlayer();
        RecordingViewModelFactory.getInstance().clear();
    }

    @Override
    public void onBackPressed() {
        // A backType of 0 defers to super's default back handling. A value of 1 closes the
        // activity directly with finish(), skipping that handling. Any other value swallows the
        // press.
        Integer type = RecordingViewModelFactory.getInstance().getVideoPublishViewModel().backType.getValue();
        if (type == 0) {
            super.onBackPressed();
        } else if (type == 1) {
            finish();
        }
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
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
