/*
 * Lets the user rate a planner's service through an overall icon row, per-dimension emoji ratings,
 * selectable tags and free text, then posts the result through the view model. Routing supplies
 * the ids, and a JSON map in extContent may override them in initView before initData loads the
 * evaluation by infoId. Clicks update view-model LiveData, and observers turn that state back into
 * view changes: the submit button is enabled by the dimension adapter's flag, and a load failure
 * or a successful post closes the screen. Once rating has begun, leaving asks for confirmation
 * first.
 */
package com.renmerio.module_order.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.login.base.activity.DggComBaseActivity;
import com.renmerio.login.utils.SoftKeyBoardListener;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.BR;
import com.renmerio.module_order.R;
import com.renmerio.module_order.databinding.ActivityPlannerEvaluationBinding;
import com.renmerio.module_order.databinding.OrdderItemEvaluateLabelBinding;
import com.renmerio.module_order.ui.activity.viewmodel.EvaluationConstant;
import com.renmerio.module_order.ui.activity.viewmodel.PlannerEvaluationViewModel;
import com.renmerio.module_order.ui.entity.EvaluateDimension;
import com.renmerio.module_order.ui.entity.EvaluateTag;
import com.renmerio.module_order.ui.weight.AfterTextWatcher;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

@Route(path = "/cpsc/order/planerEvaluation")
public class PlannerEvaluationActivity extends DggComBaseActivity<ActivityPlannerEvaluationBinding, PlannerEvaluationViewModel> {

    @Autowired
    public String infoId;
    @Autowired
    public String extContent;
    @Autowired
    public String imMessageId;
    @Autowired
    public String imCustomerId;
    /**
     * 为1时隐藏规划师信息
     */
    @Autowired
    public String evaluateType;
    /**
     * 会话记录Id
     */
    public String sessionRecordId;
    /**
     * imSessionId is set only from extContent and is passed on to postEvaluation.
     */
    public String imSessionId;

    @Override
    protected void initView() {
        ImmersionBar.with(this).keyboardEnable(true).init();

        // A non-empty extContent must parse as a flat JSON object of string values. Each of the
        // four keys it contains replaces the matching field, and any field whose key is missing
        // keeps its routed value.
        if (!StringUtil.isEmpty(extContent)) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Gson gson = new Gson();
            HashMap<String, String> imContent = gson.fromJson(extContent, type);
            if (imContent.containsKey("evaluateId")) {
                infoId = imContent.get("evaluateId");
            }
            if (imContent.containsKey("evaluateType")) {
                evaluateType = imContent.get("evaluateType");
            }
            if (imContent.containsKey("sessionRecordId")) {
                sessionRecordId = imContent.get("sessionRecordId");
            }
            if (imContent.containsKey("imSessionId")) {
                imSessionId = imContent.get("imSessionId");
            }
        }

        viewDataBinding.setEvaluationActivity(this);
        viewDataBinding.setEvaluationViewModel(viewModel);

        // When evaluateType is "1", the planner block is hidden and the service block gets a 15dp
        // top margin. Any other value, including null (read as empty by avoidNull), shows the
        // planner block with no margin.
        viewDataBinding.planerInfoRoot.setVisibility(StringUtil.avoidNull(evaluateType).equals("1") ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewDataBinding.serviceEvaluationRoot.getLayoutParams();
        params.topMargin = SizeUtils.dp2px(StringUtil.avoidNull(evaluateType).equals("1") ? 15 : 0);
        viewDataBinding.serviceEvaluationRoot.setLayoutParams(params);
        // The adapter receives a mutable copy of the constant icon array because the click handler
        // rewrites its entries in place.
        viewModel.serviceEvaluationAdapter.setNewInstance(new ArrayList<>(Arrays.asList(EvaluationConstant.serviceEvaluation)));

        // Submitting starts out disabled until a score is given.
        viewModel.isCanPostEvaluation.postValue(false);
    }

    @Override
    protected void initData() {
        //根据评价ID获取评价数据
        viewModel.getEvaluationData(StringUtil.avoidNull(infoId));
    }

