/*
 * Drives the SMS-code login screen: the user types a phone number, requests a code and logs in
 * with it, and the screen closes itself and the other login screens once a "verifyLogin" result
 * arrives. initView fills the fields and builds helpers, initData sends an analytics event and may
 * send a code at once, and initListener wires the inputs to VerifyLoginViewModel. Results come
 * back as LiveEventBus events: a sent SMS starts the countdown, failure code 10408 fetches an
 * image code for a dialog, and success finishes the screen. The phone field holds a spaced number,
 * so each length check compares against 13 and each request strips the spaces first.
 */
package com.renmerio.login.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.login.ExternalAccountConfig;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.AnalysisCodeEnum;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityVerifyLoginBinding;
import com.renmerio.login.entity.UserInfoEntity;
import com.renmerio.login.ui.activity.viewmodel.VerifyLoginViewModel;
import com.renmerio.login.utils.ImageVerificationDialog;
import com.renmerio.login.utils.LoginCombinationAnimator;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.utils.SPUtil;
import com.renmerio.login.utils.SoftKeyBoardListener;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.utils.TextViewClickHelper;
import com.renmerio.login.utils.VerifyCountdownHelp;
import com.renmerio.login.widget.AfterTextWatcher;
import com.renmerio.login.widget.AutoSeparateTextWatcher;
import com.renmerio.login.widget.CpsClauseDialogFragment;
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
import net.altenex.dggutil.SizeUtils;

/**
 * 验证码登录
 */
public class VerifyLoginActivity extends DggComBaseActivity<ActivityVerifyLoginBinding, VerifyLoginViewModel> {

