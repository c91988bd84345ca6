/*
 * Loads one strategy content item by its id and hands the outcome to observers through two
 * LiveData fields. A loading dialog is shown before the request and closed on both success and
 * error. A non-null result goes to dataEvent. A null result sends a fixed message to failEvent,
 * and an error sends the server's message there.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.module_individual.ui.bean.StrategyBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;

import net.altenex.dggutil.ActivityUtils;

public class PersonalInviteStrategyDetailsViewModel extends MvvmBaseViewModel<IBaseView, PersonalInviteRequest> {

    /**
     * Set only when the response body is non-null.
     */
    public MutableLiveData<StrategyBean> dataEvent = new MutableLiveData<>();
    /**
     * Carries either the error message passed to onError or the fixed text used for a null result.
     */
    public MutableLiveData<String> failEvent = new MutableLiveData<>();

    /**
     * Shared by show and dismiss; it is replaced by a new instance whenever none is showing.
     */
    LoadingNoBgDialog dialog;

    public void request(String contentId) {
        showLoadDialog();
        model.getStrategyContentData(contentId, new ViewModelHttpObserver<StrategyBean>() {
            @Override
            protected void onSuccess(StrategyBean result) {
                // The dialog is closed before the null check, so it goes away whatever the result.
                dismissLoadDialog();
                if (result != null) {
                    dataEvent.postValue(result);
                } else {
                    failEvent.postValue("数据获取失败");
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissLoadDialog();
                failEvent.postValue(errorMsg);
            }
        });
    }

    private void showLoadDialog() {
        if (dialog == null || !dialog.isShowing()) {
            // Created on whichever activity is on top at this request; one already showing is
            // reused.
            dialog = new LoadingNoBgDialog(ActivityUtils.getTopActivity());
            dialog.show();
        }
    }

    /**
     * Does nothing if no dialog was created or it is already gone, so repeated calls are harmless.
     */
    private void dismissLoadDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
