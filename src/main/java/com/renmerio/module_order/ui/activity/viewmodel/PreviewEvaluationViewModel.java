/*
 * Loads one evaluation detail for a given infoId and the current user id, and shows a loading
 * dialog while the request runs. The screen observes the outcome through two LiveData fields.
 * Every result path dismisses the dialog first, then posts either the entity to evaluationDetail
 * or a message to dataFail. onCleared disposes the stored request, so its callbacks stop once the
 * ViewModel is cleared.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.entity.EvaluateDetailEntity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import net.altenex.dggutil.ActivityUtils;

/**
 * The loading dialog is rebuilt with whatever activity is on top when a load starts, so after a
 * rotation it is not tied to the destroyed activity's window.
 */
public class PreviewEvaluationViewModel extends MvvmBaseViewModel {


    private CpsLoadingDialog mLoadingDialog;
    private Disposable mEvaluationDisposable;
    /**
     * The screen observes this for a successful, non-null detail.
     */
    public MutableLiveData<EvaluateDetailEntity> evaluationDetail  = new MutableLiveData<>();
    /**
     * Receives the server message, the error message, or "" when a success carried no body.
     */
    public MutableLiveData<String> dataFail  = new MutableLiveData<>();

    public PreviewEvaluationViewModel() {
        // Built against whichever activity is on top at construction; getEvaluationDetailData may
        // replace it later.
        mLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
    }


    public void getEvaluationDetailData(String infoId){
        // If an earlier load's dialog is still showing, it is reused rather than replaced, so only
        // one dialog is on screen.
        if (!mLoadingDialog.isShowing()) mLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        mLoadingDialog.show();
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("infoId", infoId);
        parameterMap.put("userId", StringUtil.avoidNull(CpsUserHelper.getUserId()));

        // The field holds the most recent request only; onCleared disposes that one.
        mEvaluationDisposable = OrderApiHelp.getOrderApi().getEvaluationData(new Gson().toJson(parameterMap))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<EvaluateDetailEntity>() {
                    @Override
                    protected void onSuccess(EvaluateDetailEntity evaluateDetailEntity) {
                        if(mLoadingDialog!=null&&mLoadingDialog.isShowing()){
                            mLoadingDialog.dismiss();
                        }
                        // A successful response with a null body counts as a failure with an empty
                        // message.
                        if (evaluateDetailEntity != null) {
                            // postValue can be called from any thread and delivers on the main
                            // thread; quick successive posts may collapse into the last value.
                            evaluationDetail.postValue(evaluateDetailEntity);
                        }else{
                            dataFail.postValue("");
                        }
                    }

                    @Override
                    public void onFail(BaseData<EvaluateDetailEntity> data) {
                        if(mLoadingDialog!=null&&mLoadingDialog.isShowing()){
                            mLoadingDialog.dismiss();
                        }
                        // The message comes from the server's BaseData wrapper.
                        dataFail.postValue(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        if(mLoadingDialog!=null&&mLoadingDialog.isShowing()){
                            mLoadingDialog.dismiss();
                        }
                        // This path handles transport or parsing errors reported through
                        // BaseErrorConsumer.
                        dataFail.postValue(message);
                    }
                });
    }

    @Override
    protected void onCleared() {
        if (mEvaluationDisposable != null && !mEvaluationDisposable.isDisposed()) {
            // Disposing stops the pending callbacks, so they do not touch the dialog or LiveData
            // after clearing.
            mEvaluationDisposable.dispose();
        }
        super.onCleared();
    }
}
