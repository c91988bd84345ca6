/*
 * Lets the user rate a planner evaluation: a row of service stars, a per-dimension emoji rating
 * list, selectable tags and a text comment with a length counter out of 100, all submitted through
 * the view model. Intent extras fill the public fields, and initView may override infoId,
 * evaluateType and the IM session id from the JSON in extContent before data is requested for
 * infoId. State is shared through view model LiveData: isNeedEvaluation drives the full-score
 * shortcut and the leave confirmation, and the dimension adapter's isSelectAllDimension decides
 * whether the submit button is clickable. A successful post broadcasts evaluationSuccess, opens
 * the completion page and finishes with RESULT_OK.
 */
package com.dalmevia.module_order_v2.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.utils.SoftKeyBoardListener;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.widget.AfterTextWatcher;
import com.dalmevia.module_order_v2.BR;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.bean.EvaluateDimension;
import com.dalmevia.module_order_v2.bean.EvaluateTag;
import com.dalmevia.module_order_v2.constant.EvaluationConstant;
import com.dalmevia.module_order_v2.databinding.ActivityPlannerEvaluationBinding;
import com.dalmevia.module_order_v2.databinding.OrdderItemEvaluateLabelBinding;
import com.dalmevia.module_order_v2.viewmodel.PlannerEvaluationViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.SizeUtils;

/**
 * Description:规划师评价页面
 */
public class PlannerEvaluationActivity extends DggComBaseActivity<ActivityPlannerEvaluationBinding, PlannerEvaluationViewModel> {

    /**
     * Filled from the Intent, and may be replaced by evaluateId from extContent. It is used both
     * to load the evaluation data and to post the evaluation.
     */
    @Autowired
    public String infoId;//评价id
    @Autowired()
    public String extContent;//评价相关信息
    /**
     * Passed unchanged to postEvaluation, like imCustomerId.
     */
    @Autowired()
    public String imMessageId;//im消息id
    @Autowired()
    public String imCustomerId;//用户id
    /**
     * Exactly "1" hides the planner info block and gives the service block a 15dp top margin. It
     * may be overridden by extContent.
     */
    @Autowired()
    public String evaluateType;//评价页场景

    /**
     * Not read from extras by injection. It is set only inside the extContent branch, either from
     * the JSON or from the Intent's imSessionId extra, so it stays null when extContent is empty.
     */
    public String imSessionId;//im的会话id
    /**
     * Set only from the sessionRecordId key of extContent.
     */
    public String sessionRecordId;//会话记录id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_planner_evaluation;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).keyboardEnable(true).init();

        //解析评价相关参数
        if (!StringUtil.isEmpty(extContent)){
            // extContent must be a JSON object with string values. Only keys that are present
            // overwrite fields. For example, {"evaluateId":"9","evaluateType":"1"} sets infoId to
            // "9" and evaluateType to "1", and imSessionId then falls back to the Intent extra.
            HashMap<String, String> evaluateMap = new Gson().fromJson(extContent, new TypeToken<HashMap<String, String>>() {
            }
                    .getType());
            if (evaluateMap.containsKey("evaluateId")){
                infoId = evaluateMap.get("evaluateId");
            }
            if (evaluateMap.containsKey("evaluateType")){
                evaluateType = evaluateMap.get("evaluateType");
            }
            if (evaluateMap.containsKey("sessionRecordId")){
                sessionRecordId = evaluateMap.get("sessionRecordId");
            }
            if (evaluateMap.containsKey("imSessionId")){
                imSessionId = evaluateMap.get("imSessionId");
            }
            // The Intent fallback applies when the JSON has no imSessionId or an empty one.
            if (TextUtils.isEmpty(imSessionId)&&null!=getIntent()){
                imSessionId = getIntent().getStringExtra("imSessionId");
            }
        }
        viewDataBinding.setEvaluationActivity(this);
        viewDataBinding.setEvaluationViewModel(viewModel);
        // A null evaluateType goes through avoidNull, so only the exact string "1" selects the
        // hidden-info layout.
        viewDataBinding.planerInfoRoot.setVisibility("1".equals(StringUtil.avoidNull(evaluateType)) ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams instance = (LinearLayout.LayoutParams) viewDataBinding.serviceEvaluationRoot.getLayoutParams();
        instance.topMargin = SizeUtils.dp2px("1".equals(StringUtil.avoidNull(evaluateType)) ? 15 : 0);
        viewDataBinding.serviceEvaluationRoot.setLayoutParams(instance);
        // Copying into an ArrayList gives the adapter its own list. The star click handler
        // replaces items in place, one drawable per star.
        viewModel.serviceEvaluationAdapter.setNewInstance(new ArrayList<>(Arrays.asList(EvaluationConstant.serviceEvaluation)));
        viewModel.isCanPostEvaluation.postValue(false);
    }

