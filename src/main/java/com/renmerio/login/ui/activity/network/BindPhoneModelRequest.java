/*
 * Binds a phone number to an account. sendSms requests a code for the phone, and bindPhone submits
 * the phone, code, account ID and a token. On success, bindPhone first links any stored WeChat
 * anonymous ID to the returned user, then passes the LoginEntity to the caller. That link is a
 * separate request, and its outcome does not affect the callback.
 */
package com.renmerio.login.ui.activity.network;

import android.text.TextUtils;

import com.renmerio.login.apiservice.LoginApi;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.entity.BindUserAnonymousBean;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.net.LoginAppCheck;
import com.renmerio.login.net.LoginBaseModel;
import com.renmerio.login.net.LoginBaseObserver;
import com.renmerio.login.net.LoginNetUtil;
import com.renmerio.login.utils.AnonymousMmkvHelp;
import com.renmerio.login.utils.LoginWaySelect;
import com.renmerio.login.widget.AnonymousBindInterface;
import com.renmerio.login.widget.CallBack;
import com.altenex.net.exception.ErrorInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BindPhoneModelRequest extends LoginBaseModel<Object> {

    /**
     * userId is passed as an empty string, so baseSendSms sends by phone whenever phone is
     * non-empty.
     */
    public void sendSms(String phone, CallBack<String> callBack) {
        BaseLoginModelRequest.baseSendSms(phone, "", callBack);
    }

    public void bindPhone(String phone, String smsCode, String accountId, String bindToNewToken, final CallBack<LoginEntity> callBack) {
        Map<String, Object> modifyBindAccount = new HashMap<>();
        modifyBindAccount.put("phone", phone);
        modifyBindAccount.put("accountId", accountId);
        modifyBindAccount.put("smsCode", smsCode);
        modifyBindAccount.put("userType", GlobalConfiguration.userType);
        // The token comes from the bindToNewToken argument and goes in the body under the key
        // token; it is not read from GlobalConfiguration.
        modifyBindAccount.put("token", bindToNewToken);

        LoginNetUtil.get().create(LoginApi.class, LoginNetUtil.getBaseUrl())
                .bindingPhone(modifyBindAccount)
                .map(LoginAppCheck::check)
                .subscribe(new LoginBaseObserver<LoginEntity>(this) {
                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        super.onNext(loginEntity);
                        //替换匿名用户到用户
                        anonymousSet(loginEntity);
                        callBack.onSuccess(loginEntity);
                    }

                    @Override
                    public void doErrorAction(ErrorInfo errorInfo) {
                        super.doErrorAction(errorInfo);
                        callBack.onFailure(errorInfo.getMessage());
                    }
                });
    }


    /**
     * Acts only when the returned ticket's account channel is WeChat and a WeChat anonymous ID is
     * stored. The stored ID is cleared only after the server confirms the link, so a failed link
     * leaves it in place for a later attempt.
     */
    private void anonymousSet(LoginEntity loginEntity) {
        if(loginEntity == null || loginEntity.getAgentTicket() == null || TextUtils.isEmpty(loginEntity.getAgentTicket().getAccountChannel())){
            return;
        }
        String loginType = loginEntity.getAgentTicket().getAccountChannel();
        if (TextUtils.equals(loginType, LoginWaySelect.AUTH_WECHAT)) {
            String deivceid = AnonymousMmkvHelp.getWxDeviceKV();
            if (!TextUtils.isEmpty(deivceid)) {
                ArrayList<String> anonymousIds = new ArrayList<>();
                anonymousIds.add(deivceid);
                BaseLoginModelRequest.bindUserAnonymous(anonymousIds, loginEntity.getUserId(), new AnonymousBindInterface() {
                    @Override
                    public void success(BindUserAnonymousBean bindUserAnonymousBean) {
                        AnonymousMmkvHelp.cleanWxDeviceKV();
                    }

                    @Override
                    public void fail(String message) {
                    }
                });
            }
        }

    }

}
