/*
 * Runs a screen that binds a phone number to an account. The user types a number and an SMS code,
 * and the view model's sendSms and bindPhone calls do the requests. Results come back over two
 * LiveEventBus channels. "sendSmsSuccess2Bind" starts the resend countdown, and "bindPhoneSuccess"
 * stores the returned token and ids globally, notifies login callbacks and closes this screen and
 * other login screens. Button states are recomputed on every text change from the phone length,
 * the code length and the isStartGetVerify flag that countdown ticks set.
 */
package com.renmerio.login.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.R;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GetUserInfoRequest;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.databinding.ActivityBindPhoneBinding;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.ui.activity.viewmodel.BindPhoneViewModel;
import com.renmerio.login.ui.b.AccountBLoginActivity;
import com.renmerio.login.ui.b.InputPhoneActivity;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.RoomUtil;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.utils.VerifyCountdownHelp;
import com.renmerio.login.widget.AfterTextWatcher;
import com.renmerio.login.widget.AutoSeparateTextWatcher;
import com.renmerio.login.widget.OneKeyQuickLogin;
import com.cmic.sso.sdk.view.LoginAuthActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggutil.ActivityUtils;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends DggComBaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel> {

   /**
    * Filled from the launch intent's "accountId" and "token" extras by the ARouter autowired
    * injector, then passed unchanged to bindPhone; getStringExtra yields null when an extra is
    * absent.
    */
   public String accountId;
   public String token;

   private VerifyCountdownHelp countdownHelp;// 验证码计时

   /**
    * Set on each countdown tick and cleared on finish; while true, setGetVerifyRule returns early
    * so typing cannot re-enable the get-code button mid-countdown.
    */
   private boolean isStartGetVerify = false;// 是否开始了倒计时

   @Override
   protected int getLayoutId() {
      return R.layout.activity_bind_phone;
   }

   @Override
   protected int getBindingVariable() {
      return 0;
   }

   @Override
   protected void initView() {
      viewDataBinding.btnBindPhone.setBtnText("绑定手机号");
      // initListener registers listeners on this instance, and the close and back paths stop it,
      // so it must be assigned before they run.
      countdownHelp = VerifyCountdownHelp.init();
   }

   @Override
   protected void initData() {
   }

   @Override
   protected void initListener() {
      // The super call keeps the watcher's own handling (spaces are stripped before sending); the
      // added rules force the number to start with 1.
      viewDataBinding.editPhone.addTextChangedListener(new AutoSeparateTextWatcher(viewDataBinding.editPhone) {
         @Override
         public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            viewDataBinding.inputPhoneClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            // Example: typing 1 then 0 gives "10", which is reset to "1"; the same happens for
            // "11" and "12". The setText call re-enters this watcher with "1".
            if (s.toString().trim().equals("12") || s.toString().trim().equals("11") || s.toString().trim().equals("10")) {
               viewDataBinding.editPhone.setText("1");
               viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
            }
            // A lone first character other than 1 is erased. That pass skips the button updates
            // because the re-entered watcher sees empty text and runs the else branch.
            if (s.length() == 1 && !s.toString().equals("1")) {
               viewDataBinding.editPhone.setText("");
               viewDataBinding.editPhone.setSelection(viewDataBinding.editPhone.getText().length());
            } else {
               isClickBtn();
               setGetVerifyRule(viewDataBinding.editPhone.length());
            }
         }
      });
      // Code input only affects the bind button and its own clear icon, not the get-code button.
      viewDataBinding.editVerify.addTextChangedListener((AfterTextWatcher) s -> {
         isClickBtn();
         viewDataBinding.editVerifyClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
      });
      // A clear icon shows only while its field both has text and holds focus.
      viewDataBinding.editPhone.setOnFocusChangeListener((v, hasFocus) -> viewDataBinding.inputPhoneClose.setVisibility(viewDataBinding.editPhone.getText().length() > 0 && hasFocus ? View.VISIBLE : View.GONE));

      viewDataBinding.editVerify.setOnFocusChangeListener((v, hasFocus) -> viewDataBinding.editVerifyClose.setVisibility(viewDataBinding.editVerify.getText().length() > 0 && hasFocus ? View.VISIBLE : View.GONE));

      viewDataBinding.inputPhoneClose.setOnClickListener(v -> viewDataBinding.editPhone.setText(""));

      viewDataBinding.editVerifyClose.setOnClickListener(v -> viewDataBinding.editVerify.setText(""));

      viewDataBinding.loginToolbar.setLeftCloseClickListener(view -> {
         countdownHelp.stopCountdown();
         BindPhoneActivity.this.finish();
      });
      // Returning false lets the touch continue to other handlers after the keyboard is hidden.
      viewDataBinding.retrieveRoot.setOnTouchListener((v, event) -> {
         hideSoftKeyboardOrCloseFocus();
         return false;
      });

      viewDataBinding.btnGetVerify.setOnClickListener(view -> {
         if (LoginNoDoubleClickUtils.isDoubleClick()) {
            return;
         }
         if (viewDataBinding.editPhone.length() == 0) {
            cpsToast("请输入手机号");
            return;
         }
         // Only a field length of exactly 13 counts as complete, the same check used by
         // setGetVerifyRule, isClickBtn and the countdown finish callback.
         if (viewDataBinding.editPhone.length() != 13) {
            cpsToast("请输入完整得到手机号！");
            return;
         }
         // The countdown is not started here; it starts only when the success event arrives.
         viewModel.sendSms(viewDataBinding.editPhone.getText().toString().replace(" ", ""));
      });
      // The first callback runs on each tick with the remaining time and shows "(time)重新获取" greyed
      // and disabled. The second runs when the countdown ends.
      countdownHelp.setCountdownListener(time -> {
         isStartGetVerify = true;
         viewDataBinding.btnGetVerify.setText(StringUtil.buildString("(", time, ")重新获取"));
         viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_cc));
         viewDataBinding.btnGetVerify.setEnabled(false);
      }, () -> {
         isStartGetVerify = false;
         viewDataBinding.btnGetVerify.setText(StringUtil.buildString("重新获取"));
         // On finish, the button is re-enabled only if the number is still complete.
         if (viewDataBinding.editPhone.length() == 13) {
            viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_4974F5));
            viewDataBinding.btnGetVerify.setEnabled(true);
         } else {
            viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(R.color.color_cc));
            viewDataBinding.btnGetVerify.setEnabled(false);
         }
      });
      viewDataBinding.btnBindPhone.setOnClickListener(v -> {
         if (LoginNoDoubleClickUtils.isDoubleClick()) {
            return;
         }
         // The code is sent exactly as typed, with no length check beyond isClickBtn's non-empty
         // rule.
         viewModel.bindPhone(viewDataBinding.editPhone.getText().toString().replace(" ", ""),
                 viewDataBinding.editVerify.getText().toString(), accountId, token);
      });
      // Fired after a successful SMS send: moves focus to the code field and starts the countdown.
      // Observing with this activity as the lifecycle owner ties the subscription to its
      // lifecycle.
      LiveEventBus.get("sendSmsSuccess2Bind", String.class).observe(this, s -> {
         viewDataBinding.editVerify.findFocus();
         viewDataBinding.editVerify.requestFocus();
         viewDataBinding.editPhone.clearFocus();
         countdownHelp.startCountdown();
      });

      LiveEventBus.get("bindPhoneSuccess", LoginEntity.class).observe(this, loginEntity -> {

         // The token and ids are written to GlobalConfiguration before the callbacks run, so any
         // callback that reads them sees the new values.
         GlobalConfiguration.token = loginEntity.getToken();
         GlobalConfiguration.userId = loginEntity.getUserId();
         GlobalConfiguration.accountId = loginEntity.getAccountId();
         GlobalConfiguration.userInfoCallback.loginSuccess(null, loginEntity);

         if (CpsLoginRoute.loginCallback != null) {
            CpsLoginRoute.loginCallback.loginSuccess(loginEntity);
         }

         GetUserInfoRequest.init().getUserInfo(loginEntity.getUserId());
         CpsToastUtils.showSuccess("绑定成功");
         countdownHelp.stopCountdown();
         ActivityUtils.finishActivity(this);
         // Which login screens are closed depends on isAbTest. The A/B flow closes the B-variant,
         // input and account screens, and the other flow closes only VerifyLoginActivity.
         // LoginAuthActivity is closed in both.
         if (GlobalConfiguration.isAbTest) {
            ActivityUtils.finishActivity(AccountBLoginActivity.class);
            ActivityUtils.finishActivity(InputVerifyActivity.class);
            ActivityUtils.finishActivity(InputPhoneActivity.class);
            ActivityUtils.finishActivity(AccountLoginActivity.class);
            ActivityUtils.finishActivity(LoginAuthActivity.class);
         } else {
            ActivityUtils.finishActivity(VerifyLoginActivity.class);
            ActivityUtils.finishActivity(LoginAuthActivity.class);
         }
         OneKeyQuickLogin.closeOneKeyLoginActivity();
      });
   }

   @Override
   protected void onLoadFailRetry() {

   }

   /**
    * Decides whether the get-code button is usable while no countdown runs.
    */
   public void setGetVerifyRule(int mobileLength){
      if(isStartGetVerify){
         return;
      }
      // Example: length 13 with the label "获取验证码" gives true (blue, clickable). Length 12, or a
      // countdown label such as "(30)重新获取", gives false (grey, disabled).
      boolean b = mobileLength == 13 && (viewDataBinding.btnGetVerify.getText().equals("获取验证码") || viewDataBinding.btnGetVerify.getText().equals("重新获取"));
      viewDataBinding.btnGetVerify.setTextColor(getResources().getColor(b ? R.color.color_4974F5 : R.color.color_cc));
      viewDataBinding.btnGetVerify.setClickable(b);
      viewDataBinding.btnGetVerify.setEnabled(b);

   }

   public void isClickBtn() {
      // The bind button is enabled once the number is complete and any code text exists.
      viewDataBinding.btnBindPhone.setBtnClick(viewDataBinding.editPhone.length() == 13 && viewDataBinding.editVerify.length() > 0);
   }

   /**
    * 缩回键盘或取消输入框焦点
    */
   private void hideSoftKeyboardOrCloseFocus() {
      RoomUtil.hideSoftKeyboard(this);
      viewDataBinding.editPhone.clearFocus();
      viewDataBinding.editVerify.clearFocus();
   }

   @Override
   public void onBackPressed() {
      // Guarded because countdownHelp is only assigned in initView.
      if (countdownHelp != null) {
         countdownHelp.stopCountdown();
      }
      super.onBackPressed();
   }

   /**
    * tracer start
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Tracing begins before super.onCreate and the end marker follows it, so the measured span
      // covers the base class's create work.
      QAPMTraceEngine.startTracing(this.getClass().getName());
      super.onCreate(savedInstanceState);
      QAPMAppInstrumentation.activityCreateEndIns();
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // The key press is recorded, then passed to default handling with its result unchanged.
      QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
      return super.onKeyDown(keyCode, event);
   }

   @Override
   protected void onRestart() {
      // Restart and resume use the same begin/end bracket around the super call.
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
      // Start and stop are reported to the state monitor before the super call runs.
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
