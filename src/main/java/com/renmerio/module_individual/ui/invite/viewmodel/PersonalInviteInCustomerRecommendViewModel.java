/*
 * Backs the customer recommendation screen. commit() sends the recommended customer's details to
 * the invite API, and requestBusinessListData() loads the business categories the user can pick as
 * an intention. commit() reads the chosen category from businessChooseEvent at the moment it runs.
 * Results reach the view only through the LiveData fields, several of which carry an empty string
 * as a bare signal. Both requests share one loading dialog, which showLoading() and
 * dismissLoading() manage and tie to whichever activity is on top.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.module_individual.ui.bean.InviteBusinessBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteInfoBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;

/**
 * 描    述：客户推荐
 */
public class PersonalInviteInCustomerRecommendViewModel extends MvvmBaseViewModel<IBaseView, PersonalInviteRequest> {

    /**
     * Created against the activity on top at that moment, and reused while that activity stays on
     * top.
     */
    private LoadingNoBgDialog mLoading;
    /**
     * Activity that mLoading was built with. showLoading() compares it by reference with the
     * current top activity to decide whether the dialog must be rebuilt.
     */
    private Activity mLoadingActivity;

    public MutableLiveData<String> showShareRegisterDialog = new MutableLiveData<>();

    //客户推荐
    public MutableLiveData<List<InviteBusinessBean>> businessData = new MutableLiveData<>();
    /**
     * Posted with an empty string after a non-empty category list arrives, and only when the load
     * was visible. It is the signal to open the chooser.
     */
    public MutableLiveData<String> showBusinessDataDialog = new MutableLiveData<>();
    /**
     * Receives an empty string after a successful commit. No error path posts here, so observers
     * only ever see success.
     */
    public MutableLiveData<String> mCommitResult = new MutableLiveData<>();
    /**
     * Currently chosen category. commit() reads its value, and a null value leaves both intention
     * fields out of the request.
     */
    public MutableLiveData<InviteBusinessBean> businessChooseEvent = new MutableLiveData<>();

    /*提交客户推荐*/
    public void commit(String name, String phone, String company, PersonalInviteInfoBean partnerBean, CityBean city) {
        // The false flag stops a touch from dismissing the dialog while the submission is in
        // flight, unlike the visible category load.
        showLoading(false);

        HashMap<String, String> params = new HashMap<>();
        // The same name is sent twice, once as the customer name and once as the user name.
        params.put("customerName", name);
        params.put("userName", name);
        params.put("customerPhone", phone);

        // remark is added only when the company text is non-empty, so both null and "" leave it
        // out.
        if (!TextUtils.isEmpty(company)) {
            params.put("remark", company);
        }
        InviteBusinessBean inviteBusinessBean = businessChooseEvent.getValue();
        if (inviteBusinessBean != null) {
            params.put("intentionType", inviteBusinessBean.getName());
            params.put("intentionTypeCode", inviteBusinessBean.getCode());
        }
        if (partnerBean != null) {
            String partnerId = partnerBean.getPartnerId();
            params.put("partnerId", partnerId);
        }

        if (city != null) {
            params.put("intentionCity", city.getRealName());
            params.put("intentionCityCode", city.getCode());
        }

        //客户推荐
        params.put("bindType", "CUSTOMER_BDLX_KHTJ");
        /*用户类型：普通用户*/
        params.put("copartnerUserType", "ORDINARY_USER");

        // switchSchedulers sets the threads for the request and its callbacks. Every outcome path
        // dismisses the loading dialog first.
        PersonApiHelper.getInviteApi()
                .commitCustomerRecommend(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<String>() {
                    @Override
                    protected void onSuccess(String body) {
                        dismissLoading();
                        mCommitResult.postValue("");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        dismissLoading();
                        // Beyond the base error handling, code 1001 only adds a debug log entry.
                        // No LiveData is posted on any error.
                        if (code == 1001) {
                            Log.d("11", "您推荐的客户，暂未注册薯片");
                        }
                    }
                });
    }


    public void requestBusinessListData(boolean isShowLoading) {
        // With isShowLoading false the call runs silently: no dialog, no toasts, no chooser
        // signal, and errors show nothing from here. Only businessData is updated on success.
        if (isShowLoading) showLoading(true);

        model.requestBusinessList(new ViewModelHttpObserver<List<InviteBusinessBean>>(this, false) {
            @Override
            protected void onSuccess(List<InviteBusinessBean> inviteBusinessBean) {
                if (isShowLoading) dismissLoading();
                // An empty list returns before businessData is posted, so any categories loaded
                // earlier stay in place.
                if (inviteBusinessBean.size() == 0) {
                    if (isShowLoading) {
                        CpsToastUtils.showError("暂无可选择的分类数据");
                    }
                    return;
                }

                businessData.postValue(inviteBusinessBean);

                if (isShowLoading) showBusinessDataDialog.postValue("");

            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (isShowLoading) {
                    dismissLoading();
                    CpsToastUtils.showError(msg);
                }
            }
        });

    }

    private void showLoading(boolean isTouchDismiss) {
        Activity top = ActivityUtils.getTopActivity();
        // Rebuilds the dialog when none exists or the top activity has changed, for example after
        // moving to another screen, so it attaches to the visible window. Otherwise the same
        // instance is reused.
        if (mLoading == null || mLoadingActivity != top) {
            mLoading = new LoadingNoBgDialog(top);
            mLoadingActivity = top;
        }
        // Returns early, so a second call while the dialog is shown neither re-shows it nor
        // changes its touch-dismiss setting.
        if (mLoading.isShowing()) return;
        mLoading.show("加载中", isTouchDismiss);
    }

    private void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }
}
