/*
 * Loads what a user can rate for an order (tags, planner info and rating dimensions) and submits
 * the user's evaluation. getEvaluationData fills evaluateTagData, evaluatePlannerData and
 * evaluateDimensionAdapter. The view collects the user's input into serverScore and the adapter;
 * postEvaluation then serializes everything with Gson and posts evaluationIsSuccess when it
 * succeeds. Both requests share the dialog held in mLoadingDialog: it is shown before each request
 * and cleared by every callback.
 */
package com.dalmevia.module_order_v2.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.dalmevia.module_order_v2.BR;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.bean.EvaluateDetailEntity;
import com.dalmevia.module_order_v2.bean.EvaluatePlannerVo;
import com.dalmevia.module_order_v2.bean.EvaluateTag;
import com.dalmevia.module_order_v2.repository.OrderApi;
import com.dalmevia.module_order_v2.ui.activity.PlannerEvaluationActivity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;

public class PlannerEvaluationViewModel extends MvvmBaseViewModel {
    /**
     * Starts as false, while the LiveData fields without an initial value stay null until
     * something is posted.
     */
    public MutableLiveData<Boolean> isNeedEvaluation = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isCanPostEvaluation = new MutableLiveData<>();
    //评价各维度
    public PlannerEvaluationActivity.EvaluationDimensionAdapter evaluateDimensionAdapter = new PlannerEvaluationActivity.EvaluationDimensionAdapter();
    /**
     * An adapter of Integer items, bound through BR.evaluationEntity in
     * order_item_planner_evaluation.
     */
    public BaseCommonAdapter<Integer> serviceEvaluationAdapter = new BaseCommonAdapter<>(R.layout.order_item_planner_evaluation, BR.evaluationEntity);
    /**
     * The initial text of the input length counter, a count out of 100.
     */
    public MutableLiveData<String> inputEvaluateLength = new MutableLiveData<>("0/100");
    //评价标签
    public MutableLiveData<List<EvaluateTag>> evaluateTagData = new MutableLiveData<>();
    //策划信息
    public MutableLiveData<EvaluatePlannerVo> evaluatePlannerData = new MutableLiveData<>();
    /**
     * The score is kept as text; postEvaluation sends its avoidNull result, so an unset score is
     * still sent.
     */
    public MutableLiveData<String> serverScore = new MutableLiveData<>();
    public MutableLiveData<Boolean> evaluationIsSuccess = new MutableLiveData<>();
    /**
     * On any failure of getEvaluationData, including a null body, an empty string is posted here,
     * so observers react to the event rather than to its text.
     */
    public MutableLiveData<String> evaluationInfoFail = new MutableLiveData<>();
    //网络请求loading dialog
    public CpsLoadingDialog mLoadingDialog;

    /**
     * 获取评价内容数据
     *
     * @param orderCode
     */
    public void getEvaluationData(String orderCode) {
        showLoadingDialog();
        Map map = new HashMap<>();
        // The request body is a JSON object that carries the order code under "infoId".
        map.put("infoId", orderCode);
        OrderApi.getOrderPayApi().getEvaluationData(new Gson().toJson(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<EvaluateDetailEntity>() {
                    @Override
                    protected void onSuccess(EvaluateDetailEntity evaluateDetailEntity) {
                        dismissDialog();
                        // Each part is posted only when it is non-null, so a missing part leaves
                        // that LiveData or the adapter holding its previous value.
                        if (evaluateDetailEntity != null) {
                            //评价标签
                            if (evaluateDetailEntity.getEvaluateTagList() != null) {
                                evaluateTagData.postValue(evaluateDetailEntity.getEvaluateTagList());
                            }
                            //策划信息
                            if (evaluateDetailEntity.getEvaluatePlanner() != null) {
                                evaluatePlannerData.postValue(evaluateDetailEntity.getEvaluatePlanner());
                            }
                            //评价维度
                            if (evaluateDetailEntity.getEvaluateDimensionList() != null) {
                                // Dimensions go straight into the adapter rather than into a
                                // LiveData; postEvaluation later reads them back from the same
                                // adapter.
                                evaluateDimensionAdapter.setNewInstance(evaluateDetailEntity.getEvaluateDimensionList());
                            }
                        } else {
                            evaluationInfoFail.postValue("");
                        }

                    }

                    @Override
                    public void onFail(BaseData<EvaluateDetailEntity> evaluateDetailEntityBaseData) {
                        dismissDialog();
                        CpsToastUtils.showWarning(evaluateDetailEntityBaseData.getMessage());
                        evaluationInfoFail.postValue("");
                    }

                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int i, String s) {
                        dismissDialog();
                        CpsToastUtils.showWarning(s);
                        evaluationInfoFail.postValue("");
                    }
                }).isDisposed();
    }

