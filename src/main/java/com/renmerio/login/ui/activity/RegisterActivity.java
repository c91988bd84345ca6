/*
 * Runs the registration screen: the user enters a phone number, asks for an SMS code, types the
 * code and a password, ticks the agreement box and submits. Text watchers trim and filter each
 * field. They then call isClickBtn and setGetVerifyRule to switch the two buttons on or off. Code
 * requests and registration go through the view model. Results come back as LiveEventBus events
 * and a LiveData, which start the countdown or close this and the other login screens. The
 * countdown flag isStartGetVerify decides whether editing the phone number may re-enable the code
 * button.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.AnalysisCodeEnum;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityRegisterBinding;
import com.renmerio.login.ui.activity.viewmodel.RegisterViewModel;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.utils.VerifyCountdownHelp;
import com.renmerio.login.widget.AfterTextWatcher;
import com.renmerio.login.widget.AutoSeparateTextWatcher;
import com.renmerio.login.widget.OneKeyQuickLogin;
import com.renmerio.login.widget.PrivacyAgreementTouchListener;
import com.cmic.sso.sdk.view.LoginAuthActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

/**
 * 注册页
 */
public class RegisterActivity extends DggComBaseActivity<ActivityRegisterBinding, RegisterViewModel> {
    /**
     * Created in initView and dereferenced in initListener, so initView has to run before
     * initListener; onDestroy stops any running countdown.
     */
    private VerifyCountdownHelp countdownHelp;
    /**
     * True from the first countdown tick until the countdown finishes; while it is true,
     * setGetVerifyRule leaves the code button untouched so phone edits cannot re-enable it
     * mid-countdown.
     */
    private boolean isStartGetVerify = false;

    @Override
    protected void initView() {
        viewDataBinding.btnLogin.setBtnText("注册");
        viewDataBinding.btnGetVerify.setText(StringUtil.buildString("获取验证码"));

        viewDataBinding.textPrivacyAgreement.setText(
                GlobalConfiguration.buildPrivacyAgreementStr(this, "为保障您的个人隐私权益，请在点击同意按钮前认真阅读下方协议：",
                        "", "", getResources().getColor(R.color.color_4974F5)));
        // The agreement text is built with links, and this movement method is what lets taps on
        // those links respond.
        viewDataBinding.textPrivacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        countdownHelp = VerifyCountdownHelp.init();
    }

