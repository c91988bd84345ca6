/*
 * Screen for changing the login password, with fields for the original password, the new password
 * and a confirmation. Text watchers on the three fields strip or truncate input, show or hide each
 * field's tool row, and recompute whether the submit button is enabled through
 * btnClickableConditions. The submit handler checks that the new and confirmation entries match,
 * then hands them to the view model. A bus event named "changePasswordSuccess" closes the screen
 * afterwards. Lifecycle overrides wrap the base calls with QAPM instrumentation.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityChangePasswordBinding;
import com.renmerio.login.ui.activity.viewmodel.ChangePasswordViewModel;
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

public class ChangePasswordActivity extends DggComBaseActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to QAPM before the default handling, so back-key handling is
        // unchanged.
        QAPMActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        viewDataBinding.btnConfirm.setBtnText("提交");
        viewDataBinding.loginToolbar.setTitleTxt("修改登录密码");

        // The hint has to agree with the minimum length in btnClickableConditions: 8 when
        // checkPwSecurity is set, otherwise 6.
        if (GlobalConfiguration.checkPwSecurity) {
            viewDataBinding.mHintTv.setText("密码应满足8-15位，并包含字母、数字、符号中的任意两种，不含空格区分大小写");
        } else {
            viewDataBinding.mHintTv.setText("密码须为6-15位，允许输入字母、数字、标点符号");
        }
    }

    @Override
    protected void initListener() {
        // Each field gets a filter built with 15, the same number the watchers below truncate to.
        // The original password uses a different filter builder than the new and confirmation
        // fields.
        viewDataBinding.editPassword.setFilters(EditTextInputUtil.checkInputNameEmojiFilter(15));
        viewDataBinding.editPasswordAgain.setFilters(EditTextInputUtil.checkInputNameEmojiFilter(15));
        viewDataBinding.editOriginalPassword.setFilters(EditTextInputUtil.checkInputOriPwFilter(15));

        // setText inside this watcher triggers the watcher again on the cleaned text. The early
        // return leaves the visibility and button updates to that nested call. For example, if
        // keepPasswordChars drops one character from a 5-character entry, the lengths differ (4 vs
        // 5), so the text is replaced. The nested call then sees 4 characters and updates the
        // button.
        viewDataBinding.editPassword.addTextChangedListener((AfterTextWatcher) s -> {
            //密码必须由字母、数字or标点符号组成
            String allowed = GlobalConfiguration.keepPasswordChars(s);
            if (allowed.length() != s.length())
            {
                viewDataBinding.editPassword.setText(allowed);
                // Replacing the text would otherwise leave the caret away from the end, so it is
                // moved to the end.
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                return;
            }

            viewDataBinding.inputPasswordTool.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            // Truncation to 15 also re-enters the watcher. A 16-character paste keeps the first
            // 15.
            if (s.length() > 15) {
                viewDataBinding.editPassword.setText(s.toString().substring(0, 15));
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
            }
            viewDataBinding.btnConfirm.setBtnClick(btnClickableConditions());
        });
        // The original password does not go through keepPasswordChars; only the 15-character cap
        // and the tool-row visibility apply.
        viewDataBinding.editOriginalPassword.addTextChangedListener((AfterTextWatcher) s -> {
            viewDataBinding.inputOriginalPasswordTool.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            if (s.length() > 15) {
                viewDataBinding.editOriginalPassword.setText(s.toString().substring(0, 15));
                viewDataBinding.editOriginalPassword.setSelection(viewDataBinding.editOriginalPassword.getText().length());
            }
            viewDataBinding.btnConfirm.setBtnClick(btnClickableConditions());
        });
        // Same strip-then-return pattern as the new-password watcher, so the confirmation field
        // obeys the same character rule.
        viewDataBinding.editPasswordAgain.addTextChangedListener((AfterTextWatcher) s -> {
            //密码必须由字母、数字or标点符号组成
            String allowed = GlobalConfiguration.keepPasswordChars(s);
            if (allowed.length() != s.length())
            {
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
        // The tool row for a field shows only while that field has focus and holds text. Clearing
        // focus therefore hides it.
        viewDataBinding.editPassword.setOnFocusChangeListener((v, hasFocus)
                -> viewDataBinding.inputPasswordTool.setVisibility(hasFocus && viewDataBinding.editPassword.getText().length() > 0 ? View.VISIBLE : View.GONE));
        viewDataBinding.editOriginalPassword.setOnFocusChangeListener((v, hasFocus)
                -> viewDataBinding.inputOriginalPasswordTool.setVisibility(hasFocus && viewDataBinding.editOriginalPassword.getText().length() > 0 ? View.VISIBLE : View.GONE));
        viewDataBinding.editPasswordAgain.setOnFocusChangeListener((v, hasFocus)
                -> viewDataBinding.inputPasswordToolAgain.setVisibility(hasFocus && viewDataBinding.editPasswordAgain.getText().length() > 0 ? View.VISIBLE : View.GONE));
        // Clearing the text fires the field's watcher, which hides the tool row and disables the
        // button again.
        viewDataBinding.inputPasswordClose.setOnClickListener(v -> viewDataBinding.editPassword.setText(""));
        viewDataBinding.inputOriginalPasswordClose.setOnClickListener(v -> viewDataBinding.editOriginalPassword.setText(""));
        viewDataBinding.inputPasswordCloseAgain.setOnClickListener(v -> viewDataBinding.editPasswordAgain.setText(""));
        // The toggle compares against the shared singleton instances. Only these two states are
        // switched, and any other transformation method leaves the click without effect. The icon
        // is updated to match the new state.
        viewDataBinding.inputPasswordLook.setOnClickListener(v -> {
            if (viewDataBinding.editPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.mipmap.login_look);
                return;
            }
            if (viewDataBinding.editPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.mipmap.login_dislook);
            }
        });
        viewDataBinding.inputPasswordLookAgain.setOnClickListener(v -> {
            if (viewDataBinding.editPasswordAgain.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                viewDataBinding.editPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                viewDataBinding.editPasswordAgain.setSelection(viewDataBinding.editPasswordAgain.getText().length());
                viewDataBinding.inputPasswordLookAgain.setImageResource(R.mipmap.login_look);
                return;
            }
            if (viewDataBinding.editPasswordAgain.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                viewDataBinding.editPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editPasswordAgain.setSelection(viewDataBinding.editPasswordAgain.getText().length());
                viewDataBinding.inputPasswordLookAgain.setImageResource(R.mipmap.login_dislook);
            }
        });
        viewDataBinding.inputOriginalPasswordLook.setOnClickListener(v -> {
            if (viewDataBinding.editOriginalPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                viewDataBinding.editOriginalPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                viewDataBinding.editOriginalPassword.setSelection(viewDataBinding.editOriginalPassword.getText().length());
                viewDataBinding.inputOriginalPasswordLook.setImageResource(R.mipmap.login_look);
                return;
            }
            if (viewDataBinding.editOriginalPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                viewDataBinding.editOriginalPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editOriginalPassword.setSelection(viewDataBinding.editOriginalPassword.getText().length());
                viewDataBinding.inputOriginalPasswordLook.setImageResource(R.mipmap.login_dislook);
            }
        });
        viewDataBinding.btnConfirm.setOnClickListener(v ->
        {
            // Repeated taps inside the guard's window are ignored, so only one request goes out
            // per burst.
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            hideSoftKeyboardOrCloseFocus();
            // Matching is checked only here, not in btnClickableConditions, so the button can be
            // enabled while the two entries differ.
            if (!viewDataBinding.editPassword.getText().toString().equals(viewDataBinding.editPasswordAgain.getText().toString())) {
                cpsWarningToast("确认密码与新密码不一致！");
                return;
            }
            // The confirmation text is sent as the new password. By this point it equals the
            // new-password field.
            viewModel.changePassword(viewDataBinding.editPasswordAgain.getText().toString(), viewDataBinding.editOriginalPassword.getText().toString());
        });
        //密码修改成功后提示并关闭页面
        LiveEventBus.get("changePasswordSuccess").observe(this, data -> {
            CpsToastUtils.showSuccess("密码修改成功，请重新登录");
            LiveEventBus.get("changPassword2Delete").post(true);
            ActivityUtils.finishActivity(this);
        });
        // Returning false leaves the touch unconsumed, so child views still receive it after the
        // keyboard is hidden.
        viewDataBinding.changePasswordRoot.setOnTouchListener((view, motionEvent) -> {
            hideSoftKeyboardOrCloseFocus();
            return false;
        });
        viewDataBinding.loginToolbar.setLeftCloseClickListener(v -> finish());
        viewDataBinding.forgetPassword.setOnClickListener(v -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Opens the retrieve-password route with isLogin2Retrieve set to false.
            ARouter.getInstance().build("/login/retrievePassword")
                    .withBoolean("isLogin2Retrieve", false)
                    .navigation(ChangePasswordActivity.this);
        });
    }

    /**
     * Enables submit when the original password is 6 to 16 characters long and both new fields are
     * between minLength and 15 characters. For example, with checkPwSecurity set: original 7, new
     * 8, confirmation 8 gives true, while a new password of 7 gives false. With the flag off, 6 is
     * enough for the new fields.
     */
    private boolean btnClickableConditions()
    {
        int minLength;
        if (GlobalConfiguration.checkPwSecurity) {
            minLength = 8;
        } else {
            minLength = 6;
        }

        return viewDataBinding.editOriginalPassword.length() >= 6
                && viewDataBinding.editOriginalPassword.length() <= 16
                && viewDataBinding.editPassword.length() >= minLength
                && viewDataBinding.editPassword.length() <= 15
                && viewDataBinding.editPasswordAgain.length() >= minLength
                && viewDataBinding.editPasswordAgain.length() <= 15;
    }

    /**
     * Clearing focus on all three fields also hides their tool rows through the focus listeners.
     */
    private void hideSoftKeyboardOrCloseFocus() {
        RoomUtil.hideSoftKeyboard(this);
        viewDataBinding.editPassword.clearFocus();
        viewDataBinding.editPasswordAgain.clearFocus();
        viewDataBinding.editOriginalPassword.clearFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's creation work is included in
        // the measurement.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before the base handling runs.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    protected void onStart() {
        // The start is reported to the state monitor before super.onStart, and the end marker is
        // set after it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onResume() {
        // The begin and end markers bracket super.onResume, so the measurement covers the base
        // resume work.
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onRestart() {
        // The begin and end markers bracket super.onRestart in the same way as the resume
        // measurement.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }
}
