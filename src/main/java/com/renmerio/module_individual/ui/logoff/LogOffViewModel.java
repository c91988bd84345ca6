/*
 * Runs the two network steps of closing an account: requesting an SMS code for the stored phone
 * number, and submitting the closure with a reason and that code. Each request sets loadingLive to
 * true and sets it back to false on success or error. Results are exposed through LiveData. Errors
 * are shown as toasts.
 */
package com.renmerio.module_individual.ui.logoff;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.net.PersonApi;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.interceptor.Transformer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

public class LogOffViewModel extends ViewModel {
    MutableLiveData<Boolean> loadingLive = new MutableLiveData<>(false);
    MutableLiveData<Boolean> sendSmsLive = new MutableLiveData<>(false);
    MutableLiveData<Boolean> logoffLive = new MutableLiveData<>(false);

    public int countDown = 0;

    public void sendSms() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userType", "ORDINARY_USER");
        param.put("msgTemplateCode", "SMS_TMP_USER");
        param.put("phone", CpsUserHelper.getPhone());

        // Uses postValue so the loading flag can be set from any thread.
        loadingLive.postValue(true);
        PersonApi.getPersonApi()
                .sendSms(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        loadingLive.postValue(false);
                        // Signals only that the code was sent. The UI observes this to move on.
                        sendSmsLive.postValue(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loadingLive.postValue(false);
                        CpsToastUtils.showError(msg);
                    }
                });
    }

    public void logoff(String reason, String verificationCode) {
        loadingLive.postValue(true);
        PersonApi.getPersonApi()
                .logOff(CpsUserHelper.getUserId(), verificationCode, reason)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        loadingLive.postValue(false);
                        // On success, local user info is cleared and the IM provider is logged out
                        // before the app-wide "loginEvent" is posted. logoffLive is set to true
                        // last.
                        CpsUserHelper.clearUserInfo();
                        ChipsProviderFactory.getImProvider().loginOut();
                        ChipsProviderFactory.getImProvider().clearVisitor();
                        LiveEventBus.get("loginEvent").post("login_out_success");
                        logoffLive.postValue(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loadingLive.postValue(false);
                        CpsToastUtils.showError(msg);
                    }
                });
    }

}
