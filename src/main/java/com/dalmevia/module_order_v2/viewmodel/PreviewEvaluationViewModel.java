/*
 * Fetches the evaluation an order already has and exposes it through evaluationDetail, or exposes
 * an error text through dataFail. getEvaluationDetailData shows the loading dialog and sends
 * infoId and the current userId as JSON. Each of the three callbacks hides the dialog before
 * posting its result.
 */
package com.dalmevia.module_order_v2.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.dalmevia.module_order_v2.bean.EvaluateDetailEntity;
import com.dalmevia.module_order_v2.repository.OrderApi;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;

public class PreviewEvaluationViewModel extends MvvmBaseViewModel {
    //网络请求loading dialog
    private CpsLoadingDialog mLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
    //已评价详情数据
    public MutableLiveData<EvaluateDetailEntity> evaluationDetail = new MutableLiveData<>();
    //数据请求失败
    public MutableLiveData<String> dataFail = new MutableLiveData<>();
    /**
     * 获取评价内容数据
     *
     */
    public void getEvaluationDetailData(String infoId) {
        mLoadingDialog.show();
        Map map = new HashMap<>();
        map.put("infoId", infoId);
        // userId goes through avoidNull before it is sent, while infoId is sent as given.
        map.put("userId", StringUtil.avoidNull(CpsUserHelper.getUserId()));
        OrderApi.getOrderPayApi().getEvaluationData(new Gson().toJson(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<EvaluateDetailEntity>() {
                    @Override
                    protected void onSuccess(EvaluateDetailEntity evaluateDetailEntity) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // A successful response with a null body is reported through dataFail with
                        // an empty string.
                        if (evaluateDetailEntity != null) {
                            evaluationDetail.postValue(evaluateDetailEntity);
                        } else {
                            dataFail.postValue("");
                        }
                    }

                    @Override
                    public void onFail(BaseData<EvaluateDetailEntity> evaluateDetailEntityBaseData) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // A business failure posts the server's message, so observers receive text
                        // they can display.
                        dataFail.postValue(evaluateDetailEntityBaseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int i, String s) {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // The error text from BaseErrorConsumer is posted as is; the numeric code
                        // is ignored.
                        dataFail.postValue(s);
                    }
                }).isDisposed();
    }

}
