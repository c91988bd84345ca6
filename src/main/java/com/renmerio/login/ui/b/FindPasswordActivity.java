/*
 * Runs a password reset by phone: the user types a phone number, requests an SMS code, then enters
 * the code and a new password twice. Text watchers on each field filter input, toggle its clear
 * and tool icons, and pass btnClickableConditions to the submit button's setBtnClick. Requests go
 * out through viewModel, and results come back as LiveEventBus events. An SMS success starts a
 * 60-second Rx countdown, and a reset success closes the screen. The countdown handle is shared by
 * the timer, checkPhoneClose and isNuDisposed, and cancel disposes it on a new SMS success and in
 * onDestroy. Lifecycle overrides wrap the base calls with QAPM tracing.
 */
package com.renmerio.login.ui.b;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.OnMultiClickListener;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityAccountFindPasswordBinding;
import com.renmerio.login.ui.activity.ChangePasswordActivity;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.utils.SoftKeyBoardListener;
import com.renmerio.login.widget.AfterTextWatcher;
import com.renmerio.login.widget.AutoSeparateTextWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.altenex.dggutil.ActivityUtils;

public class FindPasswordActivity extends DggComBaseActivity<ActivityAccountFindPasswordBinding, FindPasswordModel> {

    /**
     * Handle of the running countdown. It is null until the first countdown starts, and through
     * isNuDisposed it keeps the SMS button disabled while a countdown is live.
     */
    private Disposable subscribe;
    // 总时间和间隔时间
    private static final long maxTime = 60;
    /**
     * With maxTime 60, one tick per second shows 60 down to 1 before the button resets.
     */
    private static final long periodTime = 1;
    /**
     * Public so that the generated injector can assign it from the intent extra; it picks which
     * branch retrievePasswordSuccess takes.
     */
    public boolean isLogin2Retrieve;

    @Override
    protected void initView() {
        setCallBack();
    }

    private void setCallBack() {
        viewDataBinding.loginToolbar.setLeftCloseClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
    }

