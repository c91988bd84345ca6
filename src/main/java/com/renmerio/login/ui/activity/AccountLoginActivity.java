/*
 * Phone-and-password login screen: the user types a phone number that is auto-grouped 3-4-4 with
 * spaces and a 6–15 character password, must accept the privacy clause, and then
 * viewModel.accountLogin receives the phone with spaces stripped. Results come back over
 * LiveEventBus. Failure code 10408 requests a graphic code; each "GraphCode" image opens or
 * refreshes verifyDialog; its submission either checks the code (error 10331) or retries login
 * with it. An "accountLogin" success closes this and the other login screens. initListener uses
 * combinationAnimator and verifyDialog built in initView, so initView must run first.
 */
package com.renmerio.login.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.login.ExternalAccountConfig;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.AnalysisCodeEnum;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityAccountLoginBinding;
import com.renmerio.login.entity.UserInfoEntity;
import com.renmerio.login.ui.activity.viewmodel.AccountLoginViewModel;
import com.renmerio.login.utils.EditTextInputUtil;
import com.renmerio.login.utils.ImageVerificationDialog;
import com.renmerio.login.utils.LoginCombinationAnimator;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.utils.SPUtil;
import com.renmerio.login.utils.SoftKeyBoardListener;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.utils.TextViewClickHelper;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.SizeUtils;

/**
 * 账号登录
 */
public class AccountLoginActivity extends DggComBaseActivity<ActivityAccountLoginBinding, AccountLoginViewModel> {

    /**
     * Filled from the intent by the ARouter injector, possibly already space-formatted; initView
     * falls back to the saved phone when this is null or empty.
     */
    public String inputPhone;
    private LoginCombinationAnimator combinationAnimator;
    /**
     * Created once in initView and shared by the "GraphCode" observer, the image-refresh listener
     * and the submit listener.
     */
    private ImageVerificationDialog verifyDialog;

    // 屏蔽输入表情
    private final InputFilter inputFilter = new InputFilter() {
        final Pattern emoticons = Pattern.compile(StringUtil.buildString(
                "[\uD83C\uDC00-\uD83C\uDFFF]|"
                        + "[\uD83D\uDC00-\uD83D\uDFFF]|"
                        + "[\u2600-\u27FF]"), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int
                dend) {
            // The matcher scans the whole source rather than only start..end. Any hit rejects the
            // entire insertion by returning "", while null keeps the input unchanged, per the
            // InputFilter contract.
            Matcher emoticonsM = emoticons.matcher(source);
            if (emoticonsM.find()) {
                Toast.makeText(AccountLoginActivity.this, "不支持输入表情", Toast.LENGTH_LONG).show();
                return "";
            }
            return null;
        }
    };

    @Override
    protected void initView() {
        viewDataBinding.btnLogin.setBtnText("立即登录");
        // The stored phone is used only when no phone was passed in and the saved value is exactly
        // 11 characters long. For example, "12345678901" becomes "123 4567 8901", which is 13
        // characters and matches the length check in btnClickableConditions.
        if (inputPhone == null || inputPhone.isEmpty()) {
            String phone = SPUtil.getPhone();
            if (phone != null && phone.length() == 11) {
                inputPhone = AutoSeparateTextWatcher.handleTextStr(SPUtil.getPhone(), new int[]{3, 4, 4}, ' ');
            }
        }

        viewDataBinding.editPhone.setText(StringUtil.avoidNull(inputPhone));
        viewDataBinding.textPrivacyAgreement.setText(GlobalConfiguration.buildPrivacyAgreementStr(this, "", "",
                "", getResources().getColor(R.color.colorLogin)));
        viewDataBinding.textPrivacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // The filter limits the password to 15 characters; the password watcher also truncates
        // anything longer to 15.
        viewDataBinding.editPassword.setFilters(EditTextInputUtil.checkInputNameEmojiFilter(15));
        viewDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The keyboard listener drives this animator: showing the keyboard runs startTopAnimator
        // and hiding it runs startBottomAnimator. Its end callbacks toggle the toolbar title.
        combinationAnimator = LoginCombinationAnimator.initAnimator(
                viewDataBinding.accountNameRoot,
                viewDataBinding.inputRootView,
                SizeUtils.dp2px(55), SizeUtils.dp2px(60), 300L);

        // In Qds mode the other-account login entry is always hidden; otherwise
        // ExternalAccountConfig decides.
        if (GlobalConfiguration.isQds()) {
            viewDataBinding.worthLogin.setVisibility(View.GONE);
        } else {
            viewDataBinding.worthLogin.setVisibility(ExternalAccountConfig.getInstance().isShowOtherLogin() ? View
                    .VISIBLE : View.GONE);
        }
        // The back arrow is hidden when login is mandatory, so the user cannot leave this way.
        viewDataBinding.loginToolbar.setBackVisibility(!GlobalConfiguration.isMandatoryLogin);

        verifyDialog = new ImageVerificationDialog().init(this);
    }

