/*
 * Backs the planner evaluation screen. getEvaluationData loads tags, planner info and evaluation
 * dimensions, and postEvaluation submits the user's review. Loaded data is split between LiveData
 * fields the screen observes and evaluateDimensionAdapter, which is filled directly and later read
 * back as the dimensions to submit. Both requests call OrderApiHelp directly, show the shared
 * mLoadingDialog first and dismiss it on each outcome. postEvaluation reads serverScore's current
 * value at submit time.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.BR;
import com.renmerio.module_order.R;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.activity.PlannerEvaluationActivity;
import com.renmerio.module_order.ui.entity.EvaluateDetailEntity;
import com.renmerio.module_order.ui.entity.EvaluatePlannerVo;
import com.renmerio.module_order.ui.entity.EvaluateTag;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;

/**
 * Extends the raw MvvmBaseViewModel type; neither request uses an inherited model, since both go
 * through OrderApiHelp.
 */
public class PlannerEvaluationViewModel extends MvvmBaseViewModel {
    //是否需要评价信息
    public MutableLiveData<Boolean> isNeedEvaluation = new MutableLiveData<>(false);
    // 是否可以评价
    public MutableLiveData<Boolean> isCanPostEvaluation = new MutableLiveData<>();

    /**
     * Shared between load and submit: getEvaluationData fills it, and postEvaluation sends
     * whatever items it holds at submit time.
     */
    public PlannerEvaluationActivity.EvaluationDimensionAdapter evaluateDimensionAdapter = new PlannerEvaluationActivity.EvaluationDimensionAdapter();
    public BaseCommonAdapter<Integer> serviceEvaluationAdapter = new BaseCommonAdapter<>(R.layout.order_item_planner_evaluation, BR.evaluationEntity);
    /**
     * Starts at "0/100" for an empty input; nothing in this class updates it.
     */
    public MutableLiveData<String> inputEvaluateLength = new MutableLiveData<>("0/100");
    public MutableLiveData<List<EvaluateTag>> evaluateTagData = new MutableLiveData<>();
    //规划师信息
    public MutableLiveData<EvaluatePlannerVo> evaluatePlannerData = new MutableLiveData<>();
    //服务评分
    public MutableLiveData<String> serverScore = new MutableLiveData<>();

    //评价成功与否状态
    public MutableLiveData<Boolean> evaluationIsSuccess = new MutableLiveData<>();

    //评价信息获取失败
    public MutableLiveData<String> evaluationInfoFail = new MutableLiveData<>();


