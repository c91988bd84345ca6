/*
 * Loads the income details of one invite order by id and publishes them to LiveData. requestData
 * makes sure the loading dialog belongs to the current top activity, shows it, and sends the order
 * id in a parameter map. On success the bean is set and the dialog closed. On failure the dialog
 * is closed, an error toast is shown and the message is posted to mDataRequestFail.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.module_individual.ui.bean.PersonalInviteIncomeOrderInfoBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

public class PersonalInviteInComeDetailsViewModel extends MvvmBaseViewModel<IBaseView, PersonalInviteRequest> {
    public MutableLiveData<PersonalInviteIncomeOrderInfoBean> mPersonalInviteIncomeOrderInfoBean = new MutableLiveData<>();
    /**
     * Built with the top activity when the view model is created. requestData replaces it whenever
     * that activity has changed.
     */
    public CpsLoadingDialog loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
    public MutableLiveData<String> mDataRequestFail = new MutableLiveData<>();
    public void requestData(String orderId) {
        // The owner is compared with the current top activity so the dialog appears over the
        // visible screen. The replacement sets its owner explicitly so the next check matches.
        if (loadingDialog.getOwnerActivity() != ActivityUtils.getTopActivity()) {
            loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            loadingDialog.setOwnerActivity(ActivityUtils.getTopActivity());
        }
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        model.getInviteIncomeOrderInfo(params, new CallBack<PersonalInviteIncomeOrderInfoBean>() {
            @Override
            public void onSuccess(PersonalInviteIncomeOrderInfoBean bean) {
                // setValue rather than postValue, so this callback must run on the main thread for
                // LiveData to accept it.
                PersonalInviteInComeDetailsViewModel.this.mPersonalInviteIncomeOrderInfoBean.setValue(bean);
                dismissDialog();
            }

            @Override
            public void onFailure(String message) {
                dismissDialog();
                CpsToastUtils.showError(message);
                mDataRequestFail.postValue(message);
            }
        });
    }

    /**
     * Only dismisses; the dialog object is kept and reused by the next request if the top activity
     * is unchanged.
     */
    protected void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
