/*
 * SMS-code login screen driven by currentPhone. On open it shows the number, asks the view model
 * to send a code, and receives the result through its own CallBack methods; a successful send
 * starts a 60-second resend countdown. A fully typed code submits at once. Failure code 10408
 * fetches an image code, which the dialog shows and submits together with the typed SMS code.
 * Event-bus observers react to login success by closing the other login screens. Back press either
 * exits the app on a second press within 3 seconds or abandons the login.
 */
package com.renmerio.login.ui.b;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.OnMultiClickListener;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.AnalysisCodeEnum;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityInputVerifyBBinding;
import com.renmerio.login.entity.UserInfoEntity;
import com.renmerio.login.ui.activity.AccountLoginActivity;
import com.renmerio.login.utils.ImageVerificationDialog;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.PhoneNumberHelper;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.widget.CallBack;
import com.renmerio.login.widget.OneKeyQuickLogin;
import com.renmerio.login.widget.VerificationCodeInput;
import com.cmic.sso.sdk.view.LoginAuthActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.altenex.dggutil.ActivityUtils;

public class InputBVerifyActivity extends DggComBaseActivity<ActivityInputVerifyBBinding, InputBVerifyModel> implements CallBack<String> {

    /**
     * Countdown length in seconds; with a 1-second period the label runs from 60 down to 0.
     */
    private final static long maxTime = 60;
    private final static long periodTime = 1;
    /**
     * Handle of the running countdown; cancel disposes it, and intervalTime replaces it on each
     * start.
     */
    private Disposable subscribe;
    private ImageVerificationDialog verifyDialog;
    /**
     * True only during the window after a first back press in the isQds branch.
     */
    private boolean isCanEx = false;

    /**
     * Any message clears isCanEx; onBackPressed posts one 3000 ms after arming it.
     */
    private final Handler backPressedHandler = new Handler(Looper.getMainLooper(), message -> {
        isCanEx = false;
        return false;
    });

    /**
     * Filled by the ARouter injector from "current_phone". Whitespace is stripped before every
     * request, so a spaced display form is accepted.
     */
    String currentPhone;


