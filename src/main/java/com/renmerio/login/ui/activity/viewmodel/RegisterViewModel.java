/*
 * Runs the registration screen's two server calls through the inherited model: submitting phone,
 * captcha and password, and requesting an SMS code. A successful registration is exposed through
 * registerLive, and a successful SMS request through the sendSmsSuccess2Register bus event. Each
 * failure only shows its message as an error toast.
 */
package com.renmerio.login.ui.activity.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.common.AnalysisCodeEnum;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.ui.activity.network.RegisterModelRequest;
import com.renmerio.login.ui.activity.view.IRegisterView;
import com.renmerio.login.utils.TrackUtil;
import com.renmerio.login.widget.CallBack;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class RegisterViewModel extends MvvmBaseViewModel<IRegisterView, RegisterModelRequest> {
    /**
     * Starts at false and is only ever set to true here; postValue lets the network callback
     * update it from any thread.
     */
    public MutableLiveData<Boolean> registerLive = new MutableLiveData<>(false);

    public void register(String phone,String captcha,String password){

        // The analytics event fires before the request, so it counts every attempt whatever its
        // outcome.
        TrackUtil.loginTrack(GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Register_AccountRegistrationPage));

        // The model receives password before captcha, unlike this method's parameter order.
        model.register(phone, password, captcha, new CallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                registerLive.postValue(true);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }

    public void sendSms(String phone){
        model.sendSms(phone, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LiveEventBus.get("sendSmsSuccess2Register").post(data);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }
}
