/*
 * Holds account actions that run outside the usual model: changing a password without being logged
 * in, and handing a phone number over to the SMS login screen. updatePw drives a
 * ChangePasswordRequest directly and reports back through a Consumer. checkTxVerifyCode both
 * routes to /login/verify_login with extras and posts matching values on LiveEventBus channels.
 * Neither public method uses the inherited model field.
 */
package com.renmerio.login.ui.activity.viewmodel;

import androidx.core.util.Consumer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.model.BaseCustomModel;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.ui.activity.network.AccountLoginModelRequest;
import com.renmerio.login.ui.activity.network.BaseLoginModelRequest;
import com.renmerio.login.ui.activity.network.ChangePasswordRequest;
import com.renmerio.login.ui.activity.view.AccountLoginView;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.altenex.dggutil.ActivityUtils;

public class LoginVerifyViewModel extends MvvmBaseViewModel<AccountLoginView, AccountLoginModelRequest<BaseCustomModel>> {


    /**
     * A blocking loading dialog stays over the top activity until the request answers. callBack
     * gets 0 on success and the server code on a coded failure. The message-only failure shows a
     * toast and closes the dialog but does not call back.
     */
    public void updatePw(String pwd,String phone, final Consumer<Integer> callBack){
        // The dialog binds to whichever activity is on top at call time, so the call should start
        // while the calling screen is in front.
        final CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        loadingDialog.show("加载中...", false);

        ChangePasswordRequest request = new ChangePasswordRequest();
        // Arguments go phone first, the reverse of this method's own parameter order.
        request.changePasswordNotLogin(phone,pwd, new CallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Each callback checks isShowing before dismissing, so a dialog already closed
                // elsewhere is left alone.
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                if (callBack != null){
                    callBack.accept(0);
                }

            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);

                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(String message, int code) {
                CpsToastUtils.showError(message);

                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                if (callBack != null){
                    callBack.accept(code);
                }
            }
        });
    }

    /**
     * Delegates to the static logout in BaseLoginModelRequest and passes the Consumer through
     * unchanged.
     */
    private void loginOut(Consumer<Boolean> callBack){
        //退出登录
        BaseLoginModelRequest.loginOut(callBack);
    }

    public void checkTxVerifyCode(String tel, int actionType) {
        ARouter.getInstance()
                .build("/login/verify_login")
                .withString("inputPhone",tel)
                .withBoolean("autoSendSmsCode",true)
                .navigation();

        // The route extras carry the phone and a fixed true, while the bus posts the phone and the
        // caller's actionType as an Integer under the same key names, so receivers read two
        // different types under autoSendSmsCode.
        LiveEventBus.get("inputPhone", String.class).post(tel);
        LiveEventBus.get("autoSendSmsCode", Integer.class).post(actionType);

    }
}