    /**
     * Rebuilt with whichever activity is on top each time it is shown, so the dialog is tied to
     * the current activity's window.
     */
    public CpsLoadingDialog mLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());

    /**
     * The loading dialog is shown before the request. The body is {"infoId": infoId}, so "42"
     * gives {"infoId":"42"}.
     */
    public void getEvaluationData(String infoId) {
        showLoadingDialog();
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("infoId", infoId);
        OrderApiHelp.getOrderApi().getEvaluationData(new Gson().toJson(parameterMap))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<EvaluateDetailEntity>() {
                    @Override
                    protected void onSuccess(EvaluateDetailEntity evaluateDetailEntity) {
                        dismissDialog();
                        // Each part is checked on its own, so a response missing the tag list
                        // still updates the planner and dimensions; only a null entity is treated
                        // as failure.
                        if (evaluateDetailEntity != null) {
                            if (evaluateDetailEntity.getEvaluateTagList() != null) {
                                evaluateTagData.postValue(evaluateDetailEntity.getEvaluateTagList());
                            }
                            if (evaluateDetailEntity.getEvaluatePlanner() != null) {
                                evaluatePlannerData.postValue(evaluateDetailEntity.getEvaluatePlanner());
                            }
                            if (evaluateDetailEntity.getEvaluateDimensionList() != null) {
                                // The adapter is filled directly rather than through LiveData, so
                                // the dimension list needs no observer.
                                evaluateDimensionAdapter.setNewInstance(evaluateDetailEntity.getEvaluateDimensionList());
                            }
                        } else {
                            evaluationInfoFail.postValue("");
                        }
                    }

                    // onFail and onError mirror the null-entity path: dismiss the dialog, warn,
                    // then post to evaluationInfoFail so the screen can react.
                    @Override
                    public void onFail(BaseData<EvaluateDetailEntity> data) {
                        dismissDialog();
                        CpsToastUtils.showWarning(data.getMessage());
                        evaluationInfoFail.postValue("");
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        dismissDialog();
                        CpsToastUtils.showWarning(errorMsg);
                        evaluationInfoFail.postValue("");
                    }
                }).isDisposed();
    }

    public void postEvaluation(String infoId, String inputEvaluateContent, String imSessionId, String imCustomerId, String imMessageId,
                               String type, List<EvaluateTag> evaluateTagList) {
        // Uses the commit text; if a dialog is already showing, no new one is created and the
        // visible one stays up.
        showCommitDialog();
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("infoId", infoId);
        parameterMap.put("userId", StringUtil.avoidNull(CpsUserHelper.getUserId()));
        // Optional IM context is added only when StringUtil.isEmpty rejects it, and imMessageId is
        // sent under the key relationMsgId.
        if (!StringUtil.isEmpty(imSessionId)) {
            parameterMap.put("imSessionId", imSessionId);
        }
        if (!StringUtil.isEmpty(imCustomerId)) {
            parameterMap.put("imCustomerId", imCustomerId);
        }
        if (!StringUtil.isEmpty(imMessageId)) {
            parameterMap.put("relationMsgId", imMessageId);
        }
        // type "1" maps to SERVICE_EVALUATE, "2" to PLANNER_EVALUATE and any other value to
        // ORDER_EVALUATE; a null type throws NullPointerException here.
        parameterMap.put("userType", type.equals("1") ? "SERVICE_EVALUATE" : (type.equals("2") ? "PLANNER_EVALUATE" : "ORDER_EVALUATE"));
        parameterMap.put("sysCode", "crisps-app");
        parameterMap.put("evaluateContent", StringUtil.avoidNull(inputEvaluateContent));
        // The score is whatever serverScore holds at this moment; if it was never set, getValue
        // returns null before avoidNull sees it.
        parameterMap.put("serverScore", StringUtil.avoidNull(serverScore.getValue()));
        // Empty dimension and tag lists are left out of the body rather than sent as empty arrays.
        if (evaluateDimensionAdapter.getData().size() > 0) {
            parameterMap.put("evaluateDimensionList", evaluateDimensionAdapter.getData());
        }
        if (evaluateTagList != null && evaluateTagList.size() > 0) {
            parameterMap.put("evaluateTagList", evaluateTagList);
        }
        OrderApiHelp.getOrderApi().addEvaluate(new Gson().toJson(parameterMap))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String evaluateDetailEntity) {
                        dismissDialog();
                        evaluationIsSuccess.postValue(true);
                    }

                    // Failures only warn, and evaluationIsSuccess is left unchanged.
                    @Override
                    public void onFail(BaseData<String> data) {
                        dismissDialog();
                        CpsToastUtils.showWarning(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        dismissDialog();
                        CpsToastUtils.showWarning(errorMsg);
                    }
                }).isDisposed();
    }


    /**
     * A dialog is built on the current top activity only when none is showing. A second
     * overlapping request therefore shares the first one's dialog, and whichever request finishes
     * first dismisses it.
     */
    private void showLoadingDialog() {
        if (mLoadingDialog != null) {
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
                mLoadingDialog.show(ActivityUtils.getTopActivity().getString(R.string.order_loading_txt), true);
            }
        }
    }

    private void showCommitDialog() {
        if (mLoadingDialog != null) {
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
                mLoadingDialog.show(ActivityUtils.getTopActivity().getString(R.string.order_commit_txt), true);
            }
        }
    }

    /**
     * Closes the current dialog only if it is showing, so repeated calls do nothing after the
     * first.
     */
    private void dismissDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }
}