    @Override
    protected void initListener() {
        // Clicking icon p marks icons 0 to p as selected and the rest as unselected. For example,
        // with five icons, clicking index 2 selects the first three. The slogan and serverScore
        // then take the name and fraction stored at index p.
        viewModel.serviceEvaluationAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Integer> evaluations = viewModel.serviceEvaluationAdapter.getData();
            for (int i = 0; i < evaluations.size(); i++) {
                evaluations.set(i, i <= position ? R.drawable.ic_order_evaluation_select : R.drawable.ic_order_evaluation_no);
            }
            viewModel.serviceEvaluationAdapter.notifyDataSetChanged();
            viewDataBinding.serviceEvaluationSlogan.setVisibility(View.VISIBLE);
            viewDataBinding.serviceEvaluationSlogan.setText(EvaluationConstant.evaluationNames[position]);
            viewModel.serverScore.setValue(EvaluationConstant.evaluationFraction[position]);
            // Choosing the top icon copies that top score to every dimension, but only while
            // isNeedEvaluation holds false rather than null, which is the case before the first
            // click. The same click then sets the flag to true, so later top-score clicks leave
            // the dimensions alone.
            if (position == evaluations.size() - 1 && viewModel.isNeedEvaluation.getValue() != null && !viewModel.isNeedEvaluation.getValue()) {
                List<EvaluateDimension> dimensions = viewModel.evaluateDimensionAdapter.getData();
                for (EvaluateDimension dimension : dimensions) {
                    dimension.setRatingsNumber(position);
                    dimension.setShowFraction(true);
                    dimension.setFractionName(EvaluationConstant.evaluationNames[position]);
                    dimension.setFraction(EvaluationConstant.evaluationFraction[position]);
                    viewModel.evaluateDimensionAdapter.notifyDataSetChanged();
                }
            }
            // With no dimensions to rate, the overall score alone is enough to enable submitting.
            if (viewModel.evaluateDimensionAdapter.getData().size() == 0) {
                viewModel.evaluateDimensionAdapter.isSelectAllDimension.postValue(true);
            }
            // Marks the form as started, which makes finish ask for confirmation before leaving.
            viewModel.isNeedEvaluation.postValue(true);
        });

        // The counter shows the current length over 100; for example, 37 typed characters show
        // "37/100".
        viewDataBinding.evaluationEdit.addTextChangedListener((AfterTextWatcher) text -> viewModel.inputEvaluateLength.postValue(text.length() + "/100"));

        // Each new tag list gets a fresh FlowAdapter.
        viewModel.evaluateTagData.observe(this, evaluateTags -> viewDataBinding.evaluationFlow.setAdapter(new FlowAdapter(evaluateTags)));

        // The submit button's background and its clickability both follow the dimension adapter's
        // all-selected flag.
        viewModel.evaluateDimensionAdapter.isSelectAllDimension.observe(this, isSelectAll -> {
            viewDataBinding.postEvaluationBtn.setBackgroundResource(isSelectAll ? R.drawable.shape_4974f5_4r : R.drawable.shape_4974f5_4f_4r);
            viewDataBinding.postEvaluationBtn.setClickable(isSelectAll);
        });

        // On success, this posts true on the evaluationSuccess bus and opens the completion page.
        // It then calls super.finish directly, which skips the confirmation prompt in this class's
        // finish.
        viewModel.evaluationIsSuccess.observe(this, isEvaluationSuccess -> {
            if (isEvaluationSuccess) {
                CpsToastUtils.showSuccess("评价成功");
                LiveEventBus.get("evaluationSuccess", Boolean.class).post(true);
                ARouter.getInstance().build("/cpsc/order/evaluationComplete").navigation();
                super.finish();
            }
        });

        // A failed load leaves the screen through the back action.
        viewModel.evaluationInfoFail.observe(this, data -> onBackPressed());

        // Focus follows the keyboard: the text box gains focus when the keyboard opens and loses
        // it when the keyboard closes.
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
     * Selected tag indexes are looked up in the current tag list; if that list is null, no tags
     * are sent. The text is trimmed before posting.
     */
    public void clickPostEvaluation() {
        List<EvaluateTag> evaluateTags = new ArrayList<>();
        Set<Integer> selectedList = viewDataBinding.evaluationFlow.getSelectedList();
        for (Integer selectIndex : selectedList) {
            if (viewModel.evaluateTagData.getValue() != null) {
                evaluateTags.add(viewModel.evaluateTagData.getValue().get(selectIndex));
            }
        }
        viewModel.postEvaluation(
                infoId,
                viewDataBinding.evaluationEdit.getText().toString().trim(),
                imSessionId,
                imCustomerId,
                imMessageId,
                evaluateType,
                evaluateTags);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_planner_evaluation;
    }

    @Override
    public void finish() {
        // Only a true isNeedEvaluation brings up the prompt. One dialog action finishes the screen
        // through super.finish, and the other only dismisses the dialog and keeps the screen open.
        if (viewModel.isNeedEvaluation.getValue() != null && viewModel.isNeedEvaluation.getValue()) {
            WarmDialog.init(this, "温馨提示", "差一点就评价完了，是否确认退出？", "确定", "继续评价",
                    cancel -> super.finish(), WarmDialog::dismiss).show();
        } else {
            super.finish();
        }
    }

    /**
     * Draws each tag as a label chip. Selecting a chip switches its background and text color, and
     * unSelected restores exactly the style that getView sets.
     */
    private static class FlowAdapter extends TagAdapter<EvaluateTag> {
        public FlowAdapter(List<EvaluateTag> data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, EvaluateTag detailEntity) {
            OrdderItemEvaluateLabelBinding evaluateLabelBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext())
                            , R.layout.ordder_item_evaluate_label, null
                            , true);
            evaluateLabelBinding.evaluateLabelText.setText(detailEntity.getName());
            evaluateLabelBinding.evaluateLabelText.setBackgroundResource(R.drawable.shape_f8_2r);
            evaluateLabelBinding.evaluateLabelText.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_222));
            return evaluateLabelBinding.getRoot();
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            TextView evaluateLabelText = (TextView) view.findViewById(R.id.evaluateLabelText);
            evaluateLabelText.setBackgroundResource(R.drawable.shape_497_2r);
            evaluateLabelText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_497));
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            TextView evaluateLabelText = (TextView) view.findViewById(R.id.evaluateLabelText);
            evaluateLabelText.setBackgroundResource(R.drawable.shape_f8_2r);
            evaluateLabelText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_222));
        }
    }

    /**
     * Each row shows a dimension name, an optional score label and its own inner row of emoji
     * icons. isSelectAllDimension turns true once every dimension has a non-empty fraction.
     */
    public static class EvaluationDimensionAdapter extends BaseQuickAdapter<EvaluateDimension, BaseViewHolder> {

        public MutableLiveData<Boolean> isSelectAllDimension = new MutableLiveData<>(false);

        public EvaluationDimensionAdapter() {
            super(R.layout.order_item_evaluation_dimension);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, EvaluateDimension evaluateDimension) {
            holder.setText(R.id.professionalCompetenceEvaluationName, evaluateDimension.getName());

            holder.setGone(R.id.professionalCompetenceEvaluationSlogan, !evaluateDimension.isShowFraction());

            holder.setText(R.id.professionalCompetenceEvaluationSlogan, evaluateDimension.getFractionName());

            RecyclerView evaluationRecycle = holder.getView(R.id.professionalCompetenceEvaluationRecycle);

            BaseCommonAdapter<Integer> dimensionEvaluationAdapter = new BaseCommonAdapter<>(R.layout.order_item_planner_evaluation, BR.evaluationEntity);
            evaluationRecycle.setAdapter(dimensionEvaluationAdapter);
            // Slots up to the rating index all show the selected emoji for that rating, and the
            // other slots show their own unselected emoji. For example, a rating of 3 puts
            // selected emoji 3 in slots 0 to 3. A rating below 0 leaves every slot unselected.
            List<Integer> professionalCompetenceList = new ArrayList<>(Arrays.asList(EvaluationConstant.emojiEvaluationUnselected));
            for (int i = 0; i < professionalCompetenceList.size(); i++) {
                professionalCompetenceList.set(i, i <= evaluateDimension.getRatingsNumber() ?
                        EvaluationConstant.emojiEvaluationSelected[evaluateDimension.getRatingsNumber()] : EvaluationConstant.emojiEvaluationUnselected[i]);
            }
            dimensionEvaluationAdapter.setNewInstance(professionalCompetenceList);
            dimensionEvaluationAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The row position is read when the click happens rather than when the row was
                // bound.
                EvaluateDimension dimension = getData().get(holder.getAdapterPosition());

                // Clicking the rating that is already chosen changes nothing.
                if (dimension.getRatingsNumber() == position) {
                    return;
                }

                dimension.setFractionName(EvaluationConstant.evaluationNames[position]);

                dimension.setFraction(EvaluationConstant.evaluationFraction[position]);

                dimension.setShowFraction(true);

                dimension.setRatingsNumber(position);

                // Rebinding the row rebuilds its inner icon list and runs the completeness check
                // below again.
                notifyItemChanged(holder.getAdapterPosition());
            });

            // Every bind scans all dimensions. This adapter only ever raises the flag to true; it
            // never sets it back to false.
            boolean selectDimension = true;
            for (EvaluateDimension dimensions : getData()) {
                if (StringUtil.isEmpty(dimensions.getFraction())) {
                    selectDimension = false;
                }
            }
            if (selectDimension) {
                isSelectAllDimension.postValue(true);
            }
        }
    }
}