    @Override
    protected void initData() {
        // Requests evaluation data for infoId. Outcomes come back through the view model LiveData
        // wired in initListener, such as evaluationInfoFail, which closes the page.
        viewModel.getEvaluationData(StringUtil.avoidNull(infoId));
    }

    @Override
    protected void initListener() {
        // Tapping star n marks stars 0..n as selected and the rest as unselected. For example,
        // with five stars, tapping position 2 selects 0, 1 and 2, shows evaluationNames[2] and
        // sets serverScore to evaluationFraction[2].
        viewModel.serviceEvaluationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Integer> serviceEvaluationAdapterData = viewModel.serviceEvaluationAdapter.getData();
            for (int i = 0; i < serviceEvaluationAdapterData.size(); i++) {
                serviceEvaluationAdapterData.set(i, i <= position ? R.drawable.ic_order_evaluation_select : R.drawable.ic_order_evaluation_no);
            }
            viewModel.serviceEvaluationAdapter.notifyDataSetChanged();
            viewDataBinding.serviceEvaluationSlogan.setVisibility(View.VISIBLE);
            viewDataBinding.serviceEvaluationSlogan.setText(EvaluationConstant.evaluationNames[position]);
            viewModel.serverScore.setValue(EvaluationConstant.evaluationFraction[position]);

            // Only a tap on the last (highest) star, while isNeedEvaluation is explicitly false,
            // copies that top score into every dimension.
            if (position == serviceEvaluationAdapterData.size() - 1) {
                if (viewModel.isNeedEvaluation.getValue() != null && !viewModel.isNeedEvaluation.getValue()) {
                    //表示该单不需要对能力进行评价,所有维度设成满分
                    for (EvaluateDimension evaluateEntity : viewModel.evaluateDimensionAdapter.getData()) {
                        evaluateEntity.setRatingsNumber(position);
                        evaluateEntity.setShowFraction(true);
                        evaluateEntity.setFractionName(EvaluationConstant.evaluationNames[position]);
                        evaluateEntity.setFraction(EvaluationConstant.evaluationFraction[position]);
                        viewModel.evaluateDimensionAdapter.notifyDataSetChanged();
                    }
                }
            }
            // With no dimensions, convert never runs to post true, so submit is enabled here.
            if (viewModel.evaluateDimensionAdapter.getData().size() == 0) {
                //表示该单不需要对能力进行评价,此时可以提交评价
                viewModel.evaluateDimensionAdapter.isSelectAllDimension.postValue(true);
            }
            // Posted on every tap, and nothing in this file sets it back to false. As a result,
            // the full-score branch above runs only on taps made before this value lands, and
            // finish() asks for confirmation after any rating.
            viewModel.isNeedEvaluation.postValue(true);
        });
        // For example, 37 typed characters show "37/100".
        viewDataBinding.evaluationEdit.addTextChangedListener((AfterTextWatcher) s -> viewModel.inputEvaluateLength.postValue(s.length() + "/100"));
        // Every new tag list replaces the FlowLayout adapter.
        viewModel.evaluateTagData.observe(this, evaluateTags -> viewDataBinding.evaluationFlow.setAdapter(new FlowAdapter(evaluateTags)));
        // The button is clickable only while the value is true. Within this file the value is only
        // ever posted true, so once enabled it stays enabled.
        viewModel.evaluateDimensionAdapter.isSelectAllDimension.observe(this, isSelectAll -> {
            viewDataBinding.postEvaluationBtn.setBackgroundResource(isSelectAll ? R.drawable.shape_354974f5_4r : R.drawable.shape_4974f5_4f_4r);
            viewDataBinding.postEvaluationBtn.setClickable(isSelectAll);
        });
        // Calls super.finish() directly to skip the confirmation dialog in the overridden
        // finish().
        viewModel.evaluationIsSuccess.observe(this, isSuccess -> {
            if (isSuccess) {
                //表示评价提交成功,关闭该页面和跳转到已完成页面
                CpsToastUtils.showSuccess("评价成功");
                LiveEventBus.get("evaluationSuccess", Boolean.class).post(true);
                DGGRouter.getInstance().build("/cpsc/order/evaluationComplete").navigation();
                setResult(RESULT_OK);
                super.finish();
            }
        });
        // A load failure leaves through onBackPressed, which ends up in finish().
        viewModel.evaluationInfoFail.observe(this, data -> onBackPressed());

        // Ties the comment box's focus to keyboard visibility: it gains focus when the keyboard
        // shows and loses it when the keyboard hides.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                viewDataBinding.evaluationEdit.requestFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                viewDataBinding.evaluationEdit.clearFocus();
            }
        });
    }

    /**
     * 点击提交评价
     */
    public void clickPostEvaluation() {
        // Maps the FlowLayout's selected indices to tags in evaluateTagData. If that LiveData
        // holds no list, no tags are sent. The comment text is trimmed before posting.
        List<EvaluateTag> selectTagList = new ArrayList<>();
        for (Integer selectIndex : viewDataBinding.evaluationFlow.getSelectedList()) {
            if (viewModel.evaluateTagData.getValue() != null) {
                selectTagList.add(viewModel.evaluateTagData.getValue().get(selectIndex));
            }
        }
        //提交评价
        viewModel.postEvaluation(infoId, viewDataBinding.evaluationEdit.getText().toString().trim(), imSessionId, imCustomerId, imMessageId, evaluateType, selectTagList);
    }

    /**
     * 维度评价适配器
     */
    public static class EvaluationDimensionAdapter extends BaseQuickAdapter<EvaluateDimension, BaseViewHolder> {

        /**
         * Starts false. convert posts true once every dimension has a non-empty fraction, and the
         * activity observes it to enable submit.
         */
        public MutableLiveData<Boolean> isSelectAllDimension = new MutableLiveData<>(false);

        public EvaluationDimensionAdapter() {
            super(R.layout.order_item_evaluation_dimension);
        }

        @Override
        protected void convert(BaseViewHolder holder, EvaluateDimension entity) {
            holder.setText(R.id.professionalCompetenceEvaluationName, entity.getName());
            holder.setGone(R.id.professionalCompetenceEvaluationSlogan, !entity.isShowFraction());
            holder.setText(R.id.professionalCompetenceEvaluationSlogan, entity.getFractionName());
            RecyclerView evaluationDimensionRecycle = holder.getView(R.id.professionalCompetenceEvaluationRecycle);
            // Every bind builds a fresh inner adapter for this row's emoji icons.
            BaseCommonAdapter evaluationAdapter = new BaseCommonAdapter<Integer>(R.layout.order_item_planner_evaluation, BR.evaluationEntity);
            evaluationDimensionRecycle.setAdapter(evaluationAdapter);
            List<Integer> evaluationIcon = new ArrayList<>(Arrays.asList(EvaluationConstant.emojiEvaluationUnselected));
            // Icons up to ratingsNumber all use the selected emoji for that rating. For example,
            // rating 3 shows emojiEvaluationSelected[3] at positions 0 through 3. A negative
            // rating leaves every icon unselected and never indexes the selected array.
            for (int i = 0; i < evaluationIcon.size(); i++) {
                //如果有打分的话有特定的icon
                evaluationIcon.set(i, i <= entity.getRatingsNumber() ? EvaluationConstant.emojiEvaluationSelected[entity.getRatingsNumber()] : EvaluationConstant.emojiEvaluationUnselected[i]);
            }
            evaluationAdapter.setNewInstance(evaluationIcon);
            evaluationAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The row position is read at click time rather than bind time, so the entity
                // edited is the one the row currently shows.
                EvaluateDimension evaluateEntity = getData().get(holder.getAdapterPosition());
                int temp = evaluateEntity.getRatingsNumber();
                // Tapping the rating that is already chosen changes nothing.
                if (temp == position) {
                    return;
                }
                evaluateEntity.setFractionName(EvaluationConstant.evaluationNames[position]);
                evaluateEntity.setFraction(EvaluationConstant.evaluationFraction[position]);
                evaluateEntity.setShowFraction(true);
                evaluateEntity.setRatingsNumber(position);
                // Rebinding this row runs convert again, which rebuilds the icons and rechecks
                // whether all dimensions are rated.
                notifyItemChanged(holder.getAdapterPosition());
            });
            // Rechecked on every bind across all dimensions. This check only ever posts true,
            // never false.
            boolean isSelect = true;
            for (EvaluateDimension dimension : getData()) {
                if (StringUtil.isEmpty(dimension.getFraction())) {
                    isSelect = false;
                }
            }
            if (isSelect) {
                isSelectAllDimension.postValue(true);
            }
        }
    }

    /**
     * While a rating is in progress, asks before leaving. "确定" really finishes, and "继续评价" only
     * dismisses the dialog.
     */
    @Override
    public void finish() {
        //点击关闭按钮时，弹出提示
        if (viewModel.isNeedEvaluation.getValue() != null && viewModel.isNeedEvaluation.getValue()) {
            WarmDialog.init(this, "温馨提示", "差一点就评价完了，是否确认退出？",
                    "确定", "继续评价", warmDialog -> super.finish(), WarmDialog::dismiss).show();
        } else {
            super.finish();
        }
    }

    /**
     * 标签适配器
     */
    private static class FlowAdapter extends TagAdapter<EvaluateTag> {

        public FlowAdapter(List<EvaluateTag> data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, EvaluateTag evaluateTag) {
            // Each tag starts in the unselected style, the same one unSelected restores.
            OrdderItemEvaluateLabelBinding labelBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ordder_item_evaluate_label, null, true);
            labelBinding.evaluateLabelText.setText(evaluateTag.getName());
            labelBinding.evaluateLabelText.setBackgroundResource(R.drawable.shape_f8_2r);
            labelBinding.evaluateLabelText.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_222));
            return labelBinding.getRoot();
        }

        /**
         * Applies the highlighted background and blue text to the tag's label.
         */
        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            TextView text = view.findViewById(R.id.evaluateLabelText);
            text.setBackgroundResource(R.drawable.shape_497_2r);
            text.setTextColor(ContextCompat.getColor(view.getContext(),R.color.color_4974F5));
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            TextView text = view.findViewById(R.id.evaluateLabelText);
            text.setBackgroundResource(R.drawable.shape_f8_2r);
            text.setTextColor(ContextCompat.getColor(view.getContext(),R.color.color_222));
        }
    }

    /**
     * Tracing starts before super.onCreate and the create-end mark follows it, so the measured
     * span covers the base class setup. The other lifecycle overrides below wrap their super calls
     * in the same way.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
