/*
 * Runs password login for the account screen. accountLogin shows a loading dialog, logs a tracking
 * event and calls the model. On success it stores the phone, token and userId, then either offers
 * a weak-password dialog or fetches user info and notifies listeners. Failures branch on error
 * code: a deregistered-account dialog, a device-conflict dialog, an image-captcha path, or a
 * toast. The captcha path runs getGraphCode, then startCheckInputVerifyCode, then
 * LoginVerifyViewModel.
 */
package com.renmerio.login.ui.activity.viewmodel;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.basemodule.model.BaseCustomModel;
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
import com.renmerio.login.ui.activity.network.AccountLoginModelRequest;
import com.renmerio.login.ui.activity.network.BaseLoginModelRequest;
import com.renmerio.login.ui.activity.view.AccountLoginView;
import com.renmerio.login.ui.dialog.LoginVerifyDialogUtil;
import com.renmerio.login.utils.SPUtil;
import com.renmerio.login.utils.TrackUtil;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.altenex.dggutil.ActivityUtils;

public class AccountLoginViewModel extends MvvmBaseViewModel<AccountLoginView, AccountLoginModelRequest<BaseCustomModel>> {
    /**
     * Created on first showLoading against whichever activity is on top then, and reused by every
     * later call.
     */
    private CpsLoadingDialog cpsLoadingDialog;
    /**
     * Last error code from a failed login. It stays 0 until a failure and is not reset on success.
     */
    public int mCurErrorCode = 0;

