/*
 * Holds the LiveData outputs the invitation page observes, filled by InvitationCodeRequest.
 */
package com.renmerio.module_individual.ui.invitationcode;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.module_individual.ui.bean.InvitationCodeEntity;

public class InvitationCodeViewModel extends MvvmBaseViewModel<IBaseView, InvitationCodeRequest> {

    /**
     * 邀请码
     */
    public final MutableLiveData<String> invitationCode = new MutableLiveData<>();
    public final MutableLiveData<InvitationCodeEntity> invitationCodeEntityData = new MutableLiveData<>();

    /**
     * 已绑定顾问的id
     */
    public final MutableLiveData<String> mchUserIdData = new MutableLiveData<>();

    /**
     * 进入选顾问页面
     */
    public final MutableLiveData<String> plannerList = new MutableLiveData<>();

    /**
     * Starts with the bound-adviser lookup, not the code request; the code is fetched only when
     * the user has no bound adviser and isHaveSeepPlanner is false.
     */
    public void getInvitationCode(){
        model.findStandPlanner(this);
    }
}
