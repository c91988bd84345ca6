/*
 * Asks the user to re-enter their password before routing to the page for binding a new phone. The
 * text watcher filters each edit through GlobalConfiguration.keepPasswordChars, caps the length at
 * 15, and enables the verify button for 6 to 15 characters. Tapping verify hands the text to the
 * view model. The screen moves on only when the "verifyPasswordSuccess" event is posted. An eye
 * icon toggles between masked and plain display.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityVerifyPasswordBinding;
import com.renmerio.login.ui.activity.viewmodel.VerifyPasswordViewModel;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.widget.AfterTextWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class VerifyPasswordActivity extends DggComBaseActivity<ActivityVerifyPasswordBinding, VerifyPasswordViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_password;
    }

    @Override
    protected void initView() {
        viewDataBinding.btnVerify.setBtnText("验证");
        viewDataBinding.loginToolbar.setVisibilityBottomLine(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // setText inside this watcher fires the watcher again, so each corrective setText below
        // reruns the whole check on the corrected text.
        viewDataBinding.editPassword.addTextChangedListener((AfterTextWatcher) s -> {
            if (s.length() > 0) {
                // Every character is tested, so pasted text and input anywhere in the field are
                // checked.
                String allowed = GlobalConfiguration.keepPasswordChars(s);
                // Equal lengths mean no character was dropped, so the tools appear. Otherwise the
                // filtered text replaces the input and the early return skips the rest, which the
                // nested call has already done for the new text. For example, if one character of
                // a 7-character entry is dropped, the field is reset to the 6 kept characters.
                if (allowed.length() == s.length()) {
                    viewDataBinding.inputPasswordTool.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.editPassword.setText(allowed);
                    viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                    cpsWarningToast("密码不支持输入当前字符");
                    return;
                }
            } else {
                viewDataBinding.inputPasswordTool.setVisibility(View.GONE);
            }
            // Keeps only the first 15 characters, so a 17-character paste keeps indexes 0 to 14.
            // The cursor is moved to the end because setText places it at the start.
            if (s.length() > 15){
                viewDataBinding.editPassword.setText(s.toString().substring(0, 15));
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
            }
            // This reads the field's current text, which after any truncation is already the
            // shortened value.
            viewDataBinding.btnVerify.setBtnClick(btnClickableConditions() ? true : false);
        });

        // The clear and show tools appear only while the field is focused and not empty.
        viewDataBinding.editPassword.setOnFocusChangeListener((v1, hasFocus) -> {
            viewDataBinding.inputPasswordTool.setVisibility(hasFocus && viewDataBinding.editPassword.getText().length()>0?View.VISIBLE:View.GONE);
        });
        viewDataBinding.inputPasswordClose.setOnClickListener(v -> {
            viewDataBinding.editPassword.setText("");
        });
        // Switches between the two shared transformation instances, compared by identity; if the
        // field uses neither, the tap changes nothing. Revealing shows login_look, masking shows
        // login_dislook, and the cursor returns to the end each time.
        viewDataBinding.inputPasswordLook.setOnClickListener(v -> {
            if (viewDataBinding.editPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.mipmap.login_look);
            } else if (viewDataBinding.editPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.mipmap.login_dislook);
            }
        });
        viewDataBinding.loginToolbar.setLeftCloseClickListener(v -> finish());
        // Returns false so the touch is not consumed and the root's normal handling still runs.
        viewDataBinding.rootView.setOnTouchListener((v, event) -> {
            hideSoftKeyboardOrCloseFocus();
            return false;
        });
        // The view model receives the raw field text; the button's enabled look comes from
        // btnClickableConditions.
        viewDataBinding.btnVerify.setOnClickListener(v -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            viewModel.verifyPassword(viewDataBinding.editPassword.getText().toString());
        });
        // Navigation waits for this event instead of following the tap, and the handler does not
        // finish this screen.
        LiveEventBus
                .get("verifyPasswordSuccess")
                .observe(this, s -> {
                    ARouter.getInstance().build("/account_security/bind_newPhone").navigation(VerifyPasswordActivity.this);
                });

    }

    /**
     * True for lengths 6 to 15 inclusive: 5 characters gives false, while 6 and 15 both give true.
     */
    private boolean btnClickableConditions() {
        if (viewDataBinding.editPassword.getText().length() >= 6 && viewDataBinding.editPassword.getText().length() <= 15) {
            return true;
        }
        return false;
    }
    /**
     * Clearing focus makes the focus listener hide the password tools.
     */
    private void hideSoftKeyboardOrCloseFocus() {
        RoomUtil.hideSoftKeyboard(this);
        viewDataBinding.editPassword.clearFocus();
    }

    /**
     * Monitoring calls bracket super.onCreate; the lifecycle overrides below follow the same
     * begin/end pattern around their super calls.
     */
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
