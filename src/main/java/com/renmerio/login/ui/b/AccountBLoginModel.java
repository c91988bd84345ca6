/*
 * Password login view model. accountLogin records a tracking event, packs phone, password and
 * image code into a LoginDataJson and sends it through BaseLoginModelRequest. On success it saves
 * the phone, writes token and user id into GlobalConfiguration, then fetches the user profile
 * behind a loading dialog. Results reach the screens over LiveEventBus channels ("accountLogin",
 * "accountLoginFailure", "GraphCode") and the optional CpsLoginRoute and GlobalConfiguration
 * callbacks. getGraphCode loads the image-code bitmap on its own.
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

public class AccountBLoginModel extends MvvmBaseViewModel {

    public void accountLogin(String phone, String password, String graphCode) {
        TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Login_PasswordLoginPage));
        LoginDataJson loginDataJson = LoginDataJson.createEntity();
        loginDataJson.setPhone(phone);
        loginDataJson.setPassword(password);
        loginDataJson.setVerifyCode(graphCode);
        BaseLoginModelRequest.baseLogin(LoginWaySelect.AUTH_PHONE_PWD, loginDataJson, graphCode, new CallBack<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                // Token and user id are written to the shared GlobalConfiguration before
                // getUserInfo starts, so they are already set when the profile callbacks fire.
                SPUtil.savePhone(phone);
                GlobalConfiguration.token = loginEntity.getToken();
                GlobalConfiguration.userId= loginEntity.getUserId();
                getUserInfo(loginEntity);
            }

            @Override
            public void onFailure(String s, int e) {
                // Code 10103 only shows the deactivated-account dialog, offering registration. It
                // posts no failure event and does not call loginFailure.
                if (e == 10103) {
                    WarmDialog warmDialog = WarmDialog.init(ActivityUtils.getTopActivity(), "", "您的账号已注销，请先去注册",
                            "知道了", "去注册", new WarmDialog.CancelClickListener() {
                                @Override
                                public void cancelClick(WarmDialog dialog) {
                                    dialog.dismiss();
                                }
                            }, new WarmDialog.ConfirmClickListener() {
                                @Override
                                public void confirmClick(WarmDialog dialog) {
                                    ARouter.getInstance().build("/login/register").navigation();
                                    dialog.dismiss();
                                }
                            });
                    warmDialog.show();
                    warmDialog.titleHide(null);
                    warmDialog.setWarmContentSize(18);
                    warmDialog.setWarmContentColor(0xFF222222);
                } else {
                    // Every other code is posted on "accountLoginFailure" and passed to
                    // loginFailure before any toast is decided.
                    LiveEventBus.get("accountLoginFailure").post(e);
                    if (CpsLoginRoute.loginCallback != null) {
                        CpsLoginRoute.loginCallback.loginFailure(s);
                    }
                    // 10408 shows no toast; listeners still get the code through the event above.
                    if (e != 10408) {
                        // For 10301 the server text is rewritten into a retry-after-minutes prompt
                        // by getHint.
                        if (e==10301){
                            s=getHint(s);
                        }
                        CpsToastUtils.showError(s);
                    }
                }
            }

            // This one-argument failure does nothing, so only failures reported through the coded
            // form above have any effect.
            @Override
            public void onFailure(String s) {

            }
        });
    }

    /**
     * Turns a message holding a bracketed h:m:s duration into a retry prompt. For example
     * "x[01:05:30]y" becomes "01:05:30:y" and splits into 4 parts, giving hours 1, minutes 5 and
     * seconds 30. That yields 6 minutes, then 66, and the text "…请66分钟后重试". Messages without
     * brackets, or that do not split into exactly 4 parts, come back unchanged.
     */
    private String getHint(String message) {
        StringBuilder stringBuilder=new StringBuilder();
        if (message.contains("[")&&message.contains("]")) {
            // String.split drops trailing empty strings, so text must follow "]" for the split to
            // reach 4 parts.
            String[] split = message.split("\\[")[1].replace("]",":").split(":");
            if (split.length==4){
                stringBuilder.append("密码输入错误次数已超上限，请");
                int hours=strToInt(split[0]);
                int minutes=strToInt(split[1]);
                int seconds=strToInt(split[2]);
                // Any leftover seconds round up to one more minute.
                if (seconds>0){
                    minutes=minutes+1;
                }
                if (hours>0){
                    minutes=hours*60+minutes;
                }
                // If minutes ends at zero or below, for example after a parse failure gives -1, no
                // number is written and the prompt reads without a duration.
                if (minutes>0) {
                    stringBuilder.append(minutes);
                    stringBuilder.append("分钟");
                }
                stringBuilder.append("后重试");
                return stringBuilder.toString();
            }
        }
        return message;
    }

    /**
     * Returns -1 for any part that is not a plain integer, such as "" or "ab".
     */
    private int strToInt(String str){
        int time=-1;
        try {
            time=Integer.parseInt(str);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The loading dialog sits on the current top activity for the length of the profile request
     * and is dismissed in both outcomes.
     */
    private void getUserInfo(LoginEntity loginEntity) {
        CpsLoadingDialog loadingDialog=new CpsLoadingDialog(ActivityUtils.getTopActivity());
        loadingDialog.show();
        GetUserInfoRequest.init().getUserInfo(loginEntity.getUserId(), new CallBack<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                if (loadingDialog!=null&& loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                LiveEventBus.get("accountLogin").post(userInfoEntity);
                // The global phone becomes the profile's main account, which may differ from the
                // number typed at login.
                GlobalConfiguration.phone=userInfoEntity.getMainAccount();
                if (GlobalConfiguration.userInfoCallback != null) {
                    GlobalConfiguration.userInfoCallback.loginSuccess(userInfoEntity,loginEntity);
                }
                if (CpsLoginRoute.loginCallback != null) {
                    CpsLoginRoute.loginCallback.loginSuccess(loginEntity);
                }
            }

            @Override
            public void onFailure(String s, int e) {
                // Coded failures drop the code and reuse the plain path, so the dialog is still
                // dismissed and the message toasted.
                onFailure(s);
            }

            @Override
            public void onFailure(String s) {
                if (loadingDialog!=null&& loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                CpsToastUtils.showError(s);
            }
        });
    }

    public void getGraphCode(String phone) {
        BaseLoginModelRequest.baseGetGraphCode(phone, new CallBack<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // The bitmap is only handed over on "GraphCode"; the observing screen decides how
                // to show it.
                LiveEventBus.get("GraphCode").post(bitmap);
            }

            @Override
            public void onFailure(String s) {
                CpsToastUtils.showError(s);
            }
        });
    }
}
