/*
 * Hosts the account-closing flow in a single fragment container. On first creation it shows
 * SelectReasonFragment, passing the launching intent's extras as its arguments, and it sets a
 * light status bar. The remaining overrides wrap each lifecycle and key step with
 * performance-monitoring begin/end calls. Touches are also passed to a helper that handles hiding
 * the keyboard.
 */
package com.renmerio.module_individual.ui.logoff;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renmerio.lib_common.utils.ActivityKeyBoardHideUtil;
import com.renmerio.module_individual.R;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class LogOffActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        /*沉浸式代码配置*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Light status bar icons need API 23 (M) or later, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_fragment_container);
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would reset the flow.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, SelectReasonFragment.class, getIntent().getExtras()).commit();
        }
        QAPMAppInstrumentation.activityCreateEndIns();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Lets the helper look at every touch before normal dispatch, so it can hide the soft
        // keyboard.
        ActivityKeyBoardHideUtil.dispatchTouchEventKeyBord(ev,this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //腾讯性能收集：按键事件
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        //腾讯性能收集：Activity 重新启动流程启动
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        //腾讯性能收集：Activity 重新启动流程结束
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        //腾讯性能：收集 resume 流程启动
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        //腾讯性能：收集 resume 流程结束
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        //腾讯性能收集：通知应用状态监听器 Activity 已启动
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        //腾讯性能收集：Activity onStart 耗时检测
        QAPMAppInstrumentation.activityStartEndIns();

    }

    @Override
    protected void onStop() {
        //腾讯性能收集：通知应用状态监听器 Activity 已关闭
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }
}
