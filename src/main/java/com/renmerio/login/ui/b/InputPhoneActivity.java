/*
 * Phone-number entry screen for SMS login. It restricts the first digits typed and enables the
 * send button once the field holds 13 characters. It also requires the privacy agreement before
 * routing to "/loginB/inputVerify" with the number as current_phone. initView wires every
 * listener, and the text watcher, checkbox listener and isClickBtn together keep the button state,
 * clear-button visibility and currentPhone in step. Touching the root view or hiding the keyboard
 * moves focus from the field to the root view, and the lifecycle overrides wrap the superclass
 * calls with QAPM instrumentation.
 */
package com.renmerio.login.ui.b;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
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
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.common.OnLeftClickListener;
import com.renmerio.login.common.OnRightClickListener;
import com.renmerio.login.databinding.ActivityInputPhoneBinding;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.utils.SoftKeyBoardListener;
import com.renmerio.login.utils.TextViewClickHelper;
import com.renmerio.login.widget.AutoSeparateTextWatcher;
import com.renmerio.login.widget.CpsClauseDialogFragment;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

public class InputPhoneActivity extends DggComBaseActivity<ActivityInputPhoneBinding, InputPhoneModel> {

    /**
     * Stays null until the field reaches 13 characters or the send button is pressed, so
     * accountClick may pass null.
     */
    private String currentPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_phone;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The other-login area is shown or hidden from ExternalAccountConfig.
        viewDataBinding.worthLogin.setVisibility(ExternalAccountConfig.getInstance().isShowOtherLogin()?View.VISIBLE:View.GONE);
        setAnlysis();
        setActivityBar();
        checkPhone();
        setLoginBtn();
        setNotice();
        setClearBtn();
        setCheckbox();
        // Returning false leaves the touch unconsumed, so the views still receive it after the
        // keyboard is hidden.
        viewDataBinding.rootView.setOnTouchListener((v, event) -> {
            hideSoftKeyboardOrCloseFocus();
            return false;
        });
        // Without this, the root view could not take focus in touch mode, and the requestFocus
        // calls that pull focus off the field would have no effect.
        viewDataBinding.rootView.setFocusableInTouchMode(true);
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                Log.i("======>", "keyBoardHide：" + height);
                viewDataBinding.editPhone.clearFocus();
                viewDataBinding.rootView.requestFocus();
                viewDataBinding.inputPhoneClose.setVisibility(View.GONE);
            }
        });
        viewDataBinding.editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Tracker.onFocusChange(view, b);
                // On gaining focus, the clear button reappears only if the field already has text.
                if (b) {
                    if (viewDataBinding.editPhone.getText().length() > 0) {
                        viewDataBinding.inputPhoneClose.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void setAnlysis() {
        // Reports a screen-view event only when an analytics callback is registered, tagging it
        // with the page's track code and this class name.
        if (GlobalConfiguration.analysisCallBack != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("track_code", GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Browsing_VerificationCodeLoginPage));
            map.put("first_page_name", "验证码登录页");
            map.put("page_url", getClass().getName());
            GlobalConfiguration.analysisCallBack.onAnalysisPoint("i_AppViewScreen", map);
        }
    }

    private void hideSoftKeyboardOrCloseFocus() {
        //主要实现手机触摸屏幕，隐藏软件盘+编辑框失去焦点
        RoomUtil.hideSoftKeyboard(InputPhoneActivity.this);
        viewDataBinding.editPhone.clearFocus();
        viewDataBinding.rootView.requestFocus();
        viewDataBinding.inputPhoneClose.setVisibility(View.GONE);
    }

    private void setCheckbox() {
        // Toggling the agreement re-runs isClickBtn, which decides only from the field's length.
        // The agreement itself is checked later in checkReadNotice.
        viewDataBinding.checkboxPact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Tracker.onCheckedChanged(compoundButton, b);
                isClickBtn();
            }
        });
        viewDataBinding.worthLogin.setLoginCheckNormal(viewDataBinding.checkboxPact);
    }

    private void setClearBtn() {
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

    protected void initListener() {


    }

    /**
     * Opens the account-password login page, carrying over whatever currentPhone holds at that
     * moment.
     */
    public void accountClick(View view) {
        ARouter.getInstance()
                .build("/loginB/account_b_login")
                .withString("current_phone", currentPhone)
                .navigation();

    }

    private void checkPhone() {
        // AutoSeparateTextWatcher's own handling runs first, then the number rules below.
        viewDataBinding.editPhone.addTextChangedListener(new AutoSeparateTextWatcher(viewDataBinding.editPhone) {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                viewDataBinding.inputPhoneClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // The field must start with 1 and may not follow it with 0, 1 or 2. For example,
                // typing "1" then "2" gives "12", which is reset to "1" with the cursor moved to
                // the end.
                if (s.toString().trim().equals("12") || s.toString().trim().equals("11") || s.toString().trim().equals("10")) {
                    viewDataBinding.editPhone.setText("1");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                }
                // A single character other than "1" is wiped. Because setText fires the watcher
                // again, the wiped or reset text is re-checked on that second pass.
                if (s.length() == 1) {
                    if (!s.toString().equals("1")) {
                        viewDataBinding.editPhone.setText("");
                        viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                    } else {
                        isClickBtn();
                    }
                } else {
                    isClickBtn();
                }

            }
        });
    }

    private void isClickBtn() {
        // The threshold is 13 characters (written 11 + 2), counted on the text as it sits in the
        // field. The same length check decides when currentPhone is captured.
        viewDataBinding.btnBindPhone.setBtnClick(viewDataBinding.editPhone.length() == 11 + 2);
        // This runs after afterTextChanged's own visibility update, so an empty field leaves the
        // clear button INVISIBLE rather than GONE.
        viewDataBinding.inputPhoneClose.setVisibility(viewDataBinding.editPhone.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        if (viewDataBinding.editPhone.length() == 11 + 2) {
            currentPhone=viewDataBinding.editPhone.getText().toString();
        }
    }


    private void setActivityBar() {
        viewDataBinding.loginToolbar.setLeftCloseClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    private void setLoginBtn() {
        viewDataBinding.btnBindPhone.setBtnText("发送验证码");
        viewDataBinding.btnBindPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                checkReadNotice();
            }
        });
    }

    private void checkReadNotice() {
        // The raw field text is taken when the button is pressed, overwriting any earlier value.
        currentPhone = viewDataBinding.editPhone.getText().toString();
        if (viewDataBinding.checkboxPact.isChecked()) {
            ARouter.getInstance()
                    .build("/loginB/inputVerify")
                    .withString("current_phone", currentPhone)
                    .navigation();
        } else {
            // Without the agreement, a clause dialog is shown. "同意并继续" ticks the checkbox and then
            // continues to the verification page with the same currentPhone, while "取消" only
            // closes the dialog.
            Activity activity = ActivityUtils.getTopActivity();
            CpsClauseDialogFragment straySheetDialog = new CpsClauseDialogFragment(activity)
                    .setContextText(TextViewClickHelper.getSpannableStringNormal())
                    .setOnRightClickListener(new OnRightClickListener() {
                        @Override
                        public void onViewClick(CpsClauseDialogFragment cpsClauseDialogFragment, View view) {
                            cpsClauseDialogFragment.dismiss();
                            viewDataBinding.checkboxPact.setChecked(true);
                            ARouter.getInstance()
                                    .build("/loginB/inputVerify")
                                    .withString("current_phone", currentPhone)
                                    .navigation();
                        }

                    })
                    .setOnLeftClickListener(new OnLeftClickListener() {
                        @Override
                        public void onViewClick(CpsClauseDialogFragment cpsClauseDialogFragment, View view) {
                            cpsClauseDialogFragment.dismiss();
                        }
                    })
                    .setLeftText("取消")
                    .setRightText("同意并继续");
            straySheetDialog.show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and its end mark follows it, so the timing covers
        // the base class's setup, including initView.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode,  KeyEvent event){
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each resume, restart and start hook wraps the superclass call in QAPM begin and end
        // marks so its duration is measured.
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
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
