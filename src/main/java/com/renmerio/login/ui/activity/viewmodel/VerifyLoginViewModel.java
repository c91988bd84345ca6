/*
 * Drives SMS-code login: fetching a graphic code bitmap, sending the SMS code, then verifying
 * phone, graphic code and SMS code. A verified login stores phone, token and userId, then fetches
 * the user profile and fans it out to the global userInfoCallback, CpsLoginRoute.loginCallback and
 * the verifyLogin bus event, in that order. Depending on its code, a failure opens a dialog, or
 * posts verifyLoginFailure and may toast. Results reach the screen only through LiveEventBus
 * channels and those static callbacks, never through a return value.
 */
package com.renmerio.login.ui.activity.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.common.AnalysisCodeEnum;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.login.common.GetUserInfoRequest;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.UserInfoEntity;
import com.renmerio.login.ui.activity.network.VerifyLoginModelRequest;
import com.renmerio.login.ui.activity.view.VerifyLoginView;
import com.renmerio.login.utils.SPUtil;
import com.renmerio.login.utils.TrackUtil;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.altenex.dggutil.ActivityUtils;

public class VerifyLoginViewModel extends MvvmBaseViewModel<VerifyLoginView, VerifyLoginModelRequest> {
    public void verifyLogin(String phone, String graphCode, String smsCode) {

        // Tracking fires before the request, counting every attempt.
        TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Login_VerificationCodeLoginPage));

        model.verifyLogin(phone, graphCode, smsCode, new CallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity data) {
                // Phone, token and userId are saved before the profile fetch, so they stay set
                // even if that fetch fails.
                SPUtil.savePhone(phone);
                GlobalConfiguration.token = data.getToken();
                GlobalConfiguration.userId = data.getUserId();
                getUserInfo(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // Code 10103 gets a dialog instead of a toast or the failure event; its second
                // button opens /login/register and then closes the dialog, while the first only
                // closes it.
                if (code == 10103) {
                    WarmDialog warmDialog = WarmDialog.init(ActivityUtils.getTopActivity(), "", "您的账号已注销，请先去注册",
                            "知道了", "去注册", WarmDialog::dismiss, dialog -> {
                                ARouter.getInstance()
                                        .build("/login/register")
                                        .navigation();

                                dialog.dismiss();

                            });

                    warmDialog.show();
                    warmDialog.titleHide(null);
                    warmDialog.setWarmContentSize(18);
                    // 0xFF222222 is an ARGB int with full opacity.
                    warmDialog.setWarmContentColor(0xFF222222);
                } else {

                    // Every other code posts verifyLoginFailure with the code and informs the
                    // route callback if one is set.
                    LiveEventBus.get("verifyLoginFailure").post(code);

                    if (CpsLoginRoute.loginCallback != null) {
                        CpsLoginRoute.loginCallback.loginFailure(message);
                    }
                    // Code 10408 skips the toast; the code still reaches observers through the bus
                    // event above.
                    if (code != 10408) {
                        CpsToastUtils.showError(message);
                    }
                }

            }

            // A failure without a code is ignored: no toast, no event, no route callback.
            @Override
            public void onFailure(String message) {
            }
        });
    }

    public void sendSms(String phone) {
        // No context means no loading dialog; smsType 0 is passed to the model as given.
        sendSms(phone, null, 0);
    }

    public void sendSms(String phone, Context context, int smsType) {
        CpsLoadingDialog loadingDialog = null;
        if (context != null) {
            loadingDialog = new CpsLoadingDialog(context);
            loadingDialog.show("加载中...", false);
        }

        // loadingDialog may be assigned twice, so it is copied into a variable that is never
        // reassigned and can be captured by the anonymous callback.
        CpsLoadingDialog finalLoadingDialog = loadingDialog;
        model.sendSms(phone, smsType, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (finalLoadingDialog != null && finalLoadingDialog.isShowing()) {
                    finalLoadingDialog.dismiss();
                }
                LiveEventBus.get("sendSmsSuccess2Login").post(data);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
                if (finalLoadingDialog != null && finalLoadingDialog.isShowing()) {
                    finalLoadingDialog.dismiss();
                }
            }
        });
    }

    public void getGraphCode(String traceId) {
        // traceId goes to the model unchanged, and the returned Bitmap is posted on
        // verifyGraphCode.
        model.getGraphCode(traceId, new CallBack<Bitmap>() {
            @Override
            public void onSuccess(Bitmap data) {
                LiveEventBus.get("verifyGraphCode").post(data);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }

    /**
     * Fetches the profile for the just-verified userId under a blocking dialog on the top
     * activity; inside, data is the LoginEntity and data1 the profile.
     */
    private void getUserInfo(LoginEntity data) {

        CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        loadingDialog.show("加载中...", false);

        GetUserInfoRequest.init().getUserInfo(data.getUserId(), new CallBack<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity data1) {
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                // GlobalConfiguration.phone takes the profile's main account, while SPUtil kept
                // the phone as typed.
                GlobalConfiguration.phone = data1.getMainAccount();
                if (GlobalConfiguration.userInfoCallback != null) {
                    // userInfoCallback gets both profile and LoginEntity, while the route callback
                    // below gets only the LoginEntity.
                    GlobalConfiguration.userInfoCallback.loginSuccess(data1, data);
                }
                if (CpsLoginRoute.loginCallback != null) {
                    CpsLoginRoute.loginCallback.loginSuccess(data);
                }
                LiveEventBus.get("verifyLogin").post(data1);
            }

            @Override
            public void onFailure(String message, int code) {
                // A coded failure is handled like a message-only one, so the code is dropped; the
                // token and userId set earlier stay in place.
                onFailure(message);
            }

            @Override
            public void onFailure(String message) {
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                CpsToastUtils.showError(message);
            }
        });
    }

}
