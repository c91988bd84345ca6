/*
 * Lets the user bind a new phone number by typing it, requesting an SMS code through the view
 * model, and submitting the number and code once the risk checkbox is ticked. A complete number is
 * taken to be 13 characters long, including the separator spaces that are stripped before anything
 * is sent. Results come back as LiveEventBus events: "sendSmsSuccess2ChangePhone" moves focus to
 * the code field and starts the countdown, and "changePhoneSuccess" closes this screen together
 * with three earlier ones. While the countdown runs, isStartGetVerify stops the number watcher
 * from restyling the get-code button. The lifecycle overrides report to the QAPM SDK around the
 * base calls.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityBindNewPhoneBinding;
import com.renmerio.login.ui.activity.viewmodel.ChangePhoneViewModel;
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

public class ChangePhoneActivity extends DggComBaseActivity<ActivityBindNewPhoneBinding, ChangePhoneViewModel> {

    /**
     * Created in initView and given its callbacks in initListener, whose lambdas use it directly,
     * so it must exist before listeners fire; onDestroy stops it.
     */
    private VerifyCountdownHelp countdownHelp;
    /**
     * True from the first countdown tick until the countdown finishes; while true,
     * setGetVerifyRule leaves the button alone so the tick styling is not overwritten.
     */
    private boolean isStartGetVerify = false;

    @Override
    protected void initView() {
        viewDataBinding.loginToolbar.setVisibilityBottomLine(true);
        viewDataBinding.btnVerify.setBtnText("绑定手机号");
        countdownHelp = VerifyCountdownHelp.init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewDataBinding.editPhone.addTextChangedListener(new AutoSeparateTextWatcher(viewDataBinding.editPhone) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The clear button follows the raw length, so it shows even when the only content
                // is separator spaces.
                viewDataBinding.inputPhoneClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                //内容为10、11、12时重置为1
                if (s.toString().trim().equals("12") || s.toString().trim().equals("11") || s.toString().trim().equals("10")) {
                    // setText runs this watcher again with "1", which then passes the
                    // single-character check below; the cursor is moved to the end of the new
                    // text.
                    viewDataBinding.editPhone.setText("1");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                }
                // Only a leading "1" may stay: typing "5" into an empty field wipes it, so the
                // later checks never see a number that starts with another digit.
                if (s.length() == 1 && !s.toString().equals("1")) {
                    viewDataBinding.editPhone.setText("");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                } else {
                    isClickBtn();
                    // The length passed in is the formatted length, spaces included, which is why
                    // setGetVerifyRule compares it against 13.
                    setGetVerifyRule(viewDataBinding.editPhone.length());
                }
            }
        });
        viewDataBinding.editPhone.setOnFocusChangeListener((v, hasFocus) -> viewDataBinding.inputPhoneClose.setVisibility(viewDataBinding.editPhone.getText().length() > 0 && hasFocus ? View.VISIBLE : View.GONE));
        viewDataBinding.inputPhoneClose.setOnClickListener(v -> viewDataBinding.editPhone.setText(""));
        // The submit button's state depends only on whether the code field has text; the phone
        // field is checked by the view model or the server, not here.
        viewDataBinding.editVerify.addTextChangedListener((AfterTextWatcher) s -> {
            isClickBtn();
            viewDataBinding.editVerifyClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        });
        viewDataBinding.btnGetVerify.setOnClickListener(v -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (viewDataBinding.editPhone.length() == 0) {
                cpsToast("请输入手机号");
                return;
            }
            // A partial number such as "138 0013" (8 characters) stops here; only a full
            // 13-character entry is sent, with its spaces removed.
            if (viewDataBinding.editPhone.length() != 13) {
                cpsToast("请输入完整得到手机号！");
                return;
            }
            viewModel.sendSms(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
        });
        //请求短信验证码 回调
        LiveEventBus.get("sendSmsSuccess2ChangePhone").observe(this, o -> {
            // Focus moves to the code field before the countdown starts, so the user can type the
            // code while the button shows the remaining time.
            viewDataBinding.editVerify.findFocus();
            viewDataBinding.editVerify.requestFocus();
            viewDataBinding.editPhone.clearFocus();
            countdownHelp.startCountdown();
        });
        viewDataBinding.editPhone.setOnFocusChangeListener((v, hasFocus) -> viewDataBinding.inputPhoneClose.setVisibility(viewDataBinding.editPhone.getText().length() > 0 && hasFocus ? View.VISIBLE : View.GONE));
        viewDataBinding.editVerify.setOnFocusChangeListener((v, hasFocus) -> viewDataBinding.editVerifyClose.setVisibility(viewDataBinding.editVerify.getText().length() > 0 && hasFocus ? View.VISIBLE : View.GONE));
        viewDataBinding.inputPhoneClose.setOnClickListener(v -> viewDataBinding.editPhone.setText(""));
        viewDataBinding.editVerifyClose.setOnClickListener(v -> viewDataBinding.editVerify.setText(""));
        //点击外部清空光标与键盘
        viewDataBinding.rootView.setOnTouchListener((v, event) -> {
            hideSoftKeyboardOrCloseFocus();
            // Returning false leaves the touch unconsumed, so views under the root still get it
            // after the keyboard is hidden.
            return false;
        });
        viewDataBinding.rootView.setOnTouchListener((v, event) -> {
            hideSoftKeyboardOrCloseFocus();
            return false;
        });
        // Tick callback: for a remaining value of 59 the button reads "已发送(59)", greyed and
        // disabled so no second SMS can be requested.
        countdownHelp.setCountdownListener(given -> {
            isStartGetVerify = true;
            viewDataBinding.btnGetVerify.setText(StringUtil.buildString("已发送(", given, ")"));
            viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_999));
            viewDataBinding.btnGetVerify.setEnabled(false);
        }, () -> {
            // Finish callback: the flag is cleared first so later typing in the number field can
            // restyle the button again.
            isStartGetVerify = false;
            viewDataBinding.btnGetVerify.setText(StringUtil.buildString("获取短信验证码"));
            // With a full number the button becomes active again; otherwise it stays enabled but
            // not clickable, so taps do nothing until setGetVerifyRule makes it clickable at
            // length 13.
            if (viewDataBinding.editPhone.length() == 13) {
                viewDataBinding.btnGetVerify.setTextColor(GlobalConfiguration.LOGIN_BTN_COLOR);
                viewDataBinding.btnGetVerify.setEnabled(true);
            } else {
                viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_999));
                viewDataBinding.btnGetVerify.setEnabled(true);
                viewDataBinding.btnGetVerify.setClickable(false);
            }


        });
        viewDataBinding.loginToolbar.setLeftCloseClickListener(v -> finish());
        viewDataBinding.btnVerify.setOnClickListener(v -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Submission is blocked until the risk checkbox is ticked, whatever the fields
            // contain.
            if (!viewDataBinding.checkboxPact.isChecked()) {
                cpsWarningToast("请先同意了解换号风险！");
                return;
            }
            // The number is sent without spaces and the code exactly as typed.
            viewModel.changePhone(viewDataBinding.editPhone.getText().toString().replace(" ", ""), viewDataBinding.editVerify.getText().toString());
        });
        LiveEventBus.get("changePhoneSuccess").observe(this, (o) -> {
            CpsToastUtils.showSuccess("换绑手机成功，请重新登录");
            // Other screens listening on "changPhone2Delete" are told the change succeeded before
            // this flow's screens are closed.
            LiveEventBus.get("changPhone2Delete").post(true);
            ActivityUtils.finishActivity(SelectWayActivity.class);
            ActivityUtils.finishActivity(VerifyPasswordActivity.class);
            ActivityUtils.finishActivity(VerifyOriginalPhoneActivity.class);
            ActivityUtils.finishActivity(this);
        });
        // Tapping the agreement text flips the checkbox, so the text acts as part of the
        // checkbox's touch area.
        viewDataBinding.textPrivacyAgreement.setOnClickListener(v -> viewDataBinding.checkboxPact.setChecked(!viewDataBinding.checkboxPact.isChecked()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_phone;
    }

    /**
     * Makes the get-code button coloured and clickable only when the field holds 13 characters and
     * the label reads "获取短信验证码"; for example, a length of 12 gives color_cc and no click.
     */
    public void setGetVerifyRule(int editLenghth) {
        if (isStartGetVerify) {
            return;
        }
        viewDataBinding.btnGetVerify.setTextColor(editLenghth == 13 && viewDataBinding.btnGetVerify.getText().equals("获取短信验证码") ? GlobalConfiguration.LOGIN_BTN_COLOR : getResources().getColor(R.color.color_cc));
        viewDataBinding.btnGetVerify.setClickable(editLenghth == 13 && viewDataBinding.btnGetVerify.getText().equals("获取短信验证码"));
    }

    /**
     * 隐藏键盘或失去焦点
     */
    private void hideSoftKeyboardOrCloseFocus() {
        RoomUtil.hideSoftKeyboard(this);
        viewDataBinding.editPhone.clearFocus();
        viewDataBinding.editVerify.clearFocus();
    }

    /**
     * Enables the submit button whenever the code field is non-empty; it is called from both the
     * number watcher and the code watcher, so either field's edits refresh it.
     */
    public void isClickBtn() {
        if (viewDataBinding.editVerify.length() > 0) {
            viewDataBinding.btnVerify.setBtnClick(true);
        } else {
            viewDataBinding.btnVerify.setBtnClick(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the base class's view and data setup falls
        // inside the traced span.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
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
