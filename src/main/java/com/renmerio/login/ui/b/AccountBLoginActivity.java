/*
 * Password login screen where the user enters a phone number and password, accepts the agreement,
 * and signs in through the view model. initView wires the listeners in order: the phone and
 * password text watchers and the agreement checkbox all recompute whether the login button is
 * enabled through btnClickableConditions. Login results come back on LiveEventBus channels. A
 * success closes the whole login flow. A failure with a specific code fetches an image code, shows
 * it in verifyDialog, and retries the login with what the user types there. Back and close actions
 * finish the related login screens and report giveUpLogin to CpsLoginRoute.loginCallback when one
 * is set.
 */
package com.renmerio.login.ui.b;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.OnMultiClickListener;
import com.renmerio.login.ExternalAccountConfig;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.AnalysisCodeEnum;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.common.OnLeftClickListener;
import com.renmerio.login.common.OnRightClickListener;
import com.renmerio.login.databinding.ActivityAccountBLoginBinding;
import com.renmerio.login.entity.UserInfoEntity;
import com.renmerio.login.ui.activity.InputVerifyActivity;
import com.renmerio.login.ui.activity.VerifyLoginActivity;
import com.renmerio.login.utils.ImageVerificationDialog;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.utils.SoftKeyBoardListener;
import com.renmerio.login.utils.TextViewClickHelper;
import com.renmerio.login.widget.AfterTextWatcher;
import com.renmerio.login.widget.AutoSeparateTextWatcher;
import com.renmerio.login.widget.CpsClauseDialogFragment;
import com.renmerio.login.widget.OneKeyQuickLogin;
import com.cmic.sso.sdk.view.LoginAuthActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

public class AccountBLoginActivity extends DggComBaseActivity<ActivityAccountBLoginBinding, AccountBLoginModel> {

    /**
     * Filled by the generated injector from the "current_phone" extra; if it is still null or
     * empty when initView runs, the phone field starts blank.
     */
    String currentPhone;
    private ImageVerificationDialog verifyDialog;

    /**
     * Records which field last gained focus while holding text; the focus listeners switch it
     * between the two constants below.
     */
    public String selectType = SELECT_TYPE_INPUT_PASSWORD;
    private static String SELECT_TYPE_INPUT_PHONE = "inputPhone";
    private static String SELECT_TYPE_INPUT_PASSWORD = "inputPassword";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_b_login;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // The back arrow is hidden when login is mandatory, so the toolbar offers no way out in
        // that mode.
        viewDataBinding.loginToolbar.setBackVisibility(!GlobalConfiguration.isMandatoryLogin);
        // Created before btnLoginClick runs, because that method attaches the refresh and submit
        // listeners to this dialog.
        verifyDialog = new ImageVerificationDialog().init(this);
        viewDataBinding.worthLogin.setVisibility(ExternalAccountConfig.getInstance().isShowOtherLogin()?View.VISIBLE:View.GONE);
        setAnalysis();
        setCallBack();
        // Runs before inputPhone attaches the text watcher, so the prefilled number does not pass
        // through the watcher's checks or update the login button.
        setDefaultPhone();
        inputPhone();
        setPasswordClose();
        setPhoneCloseC();
        setInputPasswordLook();
        setNotice();
        btnLoginClick();
        otherLogin();
        //点击其他区域隐藏键盘
        viewDataBinding.rootView.setOnTouchListener((view,motionEvent)-> {
                hideSoftKeyboardOrCloseFocus();
                return false;
            }
        );