    @Override
    protected void initData() {
        // Analytics are optional: with no callback registered, the page-view event is not sent at
        // all.
        if (GlobalConfiguration.analysisCallBack != null) {
            HashMap map = new HashMap<>();
            map.put("track_code", GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Browsing_AccountRegistrationPage));
            map.put("first_page_name", "账号注册页");
            map.put("page_url", getClass().getName());
            GlobalConfiguration.analysisCallBack.onAnalysisPoint("i_AppViewScreen", map);
        }
    }

    @Override
    protected void initListener() {
        viewDataBinding.loginToolbar.setLeftCloseClickListener(v -> {
            finish();
        });

        //隐私协议文字点击切换勾选状态
        viewDataBinding.textPrivacyAgreement.setOnTouchListener((PrivacyAgreementTouchListener) view ->
                viewDataBinding.checkboxPact.setChecked(!viewDataBinding.checkboxPact.isChecked()));

        //手机号输入监听
        viewDataBinding.editPhone.addTextChangedListener(new AutoSeparateTextWatcher(viewDataBinding.editPhone) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                //显示隐藏"x"
                viewDataBinding.inputPhoneClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Trace: typing "1" then "0" gives "10", which is reset to "1", so a second digit
                // of 0, 1 or 2 is refused; the setText call re-runs this watcher with "1", which
                // passes the first-digit check below.
                if (s.toString().trim().equals("12") || s.toString().trim().equals("11") || s.toString().trim().equals("10")) {
                    viewDataBinding.editPhone.setText("1");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                }
                //匹配首位从1开始
                if (s.length() == 1 && !(s.toString().equals("1"))) {
                    viewDataBinding.editPhone.setText("");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                    return;
                }
                // Both button checks read the field itself, so they see the text as it stands
                // after any reset above.
                isClickBtn();
                setGetVerifyRule(viewDataBinding.editPhone.length());

            }
        });
        //验证码输入监听
        viewDataBinding.editVerify.addTextChangedListener((AfterTextWatcher) s -> {
            // The code only needs to be non-empty to allow submission; its length is not checked.
            isClickBtn();
            viewDataBinding.editVerifyClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        });

        // 输入框焦点监听事件
        viewDataBinding.editPhone.setOnFocusChangeListener((view, b) ->
                viewDataBinding.inputPhoneClose.setVisibility(
                        ((viewDataBinding.editPhone.getText().length() > 0) && b) ? View.VISIBLE : View.GONE));

        viewDataBinding.editVerify.setOnFocusChangeListener(((view, b) ->
                viewDataBinding.editVerifyClose.setVisibility(
                        ((viewDataBinding.editVerify.getText().length() > 0) && b) ? View.VISIBLE : View.GONE)));

        //关闭按钮点击监听事件
        viewDataBinding.inputPhoneClose.setOnClickListener(v -> {
            viewDataBinding.editPhone.setText("");
        });

        viewDataBinding.editVerifyClose.setOnClickListener(v -> {
            viewDataBinding.editVerify.setText("");
        });

        // 输入框焦点监听事件
        viewDataBinding.editPassword.setOnFocusChangeListener((view, b) ->
                viewDataBinding.inputPasswordTool.setVisibility(
                        (b && (viewDataBinding.editPassword.getText().length() > 0)) ? View.VISIBLE : View.GONE));

        //密码输入监听
        viewDataBinding.editPassword.addTextChangedListener((AfterTextWatcher) s -> {

            // Every character is checked against PASSWORD_RULE. Those not allowed are dropped,
            // and the watcher runs again on the shorter text.
            String allowed = GlobalConfiguration.keepPasswordChars(s);
            // The return stops this pass from working on the unfiltered text; the re-run on the
            // filtered text does the rest.
            if (allowed.length() != s.length()) {
                viewDataBinding.editPassword.setText(allowed);
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                return;
            }
            viewDataBinding.inputPasswordTool.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            // Caps the password at 15 characters: pasting 20 keeps the first 15, and the re-run
            // sees length 15 and stops; with the minimum of 6 in isClickBtn, usable passwords are
            // 6 to 15 characters.
            if (s.length() > 15) {
                viewDataBinding.editPassword.setText(s.toString().substring(0, 15));
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
            }
            isClickBtn();
        });

        //密码输入关闭按钮点击监听事件
        viewDataBinding.inputPasswordClose.setOnClickListener(v -> viewDataBinding.editPassword.setText(""));
        //密码输入预览按钮点击监听事件
        viewDataBinding.inputPasswordLook.setOnClickListener(v -> {
            // Compares by identity with the shared singleton instances, so if the field uses any
            // other transformation method the click changes nothing; each branch puts the cursor
            // back at the end of the text.
            if (viewDataBinding.editPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                //更改显示按钮图片
                viewDataBinding.inputPasswordLook.setImageResource(R.mipmap.login_look);
            } else if (viewDataBinding.editPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                //更改显示按钮图片
                viewDataBinding.inputPasswordLook.setImageResource(R.mipmap.login_dislook);
            }
        });

        // The first callback runs on each tick with the seconds left, the second once when the
        // countdown ends.
        countdownHelp.setCountdownListener(
                seconds -> {
                    isStartGetVerify = true;
                    // With 42 seconds left, for example, the button reads "(42)重新获取" in grey and
                    // is disabled.
                    viewDataBinding.btnGetVerify.setText(StringUtil.buildString("(", seconds, ")重新获取"));
                    viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_cc));
                    viewDataBinding.btnGetVerify.setEnabled(false);
                },
                () -> {
                    isStartGetVerify = false;
                    viewDataBinding.btnGetVerify.setText(StringUtil.buildString("重新获取"));
                    // After the countdown the button is re-enabled only if the phone field still
                    // holds a full 13-character number.
                    if (viewDataBinding.editPhone.length() == 13) {
                        viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_4974F5));
                        viewDataBinding.btnGetVerify.setEnabled(true);
                    } else {
                        viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_cc));
                        viewDataBinding.btnGetVerify.setEnabled(false);
                    }
                }
        );

        // 获取验证码监听
        viewDataBinding.btnGetVerify.setOnClickListener(view -> {
            // Rapid repeat taps are dropped.
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Empty and partial numbers get different messages; 13 is the length of the field text
            // including separator spaces, which are removed before the number is sent.
            if (viewDataBinding.editPhone.length() == 0) {
                cpsToast("请输入手机号");
                return;
            }

            if (viewDataBinding.editPhone.length() != 13) {
                cpsToast("请输入完整得到手机号！");
                return;
            }

            //注册发送验证码
            viewModel.sendSms(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
        });

        // 获取验证码成功 开始倒计时
        LiveEventBus
                .get("sendSmsSuccess2Register")
                .observe(this, o -> {
                    //焦点转移
                    viewDataBinding.editVerify.findFocus();
                    // Focus moves from the phone field to the code field before the countdown
                    // starts.
                    viewDataBinding.editVerify.requestFocus();
                    viewDataBinding.editPhone.clearFocus();
                    countdownHelp.startCountdown();
                });

        // Only true ends the screen; false is ignored here.
        viewModel.registerLive.observe(this, aBoolean -> {
            if (aBoolean) {
                CpsToastUtils.showSuccess("您的账户注销存在历史数据和未完成的订单，已恢复");
                finish();
            }
        });
        // Returning false lets the touch go on to other handlers after the keyboard is hidden.
        viewDataBinding.rootView.setOnTouchListener((v, event) -> {
            hideSoftKeyboardOrCloseFocus();
            return false;
        });

        //注册和登录公用一个 点击注册/登录
        viewDataBinding.btnLogin.setOnClickListener(view -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            hideSoftKeyboardOrCloseFocus();
            // Without the agreement box ticked nothing is sent; the phone number goes out without
            // spaces, while the password and code are sent exactly as typed.
            if (!viewDataBinding.checkboxPact.isChecked()) {
                cpsWarningToast("请同意并勾选用户协议");
                return;
            }
            viewModel.register(viewDataBinding.editPhone.getText().toString().replace(" ", ""), viewDataBinding.editPassword.getText().toString(), viewDataBinding.editVerify.getText().toString());
        });

        // On the "register" event, closes both login screens, the one-key login screen and this
        // screen, and also LoginAuthActivity when it is in the stack, so no screen of the login
        // flow stays open.
        LiveEventBus.get("register").observe(this, o -> {
            cpsSuccessToast("注册成功");
            ActivityUtils.finishActivity(AccountLoginActivity.class);
            ActivityUtils.finishActivity(VerifyLoginActivity.class);
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            ActivityUtils.finishActivity(RegisterActivity.this);
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class)) {
                ActivityUtils.finishActivity(LoginAuthActivity.class);
            }
        });
    }

    /**
     * 登录按钮是否可点击
     */
    public void isClickBtn() {
        // Submission is enabled only for a 13-character phone field, a non-empty code and a
        // password of at least 6 characters; all three text watchers call this.
        viewDataBinding.btnLogin.setBtnClick(viewDataBinding.editPhone.length() == 13
                && viewDataBinding.editVerify.length() > 0 &&
                viewDataBinding.editPassword.length() >= 6);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Clearing focus from all three fields also hides their clear and tool icons through the focus
     * listeners, which show them only while a field has focus.
     */
    private void hideSoftKeyboardOrCloseFocus() {
        RoomUtil.hideSoftKeyboard(this);
        viewDataBinding.editPhone.clearFocus();
        viewDataBinding.editPassword.clearFocus();
        viewDataBinding.editVerify.clearFocus();
    }

    public void setGetVerifyRule(int length) {
        if (isStartGetVerify)
            return;
        // Enables the code button only for a full number, and only when its text is exactly the
        // idle "获取验证码" or the post-countdown "重新获取"; tick text such as "(42)重新获取" never matches.
        boolean canClick = length == 13 && (viewDataBinding.btnGetVerify.getText().equals("获取验证码") || viewDataBinding.btnGetVerify.getText().equals("重新获取"));
        viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(canClick ? R.color.color_4974F5 : R.color.color_cc));
        // Clickable and enabled are both set, so the button is fully on or fully off.
        viewDataBinding.btnGetVerify.setClickable(canClick);
        viewDataBinding.btnGetVerify.setEnabled(canClick);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the base-class creation work falls inside the
        // trace, and the end marker follows it.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press, then leaves both the handling and the return value to the default
        // behaviour.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end markers bracket the superclass call so that only the restart itself is
        // measured.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Same bracketing as onRestart, for resume.
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The start is reported before the superclass call, and the end marker after it.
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
            // Called only when initView has created the helper.
            countdownHelp.stopCountdown();
        }
        super.onDestroy();
    }

}
