/*
 * Fetches one customer's details by clue id through the model. It posts either the result to
 * dataEvent or the error message to dataFailEvent. Each requestData call starts a separate
 * request, and nothing is cached between calls.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.module_individual.ui.bean.InviteCustomDetailsBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;

/**
 * 客户详情
 */
public class PersonalInviteClueDetailsViewModel extends MvvmBaseViewModel<IBaseView, PersonalInviteRequest> {
    public MutableLiveData<InviteCustomDetailsBean> dataEvent = new MutableLiveData<>();
    public MutableLiveData<String> dataFailEvent = new MutableLiveData<>();

    /**
     * 请求客户详情信息
     *
     * @param clueId 客户ID
     */
    public void requestData(String clueId) {
        // clueId is passed on unchanged. super.onError runs the shared handling before the message
        // is posted.
        model.getClueDetails(clueId, new ViewModelHttpObserver<InviteCustomDetailsBean>() {
            @Override
            protected void onSuccess(InviteCustomDetailsBean entity) {
                dataEvent.postValue(entity);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dataFailEvent.postValue(msg);
            }
        });
    }
}
