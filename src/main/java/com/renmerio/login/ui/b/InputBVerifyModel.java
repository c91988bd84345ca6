/*
 * Backs the verification-code login flow. It requests the SMS code and submits the phone and code
 * for login. It then fetches the user profile and can also request the graphic captcha. Results go
 * out in three ways: LiveEventBus channels ("verifyLogin", "verifyLoginFailure",
 * "verifyGraphCode"), the static callbacks on GlobalConfiguration and CpsLoginRoute, and toasts or
 * dialogs shown over ActivityUtils' top activity. A successful login stores the token and user id
 * in GlobalConfiguration and then chains into getUserInfo, and only the profile's success
 * announces the login.
 */
package com.renmerio.login.ui.b;

import android.graphics.Bitmap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.apiservice.entity.LoginDataJson;
import com.renmerio.login.common.AnalysisCodeEnum;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GetUserInfoRequest;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.UserInfoEntity;
import com.renmerio.login.ui.activity.network.BaseLoginModelRequest;
import com.renmerio.login.utils.LoginWaySelect;
import com.renmerio.login.utils.SPUtil;
import com.renmerio.login.utils.TrackUtil;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.altenex.dggutil.ActivityUtils;

public class InputBVerifyModel extends MvvmBaseViewModel {

    /**
     * Sends the SMS code through baseSendSmsB with an empty second argument, handing the caller's
     * callback straight through.
     */
    public void loginVerify(String currentPhone, CallBack<String> callBack) {
        BaseLoginModelRequest.baseSendSmsB(currentPhone, "", callBack);
    }

    /**
     * Records the login analytics code first, then sends the phone and SMS code in a
     * LoginDataJson, with the captcha passed as a separate argument.
     */
    public void verifyLogin(final String phone, String authCode, String captcha) {
        TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Login_VerificationCodeLoginPage));
        LoginDataJson loginDataJson = LoginDataJson.createEntity();
        loginDataJson.setPhone(phone);
        loginDataJson.setSmsCode(authCode);
        BaseLoginModelRequest.baseLogin(LoginWaySelect.AUTH_PHONE_VERIFY, loginDataJson, captcha, new CallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                // The phone is saved and the token and userId are set before the profile request
                // starts, and no success listener is told anything until that request returns.
                SPUtil.savePhone(phone);
                GlobalConfiguration.token = loginEntity.getToken();
                GlobalConfiguration.userId = loginEntity.getUserId();
                getUserInfo(loginEntity);
            }

            // Left empty, so only the coded overload below reacts to a failed login.
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onFailure(String errorMsg, int code) {
                // Code 10103 shows a title-less dialog instead of the usual failure path. Its
                // cancel button only dismisses it, and its confirm button routes to
                // "/login/register" before dismissing. Neither the event bus nor loginCallback
                // hears about this case.
                if (code == 10103) {

                    WarmDialog warmDialog = WarmDialog.init(ActivityUtils.getTopActivity(),
                            "",
                            "您的账号已注销，请先去注册",
                            "知道了",
                            "去注册", new WarmDialog.CancelClickListener() {
                                @Override
                                public void cancelClick(WarmDialog warmDialog) {
                                    warmDialog.dismiss();
                                }
                            }, new WarmDialog.ConfirmClickListener() {
                                @Override
                                public void confirmClick(WarmDialog warmDialog) {
                                    ARouter.getInstance().build("/login/register")
                                                .navigation();
                                    warmDialog.dismiss();
                                }
                            });
                    warmDialog.show();
                    // Title hiding, text size 18 and colour 0xff222222 are applied after show().
                    warmDialog.titleHide(null);
                    warmDialog.setWarmContentSize(18);
                    warmDialog.setWarmContentColor(0xff222222);
                } else {
                    // Every other code is posted on "verifyLoginFailure" and forwarded to the
                    // external login callback when one is set. It is also toasted, except for code
                    // 10408, which is left to the bus listeners alone.
                    LiveEventBus.get("verifyLoginFailure").post(code);
                    if (CpsLoginRoute.loginCallback != null) {
                        CpsLoginRoute.loginCallback.loginFailure(errorMsg);
                    }
                    if (code != 10408) {
                        CpsToastUtils.showError(errorMsg);
                    }

                }
            }
        });
    }

    private void getUserInfo(final LoginEntity loginEntity) {
        // A loading dialog covers the profile request and is dismissed on both the success and the
        // failure path.
        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        loadingDialog.show();
        GetUserInfoRequest.init()
                .getUserInfo(loginEntity.getUserId(), new CallBack<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The global phone is taken from the profile's main account. Listeners
                        // then fire in order: userInfoCallback, then loginCallback, then the
                        // "verifyLogin" bus event.
                        GlobalConfiguration.phone = userInfoEntity.getMainAccount();
                        if (GlobalConfiguration.userInfoCallback != null) {
                            GlobalConfiguration.userInfoCallback.loginSuccess(userInfoEntity,loginEntity);
                        }
                        if (CpsLoginRoute.loginCallback != null) {
                            CpsLoginRoute.loginCallback.loginSuccess(loginEntity);
                        }
                        LiveEventBus.get("verifyLogin").post(userInfoEntity);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        CpsToastUtils.showError(errorMsg);
                    }

                    @Override
                    public void onFailure(String errorMsg, int code) {
                        // The error code is dropped, so a coded failure is handled exactly like
                        // the plain one.
                        onFailure(errorMsg);
                    }
                });
    }

    /**
     * Posts the captcha bitmap on "verifyGraphCode" for the screen to show, and toasts any failure
     * message.
     */
    public void getGraphCode(String phone) {
        BaseLoginModelRequest.baseGetGraphCode(phone, new CallBack<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                LiveEventBus.get("verifyGraphCode").post(bitmap);
            }

            @Override
            public void onFailure(String errorMsg) {
                CpsToastUtils.showError(errorMsg);
            }
        });
    }

}