    /**
     * 提交评价
     *
     * @param id              ID
     * @param evaluateContent 评价文字内容
     * @param sessionId       im会话ID
     * @param customerId      客户ID
     * @param relationMsgId   会话消息ID
     * @param evaluateType    评价类型(1服务评，2策划人评)
     */
    public void postEvaluation(String id, String evaluateContent, String sessionId, String customerId,
                               String relationMsgId, String evaluateType, List<EvaluateTag> evaluateTags) {
        // Unlike getEvaluationData, failures here post nothing to a LiveData; they only dismiss
        // the dialog and show a toast.
        showCommitDialog();
        Map map = new HashMap<>();
        map.put("infoId", id);
        map.put("userId", StringUtil.avoidNull(CpsUserHelper.getUserId()));
        if (!StringUtil.isEmpty(sessionId)) {
            map.put("imSessionId", sessionId);
        }
        // imCustomerId is added only when customerId is non-empty. When evaluateType is "1", its
        // value is then replaced with sessionId.
        if (!StringUtil.isEmpty(customerId)) {
            map.put("imCustomerId", customerId);
            if (TextUtils.equals(evaluateType, "1")) {
                map.put("imCustomerId", sessionId);
            }
        }
        if (!StringUtil.isEmpty(relationMsgId)) {
            map.put("relationMsgId", relationMsgId);
        }
        // "1" maps to SERVICE_EVALUATE, "2" maps to PLANNER_EVALUATE, and any other value,
        // including null, maps to ORDER_EVALUATE.
        map.put("userType", "1".equals(evaluateType) ? "SERVICE_EVALUATE" : "2".equals(evaluateType) ? "PLANNER_EVALUATE" : "ORDER_EVALUATE");
        map.put("sysCode", "crisps-app");
        map.put("evaluateContent", StringUtil.avoidNull(evaluateContent));
        map.put("serverScore", StringUtil.avoidNull(serverScore.getValue()));
        // Sends the adapter's current dimension items, including any edits the view made to them,
        // and only when at least one exists.
        if (evaluateDimensionAdapter.getData().size() > 0) {
            map.put("evaluateDimensionList", evaluateDimensionAdapter.getData());
        }
        if (evaluateTags != null && evaluateTags.size() > 0) {
            map.put("evaluateTagList", evaluateTags);
        }
        OrderApi.getOrderPayApi().addEvaluate(new Gson().toJson(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        dismissDialog();
                        evaluationIsSuccess.postValue(true);
                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {
                        dismissDialog();
                        CpsToastUtils.showWarning(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int i, String s) {
                        dismissDialog();
                        CpsToastUtils.showWarning(s);
                    }
                }).isDisposed();
    }

    /**
     * A new dialog is created only when none is showing, so a second call during a request keeps
     * the first dialog and its text. The new dialog is bound to whichever activity is on top at
     * this moment.
     */
    private void showLoadingDialog() {
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            mLoadingDialog.show(ActivityUtils.getTopActivity().getString(R.string.order_loading_txt),true);
        }
    }

    /**
     * Follows the same rule as showLoadingDialog and differs only in the message resource.
     */
    private void showCommitDialog() {
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            mLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            mLoadingDialog.show(ActivityUtils.getTopActivity().getString(R.string.order_commit_txt),true);
        }
    }

    private void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // The reference is cleared even when the dialog was already hidden, so the next show call
        // always builds a fresh dialog.
        mLoadingDialog = null;
    }

}
