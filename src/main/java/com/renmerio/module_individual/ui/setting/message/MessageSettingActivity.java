/*
 * Shows one message-settings row whose text says whether the system lets this app post
 * notifications, and on tap hands off to SettingUtils to ask the user to turn them on. The row
 * text is set once in initData and again in every onResume, so it is correct after the user comes
 * back from the system settings screen. Each lifecycle override wraps the base call in QAPM
 * performance hooks: the begin or start hook runs before super and the end hook after it, so the
 * measured span covers the base work.
 */
package com.renmerio.module_individual.ui.setting.message;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.utils.SettingUtils;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MyActivityMessageSettingBinding;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class MessageSettingActivity extends DggComBaseActivity<MyActivityMessageSettingBinding, MvvmBaseViewModel> {



    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_message_setting;
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Re-read the permission here because it can only change outside this screen; the first
        // label is shown when notifications are enabled, the second is a prompt to enable them.
        viewDataBinding.flMessageSetting.setContent(SettingUtils.isNotificationEnabled(this)?"已开启":"去开启");
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void initData() {
        viewDataBinding.dggTitleBar.bind.tvTitleBarName.setText("消息设置");

        viewDataBinding.flMessageSetting.setContent(SettingUtils.isNotificationEnabled(this)?"已开启":"去开启");
        viewDataBinding.flMessageSetting.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both return paths below call onClickEventExit, so every onClickEventEnter is
                // paired with exactly one exit.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Rapid repeat taps are dropped before any request is made, so one quick double
                // tap opens the notification request only once.
                if (NoDoubleClickUtils.isDoubleClick()){
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                SettingUtils.requestNotify(MessageSettingActivity.this);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }




    @Override
    protected void initListener() {

    }


    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the base activity's setup falls inside the
        // traced creation span.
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
