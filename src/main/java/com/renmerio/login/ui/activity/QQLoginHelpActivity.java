/*
 * Hosts the QQ login flow in a bare Activity without the login module's base class. onCreate shows
 * a layout and starts the login through WorthLoginUtil using this activity. The Tencent SDK's
 * result comes back in onActivityResult, which passes REQUEST_LOGIN results on to the shared QQ UI
 * listener held by WorthLoginUtil. The screen then closes after any result. Touch events are also
 * passed to the applog Tracker, and lifecycle events go to the QAPM SDK.
 */
package com.renmerio.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.login.R;
import com.renmerio.login.common.WorthLoginUtil;
import com.tencent.connect.common.Constants;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;
import com.tencent.tauth.Tencent;

import net.altenex.dggutil.ActivityUtils;

public class QQLoginHelpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_help);
        // The login starts only after the layout is set, so the help layout is visible while the
        // QQ flow runs.
        WorthLoginUtil.getInstance().qqLogin(this);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        // Only the base call is made; nothing here releases the shared listener.
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are not passed to the Tencent SDK, but they still close
        // this screen below.
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, WorthLoginUtil.getInstance().getQqUiListener());
        }
        // The screen is finished on every result, so it never stays on the stack after the QQ flow
        // returns.
        ActivityUtils.finishActivity(this);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the tracker before normal dispatch, and the normal dispatch
        // result is what is returned.
        Tracker.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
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
