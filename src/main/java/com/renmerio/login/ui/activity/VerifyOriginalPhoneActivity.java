/*
 * Checks that the user still controls the phone number stored in GlobalConfiguration.phone by
 * sending an SMS code to it and verifying the code the user types. initView shows that number
 * masked in a disabled field, and initListener wires up the input, the buttons and two
 * LiveEventBus keys. Tapping the send button only asks the view model to send; the resend
 * countdown starts when the "sendSmsSuccess2VerifyOriginal" event arrives. A
 * "verifySmsCodeSuccess" event routes to the new-phone binding page. initListener sets callbacks
 * on the countdown helper created in initView, so initView has to run first.
 */
package com.renmerio.login.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityVerifyOriginalPhoneBinding;
import com.renmerio.login.ui.activity.viewmodel.VerifyOriginalPhoneViewModel;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.utils.VerifyCountdownHelp;
import com.renmerio.login.widget.AfterTextWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class VerifyOriginalPhoneActivity extends DggComBaseActivity<ActivityVerifyOriginalPhoneBinding, VerifyOriginalPhoneViewModel> {
    /**
     * Drives the resend countdown. It is created in initView, given its tick and finish callbacks
     * in initListener, and stopped in onDestroy.
     */
    private VerifyCountdownHelp countdownHelp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_original_phone;
    }

    @Override
    protected void initView() {
        viewDataBinding.loginToolbar.setVisibilityBottomLine(true);
        viewDataBinding.btnGetVerify.setTextColor(GlobalConfiguration.LOGIN_BTN_COLOR);
        viewDataBinding.btnVerify.setBtnText("验证");
        // Created here because initListener calls setCountdownListener on it and would fail if it
        // were still null.
        countdownHelp = VerifyCountdownHelp.init();
        viewDataBinding.btnGetVerify.setText("获取短信验证码");
        viewDataBinding.btnGetVerify.setTextColor(GlobalConfiguration.LOGIN_BTN_COLOR);

        // Show the bound phone number grouped with spaces and its middle digits masked
        StringBuilder phoneBuilder = new StringBuilder();
        // A space goes before indexes 3 and 7, and indexes 3 to 8 become stars. So 12345678901
        // becomes "123 **** **01", which is 13 characters long; the send button and the countdown
        // finish both test for that length. When StringUtil.isEmpty reports the phone empty, the
        // field stays blank.
        if (!StringUtil.isEmpty(GlobalConfiguration.phone)){
            for (int i = 0; i < GlobalConfiguration.phone.length(); i++) {
                if (i == 3 || i == 7){
                    phoneBuilder.append(" ");
                }
                if (i >= 3 && i < 9){
                    phoneBuilder.append("*");
                }else {
                    phoneBuilder.append(GlobalConfiguration.phone.charAt(i));
                }
            }
        }
        // The field is display only: both sendSms and verifySmsCode are given
        // GlobalConfiguration.phone, never this masked text.
        viewDataBinding.editPhone.setText(phoneBuilder.toString());
        viewDataBinding.editPhone.setEnabled(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Each edit recomputes whether the verify button is usable, and shows the clear icon only
        // while the code field holds text.
        viewDataBinding.editVerify.addTextChangedListener((AfterTextWatcher) editable -> {
            isClickBtn();
            viewDataBinding.editVerifyClose.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
        });
        viewDataBinding.btnGetVerify.setOnClickListener(v -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            // These checks read the masked display text, so 13 means a full 11-digit number plus
            // its two spaces. A shorter stored number fails here and no SMS is requested.
            if (viewDataBinding.editPhone.length() == 0){
                cpsToast("请输入手机号");
                return;
            }
            if (viewDataBinding.editPhone.length() != 13){
                cpsToast("请输入完整得到手机号！");
                return;
            }
            viewDataBinding.editVerify.findFocus();
            viewDataBinding.editVerify.requestFocus();
            viewDataBinding.editPhone.clearFocus();
            viewModel.sendSms(GlobalConfiguration.phone);
        });

        // The countdown starts only when this event is posted, not when the button is tapped.
        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus
                .get("sendSmsSuccess2VerifyOriginal")
                .observe(this, s -> {
                    countdownHelp.startCountdown();
                });

        viewDataBinding.editPhone.setOnFocusChangeListener((v, hasFocus) -> {
            viewDataBinding.inputPhoneClose.setVisibility(viewDataBinding.editPhone.getText().length()>0 && hasFocus?View.VISIBLE:View.GONE);
        });
        viewDataBinding.editVerify.setOnFocusChangeListener((view, hasFocus) -> {
            viewDataBinding.editVerifyClose.setVisibility(viewDataBinding.editVerify.getText().length()>0 && hasFocus?View.VISIBLE:View.GONE);
        });
        viewDataBinding.inputPhoneClose.setOnClickListener(v -> {
            viewDataBinding.editPhone.setText("");
        });
        viewDataBinding.editVerifyClose.setOnClickListener(v -> {
            viewDataBinding.editVerify.setText("");
        });
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs after the keyboard is hidden.
        viewDataBinding.rootView.setOnTouchListener((v, event) -> {
            hideSoftKeyboardOrCloseFocus();
            return false;
        });
        // Tick callback: shows the remaining seconds and greys out and disables the button, so no
        // new SMS can be requested mid-countdown. With 42 seconds left the text reads 已发送(42s).
        countdownHelp.setCountdownListener(seconds -> {
            viewDataBinding.btnGetVerify.setText(StringUtil.buildString("已发送(", seconds, "s)"));
            viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_999));
            viewDataBinding.btnGetVerify.setEnabled(false);
        }, () -> {
            viewDataBinding.btnGetVerify.setText(StringUtil.buildString("获取短信验证码"));
            if (viewDataBinding.editPhone.length() == 13){
                viewDataBinding.btnGetVerify.setTextColor(GlobalConfiguration.LOGIN_BTN_COLOR);
                viewDataBinding.btnGetVerify.setEnabled(true);
            }else {
                viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_999));
                viewDataBinding.btnGetVerify.setEnabled(false);
            }
        });
        viewDataBinding.loginToolbar.setLeftCloseClickListener(v -> finish());
        // Verification pairs the stored phone, not the masked field text, with the code exactly as
        // typed.
        viewDataBinding.btnVerify.setOnClickListener(v -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            viewModel.verifySmsCode(GlobalConfiguration.phone , viewDataBinding.editVerify.getText().toString());
        });
        // On success this opens the new-phone binding route with this activity as context; the
        // handler does not finish this screen.
        LiveEventBus
                .get("verifySmsCodeSuccess")
                .observe(this, s -> {
                    ARouter.getInstance().build("/account_security/bind_newPhone").navigation(VerifyOriginalPhoneActivity.this);
                });

        viewDataBinding.clickServicePhoneBtn.setOnClickListener(v -> {
            startCallServicePhone();
        });
    }
    /**
     * Clearing focus from both fields makes their focus listeners hide the two clear icons.
     */
    private void hideSoftKeyboardOrCloseFocus() {
        RoomUtil.hideSoftKeyboard(this);
        viewDataBinding.editPhone.clearFocus();
        viewDataBinding.editVerify.clearFocus();
    }
    /**
     * Enables the verify button for any non-empty code; neither length nor content is checked
     * here.
     */
    public void isClickBtn(){
        if (viewDataBinding.editVerify.length() > 0){
            viewDataBinding.btnVerify.setBtnClick(true);
        }else {
            viewDataBinding.btnVerify.setBtnClick(false);
        }
    }
    /**
     * Shows a confirmation dialog with the service number; its confirm action dismisses the dialog
     * and opens the dialer.
     */
    protected void startCallServicePhone() {
        WarmDialog.init(this, "提示", "010-5550100", "取消", "呼叫", new WarmDialog.ConfirmClickListener() {
            @Override
            public void confirmClick(WarmDialog warmDialog) {
                warmDialog.dismiss();
                startCallPhone();
            }
        }).show();
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user, so no call permission is needed.
     */
    private void startCallPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "010-5550100");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Monitoring calls bracket super.onCreate so the SDK can record the start and end of creation;
     * the lifecycle overrides below follow the same pattern.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Reports the key press to the monitoring SDK, then returns the normal handling result
     * unchanged.
     */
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
