/*
 * Data-binding adapters for order layouts: each static method is bound to an XML attribute and
 * sets text, colour, images or a RecyclerView adapter from the bound value. Evaluation scores are
 * looked up by position in EvaluationConstant.evaluationFraction. That position drives both the
 * name shown and how many star icons are lit. The dimension text waits for the first layout pass
 * so it can wrap entries to the measured TextView width.
 */
package com.renmerio.module_order.ui.activity.binding;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.module_order.BR;
import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.activity.viewmodel.EvaluationConstant;
import com.renmerio.module_order.ui.entity.EvaluateDimension;
import com.renmerio.module_order.ui.entity.EvaluateTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class OrderBindingAdapter {
    @BindingAdapter("setAnnexContractText")
    public static void setAnnexContractStatus(TextView textView, String annexContractStatus) {
        // annexContractStatus must not be null, because equals is called on it. Any value other
        // than the two codes leaves the text and colour as they were.
        if (annexContractStatus.equals("STRUTS_QSZ")) {
            textView.setText("签署中");
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_497));
        } else if (annexContractStatus.equals("STRUTS_YWC")) {
            textView.setText("已签署");
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_222));
        }
    }

    @BindingAdapter("bindAdapter")
    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("loadResImage")
    public static void loadResImage(ImageView imageView, int resDrawable) {
        imageView.setImageResource(resDrawable);
    }

    @BindingAdapter("loadCircleImage")
    public static void loadCircleImage(ImageView imageView, String photo) {
        // Glide loads photo with a circular crop, and if the load fails, default_img_shupan is
        // shown instead.
        Glide.with(imageView.getContext())
                .load(photo)
                .error(R.drawable.default_img_shupan)
                .circleCrop().into(imageView);
    }

    /**
     * 设置评价-名称
     *
     * @param textView   textView
     * @param fraction
     */
    @BindingAdapter("setEvaluationName")
    public static void setEvaluationName(TextView textView, String fraction) {
        // indexOf returns -1 when fraction is not in the array, and the bounds check then skips
        // setText, so the previous text stays.
        int factionIndex = Arrays.asList(EvaluationConstant.evaluationFraction).indexOf(fraction);
        if (factionIndex >= 0 && factionIndex < EvaluationConstant.evaluationNames.length) {
            String evaluationName = EvaluationConstant.evaluationNames[factionIndex];
            textView.setText(evaluationName);
        }
    }

    /**
     * 设置评价-详情内容
     *
     * @param recycle   recycler
     * @param fraction
     */
    @BindingAdapter("setServiceEvaluationRecycle")
    public static void setServiceEvaluationRecycle(RecyclerView recycle, String fraction) {
        int factionIndex = Arrays.asList(EvaluationConstant.evaluationFraction).indexOf(fraction);
        // A new adapter is created on every binding and replaces whatever the RecyclerView held.
        BaseCommonAdapter<Integer> serviceEvaluationAdapter = new BaseCommonAdapter<Integer>(R.layout.order_item_planner_evaluation_detail, BR.evaluationEntity);

        // The copy of serviceEvaluation is used only for its length, since each slot is
        // overwritten with a drawable id.
        List<Integer> data = new ArrayList<>(Arrays.asList(EvaluationConstant.serviceEvaluation));
        // Example: if fraction sits at index 2, slots 0, 1 and 2 get the selected star and the
        // rest the empty one. An unknown fraction gives index -1, so no star is lit.
        for (int i = 0; i < data.size(); i++) {
            //辅助判断哪些星星亮，哪些不亮
            data.set(i, i <= factionIndex ? R.drawable.ic_order_evaluation_select : R.drawable.ic_order_evaluation_no);
        }
        serviceEvaluationAdapter.setNewInstance(data);
        recycle.setAdapter(serviceEvaluationAdapter);
    }

    /**
     * 设置评价详情-评价维度
     *
     * @param textView
     */
    @BindingAdapter("setEvaluationDetailsDimensionText")
    public static void setEvaluationDetailsDimensionText(TextView textView, List<EvaluateDimension> evaluateDimensions) {
        // Null or empty input returns before any listener is registered, leaving the text
        // unchanged.
        if (evaluateDimensions == null || evaluateDimensions.size() == 0) {
            return;
        }
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //提前取得布局后再移除，以免重复监听
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The width is read inside the layout callback because it is 0 before layout,
                // which would put a line break before every entry.
                int mEvaluationDetailsDimensionTextWidth = textView.getWidth();
                setText(textView, evaluateDimensions, mEvaluationDetailsDimensionTextWidth);
            }
        });
    }

    private static void setText(TextView textView, List<EvaluateDimension> evaluateDimensions, int mEvaluationDetailsDimensionTextWidth) {
        StringBuilder dimensionFraction = new StringBuilder();
        float curWidth = 0;
         String splitTxt = "：";
         String startTxt = "星   ";
        for (EvaluateDimension dimension : evaluateDimensions) {
            try {
                StringBuilder curBuilder = new StringBuilder();
                // A blank fraction is treated as "10", and the value is halved with integer
                // division: "7" shows 3, and the default shows 5.
                String startNum = TextUtils.isEmpty(dimension.getFraction()) ? "10" : dimension.getFraction();
                curBuilder.append(dimension.getName())
                        .append(splitTxt)
                        .append(Integer.parseInt(startNum) / 2)
                        .append(startTxt);
                // Greedy wrapping: an entry that would overflow the width starts a new line, and
                // the running width restarts from that entry alone.
                float curItemTxtWidth = textView.getPaint().measureText(curBuilder.toString());
                if (curWidth + curItemTxtWidth > mEvaluationDetailsDimensionTextWidth) {
                    dimensionFraction.append("\n");
                    curWidth = 0;
                }
                dimensionFraction.append(curBuilder.toString());
                curWidth += curItemTxtWidth;
            } catch (Exception e) {
                LogUtils.e("转换错误！");
            }
        }
        textView.setText(dimensionFraction.toString());
    }

    /**
     * 设置评价详情-评价标签
     *
     * @param textView
     */
    @BindingAdapter("setEvaluationDetailsLabelAppendText")
    public static void setEvaluationDetailsLabelAppendText(TextView textView, List<EvaluateTag> evaluateTags) {
        StringBuilder evaluationLabel = new StringBuilder();
        if (evaluateTags != null && evaluateTags.size() != 0) {
            for (EvaluateTag evaluateTag : evaluateTags) {
                evaluationLabel.append(evaluateTag.getName());
                // A separator goes after every tag except the last, so tags "a" and "b" become
                // "a，b". Null or empty input leaves the text unchanged.
                if (evaluateTags.indexOf(evaluateTag) != evaluateTags.size() - 1) {
                    evaluationLabel.append("，");
                }
            }
            textView.setText(evaluationLabel.toString());
        }
    }
}
