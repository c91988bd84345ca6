/*
 * Loads the partner types a user may apply for and applies for one. requestApplyList attaches the
 * user's existing application record, if any, to every entry, posts the list, and posts a
 * non-empty audit cause to mApplyResult. applyInfo sends user and region fields and, on success,
 * opens the success route and finishes the passed activity after 500 ms; errors are shown as a
 * toast on that activity. Both flows share one loading dialog, which is rebuilt when the context
 * changes.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteApplyPartnerInfoBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.renmerio.module_individual.ui.invite.widget.InviteToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggrouter.DGGRouter;

public class PersonalInviteApplyMainViewModel extends MvvmBaseViewModel<IBaseView, PersonalInviteRequest> {

    private CpsLoadingDialog cpsLoadingDialog;
    /**
     * Context the dialog was built on, compared by reference in showLoading.
     */
    private Context cpsLoadingContext;

    //合伙人申请列表
    public MutableLiveData<List<InviteApplyPartnerInfoBean.PartnerBasicInfoVOList>> applyList = new MutableLiveData<>();
    public MutableLiveData<String> applyListFail = new MutableLiveData<>();

    //申请合伙人有结果，在activity提示
    public MutableLiveData<String> mApplyResult = new MutableLiveData<>();

    /**
     * The dialog is shown before the request and dismissed by either callback of requestApplyList.
     */
    public void init(Context context){
        showLoading(context);

        requestApplyList();
    }

    //获取合作抢福利列表
    public void requestApplyList() {
        model.requestApplyPartnerList(new ViewModelHttpObserver<InviteApplyPartnerInfoBean>() {
            @Override
            protected void onSuccess(InviteApplyPartnerInfoBean entity) {
                disMissLoading();
                List<InviteApplyPartnerInfoBean.PartnerBasicInfoVOList> applyList = new ArrayList<>();
                // A null or empty list still posts an empty list rather than null.
                if (entity.getPartnerBasicInfoVOList() != null && entity.getPartnerBasicInfoVOList().size() > 0) {
                    if (entity.getPartnerApplyInfoVO() == null) {
                        applyList.addAll(entity.getPartnerBasicInfoVOList());
                    } else {
                        List<InviteApplyPartnerInfoBean.PartnerBasicInfoVOList> partnerBasicInfoVOList = entity.getPartnerBasicInfoVOList();
                        for (InviteApplyPartnerInfoBean.PartnerBasicInfoVOList entity1 : partnerBasicInfoVOList) {
                            // The same application record object is set on every entry, e.g. three
                            // types all share one record.
                            entity1.setPartnerApplyInfoVO(entity.getPartnerApplyInfoVO());
                            applyList.add(entity1);
                        }
                    }
                }

                // The audit cause is posted only when a record exists and its cause is non-empty.
                if (entity.getPartnerApplyInfoVO() != null && !TextUtils.isEmpty(entity.getPartnerApplyInfoVO().getAuditCause())) {
                    String auditCause = entity.getPartnerApplyInfoVO().getAuditCause();
                    mApplyResult.postValue(auditCause);
                }
                // Qualified with the outer instance because the local list shadows the field.
                PersonalInviteApplyMainViewModel.this.applyList.postValue(applyList);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                disMissLoading();
                applyListFail.postValue(msg);
            }
        });
    }

    //申请合伙人
    public void applyInfo(InviteApplyPartnerInfoBean.PartnerBasicInfoVOList entity, Activity context, CityBean cityBean, boolean isLocated) {
        // The dialog is rebuilt on the passed activity if it was built on another one.
        showLoading(context);
        //省市
        HashMap<String, String> headMap = new HashMap<>();
        headMap.put("userId", CpsUserHelper.getUserId());
        headMap.put("userName", CpsUserHelper.getUserName());
        headMap.put("userPhone", CpsUserHelper.getPhone());
        // "0" when location succeeded, "1" when it failed.
        headMap.put("locationStatus", isLocated ? "0" : "1");//是否定位 定位失败传1 其它0
        // From a code such as "510104", this yields province "510000", and the city line below
        // yields "510100". The code needs at least four characters or substring throws.
        headMap.put("provinceCode", cityBean.getCode().substring(0, 2) + "0000");//省份 最后4位补0
        headMap.put("provinceName", cityBean.getPName());
        headMap.put("cityCode", cityBean.getCode().substring(0, 4) + "00");//城市 最后2位补0
        headMap.put("cityName", cityBean.getRealName());
        if (entity != null) {
            headMap.put("memberUserType", entity.getMemberUserType());
            headMap.put("memberBusinessId", entity.getMemberBusinessId());
        }
        model.commitApplyInfoData(headMap, new ViewModelHttpObserver<String>(PersonalInviteApplyMainViewModel.this, false) {
            @Override
            protected void onSuccess(String s) {
                disMissLoading();
                // Navigates first, then schedules the finish so the success screen opens before
                // this one closes.
                DGGRouter.getInstance().build("/my/android/applyInviteSuccess").navigation();
                View head = context.findViewById(R.id.mInviteHomeHeadInclude);
                // The activity's layout must contain mInviteHomeHeadInclude, since its view is
                // used to post the finish.
                head.postDelayed(context::finish, 500);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                disMissLoading();
               // The error is shown on the same activity that was passed in, not on the top
               // activity.
               InviteToast.error(context,msg);
            }
        });
    }

    /**
     * The dialog is kept while the context stays the same and rebuilt on a new one.
     */
    private void showLoading(Context context) {
        // Reference comparison: passing a different context rebuilds the dialog on it.
        if (cpsLoadingDialog == null || cpsLoadingContext != context) {
            cpsLoadingDialog = new CpsLoadingDialog(context);
            cpsLoadingContext = context;
        }
        if (!cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.show();
        }
    }

    private void disMissLoading() {
        // Relies on showLoading having created the dialog first.
        if (cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
        }
    }
}