    public void accountLogin(final String phone, final String password, final String photoCode) {
        showLoading();
        TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Login_PasswordLoginPage));
        model.accountLogin(phone, password, photoCode, new CallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                // Session values are stored before the weak-password branch, so both branches work
                // with the new token and userId.
                SPUtil.savePhone(phone);
                GlobalConfiguration.token = loginEntity.getToken();
                GlobalConfiguration.userId = loginEntity.getUserId();
                // A weak password pauses login. A non-empty new password from the dialog restarts
                // accountLogin with an empty captcha, and an empty one logs out the session just
                // stored.
                if (loginEntity.isPwEasy()) {
                    hideLoading();
                    LoginVerifyDialogUtil.showPwEasyDialog(password, text -> {
                        if (!TextUtils.isEmpty(text)) {
                            accountLogin(phone, text, "");
                        } else {
                            BaseLoginModelRequest.loginOut();
                        }
                    });
                } else {
                    getUserInfo(loginEntity);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // This overload carries no error code, so it only hides the dialog.
                hideLoading();
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
                hideLoading();
                // Stored before the switch, so every branch leaves the code readable through
                // mCurErrorCode.
                mCurErrorCode = errorCode;
                switch (errorCode) {
                    case 10103://账号已注销
                        // The left button only dismisses; the right one opens the /login/register
                        // route and then dismisses.
                        WarmDialog dialog = WarmDialog.init(ActivityUtils.getTopActivity(), "", "您的账号已注销，请先去注册",
                                "知道了", "去注册"
                                , WarmDialog::dismiss
                                , alertDialog -> {
                                    ARouter.getInstance().build("/login/register").navigation();
                                    alertDialog.dismiss();
                                });
                        dialog.show();
                        dialog.titleHide(null);
                        dialog.setWarmContentSize(18);
                        dialog.setWarmContentColor(0xFF222222);
                        break;
                    case 10330://该账号在其他设备已登录
                        LoginVerifyDialogUtil.showOtherLoginDevice(phone);
                        break;
                    case 10331://非常用设备登录，先校验图形验证码
                        // This code needs an image captcha first; checking continues in
                        // startCheckInputVerifyCode.
                        getGraphCode(phone);
                        break;
                    default:
                        // Other codes are posted on accountLoginFailure and sent to the route
                        // callback. Code 10408 gets no toast, and for 10301 the message is
                        // rewritten by getHint.
                        LiveEventBus.get("accountLoginFailure").post(errorCode);
                        if (CpsLoginRoute.loginCallback != null) {
                            CpsLoginRoute.loginCallback.loginFailure(errorMessage);
                        }
                        if (errorCode != 10408) {
                            CpsToastUtils.showError(errorCode == 10301 ? getHint(errorMessage) : errorMessage);
                        }
                        break;
                }
            }
        });
    }

    private void getUserInfo(LoginEntity loginEntity) {
        showLoading();
        // On success, the user is published on accountLogin and the main account is copied into
        // GlobalConfiguration.phone, then each optional callback runs. On failure, the error is
        // shown and the user is logged out, undoing the session stored at login.
        GetUserInfoRequest.init().getUserInfo(loginEntity.getUserId(), new CallBack<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                hideLoading();
                LiveEventBus.get("accountLogin").post(userInfoEntity);
                GlobalConfiguration.phone = userInfoEntity.getMainAccount();
                if (GlobalConfiguration.userInfoCallback != null) {
                    GlobalConfiguration.userInfoCallback.loginSuccess(userInfoEntity, loginEntity);
                }
                if (CpsLoginRoute.loginCallback != null) {
                    CpsLoginRoute.loginCallback.loginSuccess(loginEntity);
                }
            }

            @Override
            public void onFailure(String errorMessage, int errorCode) {
                // The coded failure is sent to the plain overload, so both share one
                // toast-and-logout path.
                onFailure(errorMessage);
            }

            @Override
            public void onFailure(String errorMessage) {
                CpsToastUtils.showError(errorMessage);
                hideLoading();
                BaseLoginModelRequest.loginOut();
            }
        });
    }

    /**
     * A message without both brackets, or one that does not split into exactly four parts, is
     * returned unchanged.
     */
    private String getHint(String errorMessage) {
        //10301错误码特殊处理
        StringBuilder sb = new StringBuilder();
        if (errorMessage.contains("[") && errorMessage.contains("]")) {
            // The text after the first '[' has ']' turned into ':' and is split on ':'.
            // String.split drops trailing empty parts, so four parts need text after ']'. For
            // example, 'x[1:05:30]y' gives 1, 05, 30, y.
            String[] splitStr = errorMessage.split("\\[")[1].replace("]", ":").split(":");
            if (splitStr.length == 4) {
                sb.append("密码输入错误次数已超上限，请");
                int hour = strToInt(splitStr[0]);
                int minute = strToInt(splitStr[1]);
                int second = strToInt(splitStr[2]);
                // Leftover seconds round up one minute and hours fold in. For 1:05:30 that gives
                // 5+1+60 = 66 minutes; a zero total leaves only the retry phrase.
                if (second > 0) {
                    minute = minute + 1;
                }
                if (hour > 0) {
                    minute = minute + hour * 60;
                }
                if (minute > 0) {
                    sb.append(minute).append("分钟");
                }
                sb.append("后重试");
                errorMessage = sb.toString();
            }
        }
        return errorMessage;

    }

    /**
     * Returns -1 instead of throwing, so the hint arithmetic still runs on a non-numeric part.
     */
    private int strToInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Publishes the captcha Bitmap on GraphCode for the screen to show; a failure only shows a
     * toast.
     */
    public void getGraphCode(final String phone) {
        showLoading();
        model.getGraphCode(phone, new CallBack<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
                hideLoading();
                LiveEventBus.get("GraphCode").post(result);
            }

            @Override
            public void onFailure(String errorMessage) {
                hideLoading();
                CpsToastUtils.showError(errorMessage);
            }
        });
    }

    public void startCheckInputVerifyCode(final String phone,String photoCode) {
        showLoading();
        // An empty error string means the captcha passed. That hands off to a new
        // LoginVerifyViewModel with code 10331. A failure shows a toast and loads a fresh image,
        // and getGraphCode hides the dialog once the image returns.
        model.checkGraphCode(phone, photoCode, (Consumer<String>) errorMessage -> {
            if (TextUtils.isEmpty(errorMessage)) {
                //图形验证码验证成功,可以传入验证码发送接口...逻辑
                hideLoading();
                new LoginVerifyViewModel().checkTxVerifyCode(phone, 10331);
            } else {
                CpsToastUtils.showError(errorMessage);
                getGraphCode(phone);
            }
        });

    }

    /**
     * Skips show() while the dialog is visible, so nested steps such as getUserInfo after
     * accountLogin do not stack dialogs.
     */
    private void showLoading() {
        if (cpsLoadingDialog == null) {
            cpsLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        }
        if (!cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.show("加载中", false);
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private void hideLoading() {
        if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
        }
    }
}