    /**
     * When true and inputPhone is non-empty, initData requests a code at once with the number
     * already in the phone field.
     */
    public boolean autoSendSmsCode=false;//自动发送验证码
    private VerifyCountdownHelp countdownHelp;
    /**
     * True from the first countdown tick until the countdown ends; while it is set,
     * setGetVerifyRule leaves the get-code button alone.
     */
    private boolean isStartGetVerify=false;
    private LoginCombinationAnimator combinationAnimator;
    /**
     * Phone number shown in the field at start; if it is null or empty, initView fills it from the
     * cached phone number.
     */
    public String inputPhone;
    /**
     * Image-code dialog opened after a login failure with code 10408; its submit button retries
     * the login with the typed image code.
     */
    private ImageVerificationDialog verifyDialog;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override below wraps the super call in QAPM begin/end calls so the
        // monitor can time the screen.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }
    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }
    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }
    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped( this.getClass().getName() );
        super.onStop();
    }

    @Override
    protected void initView() {
        viewDataBinding.btnLogin.setBtnText("立即登录");
        if (!TextUtils.isEmpty(GlobalConfiguration.loginAppName)){
            String toast="未注册过的手机号将自动创建"+GlobalConfiguration.loginAppName+"账号";
            viewDataBinding.verifyLoginToast.setText(toast);
        }
        //如果这里没有值，说明之前的界面没有输入手机号，这里让它尝试再次去拿上次的缓存的手机号
        if (inputPhone==null||inputPhone.isEmpty()){
            String phoneNo = SPUtil.getPhone();
            if (phoneNo!=null){
                // Only an 11-character cached value is used; it is split 3-4-4 by spaces, so
                // "13800000000" becomes "138 0000 0000", 13 characters, which is the length every
                // later check expects.
                if (phoneNo.length()==11){
                    inputPhone = AutoSeparateTextWatcher.handleTextStr(phoneNo, new int[]{3, 4, 4}, ' ');
                }
            }
        }
        viewDataBinding.editPhone.setText(StringUtil.avoidNull(inputPhone));
        viewDataBinding.btnGetVerify.setText(StringUtil.buildString("获取验证码"));
        // A pre-filled number shows the get-code text in the login color; an empty field shows it
        // grey.
        int color = TextUtils.isEmpty(inputPhone)?R.color.color_ccc:R.color.colorLogin;
        viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(color));
        viewDataBinding.worthLogin.setLoginCheckNormal(viewDataBinding.checkboxPact);
        viewDataBinding.textPrivacyAgreement.setText(GlobalConfiguration.buildPrivacyAgreementStr(this,"","","",getResources().getColor(R.color.colorLogin)));
        viewDataBinding.textPrivacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The countdown helper must exist before initListener, which registers its listeners and
        // starts it after a code is sent.
        countdownHelp=VerifyCountdownHelp.init();
        //这里得到上滑的高度
        combinationAnimator = LoginCombinationAnimator.initAnimator(viewDataBinding.toastRoot,viewDataBinding.inputRoot, SizeUtils.dp2px(65f),SizeUtils.dp2px(80f),300);
        // In QDS mode the other-login row and the auto-register hint are hidden; otherwise the
        // other-login row follows ExternalAccountConfig.
        if (GlobalConfiguration.isQds()) {
            viewDataBinding.worthLogin.setVisibility(View.GONE);
            viewDataBinding.verifyLoginToast.setVisibility(View.GONE);
        } else {
            viewDataBinding.worthLogin.setVisibility(!ExternalAccountConfig.getInstance().isShowOtherLogin() ? View.GONE : View.VISIBLE);
        }
        // Under mandatory login the toolbar back button is hidden.
        viewDataBinding.loginToolbar.setBackVisibility(!GlobalConfiguration.isMandatoryLogin);
        verifyDialog = new ImageVerificationDialog().init(this);
    }

    @Override
    protected void initData() {
        // The page-view event is only sent when the host app registered an analytics callback.
        if (GlobalConfiguration.analysisCallBack!=null){
            HashMap<String, Object> data = new HashMap<>();
            data.put("track_code",GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Browsing_VerificationCodeLoginPage));
            data.put("first_page_name","验证码登录页");
            data.put("page_url",getClass().getName());
            GlobalConfiguration.analysisCallBack.onAnalysisPoint("i_AppViewScreen",data);
        }

        // Both conditions must hold; the number is read back from the field with its spaces
        // removed before it goes to the view model.
        if (!TextUtils.isEmpty(inputPhone)){
            if (autoSendSmsCode){
                viewModel.sendSms(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
            }
        }
    }

    @Override
    protected void initListener() {
        viewDataBinding.worthLogin.setLoginCheckNormal(viewDataBinding.checkboxPact);
        // The watcher subclass keeps the 3-4-4 spacing and then applies the rules below to each
        // change.
        viewDataBinding.editPhone.addTextChangedListener(new AutoSeparateTextWatcher(viewDataBinding.editPhone) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                viewDataBinding.inputPhoneClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // A second digit of 0, 1 or 2 is dropped, so "10" becomes "1"; the setText call
                // runs this watcher again on the new text.
                if (s.toString().trim().equals("12")
                        || s.toString().trim().equals("11")
                        || s.toString().trim().equals("10")) {
                    viewDataBinding.editPhone.setText("1");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                }
                // A lone first character other than "1" is wiped, so the number must start with 1;
                // only text that passes reaches the button updates.
                if (s.length() == 1 && !s.toString().equals("1")) {
                    viewDataBinding.editPhone.setText("");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                } else {
                    isClickBtn();
                    setGetVerifyRule(viewDataBinding.editPhone.getText().length());
                }
            }
        });
        // An "inputPhone" event replaces the number, which runs the phone watcher and its button
        // updates.
        LiveEventBus.get("inputPhone", String.class).observe(this, s -> {
            viewDataBinding.editPhone.setText(StringUtil.avoidNull(s));
        });
        // The event's integer goes on to the view model with the stripped number; nothing is sent
        // while the field is empty.
        LiveEventBus.get("autoSendSmsCode",Integer.class).observe(this, integer -> {
            String phone = viewDataBinding.editPhone.getText().toString().replace(" ", "");
            if (!TextUtils.isEmpty(phone)){
                viewModel.sendSms(phone,this,integer);
            }
        });
        //这里的检验是去判断 手机号 和 验证码是否存在来判断 按钮是否能点击
        viewDataBinding.editVerify.addTextChangedListener((AfterTextWatcher) s -> {
            isClickBtn();
            viewDataBinding.editVerifyClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        });
        //手机号输入框获取焦点
        viewDataBinding.editPhone.setOnFocusChangeListener((v, b) ->
                viewDataBinding.inputPhoneClose.setVisibility(viewDataBinding.editPhone.getText().length() > 0 && b ? View.VISIBLE : View.GONE));
        //验证码框获取焦点
        viewDataBinding.editVerify.setOnFocusChangeListener((v, b) ->
                viewDataBinding.editVerifyClose.setVisibility(viewDataBinding.editVerify.getText().length() > 0 && b ? View.VISIBLE : View.GONE));
        //手机号上的x
        viewDataBinding.inputPhoneClose.setOnClickListener(v -> viewDataBinding.editPhone.setText(""));
        //验证码上的x
        viewDataBinding.editVerifyClose.setOnClickListener(v -> viewDataBinding.editVerify.setText(""));
        viewDataBinding.checkboxPact.setOnCheckedChangeListener((buttonView, isChecked) -> isClickBtn());
        // Returning false lets the touch go on to other handlers after the keyboard is hidden.
        viewDataBinding.rootView.setOnTouchListener((v, event) -> {
            hideSoftKeyboardOrCloseFocus();
            return false;
        });
        viewDataBinding.otherWayBtn.setOnClickListener(v -> {
            if (LoginNoDoubleClickUtils.isDoubleClick())  return;
            hideSoftKeyboardOrCloseFocus();
            // The number is passed on as typed, spaces included.
            ARouter.getInstance().build("/login/account_login")
                    .withString("inputPhone", viewDataBinding.editPhone.getText().toString())
                    .navigation();
        });
        // The first listener runs on each tick and locks the get-code button with the seconds
        // left; the second runs at the end and unlocks it only if the field holds a full
        // 13-character number.
        countdownHelp.setCountdownListener(s -> {
            isStartGetVerify=true;
            viewDataBinding.btnGetVerify.setText(StringUtil.buildString("(", s, ")重新获取"));
            viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_cc));
            viewDataBinding.btnGetVerify.setEnabled(false);
        }, () -> {
            isStartGetVerify=false;
            viewDataBinding.btnGetVerify.setText(StringUtil.buildString( "重新获取"));
            if (viewDataBinding.editPhone.length()==13) {
                viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.colorLogin));
                viewDataBinding.btnGetVerify.setEnabled(true);
            } else {
                viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_cc));
                viewDataBinding.btnGetVerify.setEnabled(false);
            }
        });
        viewDataBinding.btnGetVerify.setOnClickListener(v -> {
            if (LoginNoDoubleClickUtils.isDoubleClick())  return;
            // With the agreement box unchecked, a clause dialog opens instead; "同意并继续" sends the
            // code with the current number and ticks the box, and "取消" only closes it.
            if (viewDataBinding.checkboxPact.isChecked()) {
                // Length 0 asks for a number, any length other than 13 asks for the full number,
                // and only 13 sends the code.
                if (viewDataBinding.editPhone.length()==0){
                    cpsToast("请输入手机号");
                } else if (viewDataBinding.editPhone.length()!=13){
                    cpsToast("请输入完整得到手机号！");
                } else {
                    viewModel.sendSms(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
                }
            } else {
                Activity topActivity = ActivityUtils.getTopActivity();
                new CpsClauseDialogFragment(topActivity)
                        .setContextText(TextViewClickHelper.getSpannableStringNormal())
                        .setOnRightClickListener((dialog, view) -> {
                            dialog.dismiss();
                            viewModel.sendSms(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
                            viewDataBinding.checkboxPact.setChecked(true);
                        }).setOnLeftClickListener((dialog, view) -> {
                    dialog.dismiss();
                }).setLeftText("取消").setRightText("同意并继续").show();

            }
        });
        // Closing the screen also closes the one-key login and account login screens if they are
        // on the stack, then tells the login callback the user gave up.
        viewDataBinding.loginToolbar.setLeftCloseClickListener(view -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class)) {
                ActivityUtils.finishActivity(LoginAuthActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(AccountLoginActivity.class)) {
                ActivityUtils.finishActivity(AccountLoginActivity.class);
            }
            if (CpsLoginRoute.loginCallback != null)
                CpsLoginRoute.loginCallback.giveUpLogin();
            finish();
        });
        // The keyboard showing plays the top animation and hiding it plays the bottom one; their
        // end listeners below show or hide the toolbar title.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                combinationAnimator.startTopAnimator();
            }

            @Override
            public void keyBoardHide(int height) {
                combinationAnimator.startBottomAnimator();
            }
        });
        combinationAnimator.setAnimatorEndListener(() -> viewDataBinding.loginToolbar.setTitleVisibility(true), () -> viewDataBinding.loginToolbar.setTitleVisibility(false));
        // Touching the agreement text toggles the checkbox, which re-runs isClickBtn through the
        // checkbox listener.
        viewDataBinding.textPrivacyAgreement.setOnTouchListener((PrivacyAgreementTouchListener) v ->
                viewDataBinding.checkboxPact.setChecked(!viewDataBinding.checkboxPact.isChecked()));
        viewDataBinding.btnLogin.setOnClickListener(view -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            hideSoftKeyboardOrCloseFocus();
            if (viewDataBinding.checkboxPact.isChecked()) {
                // The first login attempt passes null as the image code; only the image dialog's
                // submit supplies one.
                viewModel.verifyLogin(viewDataBinding.editPhone.getText().toString().replace(" ", ""),viewDataBinding.editVerify.getText().toString(),null);
            } else {
                Activity topActivity = ActivityUtils.getTopActivity();
                new CpsClauseDialogFragment(topActivity)
                        .setContextText(TextViewClickHelper.getSpannableStringNormal())
                        .setOnRightClickListener((dialog, v) -> {
                            dialog.dismiss();
                            viewDataBinding.checkboxPact.setChecked(true);
                            viewModel.verifyLogin(viewDataBinding.editPhone.getText().toString().replace(" ", ""),viewDataBinding.editVerify.getText().toString(),null);
                        }).setOnLeftClickListener((dialog, v) -> {
                    dialog.dismiss();
                }).setLeftText("取消").setRightText("同意并继续").show();
            }
        });
        // Only failure code 10408 starts the image-code path; other codes are ignored here.
        LiveEventBus.get("verifyLoginFailure").observe(this, code -> {
            if ((int)code==10408){
                viewModel.getGraphCode(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
            }
        });
        // The view model's image arrives as this event; the dialog is shown with it, and tapping
        // the image asks for a new one.
        LiveEventBus.get("verifyGraphCode").observe(this, bitmap -> {
            verifyDialog.setImage((Bitmap) bitmap);
            verifyDialog.show();
        });
        verifyDialog.setImageClickListener(() -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            viewModel.getGraphCode(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
        });
        // The dialog closes first, then login is retried with the phone, SMS code and typed image
        // code.
        verifyDialog.setSubmitClickListener(verify -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            verifyDialog.dismiss();
            viewModel.verifyLogin(viewDataBinding.editPhone.getText().toString().replace(" ", ""),viewDataBinding.editVerify.getText().toString(),verify);
        });
        //登录成功
        LiveEventBus.get("verifyLogin", UserInfoEntity.class).observe(this, (UserInfoEntity userInfoEntity) -> {
            // This screen finishes first, then the account login and one-key login screens still
            // on the stack are closed.
            cpsSuccessToast("登录成功");
            finish();
            if (ActivityUtils.isActivityExistsInStack(AccountLoginActivity.class)) {
                ActivityUtils.finishActivity(AccountLoginActivity.class);
            }
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class)) {
                ActivityUtils.finishActivity(LoginAuthActivity.class);
            }
        });
        LiveEventBus.get("count_time_stop", String.class).observe(this, phone -> onStopCountDownTime());
        // After a code is sent, focus moves from the phone field to the code field and the
        // countdown starts.
        LiveEventBus.get("sendSmsSuccess2Login", String.class).observe(this, (s) -> {
            viewDataBinding.editVerify.findFocus();
            viewDataBinding.editVerify.requestFocus();
            viewDataBinding.editPhone.clearFocus();
            countdownHelp.startCountdown();
        });
    }

    /**
     * Enables the login button only when the phone field holds 13 characters and the code field is
     * not empty; called from both text watchers and the checkbox listener.
     */
    public void isClickBtn() {
        boolean isPhone = viewDataBinding.editPhone.length() == 13;
        boolean isHasVerify = viewDataBinding.editVerify.length()>0;
        boolean anyMatch = isPhone&&isHasVerify;
        viewDataBinding.btnLogin.setBtnClick(anyMatch);
    }

    private void hideSoftKeyboardOrCloseFocus() {
        RoomUtil.hideSoftKeyboard(this);
        viewDataBinding.editPhone.clearFocus();
        viewDataBinding.editVerify.clearFocus();
    }
    //控制 验证码可点击范围
    public void setGetVerifyRule(int phoneLength){
        // While the countdown runs the button keeps its locked state, so typing cannot re-enable
        // it early.
        if (isStartGetVerify){
            return;
        }
        boolean canClick;
        // The button text must also read "获取验证码" or "重新获取", the two texts set outside the
        // countdown, before a full number makes it clickable.
        if (phoneLength == 13 && (viewDataBinding.btnGetVerify.getText().equals("获取验证码") || viewDataBinding.btnGetVerify.getText().equals("重新获取"))) {
            canClick = true;
        } else {
            canClick=false;
        }
        viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(canClick?R.color.colorLogin:R.color.color_cc));
        viewDataBinding.btnGetVerify.setClickable(canClick);
        viewDataBinding.btnGetVerify.setEnabled(canClick);
    }
    /**
     * Any message from this handler ends the exit window that onBackPressed opens.
     */
    private final Handler backPressedHandler = new Handler(Looper.getMainLooper(), msg -> {
        isCanEx = false;
        return false;
    });
    private boolean isCanEx = false;
    @Override
    public void onBackPressed() {
        // In QDS mode the first back press warns and opens a 3000 ms window; a second press inside
        // it stops the countdown, finishes every activity and ends the process.
        if (GlobalConfiguration.isQds()) {
            if (isCanEx) {
                onStopCountDownTime();
                ActivityUtils.finishAllActivities();
                System.exit(0);
            } else {
                cpsWarningToast(getString(R.string.main_double_press_out));
                isCanEx = true;
                backPressedHandler.sendEmptyMessageDelayed(0, 3000);
            }
        } else {
            // Outside QDS mode back press closes the other login screens, reports the login as
            // given up and stops the countdown before leaving.
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class)) {
                ActivityUtils.finishActivity(LoginAuthActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(AccountLoginActivity.class)) {
                ActivityUtils.finishActivity(AccountLoginActivity.class);
            }
            if (CpsLoginRoute.loginCallback != null)
                CpsLoginRoute.loginCallback.giveUpLogin();
            onStopCountDownTime();
            super.onBackPressed();
        }
    }

    private void onStopCountDownTime() {
        // Null check lets this run even if initView never created the helper.
        if (countdownHelp!=null){
            countdownHelp.stopCountdown();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends a running code countdown, which would otherwise keep this screen and update its
        // views after it is gone.
        onStopCountDownTime();
        super.onDestroy();
    }
}
