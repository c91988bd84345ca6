/*
 * Static helpers behind the login screens. Each one builds a request map from its arguments plus
 * shared values in GlobalConfiguration (user type, platform type, token, user ID), calls a
 * LoginApi endpoint created by LoginNetUtil, and reports through a callback. Most calls map the
 * response through LoginAppCheck.check, so onNext receives the checked payload and failures reach
 * doErrorAction. baseBind instead receives the raw Response and tests the code itself, and
 * baseGetGraphCode uses a plain Retrofit Callback. A successful login or bind can chain into the
 * anonymous-ID calls, which link a stored anonymous ID to the user and send nothing while
 * LoginConfig has anonymous IDs switched off.
 */
package com.renmerio.login.ui.activity.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Consumer;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.ExternalAccountConfig;
import com.renmerio.login.apiservice.LoginApi;
import com.renmerio.login.apiservice.entity.LoginDataJson;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.common.LoginConfig;
import com.renmerio.login.entity.AnonymousBean;
import com.renmerio.login.entity.BindBean;
import com.renmerio.login.entity.BindUserAnonymousBean;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.QueryUserIdBean;
import com.renmerio.login.net.LoginAppCheck;
import com.renmerio.login.net.LoginBaseModel;
import com.renmerio.login.net.LoginBaseObserver;
import com.renmerio.login.net.LoginNetUtil;
import com.renmerio.login.utils.AnonymousMmkvHelp;
import com.renmerio.login.utils.LoginWaySelect;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.widget.AnonymousBindInterface;
import com.renmerio.login.widget.AnonymousQueryInterface;
import com.renmerio.login.widget.CallBack;
import com.renmerio.login.widget.QueryUserIdInterface;
import com.altenex.net.exception.ErrorInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseLoginModelRequest extends LoginBaseModel<Object> {

    /**
     * Overload for logins without a verification code; passing null means no top-level verifyCode
     * field is sent.
     */
    public static void baseLogin(String loginWay, LoginDataJson loginDataJson, CallBack<LoginEntity> callBack) {
        baseLogin(loginWay, loginDataJson, null, callBack);
    }

    /**
     * 账号登录
     *
     * @param loginWay  账号登陆方式
     * @param loginData 登录数据
     * @param verifyKey 验证码，不为空时携带
     * @param callBack  回调
     */
    public static void baseLogin(String loginWay, LoginDataJson loginData, String verifyKey, CallBack<LoginEntity> callBack) {
        // Every login sends these keys. The optional keys below are added only when their
        // condition holds; for example, the server sees securityUpgrade and deviceNo only while
        // checkPwSecurity is set.
        Map<String, Object> loginJson = new HashMap<>();
        loginJson.put("accountChannel", loginWay);
        loginJson.put("client", "COMDIC_TERMINAL_APP");
        loginJson.put("dataJson", loginData);
        loginJson.put("platformType", GlobalConfiguration.platformType);
        loginJson.put("userType", GlobalConfiguration.userType);
        if (!StringUtil.isEmpty(verifyKey)) {
            loginJson.put("verifyCode", verifyKey);
        }

        if(GlobalConfiguration.isQds()){
            loginJson.put("roleInfoFlag", true);
        }

        //登录密码安全等级
        if(GlobalConfiguration.checkPwSecurity){
            loginJson.put("securityUpgrade", true);
            loginJson.put("deviceNo", GlobalConfiguration.deviceNo);
        }

        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .login(loginJson) //请求
                .map(LoginAppCheck::check) //返回码检测
                .subscribe(new LoginBaseObserver<LoginEntity>(null) { //数据订阅
                    @Override
                    public void onNext(LoginEntity entity) {
                        super.onNext(entity);
                        // Linking the anonymous ID runs before the caller hears of success, but it
                        // only starts its own request, so callBack.onSuccess does not wait for it.
                        // callBack must be non-null, since it is called without a check.
                        BaseLoginModelRequest.createAnonymousId(entity);
                        callBack.onSuccess(entity);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        // Only the two phone login ways get the error code as well as the message,
                        // through the two-argument onFailure; every other way gets the message
                        // alone. loginWay must not be null, because equals is called on it here.
                        if (loginWay.equals(LoginWaySelect.AUTH_PHONE_VERIFY) ||
                                loginWay.equals(LoginWaySelect.AUTH_PHONE_PWD)) {
                            callBack.onFailure(errorInfo.getMessage(), errorInfo.getCode());
                        } else {
                            callBack.onFailure(errorInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * 退出登录
     */
    public static void loginOut() {
        // Logout with no result callback.
        loginOut(null);
    }

    /**
     * Sends the current GlobalConfiguration.token to the logout endpoint. The optional consumer
     * receives true on success and false on any error, and a null callBack is accepted.
     */
    public static void loginOut(Consumer<Boolean> callBack) {
        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .loginOut(GlobalConfiguration.token) //请求
                .map(LoginAppCheck::check) //返回码检测
                .subscribe(new LoginBaseObserver<String>(null) { //数据订阅
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        Log.e("11", "=======退出登录成功");
                        if(callBack != null){
                            callBack.accept(true);
                        }
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        Log.e("11", "=======退出登录失败");
                        if(callBack != null){
                            callBack.accept(false);
                        }
                    }
                });
    }

    /**
     * Links the anonymous device ID saved on this device to the user who just logged in. It
     * returns without a request when the feature is off, or when the entity, its agent ticket or
     * the ticket's account channel is missing. It also returns when the channel is neither of the
     * two phone ways nor the external account channel from ExternalAccountConfig.
     */
    public static void createAnonymousId(LoginEntity entity) {

        if (!LoginConfig.isIsOpenAnonymousIds()) {
            return;
        }

        if (entity == null || entity.getAgentTicket() == null || TextUtils.isEmpty(entity.getAgentTicket().getAccountChannel())) {
            return;
        }

        String way = entity.getAgentTicket().getAccountChannel();
        if (!(TextUtils.equals(way, LoginWaySelect.AUTH_PHONE_PWD)
                || TextUtils.equals(way, LoginWaySelect.AUTH_PHONE_VERIFY)
                || TextUtils.equals(way, ExternalAccountConfig.getInstance().getAccountChannel()))) {
            return;
        }

        // With no stored ID there is nothing to link, so no request is made.
        String deviceId = AnonymousMmkvHelp.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            bindId(deviceId, entity.getUserId());
        }
    }

    /**
     * Wraps the single device ID in a list for bindUserAnonymous. On success the stored ID is
     * cleared, so a later login does not link it again. On failure the ID stays stored, and the
     * next qualifying login reads it and tries again.
     */
    private static void bindId(String deviceId, String userId) {
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.add(deviceId);
        bindUserAnonymous(deviceIds, userId, new AnonymousBindInterface() {
            @Override
            public void success(BindUserAnonymousBean bindUserAnonymousBean) {
                AnonymousMmkvHelp.cleanDeviceKV();
            }

            @Override
            public void fail(String message) {

            }
        });
    }

    /**
     * Sends the SMS code using the default SMS_TMP_USER template.
     */
    public static void baseSendSms(String phone, String userId, CallBack<String> callBack) {
        baseSendSms(phone, userId, "SMS_TMP_USER", callBack);
    }

    /**
     * 发送验证码
     *
     * @param phone             手机号
     * @param userid            userid
     * @param msgTemplateCode   短信模版
     * @param callBack          回调
     */
    public static void baseSendSms(String phone, String userid, String msgTemplateCode, CallBack<String> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgTemplateCode", msgTemplateCode);
        // A phone number takes priority: userId is sent only when phone is empty. For example,
        // phone "" with userid "42" sends userId 42, while any non-empty phone is sent alone
        // whatever userid holds.
        if (!StringUtil.isEmpty(phone)) {
            map.put("phone", phone);
        } else {
            map.put("userId", userid);
        }
        map.put("userType", GlobalConfiguration.userType);

        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .senSms(map) //请求
                .map(LoginAppCheck::check) //返回码检测
                .subscribe(new LoginBaseObserver<String>(null) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        // A success toast appears before the callback runs, so callers need not
                        // show their own; callBack must be non-null.
                        CpsToastUtils.showSuccess("获取验证码成功");
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        callBack.onFailure(errorInfo.getMessage());
                    }
                });
    }

    /**
     * 发送验证码，使用默认短信模版
     **/

    public static void baseSendSmsB(String phone, String userid, CallBack<String> callBack) {
        // Same request as baseSendSms with the default template; only the success toast text
        // differs.
        Map<String, Object> map = new HashMap<>();
        map.put("msgTemplateCode", "SMS_TMP_USER");
        if (!StringUtil.isEmpty(phone)) {
            map.put("phone", phone);
        } else {
            map.put("userId", userid);
        }
        map.put("userType", GlobalConfiguration.userType);

        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .senSms(map) //请求
                .map(LoginAppCheck::check) //返回码检测
                .subscribe(new LoginBaseObserver<String>(null) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        CpsToastUtils.showSuccess("验证码发送成功，请注意查收");
                        callBack.onSuccess(result);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        callBack.onFailure(errorInfo.getMessage());
                    }
                });
    }

    /**
     * Requests an Alipay authorization code using the key configured in ExternalAccountConfig, and
     * passes the returned string to the callback.
     */
    public static void baseGetAliPayAuthorizationCode(CallBack<String> callBack) {
        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .getAliPayAuthorizationCode(ExternalAccountConfig.getInstance().getALiPAY_KEY()) //请求
                .map(LoginAppCheck::check) //返回码检测
                .subscribe(new LoginBaseObserver<String>(null) {
                    @Override
                    public void onNext(String authorizationCode) {
                        super.onNext(authorizationCode);
                        callBack.onSuccess(authorizationCode);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        callBack.onFailure(errorInfo.getMessage());
                    }
                });
    }

    /**
     * Downloads the captcha image for key through a Retrofit Callback instead of the Rx chain, so
     * no LoginAppCheck step applies and any response with a body is decoded.
     */
    public static void baseGetGraphCode(String key, CallBack<Bitmap> callBack) {
        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .getGraphCode(key)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // An absent body reports failure with an empty message, the same as a
                        // transport failure in onFailure below.
                        if (response.body() == null) {
                            callBack.onFailure("");
                            return;
                        }
                        Bitmap bitmap;
                        // The body is closed in finally even if decoding throws.
                        // BitmapFactory.decodeStream returns null for bytes it cannot decode, and
                        // that null is passed to onSuccess unchanged.
                        try {
                            bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                        } finally {
                            response.body().close();
                        }
                        callBack.onSuccess(bitmap);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        callBack.onFailure("");
                    }
                });
    }

    /**
     * 绑定账号
     *
     * @param authenticableType 账号登陆方式
     * @param bindJson          绑定数据
     * @param callBack          回调
     */
    public static void baseBind(String authenticableType, LoginDataJson bindJson, CallBack<String> callBack) {
        // Uses the same channel, client, dataJson, platform-type and user-type keys as baseLogin,
        // without the verify code, role or security keys.
        Map<String, Object> bindAction = new HashMap<>();
        bindAction.put("accountChannel", authenticableType);
        bindAction.put("client", "COMDIC_TERMINAL_APP");
        bindAction.put("dataJson", bindJson);
        bindAction.put("platformType", GlobalConfiguration.platformType);
        bindAction.put("userType", GlobalConfiguration.userType);

        // There is no LoginAppCheck mapping here: onNext gets the whole Response and treats only
        // code 200 as success. Any other code becomes onFailure with the server's message.
        LoginNetUtil.get()
                .create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .bindAccount(bindAction)
                .subscribe(new LoginBaseObserver<com.altenex.net.response.Response<BindBean>>(null) {
                    @Override
                    public void onNext(com.altenex.net.response.Response<BindBean> response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            // The success callback runs first. The anonymous link starts only when
                            // the bind data carries a unionId and GlobalConfiguration.userId is
                            // already set.
                            callBack.onSuccess(response.getMessage());
                            if(response.getData() != null
                                    && response.getData().data != null
                                    && !TextUtils.isEmpty(response.getData().data.unionId)
                                    && !TextUtils.isEmpty(GlobalConfiguration.userId)){
                                createWxAnonymous(response.getData().data.unionId, GlobalConfiguration.userId ,authenticableType);
                            }
                        } else {
                            callBack.onFailure(response.getMessage());
                        }
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        callBack.onFailure(errorInfo.getMessage());
                    }
                });
    }

    /**
     * Runs only for WeChat binds with the feature on. It registers the unionId as a WECHAT
     * anonymous source, then links the returned anonymous ID to userId unless bindState is null or
     * 1 or the ID is empty. The link is sent with no callback, and failures at either step are
     * dropped.
     */
    public static void createWxAnonymous(String unionId, String userId, String authenticableType){
        if(LoginConfig.isIsOpenAnonymousIds()){
            if (TextUtils.equals(authenticableType, LoginWaySelect.AUTH_WECHAT)) {
                createAnonymous("WECHAT", unionId, new AnonymousQueryInterface() {
                    @Override
                    public void success(AnonymousBean anonymousBean) {
                        if(anonymousBean != null
                                && anonymousBean.bindState != null
                                && anonymousBean.bindState != 1
                                && !TextUtils.isEmpty(anonymousBean.id)){
                            ArrayList<String> deviceIds = new ArrayList<>();
                            deviceIds.add(anonymousBean.id);
                            bindUserAnonymous(deviceIds, userId, null);
                        }
                    }

                    @Override
                    public void fail(String message) {

                    }
                });
            }
        }
    }

    /**
     * Posts sourceType and sourceId to create the anonymous record. While the feature is off
     * nothing is sent and the interface is never called, so callers must not wait on it. When the
     * feature is on, the interface must be non-null.
     */
    public static void createAnonymous(String sourceType, String sourceId, AnonymousQueryInterface anonymousQueryInterface) {
        if (LoginConfig.isIsOpenAnonymousIds()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("sourceType", sourceType);
            params.put("sourceId", sourceId);
            LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl()).createAnonymous(params)
                    .map(LoginAppCheck::check).subscribe(new LoginBaseObserver<AnonymousBean>(null) {
                @Override
                public void onNext(AnonymousBean anonymousBean) {
                    super.onNext(anonymousBean);
                    anonymousQueryInterface.success(anonymousBean);
                }

                @Override
                public void doErrorAction(ErrorInfo errorInfo) {
                    super.doErrorAction(errorInfo);
                    anonymousQueryInterface.fail(errorInfo.getMessage());
                }
            });
        }
    }

    /**
     * Links the listed anonymous IDs to userId. A null interface is allowed and simply drops the
     * outcome. With the feature off, no request is made and no callback fires.
     */
    public static void bindUserAnonymous(ArrayList<String> anonymousIds, String userId, AnonymousBindInterface anonymousBindInterface) {
        if (LoginConfig.isIsOpenAnonymousIds()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("anonymousIds", anonymousIds);
            params.put("userId", userId);
            LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                    .bindUserAnonymous(params).map(LoginAppCheck::check)
                    .subscribe(new LoginBaseObserver<BindUserAnonymousBean>(null) {
                        @Override
                        public void onNext(BindUserAnonymousBean bindUserAnonymousBean) {
                            super.onNext(bindUserAnonymousBean);
                            if (anonymousBindInterface != null) {
                                anonymousBindInterface.success(bindUserAnonymousBean);
                            }
                        }

                        @Override
                        public void doErrorAction(ErrorInfo errorInfo) {
                            super.doErrorAction(errorInfo);
                            if (anonymousBindInterface != null) {
                                anonymousBindInterface.fail(errorInfo.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * The reverse of bindUserAnonymous, with the same body keys and the same handling of a null
     * interface and of the feature being off.
     */
    public static void unBindUserAnonymous(ArrayList<String> anonymousId, String userId, AnonymousBindInterface anonymousBindInterface) {
        if (LoginConfig.isIsOpenAnonymousIds()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("anonymousIds", anonymousId);
            params.put("userId", userId);
            LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                    .unBindUserAnonymous(params).map(LoginAppCheck::check)
                    .subscribe(new LoginBaseObserver<BindUserAnonymousBean>(null) {
                        @Override
                        public void onNext(BindUserAnonymousBean bindUserAnonymousBean) {
                            super.onNext(bindUserAnonymousBean);
                            if (anonymousBindInterface != null) {
                                anonymousBindInterface.success(bindUserAnonymousBean);
                            }
                        }

                        @Override
                        public void doErrorAction(ErrorInfo errorInfo) {
                            super.doErrorAction(errorInfo);
                            if (anonymousBindInterface != null) {
                                anonymousBindInterface.fail(errorInfo.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the list of QueryUserIdBean records for userId while the feature is on; otherwise
     * nothing is sent and the interface is never called. The interface must be non-null.
     */
    public static void queryUserId(String userId, QueryUserIdInterface queryUserIdInterface) {
        if (LoginConfig.isIsOpenAnonymousIds()) {
            LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                    .queryUserid(userId).map(LoginAppCheck::check)
                    .subscribe(new LoginBaseObserver<ArrayList<QueryUserIdBean>>(null) {
                        @Override
                        public void onNext(ArrayList<QueryUserIdBean> queryUserIdBeans) {
                            super.onNext(queryUserIdBeans);
                            queryUserIdInterface.success(queryUserIdBeans);
                        }

                        @Override
                        public void doErrorAction(ErrorInfo errorInfo) {
                            super.doErrorAction(errorInfo);
                            queryUserIdInterface.fail(errorInfo.getMessage());
                        }
                    });
        }
    }
}