    /**
     * Disables the resend label, focuses the code field and opens the keyboard after 20 ms. It
     * then ticks each second on the main thread. interval emits 0 at once, so the first label is
     * "60s后请重试". Tick 59 shows "1s", and tick 60 gives 0, which restores "发送验证码", re-enables the
     * label and disposes the timer.
     */
    public void intervalTime() {
        viewDataBinding.tvTimer.setEnabled(false);
        viewDataBinding.etSmsCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewDataBinding.etSmsCode.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(viewDataBinding.etSmsCode, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 20);
        viewDataBinding.etSmsCode.requestFocus();
        subscribe = Observable.interval(0, periodTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long hasRestTime = maxTime - aLong;
                    viewDataBinding.tvTimer.setText(hasRestTime != 0 ? hasRestTime + "s后请重试" : "发送验证码");
                    int colorLogin = ContextCompat.getColor(this,R.color.colorLogin);
                    // Grey while counting and the login colour at zero; the zero branch below sets
                    // that colour again.
                    viewDataBinding.tvTimer.setTextColor(ContextCompat.getColor(this,hasRestTime ==0?R.color.colorLogin:R.color.color_999));
                    if (hasRestTime == 0) {
                        viewDataBinding.tvTimer.setEnabled(true);
                        viewDataBinding.tvTimer.setTextColor(colorLogin);
                        viewDataBinding.tvTimer.setText("发送验证码");
                        cancel();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancel();
    }

    public void cancel() {
        if (subscribe != null) {
            subscribe.dispose();
        }
    }


    @Override
    protected void initView() {
        // verifyDialog must exist before initData attaches its image and submit listeners.
        verifyDialog=new ImageVerificationDialog().init(this);
        setAnalysis();
        setSendPhoneText();
        clickGetVerify();
        checkVerify();
        viewDataBinding.loginToolbar.setLeftCloseClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        // Requests the first code as soon as the screen opens, without a tap.
        loginVerify();
        try {
            // A failure to open the keyboard is ignored; the screen still works without it.
            RoomUtil.showInput(viewDataBinding.etSmsCode.getOnEditText(),this);
        } catch (Exception e) {}
    }

    private void setAnalysis() {
        // Reports the page view only when a host callback is registered, sending the track code,
        // page name and class name.
        if (GlobalConfiguration.analysisCallBack != null) {
            HashMap<String, Object> pmap = new HashMap<>();
            pmap.put("track_code", GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Browsing_VerificationCodeLoginPage));
            pmap.put("first_page_name", "验证码登录页");
            pmap.put("page_url", getClass().getName());
            GlobalConfiguration.analysisCallBack.onAnalysisPoint("i_AppViewScreen", pmap);
        }
    }

    private void checkVerify() {
        viewDataBinding.etSmsCode.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                // A complete code submits with no image code; the image code is only added later
                // through the dialog.
                viewModel.verifyLogin(currentPhone.replaceAll("\\s+", ""), content, null);
            }
        });
    }

    private void loginVerify() {
        // With no phone, nothing is sent and no countdown starts, because onSuccess never fires.
        if (!TextUtils.isEmpty(currentPhone)) {
            viewModel.loginVerify(currentPhone.replaceAll("\\s+", ""), this);
        }
    }

    private void setSendPhoneText() {
        viewDataBinding.verifyToastTxt.setText("验证码已发送至 +86 " + PhoneNumberHelper.enPhone(currentPhone));
    }

    private void clickGetVerify() {
        viewDataBinding.tvTimer.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                loginVerify();
            }
        });
    }

    @Override
    protected void initData() {
        // On login success this screen finishes, then the account, phone-input and one-key or auth
        // screens are closed if they are on the stack.
        LiveEventBus.get("verifyLogin", UserInfoEntity.class).observe(this, loginEntity -> {
            cpsSuccessToast("登录成功");
            finish();
            if (ActivityUtils.isActivityExistsInStack(AccountBLoginActivity.class)) {
                ActivityUtils.finishActivity(AccountBLoginActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(InputPhoneActivity.class)) {
                ActivityUtils.finishActivity(InputPhoneActivity.class);
            }
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class)) {
                ActivityUtils.finishActivity(LoginAuthActivity.class);
            }
        });
        // The countdown can be stopped from elsewhere by posting on "count_time_stop".
        LiveEventBus.get("count_time_stop", String.class).observe(this, s -> cancel());
        // A send reported on this channel refocuses the code field and stops the current
        // countdown.
        LiveEventBus.get("sendSmsSuccess2Login", String.class).observe(this, s -> {
            viewDataBinding.etSmsCode.findFocus();
            viewDataBinding.etSmsCode.requestFocus();
            cancel();
        });

        LiveEventBus.get("verifyLoginFailure").observe(this, o -> {
            // The payload must be an Integer code; 10408 means an image code is needed, so one is
            // fetched.
            int code = (int) o;
            if (code == 10408) {
                viewModel.getGraphCode(currentPhone.replaceAll("\\s+", ""));
            }
        });
        verifyDialog.setImageClickListener(() -> {
            // Taps within the double-click window are ignored, so one tap fetches one image.
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            viewModel.getGraphCode(currentPhone.replaceAll("\\s+", ""));
        });
        LiveEventBus.get("verifyGraphCode").observe(this, o -> {
            // The payload must be a Bitmap; each new image replaces the shown one and opens the
            // dialog.
            verifyDialog.setImage((Bitmap) o);
            verifyDialog.show();
        });
        verifyDialog.setSubmitClickListener(code -> {
            if (LoginNoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Resubmits with whatever SMS code is currently typed plus the image code entered in
            // the dialog.
            verifyDialog.dismiss();
            viewModel.verifyLogin(currentPhone.replaceAll("\\s+", ""), viewDataBinding.etSmsCode.getText(), code);
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_verify_b;
    }

    @Override
    public void onSuccess(String s) {
        // Called by the view model when a code was sent; each success starts the countdown again.
        intervalTime();
    }

    @Override
    public void onFailure(String s) {
        // An empty failure text falls back to a generic "send failed" message.
        s = TextUtils.isEmpty(s) ? "发送验证码失败" : s;
        cpsWarningToast(s);
    }

    @Override
    public void onBackPressed() {
        // isQds: the first press warns and arms isCanEx for 3000 ms, and a second press inside
        // that window stops the timer, finishes every activity and ends the process.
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
            // Otherwise the other login screens are closed, giveUpLogin is reported, the timer is
            // stopped, and the default back handling runs.
            OneKeyQuickLogin.closeOneKeyLoginActivity();
            if (ActivityUtils.isActivityExistsInStack(LoginAuthActivity.class)) {
                ActivityUtils.finishActivity(LoginAuthActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(AccountLoginActivity.class)) {
                ActivityUtils.finishActivity(AccountLoginActivity.class);
            }
            if (CpsLoginRoute.loginCallback != null) {
                CpsLoginRoute.loginCallback.giveUpLogin();
            }
            onStopCountDownTime();
            super.onBackPressed();
        }
    }
    private void onStopCountDownTime() {
        cancel();
    }

    /**
    * QAPM兼容
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured, and it is closed
        // after it.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each key press is reported before normal key handling; the result of super is returned
        // unchanged.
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

    /**
     * QAPM兼容
     */
    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