    /**
     * 隐藏软键盘或关闭焦点
     */
    private void hideSoftKeyboardOrCloseFocus() {
        RoomUtil.hideSoftKeyboard(this);
        viewDataBinding.editPhone.clearFocus();
        viewDataBinding.editPassword.clearFocus();
        // In touch mode, requestFocus only succeeds because initData makes rootView focusable in
        // touch mode. Moving focus here takes it from whichever input held it, including fields
        // not cleared above.
        viewDataBinding.rootView.requestFocus();
        viewDataBinding.inputPasswordTool.setVisibility(View.GONE);
        viewDataBinding.inputPhoneClose.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        retrievePasswordSuccess();
        getVerity();
        setPhone();
        setInputPhoneClose();
        setAccountPassword();
        setAccountRePassword();
        //密码可见点击事件
        setInputPasswordLook();
        setPhoneCloseC();
        // Returning false leaves the touch unconsumed, so normal touch handling continues after
        // the keyboard is hidden.
        viewDataBinding.rootView.setOnTouchListener((view, motionEvent) -> {
            hideSoftKeyboardOrCloseFocus();
            return false;
        });
        viewDataBinding.rootView.setFocusableInTouchMode(true);
        // When the keyboard closes, every tool and clear icon is hidden except the verify one,
        // which is decided after a short delay.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                Log.i("======>", "keyBoardHide：" + height);
                viewDataBinding.inputPhoneClose.setVisibility(View.GONE);
                viewDataBinding.inputPasswordTool.setVisibility(View.GONE);
                viewDataBinding.inputRePasswordTool.setVisibility(View.GONE);
                // Focus is read 300 ms later rather than at once, so the verify clear icon follows
                // whatever focus editVerify holds by then.
                viewDataBinding.rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (viewDataBinding.editVerify.hasFocus()) {
                            viewDataBinding.inputVerifyClose.setVisibility(View.VISIBLE);
                        } else {
                            viewDataBinding.inputVerifyClose.setVisibility(View.GONE);
                        }
                    }
                }, 300);

            }
        });

        // Tracker.onFocusChange passes the event to the app-log tracker before the UI reacts. The
        // cursor shows only while the field is focused, and the clear icon only when the field is
        // focused and non-empty. The three listeners below apply the same rule to their own field
        // and icon.
        viewDataBinding.editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Tracker.onFocusChange(view, b);
                viewDataBinding.editPhone.setCursorVisible(b);
                if (b && viewDataBinding.editPhone.getText().length() > 0) {
                    viewDataBinding.inputPhoneClose.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.inputPhoneClose.setVisibility(View.GONE);
                }
            }
        });

        viewDataBinding.editVerify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Tracker.onFocusChange(view, b);
                Log.i("======>", "editVerify:" + b);
                viewDataBinding.editVerify.setCursorVisible(b);
                if (b && viewDataBinding.editVerify.getText().length() > 0) {
                    viewDataBinding.inputVerifyClose.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.inputVerifyClose.setVisibility(View.GONE);
                }
            }
        });

        viewDataBinding.editPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Tracker.onFocusChange(view, b);
                Log.i("=======>", "editVerify:" + b);
                viewDataBinding.editPassword.setCursorVisible(b);
                if (b && viewDataBinding.editPassword.getText().length() > 0) {
                    viewDataBinding.inputPasswordTool.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.inputPasswordTool.setVisibility(View.GONE);
                }
            }
        });
        viewDataBinding.editRePassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Tracker.onFocusChange(view, b);
                viewDataBinding.editRePassword.setCursorVisible(b);
                if (b && viewDataBinding.editRePassword.getText().length() > 0) {
                    viewDataBinding.inputRePasswordTool.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.inputRePasswordTool.setVisibility(View.GONE);
                }
            }
        });
    }

    private void retrievePasswordSuccess() {
        // LiveEventBus observers are bound to this activity's lifecycle, so they stop delivering
        // once it is destroyed.
        LiveEventBus.get("retrievePasswordSuccess").observe(this, o -> {
            // When false, the success message asks the user to log in again,
            // ChangePasswordActivity is finished and true is posted on "changPassword2Delete".
            // When true, only the plain success toast is shown.
            if (!isLogin2Retrieve) {
                cpsSuccessToast("找回密码成功，请重新登录");
                ActivityUtils.finishActivity(ChangePasswordActivity.class);
                LiveEventBus.get("changPassword2Delete").post(true);
            } else {
                cpsSuccessToast("找回密码成功");
            }

            // Reached on both branches, so any reset success closes this screen.
            ActivityUtils.finishActivity(this);
        });
        // The countdown starts only when this event arrives, not when tvTimer is clicked.
        LiveEventBus.get("sendSmsSuccess2RetrievePassword", String.class).observe(this, m -> {
            // Disposes any countdown still running, so that only one interval writes to tvTimer.
            cancel();
            viewDataBinding.editVerify.findFocus();
            viewDataBinding.editVerify.requestFocus();
            // Focus moves from the phone field to the code field, ready for the SMS code.
            viewDataBinding.editPhone.clearFocus();
            intervalTime();
        });
    }

    private void setPhoneCloseC() {
        // The four listeners each empty their own field. The emptied text goes through that
        // field's watcher, which hides icons and re-checks the submit button.
        viewDataBinding.inputPhoneClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                viewDataBinding.editPhone.setText("");
            }
        });
        viewDataBinding.inputPasswordClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                viewDataBinding.editPassword.setText("");
            }
        });

        viewDataBinding.inputVerifyClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                viewDataBinding.editVerify.setText("");
            }
        });

        viewDataBinding.inputRePasswordClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                viewDataBinding.editRePassword.setText("");
            }
        });

    }

    private void setInputPasswordLook() {
        viewDataBinding.inputPasswordLook.setOnClickListener(view -> {
            // Compares by identity against the shared singletons. A field using any other
            // transformation, including none, is left unchanged by the click.
            if (viewDataBinding.editPassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                //显示为可见密码
                viewDataBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Puts the cursor back at the end after the transformation is swapped.
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.drawable.ic_login_pw_look);
            } else if (viewDataBinding.editPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                viewDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                viewDataBinding.inputPasswordLook.setImageResource(R.drawable.ic_login_pw_close);
            }

        });
        // The repeat field gets the same look toggle, with its own icon.
        viewDataBinding.inputRePasswordLook.setOnClickListener(view -> {
            if (viewDataBinding.editRePassword.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                //显示为可见密码
                viewDataBinding.editRePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                viewDataBinding.editRePassword.setSelection(viewDataBinding.editRePassword.getText().length());
                viewDataBinding.inputRePasswordLook.setImageResource(R.drawable.ic_login_pw_look);
            } else if (viewDataBinding.editRePassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                viewDataBinding.editRePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                viewDataBinding.editRePassword.setSelection(viewDataBinding.editRePassword.getText().length());
                viewDataBinding.inputRePasswordLook.setImageResource(R.drawable.ic_login_pw_close);
            }

        });

        // The code field has no format filter; its clear icon tracks non-empty text, and each
        // change re-checks the submit rule.
        viewDataBinding.editVerify.addTextChangedListener((AfterTextWatcher) editable -> {
            if (viewDataBinding.editVerify.getText().length() > 0) {
                viewDataBinding.inputVerifyClose.setVisibility(View.VISIBLE);
            } else {
                viewDataBinding.inputVerifyClose.setVisibility(View.GONE);
            }
            viewDataBinding.btnLogin.setBtnClick(btnClickableConditions());
        });
    }

    private void setAccountRePassword() {
        viewDataBinding.editRePassword.addTextChangedListener((AfterTextWatcher) editable -> {
            // Every character is tested, so pasted text and input anywhere in the field are
            // checked. Removing one calls setText, which runs this watcher again on the shortened
            // text, hence the early return.
            String allowed = GlobalConfiguration.keepPasswordChars(editable);
            if (allowed.length() != editable.length()) {
                viewDataBinding.editRePassword.setText(allowed);
                viewDataBinding.editRePassword.setSelection(viewDataBinding.editRePassword.getText().length());
                return;
            }
            viewDataBinding.inputRePasswordTool.setVisibility(viewDataBinding.editRePassword.length() > 0 ? View.VISIBLE : View.GONE);
            // Example: typing a 16th character cuts the text to its first 15. setText re-runs this
            // watcher on the 15 characters, which passes both checks.
            if (viewDataBinding.editRePassword.length() > 15) {
                viewDataBinding.editRePassword.setText(viewDataBinding.editRePassword.getText().toString().substring(0, 15));
                viewDataBinding.editRePassword.setSelection(viewDataBinding.editRePassword.getText().length());
            }
            viewDataBinding.btnLogin.setBtnClick(btnClickableConditions());

        });
    }

    private void setAccountPassword() {
        viewDataBinding.editPassword.addTextChangedListener((AfterTextWatcher) editable -> {
            // Same rule as the repeat field: characters outside PASSWORD_RULE are dropped, and
            // the watcher re-enters through setText.
            String allowed = GlobalConfiguration.keepPasswordChars(editable);
            if (allowed.length() != editable.length()) {
                viewDataBinding.editPassword.setText(allowed);
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
                return;
            }
            viewDataBinding.inputPasswordTool.setVisibility(viewDataBinding.editPassword.length() > 0 ? View.VISIBLE : View.GONE);
            // Same 15-character cap as the repeat field; btnClickableConditions also checks this
            // upper bound for the main password.
            if (viewDataBinding.editPassword.length() > 15) {
                viewDataBinding.editPassword.setText(viewDataBinding.editPassword.getText().toString().substring(0, 15));
                viewDataBinding.editPassword.setSelection(viewDataBinding.editPassword.getText().length());
            }
            viewDataBinding.btnLogin.setBtnClick(btnClickableConditions());
        });
    }

    private void setInputPhoneClose() {
        // initData later calls setPhoneCloseC, whose listener on inputPhoneClose replaces this
        // one; both empty the phone field.
        viewDataBinding.inputPhoneClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                viewDataBinding.editPhone.setText("");
            }
        });
    }

    private void setPhone() {
        viewDataBinding.editPhone.addTextChangedListener(new AutoSeparateTextWatcher(viewDataBinding.editPhone) {
            @Override
            public void afterTextChanged(Editable editable) {
                // The separating watcher runs first, so the checks below see its formatted text.
                super.afterTextChanged(editable);
                viewDataBinding.inputPhoneClose.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
                // The second digit may not be 0, 1 or 2. Example: "1" then "2" gives "12", which
                // is reset to "1". That "1" passes the first-character check when the watcher
                // re-enters.
                if (editable.toString().trim().equals("12") || editable.toString().trim().equals("11") || editable.toString().trim().equals("10")) {
                    viewDataBinding.editPhone.setText("1");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                }
                // The first character must be "1"; anything else empties the field, and the return
                // skips the button and timer updates for this pass.
                if (editable.length() == 1 && !editable.toString().equals("1")) {
                    viewDataBinding.editPhone.setText("");
                    viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
                    return;
                }
                viewDataBinding.btnLogin.setBtnClick(btnClickableConditions());
                checkPhoneClose();
            }
        });
    }

    private boolean btnClickableConditions() {
        // Example: password "abc123" (6), code "1234" (4), repeat "abc123" (6) and a 13-character
        // phone enable the button. A 12-character phone does not. The phone length counts the
        // field text, spaces included; spaces are stripped only when the number is sent.
        return viewDataBinding.editPassword.getText().length() >= 6
                && viewDataBinding.editVerify.getText().length() >= 4
                && viewDataBinding.editPassword.getText().length() <= 15
                && viewDataBinding.editPhone.getText().length() == 13
                && viewDataBinding.editRePassword.getText().length() >= 6;
    }

    private void checkPhoneClose() {
        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used elsewhere.
        viewDataBinding.inputPhoneClose.setVisibility(viewDataBinding.editPhone.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        viewDataBinding.tvTimer.setTextColor(viewDataBinding.editPhone.length() == 13 ? View.VISIBLE : View.INVISIBLE);
        // Colour and enabled state use the same test: exactly 13 phone characters and no live
        // countdown. Editing the phone during a countdown therefore keeps the button greyed and
        // disabled.
        viewDataBinding.tvTimer.setTextColor(ContextCompat.getColor(this, (viewDataBinding.editPhone.length() == 13 && isNuDisposed()) ? R.color.colorLogin : R.color.color_999));
        viewDataBinding.tvTimer.setEnabled(viewDataBinding.editPhone.length() == 13 && isNuDisposed());
    }

    public boolean isNuDisposed() {
        // True before any countdown has started, and after cancel or the final tick has disposed
        // it.
        return subscribe == null ||
                subscribe.isDisposed();
    }

    private void getVerity() {
        viewDataBinding.tvTimer.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Sends the phone number with its spaces removed. This click does not start the
                // countdown itself.
                viewModel.sendSms(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
            }
        });
    }

    public void intervalTime() {
        // Disabled before subscribing, so the button cannot be tapped again while the first tick
        // is pending.
        viewDataBinding.tvTimer.setEnabled(false);

        // interval emits 0 at once and then 1, 2, … each second on a background scheduler. Ticks
        // are delivered on the main thread, so the consumer can touch views.
        subscribe = Observable.interval(0, periodTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Example: tick 0 gives 60 and shows "(60)重新获取"; tick 59 gives 1; tick 60
                        // gives 0.
                        long l = maxTime - aLong;
                        viewDataBinding.tvTimer.setText(l != 0 ? ("(" + l + ")" + "重新获取") : "获取验证码");
                        int color = ContextCompat.getColor(FindPasswordActivity.this, R.color.colorLogin);
                        viewDataBinding.tvTimer.setTextColor(ContextCompat.getColor(FindPasswordActivity.this, l == 0 ? R.color.colorLogin : R.color.color_999));
                        // On the last tick the button is re-enabled and recoloured, and its label
                        // is set again, replacing the text set above.
                        if (l == 0) {
                            viewDataBinding.tvTimer.setEnabled(true);
                            viewDataBinding.tvTimer.setTextColor(color);
                            viewDataBinding.tvTimer.setText("发送验证码");
                            // Disposes the subscription from inside its own consumer, so no
                            // further ticks arrive and isNuDisposed becomes true.
                            cancel();
                        }
                    }
                });
    }

    public void cancel() {
        // Does nothing before the first countdown. Disposing an already disposed handle has no
        // further effect, so repeated calls are harmless.
        if (subscribe != null) subscribe.dispose();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the interval so that no tick writes to the binding after the activity is
        // destroyed.
        cancel();
    }


    @Override
    protected void initListener() {
        viewDataBinding.btnLogin.setBtnText("提交");
        viewDataBinding.btnLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Nothing is sent unless both password fields match.
                if (isCanSendText()) {
                    // Sends the phone without spaces, the code and the repeat password, which
                    // equals the main one after the check. The screen closes only when a
                    // retrievePasswordSuccess event is observed.
                    viewModel.retrievePassword(viewDataBinding.editPhone.getText().toString().replace(" ", ""), viewDataBinding.editVerify.getText().toString(), viewDataBinding.editRePassword.getText().toString());
                }
            }
        });
    }

    public boolean isCanSendText() {
        // Exact string comparison, so case and every character count.
        if (!viewDataBinding.editPassword.getText().toString().equals(viewDataBinding.editRePassword.getText().toString())) {
            CpsToastUtils.showSuccess("2次密码输入不一致");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_find_password;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and ends after it, so the measured time includes
        // the base class's setup.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press, then leaves handling to the base class.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end markers bracket the base restart call.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Begin and end markers bracket the base resume call.
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The state monitor is told about the start before the base call, and the end marker is
        // set after it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported to the state monitor before the base call runs.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
