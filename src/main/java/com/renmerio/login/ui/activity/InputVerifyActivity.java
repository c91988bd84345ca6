/*
 * Shows the code-entry screen for the phone number passed in the "phone" intent extra, opens the
 * keyboard on the pin field and runs a resend countdown. The countdown's tick callback greys the
 * resend label with the seconds left, and its finish callback restores the "获取验证码" text. A tap on
 * the label restarts the countdown only when the label reads exactly that text, so the label
 * doubles as the countdown state. A completed pin entry only shows a toast with the entered text.
 * The lifecycle overrides report to the QAPM SDK.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityInputVerifyBinding;
import com.renmerio.login.ui.activity.viewmodel.InputVerifyViewModel;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.utils.VerifyCountdownHelp;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class InputVerifyActivity extends DggComBaseActivity<ActivityInputVerifyBinding, InputVerifyViewModel> {
    /**
     * Read from the intent in initView; getStringExtra gives null when the extra is absent, and
     * that null is what gets shown and passed to restartCountdown.
     */
    private String phone;
    private VerifyCountdownHelp countdownHelp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_verify;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void initView() {
        phone = getIntent().getStringExtra("phone");
        viewDataBinding.verifyToastTxt.setText(StringUtil.buildString("验证码已发送至", phone));
        viewDataBinding.editPinEntry.setFocusable(true);
        viewDataBinding.editPinEntry.setFocusableInTouchMode(true);
        viewDataBinding.editPinEntry.requestFocus();
        // Keeps the soft keyboard shown on entry, together with the focus request on the pin field
        // above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        countdownHelp = VerifyCountdownHelp.init();
    }

    @Override
    protected void initData() {
        viewDataBinding.editPinEntry.setOnPinEnteredListener(str -> cpsToast(StringUtil.buildString("输入完成 ====>", str)));
    }

    @Override
    protected void initListener() {
        // This listener is replaced by the one set at the end of this method, because a view holds
        // only one click listener.
        viewDataBinding.getReacquire.setOnClickListener(v -> {
        });
        viewDataBinding.loginToolbar.setLeftCloseClickListener(v -> finish());
        countdownHelp.setCountdownListener(given -> {
            // With 30 seconds left the label reads "30S后重写获取" in color_999, which no longer
            // matches the text the click handler waits for.
            viewDataBinding.getReacquire.setText(StringUtil.buildString(given, "S后重写获取"));
            viewDataBinding.getReacquire.setTextColor(getResources().getColor(R.color.color_999));
        }, () -> {
            viewDataBinding.getReacquire.setText("获取验证码");
            viewDataBinding.getReacquire.setTextColor(GlobalConfiguration.LOGIN_BTN_COLOR);
        });
        viewDataBinding.getReacquire.setOnClickListener(v -> {
            // Taps while the countdown label is shown fail this text check and do nothing.
            if (viewDataBinding.getReacquire.getText().toString().equals("获取验证码")) {
                // The phone read from the intent is handed to the countdown helper together with
                // the restart.
                countdownHelp.restartCountdown(phone);
            }
        });
    }

    @Override
    protected void onLoadFailRetry() {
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

    @Override
    protected void onDestroy() {
        // Ends a running code countdown, which would otherwise keep this screen and update its
        // views after it is gone.
        if (countdownHelp != null) {
            countdownHelp.stopCountdown();
        }
        super.onDestroy();
    }
}