        //点击其他区域 关闭键盘
        viewDataBinding.rootView.setFocusableInTouchMode(true);
        // When the keyboard hides, both field tools are hidden, whichever field had focus.
        new SoftKeyBoardListener(this)
                .setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        Log.i("======>","keyBoardShow："+height);
                    }
                    @Override
                    public void keyBoardHide(int height) {
                        Log.i("======>","keyBoardHide："+height);
                        viewDataBinding.inputPasswordTool.setVisibility(View.GONE);
                        viewDataBinding.inputPhoneClose.setVisibility(View.GONE);
                    }
                });

        // The cursor and clear icon follow focus. The icon shows only when the field is focused
        // and non-empty, and only then does selectType switch to phone.
        viewDataBinding.editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Tracker.onFocusChange(view, hasFocus);
                Log.i("======>","hasFocus："+"editPhone"+hasFocus);
                viewDataBinding.editPhone.setCursorVisible(hasFocus);
                if (hasFocus&&viewDataBinding.editPhone.getText().length()>0){
                    selectType = SELECT_TYPE_INPUT_PHONE;
                    viewDataBinding.inputPhoneClose.setVisibility(View.VISIBLE);
                }else {
                    viewDataBinding.inputPhoneClose.setVisibility(View.GONE);
                }
            }
        });
        // Same focus handling as the phone field, applied to the password field and its tool row.
        viewDataBinding.editPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Tracker.onFocusChange(view, hasFocus);
                Log.i("======>","hasFocus："+"editPassword"+hasFocus);
                viewDataBinding.editPassword.setCursorVisible(hasFocus);
                if (hasFocus&&viewDataBinding.editPassword.getText().length()>0){
                    selectType = SELECT_TYPE_INPUT_PASSWORD;
                    viewDataBinding.inputPasswordTool.setVisibility(View.VISIBLE);
                }else {
                    viewDataBinding.inputPasswordTool.setVisibility(View.GONE);
                }
            }
        });

    }

    private void otherLogin() {
        viewDataBinding.worthLogin.setLoginCheckNormal(viewDataBinding.checkboxPact);
    }

    /**
     * Reports a page-view event only when an analysis callback is registered; the track code is
     * looked up from the shared code map for this page.
     */
    private void setAnalysis() {
        if (GlobalConfiguration.analysisCallBack != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("track_code", GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Browsing_PasswordLoginPage));
            hashMap.put("first_page_name", "密码登录页");
            hashMap.put("page_url", getClass().getName());
            GlobalConfiguration.analysisCallBack.onAnalysisPoint("i_AppViewScreen", hashMap);
        }
    }

    /**
     * Clears focus from both inputs and moves it to the root view, so the focus listeners fire
     * with hasFocus false and the cursors are hidden.
     */
    private  void  hideSoftKeyboardOrCloseFocus(){
            RoomUtil.hideSoftKeyboard(this);
            viewDataBinding.editPhone.clearFocus();
            viewDataBinding.editPassword.clearFocus();
            viewDataBinding.rootView.requestFocus();
            viewDataBinding.inputPasswordTool.setVisibility(View.GONE);
            viewDataBinding.inputPhoneClose.setVisibility(View.GONE);
    }

    private void btnLoginClick(){
        // The failure payload is compared as an Integer. Only code 10408 leads to an image-code
        // request for the phone number, sent with its spaces stripped.
        LiveEventBus.get("accountLoginFailure").observe(this,value -> {
            if ((Integer) value==10408){
                viewModel.getGraphCode(viewDataBinding.editPhone.getText().toString().replace(" ",""));
            }
        });
        // The fetched image arrives here as a Bitmap and is shown in the verification dialog.
        LiveEventBus.get("GraphCode").observe(this,value -> {
            verifyDialog.setImage((Bitmap) value);
            verifyDialog.show();
        });
        // Tapping the image requests a fresh one for the same number; the double-click guard drops
        // rapid repeat taps.
        verifyDialog.setImageClickListener(()->{
            if (LoginNoDoubleClickUtils.isDoubleClick())return;
            viewModel.getGraphCode(viewDataBinding.editPhone.getText().toString().replace(" ",""));
        });
        // The dialog is closed before the login retry, and the entered code is passed as the third
        // argument that is empty on a normal login.
        verifyDialog.setSubmitClickListener(code->{
            if (LoginNoDoubleClickUtils.isDoubleClick())return;
            verifyDialog.dismiss();
            viewModel.accountLogin(viewDataBinding.editPhone.getText().toString().replace(" ",""),  viewDataBinding.editPassword.getText().toString(),code);
        });
        viewDataBinding.toVerifyLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouter.getInstance().build("/loginB/inputPhone").navigation();
            }
        });

        // Runs on a successful login. It stops any countdown listening on "count_time_stop", then
        // closes this screen, the phone and verify screens, the one-key login screen and any
        // carrier auth screen still on the stack.
        LiveEventBus.get("accountLogin", UserInfoEntity.class).observe(this,userInfoEntity ->  {
            LiveEventBus.get("count_time_stop").post("");
            cpsSuccessToast("登录成功");
            ActivityUtils.finishActivity(AccountBLoginActivity.class);
            ActivityUtils.finishActivity(InputPhoneActivity.class);
            ActivityUtils.finishActivity(InputBVerifyActivity.class);
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class))ActivityUtils.finishActivity(LoginAuthActivity.class);
        });

        // The keyboard is hidden and focus cleared before the agreement check, so the dialog or
        // request starts with no field in focus.
        viewDataBinding.btnLogin.setOnClickListener(view ->{
            if (LoginNoDoubleClickUtils.isDoubleClick())return;
            hideSoftKeyboardOrCloseFocus();

            if(viewDataBinding.checkboxPact.isChecked()) {
                viewModel.accountLogin(viewDataBinding.editPhone.getText().toString().replace(" ",""),  viewDataBinding.editPassword.getText().toString(),"");
            }else{
                // The dialog is attached to the top activity on the stack rather than to this one.
                Activity activity= ActivityUtils.getTopActivity();
                new CpsClauseDialogFragment(activity)
                        .setContextText(TextViewClickHelper.getSpannableStringNormal())
                        .setOnRightClickListener(new OnRightClickListener() {
                            @Override
                            public void onViewClick(CpsClauseDialogFragment dialogFragment, View view) {
                                dialogFragment.dismiss();
                                // Ticking the box here fires the checkbox listener, which
                                // recomputes the button state before the login is sent with an
                                // empty image code.
                                viewDataBinding.checkboxPact.setChecked(true);
                                viewModel.accountLogin(viewDataBinding.editPhone.getText().toString().replace(" ",""),  viewDataBinding.editPassword.getText().toString(),"");
                            }
                        })
                        .setOnLeftClickListener(new OnLeftClickListener() {
                            @Override
                            public void onViewClick(CpsClauseDialogFragment dialogFragment, View view) {
                                dialogFragment.dismiss();
                            }
                        })
                        .setLeftText("取消")
                        .setRightText("同意并继续")
                        .show();
            }
        });
        viewDataBinding.worthLogin.setLoginCheckNormal(viewDataBinding.checkboxPact);
    }
    private void setDefaultPhone(){
        // TextUtils.isEmpty treats null and "" the same, so either leaves the field untouched.
        if (!TextUtils.isEmpty(currentPhone)) {
            viewDataBinding.editPhone.setText(currentPhone);
        }
    }

    private void setCallBack(){
        // The close button finishes the verify, one-key and carrier auth screens if present,
        // reports giveUpLogin, then finishes this screen.
        viewDataBinding.loginToolbar.setLeftCloseClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (ActivityUtils.isActivityExistsInStack(InputVerifyActivity.class))ActivityUtils.finishActivity(InputVerifyActivity.class);
                OneKeyQuickLogin.closeOneKeyLoginActivity();
                if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class))ActivityUtils.finishActivity(LoginAuthActivity.class);
                if (CpsLoginRoute.loginCallback!=null){
                    CpsLoginRoute.loginCallback.giveUpLogin();
                }
                finish();
            }
        });


    }

    private void setInputPasswordLook(){
        viewDataBinding.inputPasswordLook.setOnClickListener(view -> {
            // Toggles by comparing against the shared singleton instances. If the field uses any
            // other transformation, neither branch runs and the icon stays as it is.
            if (viewDataBinding.editPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance())
            {
                viewDataBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Resets the cursor to the end of the text after switching between hidden and
                // visible password.
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.drawable.ic_login_pw_look);
            } else if (viewDataBinding.editPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance())
            {
                viewDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.drawable.ic_login_pw_close);
            }
        });
    }
    private void setPhoneCloseC(){
        viewDataBinding.inputPhoneClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                viewDataBinding.editPhone.setText("");
            }
        });
    }

    private void setNotice() {
        TextViewClickHelper.setTextView(viewDataBinding.textPrivacyAgreement);
    }

    private void setPasswordClose(){
        viewDataBinding.inputPasswordClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                viewDataBinding.editPassword.setText("");
            }
        });
    }

    private void inputPhone(){
        viewDataBinding.editPhone.addTextChangedListener(new AutoSeparateTextWatcher(viewDataBinding.editPhone){
            @Override
            public void afterTextChanged(Editable s) {
                // Calls the parent watcher first so its number formatting runs before these checks
                // read the text.
                super.afterTextChanged(s);
                viewDataBinding.inputPhoneClose.setVisibility(s.length()>0?View.VISIBLE:View.GONE);
                // If the trimmed text is exactly "10", "11" or "12", the field is reset to "1".
                // setText re-enters this watcher with the new text.
                if (s.toString().trim().equals("12")||s.toString().trim().equals("11")||s.toString().trim().equals("10")){
                    viewDataBinding.editPhone.setText("1");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                }

                //首次输入限制只能输入1
                if (s.length() == 1&&!s.toString().equals("1")){
                    viewDataBinding.editPhone.setText("");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                    return;
                }
                viewDataBinding.btnLogin.setBtnClick(btnClickableConditions());
                checkPhoneClose();
            }
        });
        // keepPasswordChars returns the allowed characters only. A shorter result means something
        // was dropped, so the filtered text is written back and this watcher runs again on it. The
        // early return stops the rest from working on the old text.
        viewDataBinding.editPassword.addTextChangedListener((AfterTextWatcher) editable -> {
            //过滤非法字符
            String filtered = GlobalConfiguration.keepPasswordChars(editable);
            if (filtered.length() != editable.length()){
                viewDataBinding.editPassword.setText(filtered);
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                return;
            }
            //输入长度限制
            viewDataBinding.inputPasswordTool.setVisibility(viewDataBinding.editPassword.length()>0?View.VISIBLE:View.INVISIBLE);
            // Text longer than 15 characters is cut to its first 15; a 16-character paste becomes
            // 15. The cursor is then moved to the end.
            if ( viewDataBinding.editPassword.length()>15){
                viewDataBinding.editPassword.setText(viewDataBinding.editPassword.getText().toString().substring(0,15));
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
            }
            viewDataBinding.btnLogin.setBtnClick(btnClickableConditions());
            checkPasswordClose();
        });
        // The agreement checkbox takes part in the button state, so toggling it recomputes the
        // button just as typing does.
        viewDataBinding.checkboxPact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Tracker.onCheckedChanged(buttonView, isChecked);
                viewDataBinding.btnLogin.setBtnClick(btnClickableConditions());
            }
        });
    }

    private void checkPasswordClose(){
        viewDataBinding.inputPasswordClose.setVisibility( viewDataBinding.editPassword.length()>0?View.VISIBLE:View.INVISIBLE);
    }
    private void checkPhoneClose(){
        viewDataBinding.inputPhoneClose.setVisibility(viewDataBinding.editPhone.length()>0?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Enabled when the password is 6 to 15 characters and the phone field text is exactly 13
     * characters as shown. Spaces are only stripped when the number is sent.
     */
    public boolean btnClickableConditions(){
        return viewDataBinding.editPassword.getText().length() >= 6&&
                viewDataBinding.editPassword.getText().length() <= 15&&

                viewDataBinding.editPhone.getText().length()==13;
    }
    /**
     * Set by the first back press in the isQds mode and cleared by backPressedHandler after the
     * delay.
     */
    private boolean isCanEx = false;
    /**
     * Bound to the main looper, so the reset runs on the UI thread. Any message it receives clears
     * the flag.
     */
    private final Handler backPressedHandler = new Handler(Looper.getMainLooper(), msg -> {
        isCanEx = false;
        return false;
    });

    @Override
    public void onBackPressed() {
        // In this mode back does not just leave the screen. A second press within 3000 ms finishes
        // every activity and ends the process; the first press only shows a warning.
        if (GlobalConfiguration.isQds()) {
            if (isCanEx) {
                if (CpsLoginRoute.loginCallback!=null){
                    CpsLoginRoute.loginCallback.giveUpLogin();
                }
                ActivityUtils.finishAllActivities();
                System.exit(0);
            } else {
                cpsWarningToast(getString(R.string.main_double_press_out));
                isCanEx = true;
                // Opens a 3000 ms window; if back is pressed again before the handler clears
                // isCanEx, the app exits.
                backPressedHandler.sendEmptyMessageDelayed(0, 3000);
            }
        } else {
            // Outside that mode, back closes the other login screens, reports giveUpLogin, then
            // falls through to the default back behaviour.
            if (ActivityUtils.isActivityExistsInStack(VerifyLoginActivity.class)){
                ActivityUtils.finishActivity(VerifyLoginActivity.class);
            }
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class))ActivityUtils.finishActivity(LoginAuthActivity.class);
            if (CpsLoginRoute.loginCallback!=null){
                CpsLoginRoute.loginCallback.giveUpLogin();
            }
            super.onBackPressed();
        }
    }

    /**
     * Opens the find-password route with isLogin2Retrieve set to true.
     */
    public void onForgetPassword(View v){
        ARouter.getInstance().build("/loginB/find/password")
                .withBoolean("isLogin2Retrieve",true)
                .navigation();
    }


    @Override
    protected void initData() {
        // Sets the login button label once the data stage runs.
        viewDataBinding.btnLogin.setBtnText("立即登录");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class setup is included in the
        // measured creation time.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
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
