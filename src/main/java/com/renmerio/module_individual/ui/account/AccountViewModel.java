/*
 * State for the account screen: a login-password flag that AccountActivity copies in, and
 * pay-password status LiveData filled by AccountRequest.
 */
package com.renmerio.module_individual.ui.account;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.utils.domain.T;

public class AccountViewModel extends MvvmBaseViewModel<AccountView, AccountRequest<T>> {

    /**
     * Set by AccountActivity.userInfo; it stays false until then, so navigation falls back to
     * original-phone verification.
     */
    public boolean hasSetPassword;
    public MutableLiveData<Boolean> isSetPayPassWord = new MutableLiveData<>();

    public void navigation2ChangePhone() {
        ChipsProviderFactory.getLoginProvider().navigation2ChangePhone();
    }

    public void navigation2OriginalPhoneVerify() {
        ChipsProviderFactory.getLoginProvider().navigation2OriginalPhoneVerify();
    }

    /**
     * 设置手机号
     */
    public void navigation() {
        if (hasSetPassword) {
            navigation2ChangePhone();
        } else {
            navigation2OriginalPhoneVerify();
        }
    }
    /***
     * 获取支付密码状态
     * */
    public void requestPayPassWordStatus(){
        // Both callbacks post a value, so the activity's observer is updated on success and on
        // error alike; an error counts as no pay password set.
        model.requestPayPassWordStatus(new ViewModelHttpObserver<Boolean>() {
            @Override
            protected void onSuccess(Boolean isSetPassWord) {
             isSetPayPassWord.postValue(isSetPassWord);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                isSetPayPassWord.postValue(false);
            }
        });
    }
}
