/*
 * Account-and-security screen: it shows the masked phone number, the login-password state and the
 * pay-password state, and sends taps to the password, account binding, logoff and wallet flows.
 * initView binds the view model and subscribes to two LiveEventBus channels. initData and the
 * "loginEvent" channel both redraw the rows from the cached user info through userInfo. onResume
 * asks the login provider to refresh user info and asks the view model for the pay-password
 * status, whose LiveData is observed in initListener. The lifecycle overrides wrap their super
 * calls with QAPM instrumentation calls.
 */
package com.renmerio.module_individual.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.bean.UserInfoEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsStringHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.LoginOutMessage;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MyActivityAccountBinding;
import com.renmerio.module_individual.ui.invite.util.PersonalInviteConstants;
import com.renmerio.service.ChipsProviderFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggrouter.DGGRouter;

public class AccountActivity extends DggComBaseActivity<MyActivityAccountBinding, AccountViewModel> {


    @Override
    protected void initView() {
        // Exposes viewModel to the layout's data-binding expressions.
        viewDataBinding.setModel(viewModel);
        // Redraws the rows from cached user info whenever a login event is posted, for example
        // after the phone number changes; observing with this activity ties the subscription to
        // its lifecycle.
        LiveEventBus.get("loginEvent").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                //手机号发生变化
                userInfo();
            }
        });
        // When a password change posts this event, LoginOutMessage's loginOutChang is called first
        // and then the screen closes.
        LiveEventBus.get("changPassword2Delete").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                //修改密码返回关闭当前
                LoginOutMessage.init().loginOutChang();
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        userInfo();
    }

    /**
     * Always sets the title, then fills the rows from CpsUserHelper's cached user info; when
     * nothing is cached the rows keep their previous content. The phone row is set only for a
     * non-empty main account, masked through mobileEncrypt.
     */
    private void userInfo() {
        viewDataBinding.dggTitleBar.bind.tvTitleBarName.setText("账号与安全");
        UserInfoEntity infoEntity = CpsUserHelper.getUserInfoJson();
        if (infoEntity != null) {
            //手机号
            if (infoEntity.getMainAccount() != null && !TextUtils.isEmpty(infoEntity.getMainAccount())) {
                viewDataBinding.flPhone.setContent(CpsStringHelper.mobileEncrypt(infoEntity.getMainAccount()));
            }
            // Copied into the view model so AccountViewModel.navigation picks change-phone when a
            // password exists and original-phone verification otherwise.
            viewModel.hasSetPassword = infoEntity.getPassword();
            //密码
            if (infoEntity.getPassword()) {
                viewDataBinding.flPassword.setContent("修改密码");
            } else {
                viewDataBinding.flPassword.setContent("未设置");
            }
            //登录密码
            viewDataBinding.flPassword.setTitle("登录密码");
        }
    }


    /**
     * 设置、更改密码
     */
    public void setPassword(View view) {
        // Drops rapid repeated taps; every click handler in this screen starts with the same
        // guard.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // A logged-out user goes to login first, and the callback runs checkPassword once login
        // completes.
        if (CpsUserHelper.isLogin()) {
            checkPassword();
        } else {
            ChipsProviderFactory.getLoginProvider().navigation2Login(this, infoEntity -> checkPassword());
        }
    }

    private void checkPassword() {
        // Reads the flag from the cached user info at call time: true opens the change-password
        // flow, false the set-password flow.
        boolean hasSetPassword = CpsUserHelper.getUserInfoJson().getPassword();
        if (hasSetPassword) {
            //修改密码
            ChipsProviderFactory.getLoginProvider().changePassword();
        } else {
            //设置密码
            ChipsProviderFactory.getLoginProvider().navigation2SetPassword();
        }
    }

    /**
     * 设置支付密码
     */
    public void setPayPassword(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // The wallet applet gets isApp=true and opens at the load page path below, using the
        // wallet app id from PersonalInviteConstants.
        Map<String, Object> aParam = new HashMap<>();
        aParam.put("isApp", true);
        ARouterManager.navApplets(
                PersonalInviteConstants.getWalletAppId(),
                true,
                aParam,
                "pages/index_child/load/load");
    }

    /**
     * 账号绑定
     */
    public void clickClBinding(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Opens the account binding screen through DGGRouter by route path.
        DGGRouter.getInstance().build("/my/android/BindingAccountActivity").
                navigation();
    }

    /**
     * 注销账号
     */
    public void logoff(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Opens the logoff screen through DGGRouter by route path.
        DGGRouter.getInstance().build("/my/android//logoff").
                navigation();
    }


    @Override
    protected void initListener() {
        // The pay-password row shows set or unset text from the view model's LiveData; a failed
        // status request posts false, so an error shows as unset.
        viewModel.isSetPayPassWord.observe(this, isSetPayPassWord -> viewDataBinding.flPayPassword.setContent(isSetPayPassWord ? "已设置" : "未设置"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_account;
    }



    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(AccountActivity.this.getClass().getName());
        super.onResume();
        // User info and pay-password status are requested on every resume, so the rows update
        // after the user returns from a flow started here.
        ChipsProviderFactory.getLoginProvider().getUserInfo(CpsUserHelper.getUserId());
        viewModel.requestPayPassWordStatus();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class setup is included;
        // activityCreateEndIns closes the measurement afterwards.
        QAPMTraceEngine.startTracing(AccountActivity.this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, AccountActivity.this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(AccountActivity.this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // The started and stopped notices go before the super calls, so the state monitor sees
        // each transition before the base class handles it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(AccountActivity.this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(AccountActivity.this.getClass().getName());
        super.onStop();
    }
}