    @Override
    protected void initData() {
        // The page-view event is sent only when an analytics callback is registered; the track
        // code is looked up for the password login page.
        if (GlobalConfiguration.analysisCallBack != null) {
            HashMap trackData = new HashMap<>();
            trackData.put("track_code", GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum
                    .Browsing_PasswordLoginPage));
            trackData.put("first_page_name", "密码登录页");
            trackData.put("page_url", getClass().getName());

            GlobalConfiguration.analysisCallBack.onAnalysisPoint("i_AppViewScreen", trackData);
        }
    }

    @Override
    protected void initListener() {
        // super.afterTextChanged inserts the separators; the checks below then run on the
        // formatted text. Each setText here re-enters this watcher.
        viewDataBinding.editPhone.addTextChangedListener(new AutoSeparateTextWatcher(viewDataBinding.editPhone) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                viewDataBinding.inputPhoneClose.setVisibility(viewDataBinding.editPhone.hasFocus() && editable.length() > 0 ? View.VISIBLE : View.GONE);
                // The second digit cannot be 0, 1 or 2. For example, typing "1" then "2" gives
                // "12", which is reset to "1" with the cursor moved to the end.
                if (editable.toString().trim().equals("12") || editable.toString().trim().equals("11") || editable.toString().trim().equals("10")) {
                    viewDataBinding.editPhone.setText("1");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                }
                // The first character must be "1"; any other single character is cleared at once.
                if (editable.length() == 1 && !editable.toString().equals("1")) {
                    viewDataBinding.editPhone.setText("");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                }
                // 更新登录按钮
                viewDataBinding.btnLogin.setBtnClick(btnClickableConditions());
            }
        });
        viewDataBinding.editPhone.setOnFocusChangeListener((v, hasFocus) -> viewDataBinding.inputPhoneClose.setVisibility(hasFocus && viewDataBinding.editPhone.getText().length() > 0 ? View.VISIBLE : View.GONE));

        viewDataBinding.editPassword.addTextChangedListener((AfterTextWatcher) editable -> {
            if (editable.length() > 0) {//限制输入法
                // Every character is checked against PASSWORD_RULE, and disallowed ones are
                // dropped. setText re-runs this watcher on the shortened text, which then
                // updates the tools and the button. That is why this pass can return early.
                String allowed = GlobalConfiguration.keepPasswordChars(editable);
                if (allowed.length() != editable.length()) {
                    //删除输入限制外的类型
                    viewDataBinding.editPassword.setText(allowed);
                    viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                    return;
                }
            }
            // The password tool (clear and reveal buttons) shows only while there is text.
            viewDataBinding.inputPasswordTool.setVisibility(viewDataBinding.editPassword.length() > 0 ? View.VISIBLE : View.GONE);
            // Truncating to 15 re-runs this watcher on the shortened text, and that pass updates
            // the button again.
            if (viewDataBinding.editPassword.length() > 15) {//限制输入长度
                viewDataBinding.editPassword.setText(viewDataBinding.editPassword.getText().toString().substring(0,
                        15));
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
            }
            // 更新登录按钮
            viewDataBinding.btnLogin.setBtnClick(btnClickableConditions());
        });
        // Like the phone field, the tool shows only when the field has focus and is not empty.
        viewDataBinding.editPassword.setOnFocusChangeListener((v, hasFocus) -> viewDataBinding.inputPasswordTool.setVisibility(hasFocus && viewDataBinding
                                                                                                                                       .editPassword.getText()
                                                                                                                                       .length() > 0 ?
                                                                                                                               View.VISIBLE : View.GONE));
        viewDataBinding.inputPasswordClose.setOnClickListener(v -> viewDataBinding.editPassword.setText(""));
        viewDataBinding.inputPasswordLook.setOnClickListener(v -> {
            // The check compares with the shared singleton instances. initView sets the password
            // mask, so the first tap reveals the text. setSelection moves the cursor back to the
            // end after the transformation changes.
            if (viewDataBinding.editPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.drawable.ic_login_pw_look);
            } else if (viewDataBinding.editPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.drawable.ic_login_pw_close);
            }
        });
        // Touching the background hides the keyboard and clears focus; returning false lets the
        // touch continue to other handlers.
        viewDataBinding.rootView.setOnTouchListener((v, event) -> {
            hideSoftKeyboardOrCloseFocus();
            return false;
        });

        // 其它账号登录
        viewDataBinding.worthLogin.setLoginCheckNormal(viewDataBinding.checkboxPact);
        // 隐私协议被选中
        viewDataBinding.checkboxPact.setOnCheckedChangeListener((buttonView, isChecked) -> viewDataBinding.btnLogin.setBtnClick(btnClickableConditions()));

        viewDataBinding.inputPhoneClose.setOnClickListener(view -> viewDataBinding.editPhone.setText(""));
        // 登录
        viewDataBinding.btnLogin.setOnClickListener(view -> {
            // Repeated taps are dropped by LoginNoDoubleClickUtils before anything else runs.
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            hideSoftKeyboardOrCloseFocus();
            // Spaces are stripped, so "123 4567 8901" is sent as "12345678901". The null third
            // argument means the first attempt has no graphic code.
            if (viewDataBinding.checkboxPact.isChecked()) {
                viewModel.accountLogin(viewDataBinding.editPhone.getText().toString().replace(" ", ""), viewDataBinding.editPassword.getText().toString(), null);
            } else {
                // Without consent, a clause dialog opens on the top activity. "Agree and continue"
                // ticks the checkbox and sends the same login request; "Cancel" only dismisses it.
                Activity topActivity = ActivityUtils.getTopActivity();
                new CpsClauseDialogFragment(topActivity)
                        .setContextText(TextViewClickHelper.getSpannableStringNormal())
                        .setOnRightClickListener((fragment, view1) -> {
                            fragment.dismiss();
                            viewDataBinding.checkboxPact.setChecked(true);
                            viewModel.accountLogin(viewDataBinding.editPhone.getText().toString().replace(" ", ""), viewDataBinding
                                    .editPassword.getText().toString(), null);
                        }).setOnLeftClickListener((fragment, view12) -> fragment.dismiss())
                        .setLeftText("取消")
                        .setRightText("同意并继续")
                        .show();
            }
        });

        LiveEventBus.get("accountLoginFailure").observe(this, integer -> {
            // Only failure code 10408 is handled here: it asks the view model for a graphic code
            // for the current phone. Other codes are ignored by this observer.
            if ((Integer) integer == 10408) {
                //获取图片验证码
                viewModel.getGraphCode(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
            }
        });

        /*验证码*/
        LiveEventBus.get("GraphCode").observe(this, o -> {
            // The title depends on the current error code. The image is replaced every time, and
            // show is skipped when the dialog is already open, so a refreshed image reuses the
            // open dialog.
            verifyDialog.showErrorCode10331Title(viewModel.mCurErrorCode);
            verifyDialog.setImage((Bitmap) o);
            if (!verifyDialog.isShowing()) {
                verifyDialog.show();
            }
        });
        //点击图片获取新的验证码图片
        verifyDialog.setImageClickListener(() -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            viewModel.getGraphCode(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
        });
        //提交图片验证码
        verifyDialog.setSubmitClickListener(code -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            // For error 10331 the code is checked first and the dialog stays open. For any other
            // code the dialog closes and login is retried with the password plus the entered code.
            if (viewModel.mCurErrorCode == 10331) {
                // 需要进行图形验证码校验
                viewModel.startCheckInputVerifyCode(viewDataBinding.editPhone.getText().toString().replace(" ", ""),
                        code);
            } else {
                verifyDialog.dismiss();
                viewModel.accountLogin(viewDataBinding.editPhone.getText().toString().replace(" ", ""),
                        viewDataBinding.editPassword.getText().toString(), code);
            }
        });

        // 关闭页面
        viewDataBinding.loginToolbar.setLeftCloseClickListener(view -> {
            // Closing tears down the whole login flow: the verify-code screen and any one-key
            // login screens are finished, and the callback is told that login was abandoned.
            if (ActivityUtils.isActivityExistsInStack(VerifyLoginActivity.class)) {
                ActivityUtils.finishActivity(VerifyLoginActivity.class);
            }
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class)) {
                ActivityUtils.finishActivity(LoginAuthActivity.class);
            }
            if (CpsLoginRoute.loginCallback != null) {
                CpsLoginRoute.loginCallback.giveUpLogin();
            }
            finish();
        });

        //点击忘记密码
        viewDataBinding.forgetPassword.setOnClickListener(view -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            hideSoftKeyboardOrCloseFocus();
            // The retrieve-password screen is opened with isLogin2Retrieve set to true.
            ARouter.getInstance().build("/login/retrievePassword").withBoolean("isLogin2Retrieve",
                    true).navigation();
        });
        /*验证登录*/
        viewDataBinding.toVerifyLogin.setOnClickListener((view) -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) return;
            hideSoftKeyboardOrCloseFocus();
            // The phone is passed with its spaces kept. It is both set as a route extra and posted
            // on the "inputPhone" bus, so a verify screen that is already running also receives
            // it.
            ARouter.getInstance().build("/login/verify_login").withString("inputPhone", viewDataBinding.editPhone.getText().toString()).navigation();
            LiveEventBus.get("inputPhone", String.class).post(viewDataBinding.editPhone.getText().toString());
        });

        // Showing or hiding the keyboard drives the animator created in initView.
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
        //点击文字，checkbox的状态改变
        viewDataBinding.textPrivacyAgreement.setOnTouchListener((PrivacyAgreementTouchListener) v ->
                viewDataBinding.checkboxPact.setChecked(!viewDataBinding.checkboxPact.isChecked()));

        // The first callback runs when the expand animation ends and shows the toolbar title; the
        // second runs when the collapse ends and hides it.
        combinationAnimator.setAnimatorEndListener(() -> {
            // 展开动画执行完成
            viewDataBinding.loginToolbar.setTitleVisibility(true);
        }, () -> {
            //收起动画执行完成
            viewDataBinding.loginToolbar.setTitleVisibility(false);
        });
        // 登录成功后的回调
        LiveEventBus.get("accountLogin", UserInfoEntity.class).observe(this, entity -> {
            // On success the countdown is stopped, a toast is shown, and this screen, the verify
            // screen and any one-key login screens are finished.
            LiveEventBus.get("count_time_stop").post("");
            cpsSuccessToast("登录成功");
            ActivityUtils.finishActivity(AccountLoginActivity.class);
            ActivityUtils.finishActivity(VerifyLoginActivity.class);
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class)) {
                ActivityUtils.finishActivity(LoginAuthActivity.class);
            }
        });
    }

    /**
     * Enabled only when the password has 6–15 characters and the phone field has 13 characters,
     * which is 11 digits plus the two spaces from AutoSeparateTextWatcher. The consent checkbox is
     * not part of this check; the login click handles it.
     */
    private boolean btnClickableConditions() {
        return viewDataBinding.editPassword.getText().length() >= 6
                && viewDataBinding.editPassword.getText().length() <= 15
                && viewDataBinding.editPhone.getText().length() == 13
                ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    protected int getBindingVariable() {
        // 0 is returned as the binding variable id.
        return 0;
    }

    @Override
    protected void onLoadFailRetry() {

    }

    //隐藏软件盘同时分别影藏两个输入框的 x 按钮
    private void hideSoftKeyboardOrCloseFocus() {
        // Clearing focus also hides both clear/tool buttons through the focus listeners.
        RoomUtil.hideSoftKeyboard(this);
        viewDataBinding.editPhone.clearFocus();
        viewDataBinding.editPassword.clearFocus();
    }

    /**
     * Set to true by the first back press in Qds mode; a second press while it is still true exits
     * the app.
     */
    private boolean isCanEx = false;

    /**
     * Runs on the main looper; any message delivered here resets the flag, so the double-press
     * window closes.
     */
    private final Handler backPressedHandler = new Handler(Looper.getMainLooper(), msg -> {
        isCanEx = false;
        return false;
    });

    @Override
    public void onBackPressed() {
        // In Qds mode, back needs two presses within 3000 ms. The second press notifies
        // giveUpLogin, finishes every activity and ends the process. Otherwise the same cleanup as
        // the close button runs before the default back handling.
        if (GlobalConfiguration.isQds()) {
            if (isCanEx) {
                if (CpsLoginRoute.loginCallback != null) {
                    CpsLoginRoute.loginCallback.giveUpLogin();
                }
                ActivityUtils.finishAllActivities();
                System.exit(0);
            } else {
                cpsWarningToast(getString(R.string.main_double_press_out));
                isCanEx = true;
                // After 3000 ms the handler clears isCanEx, and a later press starts the warning
                // cycle again.
                backPressedHandler.sendEmptyMessageDelayed(0, 3000);
            }
        } else {
            if (ActivityUtils.isActivityExistsInStack(VerifyLoginActivity.class)) {
                ActivityUtils.finishActivity(VerifyLoginActivity.class);
            }
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class)) {
                ActivityUtils.finishActivity(LoginAuthActivity.class);
            }
            if (CpsLoginRoute.loginCallback != null) {
                CpsLoginRoute.loginCallback.giveUpLogin();
            }
            super.onBackPressed();
        }
    }
 //-------------------qapm功能埋点开始---------------
 @Override
 protected void onCreate(Bundle savedInstanceState) {
     // Tracing starts before super.onCreate, so the base class's setup, including layout
     // inflation, is part of the measured creation time.
     QAPMTraceEngine.startTracing(getClass().getName());
     super.onCreate(savedInstanceState);
     QAPMAppInstrumentation.activityCreateEndIns();
 }

 @Override
 protected void onStart() {
     // The start is reported to the app-state monitor before super.onStart, and the end marker is
     // recorded after it.
     QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
     super.onStart();
     QAPMAppInstrumentation.activityStartEndIns();
 }

 @Override
 protected void onRestart() {
     // Begin and end markers are placed around super.onRestart to time the restart.
     QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
     super.onRestart();
     QAPMAppInstrumentation.activityRestartEndIns();
 }

 @Override
 protected void onResume() {
     // Begin and end markers are placed around super.onResume to time the resume.
     QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
     super.onResume();
     QAPMAppInstrumentation.activityResumeEndIns();
 }

 @Override
 protected void onStop() {
     // The stop is reported before super.onStop.
     QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
     super.onStop();
 }

 @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
     // The key press is recorded and then passed on unchanged, so the default back handling still
     // reaches onBackPressed.
     QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
     return super.onKeyDown(keyCode, event);
 }
 //-------------------qapm功能埋点结束---------------

}
