/*
 * A password-reset screen that takes a phone number, an SMS code and a new password typed twice.
 * Listeners set in initListener filter and trim what is typed and call isClickBtn after each edit,
 * which enables submit only when every field meets its length rule. The get-code button calls
 * viewModel.sendSms. The "sendSmsSuccess2RetrievePassword" event then starts countdownHelp, whose
 * tick and finish callbacks drive the button label and the isStartGetVerify flag that
 * setGetVerifyRule reads. Submit checks that both passwords match before calling
 * viewModel.retrievePassword, and the "retrievePasswordSuccess" event closes the screen. The
 * lifecycle overrides wrap their super calls with QAPM tracing calls.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityRetrievePasswordBinding;
import com.renmerio.login.ui.activity.viewmodel.RetrievePasswordViewModel;
import com.renmerio.login.utils.EditTextInputUtil;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.utils.VerifyCountdownHelp;
import com.renmerio.login.widget.AfterTextWatcher;
import com.renmerio.login.widget.AutoSeparateTextWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggutil.ActivityUtils;

public class RetrievePasswordActivity extends DggComBaseActivity<ActivityRetrievePasswordBinding
        , RetrievePasswordViewModel> {

    /**
     * Set from the intent extra of the same name. When false, a successful reset also closes
     * ChangePasswordActivity and posts "changPassword2Delete" before this screen finishes.
     */
    public boolean isLogin2Retrieve;
    /**
     * True from the first countdown tick until the countdown finishes. While it is set,
     * setGetVerifyRule returns at once, so edits to the phone field cannot re-enable the get-code
     * button.
     */
    private boolean isStartGetVerify = false;
    /**
     * Only assigned in initView, and initListener sets its callbacks, so initView has to run
     * first; it stays null if the screen is destroyed before initView.
     */
    private VerifyCountdownHelp countdownHelp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        viewDataBinding.btnGetSubmit.setBtnText("提交");
        //设置标题
        viewDataBinding.loginToolbar.setTitleTxt("找回密码");
        // The get-code button starts grey; setGetVerifyRule turns it blue and enables it once the
        // phone field reaches 13 characters.
        viewDataBinding.btnGetVerify.setText(StringUtil.buildString("获取验证码"));
        viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_cc));
        countdownHelp = VerifyCountdownHelp.init();
        // The hint follows the same flag as isClickBtn, where the minimum password length is 8
        // when the flag is set and 6 otherwise.
        if (GlobalConfiguration.checkPwSecurity){
            viewDataBinding.editPassword.setHint("请设置新密码(8-15位数字/字母/符号组成)");
        }else {
            viewDataBinding.editPassword.setHint("请输入新密码(6-15位数字/字母/标点符号)");
        }
    }

    @Override
    protected void initListener() {
        //toolbar关闭
        viewDataBinding.loginToolbar.setLeftCloseClickListener(view -> finish());
        //密码可输入的规则
        viewDataBinding.editPassword.setFilters(EditTextInputUtil.checkInputNameEmojiFilter(15));
        // The 15 passed to the filter matches the 15-character cap that the password watchers
        // below apply.
        viewDataBinding.editPasswordAgain.setFilters(EditTextInputUtil.checkInputNameEmojiFilter(15));
        viewDataBinding.editPhone.addTextChangedListener(new AutoSeparateTextWatcher(viewDataBinding.editPhone) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                //手机号
                viewDataBinding.inputPhoneClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                //第二位不能为 0、1、2
                if (s.toString().trim().equals("12") || s.toString().trim().equals("11") || s.toString().trim().equals("10")) {
                    // Typing "1" then "0" gives "10", which is reset to "1" with the caret moved
                    // to the end; that setText runs this watcher again on "1".
                    viewDataBinding.editPhone.setText("1");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                }
                // A first character other than "1" empties the field, so any non-empty number
                // starts with 1; "5" becomes "". Otherwise the submit and get-code states are
                // recomputed.
                if (s.length() == 1 && !s.toString().equals("1")) {
                    viewDataBinding.editPhone.setText("");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                } else {
                    isClickBtn();
                    // The length passed here counts the separator characters, which is why every
                    // phone check in this class compares against 13 and not the number of digits.
                    setGetVerifyRule(viewDataBinding.editPhone.length());
                }
            }
        });
        viewDataBinding.editVerify.addTextChangedListener((AfterTextWatcher) s -> {
            //验证码
            isClickBtn();
            // Any non-empty code is enough for isClickBtn; the code's length is not checked.
            viewDataBinding.editVerifyClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        });
        //清空
        viewDataBinding.editPhone.setOnFocusChangeListener((v, hasFocus) -> {
            // The clear icon shows only while the field has focus and is non-empty, so clearing
            // focus in hideSoftKeyboardOrCloseFocus also hides it.
            viewDataBinding.inputPhoneClose.setVisibility(viewDataBinding.editPhone.getText().length() > 0 && hasFocus ? View.VISIBLE : View.GONE);
        });
        viewDataBinding.editVerify.setOnFocusChangeListener((v, hasFocus) -> {
            viewDataBinding.editVerifyClose.setVisibility(viewDataBinding.editVerify.getText().length() > 0 && hasFocus ? View.VISIBLE : View.GONE);
        });
        viewDataBinding.inputPhoneClose.setOnClickListener(view -> viewDataBinding.editPhone.setText(""));
        viewDataBinding.editVerifyClose.setOnClickListener(view -> viewDataBinding.editVerify.setText(""));
        //密码
        viewDataBinding.editPassword.setOnFocusChangeListener((view, b) -> {
            viewDataBinding.inputPasswordTool.setVisibility(b && viewDataBinding.editPassword.getText().length() > 0 ? View.VISIBLE : View.GONE);
        });
        viewDataBinding.editPassword.addTextChangedListener((AfterTextWatcher) s -> {
            // Every character is checked against PASSWORD_RULE. Those not allowed are dropped.
            // setText calls the watcher again, so return stops this pass from using the stale
            // text.
            String allowed = GlobalConfiguration.keepPasswordChars(s);
            if (allowed.length() != s.length()) {
                viewDataBinding.editPassword.setText(allowed);
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                return;
            }
            viewDataBinding.inputPasswordTool.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            // Text longer than 15 characters, for example 17 pasted ones, is cut to its first 15.
            // The setText runs this watcher again on the shorter text, and isClickBtn then runs in
            // both passes.
            if (s.length() > 15) {
                viewDataBinding.editPassword.setText(s.toString().substring(0, 15));
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
            }
            isClickBtn();
        });
        viewDataBinding.inputPasswordClose.setOnClickListener(view -> viewDataBinding.editPassword.setText(""));
        viewDataBinding.inputPasswordLook.setOnClickListener(view -> {
            // The modes are told apart by comparing the shared singleton instances. If the field
            // uses any other transformation method, neither branch matches and the click does
            // nothing.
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
        //确认密码
        viewDataBinding.editPasswordAgain.addTextChangedListener((AfterTextWatcher) s -> {
            // Reads the field itself rather than s, with the same filter-then-return step as the
            // first password field, so only allowed characters remain.
            String allowed = GlobalConfiguration.keepPasswordChars(viewDataBinding.editPasswordAgain.getText());
            if (allowed.length() != viewDataBinding.editPasswordAgain.length()) {
                viewDataBinding.editPasswordAgain.setText(allowed);
                viewDataBinding.editPasswordAgain.setSelection(viewDataBinding.editPasswordAgain.getText().length());
                return;
            }
            viewDataBinding.inputPasswordToolAgain.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            // Same 15-character cap as the first password field, applied to the confirmation.
            if (s.length() > 15) {
                viewDataBinding.editPasswordAgain.setText(s.toString().substring(0, 15));
                viewDataBinding.editPasswordAgain.setSelection(viewDataBinding.editPasswordAgain.getText().length());
            }
            isClickBtn();
        });
        //清空
        viewDataBinding.editPasswordAgain.setOnFocusChangeListener((view, b) -> viewDataBinding.inputPasswordToolAgain.setVisibility(b && viewDataBinding.editPasswordAgain.getText().length() > 0 ? View.VISIBLE : View.GONE));
        viewDataBinding.inputPasswordCloseAgain.setOnClickListener(view -> viewDataBinding.editPasswordAgain.setText(""));
        viewDataBinding.inputPasswordLookAgain.setOnClickListener(view -> {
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
        //验证码倒计时
        countdownHelp.setCountdownListener(num -> {
            isStartGetVerify = true;
            viewDataBinding.btnGetVerify.setText(StringUtil.buildString("(", num, ")重新获取"));
            viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_cc));
            viewDataBinding.btnGetVerify.setEnabled(false);
        }, () -> {
            isStartGetVerify = false;
            viewDataBinding.btnGetVerify.setText(StringUtil.buildString("重新获取"));
            if (viewDataBinding.editPhone.length() == 13) {
                viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_4974F5));
                viewDataBinding.btnGetVerify.setEnabled(true);
            } else {
                viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_cc));
                viewDataBinding.btnGetVerify.setEnabled(false);
            }
        });
        //获取验证码
        viewDataBinding.btnGetVerify.setOnClickListener(view -> {
            // Fast repeated taps return early, so sendSms is not fired twice for one press.
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // An empty field and an incomplete one get different messages; only a 13-character
            // entry reaches sendSms.
            if (viewDataBinding.editPhone.length() == 0) {
                cpsToast("请输入手机号");
                return;
            }
            if (viewDataBinding.editPhone.length() != 13) {
                cpsToast("请输入完整得到手机号！");
                return;
            }
            // Every space is removed, so the separators added while typing are not sent.
            viewModel.sendSms(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
        });
        //点击空白取消焦点
        viewDataBinding.retrieveRoot.setOnTouchListener((v, event) -> {
            hideSoftKeyboardOrCloseFocus();
            return false;
        });
        //提交按钮
        viewDataBinding.btnGetSubmit.setOnClickListener(view -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The length rules are not checked again here; they only decide, through isClickBtn,
            // whether the button is set clickable.
            hideSoftKeyboardOrCloseFocus();
            //判断输入的多次密码是否一致
            if (!viewDataBinding.editPassword.getText().toString().equals(viewDataBinding.editPasswordAgain.getText().toString())) {
                cpsWarningToast("两次密码输入不一致");
                return;
            }
            // The confirmation text is sent; after the equality check above it matches
            // editPassword.
            viewModel.retrievePassword(viewDataBinding.editPhone.getText().toString().replace(" ", ""), viewDataBinding.editVerify.getText().toString(), viewDataBinding.editPasswordAgain.getText().toString());
        });
        // Bound to this activity as lifecycle owner, so the observer is dropped with the screen.
        // Either way the screen finishes; only the non-login path also closes
        // ChangePasswordActivity.
        LiveEventBus.get("retrievePasswordSuccess").observe(this, s -> {
            if (!isLogin2Retrieve) {
                cpsSuccessToast("找回密码成功，请重新登录");
                ActivityUtils.finishActivity(ChangePasswordActivity.class);
                LiveEventBus.get("changPassword2Delete").post(true);
            } else {
                cpsSuccessToast("找回密码成功");
            }
            ActivityUtils.finishActivity(this);
        });
        LiveEventBus.get("sendSmsSuccess2RetrievePassword", String.class).observe(this, s -> {
            //去设置按钮倒计时
            countdownHelp.startCountdown();
            viewDataBinding.editVerify.findFocus();
            // Focus moves from the phone field to the code field so the user can type the code
            // next.
            viewDataBinding.editVerify.requestFocus();
            viewDataBinding.editPhone.clearFocus();
        });
    }

    //点击按钮规则
    public void isClickBtn() {
        // For example, with checkPwSecurity false, a 13-character phone, any code and 6-character
        // entries in both password fields make submit clickable; a 5-character password does not.
        int len = GlobalConfiguration.checkPwSecurity ? 8 : 6;
        //判断基本资料输入规则
        viewDataBinding.btnGetSubmit.setBtnClick(
                viewDataBinding.editPhone.length() == 13 &&
                        viewDataBinding.editVerify.length() > 0 && viewDataBinding.editPassword.length() >= len &&
                        viewDataBinding.editPasswordAgain.length() >= len
        );
    }

    /**
     * Clears focus from all four fields. Their focus listeners then receive false and hide the
     * clear and password-tool icons.
     */
    private void hideSoftKeyboardOrCloseFocus() {
        RoomUtil.hideSoftKeyboard(RetrievePasswordActivity.this);
        viewDataBinding.editPhone.clearFocus();
        viewDataBinding.editPassword.clearFocus();
        viewDataBinding.editVerify.clearFocus();
        viewDataBinding.editPasswordAgain.clearFocus();
    }

    //设置获取验证码规则
    public void setGetVerifyRule(int phoneNumLength) {
        //验证了正在进入倒计时中
        if (isStartGetVerify) return;
        //此处的规则是：文字为获取验证码 或者 为 重新获取
        viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(phoneNumLength == 13 && (viewDataBinding.btnGetVerify.getText().equals("获取验证码") || viewDataBinding.btnGetVerify.getText().equals("重新获取")) ? R.color.color_4974F5 : R.color.color_cc));
        // Clickable and enabled use the same test as the color above: 13 characters, and a label
        // that is either the initial text or the retry text.
        viewDataBinding.btnGetVerify.setClickable(phoneNumLength == 13 && (viewDataBinding.btnGetVerify.getText().equals("获取验证码") || viewDataBinding.btnGetVerify.getText().equals("重新获取")));
        viewDataBinding.btnGetVerify.setEnabled(phoneNumLength == 13 && (viewDataBinding.btnGetVerify.getText().equals("获取验证码") || viewDataBinding.btnGetVerify.getText().equals("重新获取")));
    }

	 @Override
	 protected void onCreate(Bundle savedInstanceState) {

	  // Tracing starts before super.onCreate and the end mark comes after it, so the traced span
	  // covers the base class's creation work.
	  QAPMTraceEngine.startTracing(this.getClass().getName());

	  super.onCreate(savedInstanceState);
	  //Activity Create
	  QAPMAppInstrumentation.activityCreateEndIns();

	 }
	  @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {//Activity KeyDownAction
	  // Records the key action with the class name, then leaves the key handling to super.
	  QAPMActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
	  return super.onKeyDown(keyCode, event);
	 }
	 
	 @Override
	 protected void onRestart() {
	  //Activity Restart
	  QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
	  // Begin and end marks wrap super.onRestart so its duration is measured.
	  super.onRestart();
	  QAPMAppInstrumentation.activityRestartEndIns();
	 }
	 
	 @Override
	 protected void onResume() {
	  //Activity Resume
	  QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
	  // Begin and end marks wrap super.onResume the same way.
	  super.onResume();
	  QAPMAppInstrumentation.activityResumeEndIns();
	 }
	 
	 @Override
	 protected void onStart() {
	  //Activity Start
	  QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
	  // The start is reported before super.onStart, and the end mark comes after it.
	  super.onStart();
	  QAPMAppInstrumentation.activityStartEndIns();
	 }
	 
	 @Override
	 protected void onStop() {
	  //Activity Stop
	  QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
	  // Stop is only reported before super.onStop; there is no end mark.
	  super.onStop();
	 }
	 
	 @Override
	 protected void onDestroy() {
	  // Ends a running code countdown, which would otherwise keep this screen and update its
	  // views after it is gone.
	  if (countdownHelp != null) {
	   // The null check covers a screen destroyed before initView assigned countdownHelp.
	   countdownHelp.stopCountdown();
	  }
	  super.onDestroy();
	 }
	 
}
