/*
 * Lets the user type a new password twice and submit it through SetPasswordViewModel. Each field's
 * text watcher strips characters that keepPasswordChars rejects and cuts the text to 15
 * characters. It also shows that field's tool view while the field has text and recomputes whether
 * the confirm button is enabled. Confirm rejects differing entries with a warning toast and
 * otherwise hands the text to the view model. A setPassWordSuccess event on LiveEventBus opens the
 * success route and closes the screen, and the lifecycle overrides wrap their superclass calls in
 * QAPM tracing hooks.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivitySetPasswordBinding;
import com.renmerio.login.ui.activity.viewmodel.SetPasswordViewModel;
import com.renmerio.login.utils.EditTextInputUtil;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.widget.AfterTextWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggutil.ActivityUtils;

public class SetPasswordActivity extends DggComBaseActivity<ActivitySetPasswordBinding, SetPasswordViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void initView() {
        viewDataBinding.btnConfirm.setBtnText("提交");
        viewDataBinding.loginToolbar.setTitleTxt("设置密码");
    }

    @Override
    protected void initListener() {
        viewDataBinding.editPassword.setFilters(EditTextInputUtil.checkInputNameEmojiFilter(15));
        viewDataBinding.editPasswordAgain.setFilters(EditTextInputUtil.checkInputNameEmojiFilter(15));

        viewDataBinding.editPassword.addTextChangedListener((AfterTextWatcher) s -> {
            // Every character not found in PASSWORD_RULE is dropped, wherever it was entered.
            // setText fires this watcher again with the shortened text,
            // and that second call updates the tool visibility and button state, so this call
            // returns early.
            String allowed = GlobalConfiguration.keepPasswordChars(s);
            if (allowed.length() != s.length()) {
                viewDataBinding.editPassword.setText(allowed);
                // Puts the cursor after the last remaining character so typing continues at the
                // end.
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                return;
            }

            // The tool view follows only emptiness here, whether or not the field has focus; the
            // focus listener below adds the focus condition.
            viewDataBinding.inputPasswordTool.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);

            // A 17-character text becomes its first 15; that setText runs this watcher again with
            // 15 characters, which passes untouched, and the outer call still goes on to refresh
            // the button.
            if (s.length() > 15) {
                viewDataBinding.editPassword.setText(s.toString().substring(0, 15));
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
            }
            viewDataBinding.btnConfirm.setBtnClick(btnClickableConditions());
        });
        // Same steps as the first field, applied to the confirmation field and its own tool view.
        viewDataBinding.editPasswordAgain.addTextChangedListener((AfterTextWatcher) s -> {
            String allowed = GlobalConfiguration.keepPasswordChars(s);
            if (allowed.length() != s.length()) {
                viewDataBinding.editPasswordAgain.setText(allowed);
                viewDataBinding.editPasswordAgain.setSelection(viewDataBinding.editPasswordAgain.getText().length());
                return;
            }

            viewDataBinding.inputPasswordToolAgain.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            if (s.length() > 15) {
                viewDataBinding.editPasswordAgain.setText(s.toString().substring(0, 15));
                viewDataBinding.editPasswordAgain.setSelection(viewDataBinding.editPasswordAgain.getText().length());
            }
            viewDataBinding.btnConfirm.setBtnClick(btnClickableConditions());
        });
        // The tool view shows only while the field is focused and not empty, so clearing focus
        // hides it.
        viewDataBinding.editPassword.setOnFocusChangeListener((v, hasFocus) -> {
            viewDataBinding.inputPasswordTool.setVisibility(hasFocus && viewDataBinding.editPassword.getText().length() > 0 ? View.VISIBLE : View.GONE);
        });
        viewDataBinding.editPasswordAgain.setOnFocusChangeListener((v, hasFocus) -> {
            viewDataBinding.inputPasswordToolAgain.setVisibility(hasFocus && viewDataBinding.editPasswordAgain.getText().length() > 0 ? View.VISIBLE : View.GONE);
        });
        viewDataBinding.inputPasswordClose.setOnClickListener(v -> {
            // Setting empty text runs the watcher, which hides the tool view and disables confirm
            // because 0 is below the minimum length.
            viewDataBinding.editPassword.setText("");
        });
        viewDataBinding.inputPasswordLook.setOnClickListener(v -> {
            // Checks by identity against the shared singleton instances; if the field uses any
            // other transformation, a click changes nothing.
            if (viewDataBinding.editPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                // login_look marks the text as visible, login_dislook as masked.
                viewDataBinding.inputPasswordLook.setImageResource(R.mipmap.login_look);
            } else if (viewDataBinding.editPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.mipmap.login_dislook);
            }
        });
        viewDataBinding.inputPasswordCloseAgain.setOnClickListener(v -> {
            viewDataBinding.editPasswordAgain.setText("");
        });
        viewDataBinding.inputPasswordLookAgain.setOnClickListener(v -> {
            if (viewDataBinding.editPasswordAgain.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                viewDataBinding.editPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                viewDataBinding.editPasswordAgain.setSelection(viewDataBinding.editPasswordAgain.getText().length());
                viewDataBinding.inputPasswordLookAgain.setImageResource(R.mipmap.login_look);
            } else if (viewDataBinding.editPasswordAgain.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                viewDataBinding.editPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editPasswordAgain.setSelection(viewDataBinding.editPasswordAgain.getText().length());
                viewDataBinding.inputPasswordLookAgain.setImageResource(R.mipmap.login_dislook);
            }

        });
        viewDataBinding.btnConfirm.setOnClickListener(v -> {
            // A click that LoginNoDoubleClickUtils reports as a repeat is dropped, so setPassword
            // is not sent twice for one tap.
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Hides the keyboard and clears focus before validating, which also hides both tool
            // views through the focus listeners.
            hideSoftKeyboardOrCloseFocus();
            // The button only checks lengths, so equality of the two entries is enforced here on
            // click.
            if (!viewDataBinding.editPassword.getText().toString().equals(viewDataBinding.editPasswordAgain.getText().toString())) {
                cpsWarningToast("确认密码与新密码不一致！");
                return;
            }
            // Sends the confirmation field's text, which at this point equals the first field's.
            viewModel.setPassword(viewDataBinding.editPasswordAgain.getText().toString());
        });

        // Bound to this activity as lifecycle owner; whichever sender posts the event, the screen
        // routes to the success page and finishes itself.
        LiveEventBus.get("setPassWordSuccess").observe(this, o -> {
            ARouter.getInstance().build("/account_security/setPasswordSuccess").navigation();
            ActivityUtils.finishActivity(this);
        });

        //监听空白处点击事件
        viewDataBinding.setPasswordRoot.setOnTouchListener((v, event) -> {
            hideSoftKeyboardOrCloseFocus();
            // Returning false leaves the touch unconsumed, so the root view still handles it
            // normally.
            return false;
        });


        viewDataBinding.loginToolbar.setLeftCloseClickListener(view -> {
            this.finish();
        });
    }

    /**
     * 获取按钮点击的相关条件
     */
    private boolean btnClickableConditions() {
        // With checkPwSecurity set, a 7-character entry keeps confirm disabled and 8 to 15 in both
        // fields enables it; without it the minimum is 6.
        int checkLength = GlobalConfiguration.checkPwSecurity ? 8 : 6;
        return viewDataBinding.editPassword.length() >= checkLength && viewDataBinding.editPassword.length() <= 15 && viewDataBinding.editPasswordAgain.length() >= checkLength && viewDataBinding.editPasswordAgain.length() <= 15;
    }

    /**
     * 隐藏键盘、或者关闭键盘焦点
     */
    private void hideSoftKeyboardOrCloseFocus() {
        // Clearing focus on both fields runs their focus listeners, which hide the tool views.
        RoomUtil.hideSoftKeyboard(this);
        viewDataBinding.editPassword.clearFocus();
        viewDataBinding.editPasswordAgain.clearFocus();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onLoadFailRetry() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the measured span includes the superclass setup.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The key press is reported before default handling, so back and other keys are all
        // recorded.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override protected void onRestart() {
        // Begin hook before super and end hook after, bracketing the superclass restart work;
        // onResume and onStart follow the same pattern.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override protected void onStart() {
        QAPMApplicationStateMonitor.getInstance()
                .activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override protected void onStop() {
        // Stop is reported before the superclass handles it.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
