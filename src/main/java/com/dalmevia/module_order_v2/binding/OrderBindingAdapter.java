/*
 * Static helpers that put evaluation data into Android views. They load images with Glide, fill a
 * star-row RecyclerView from a score, pick a score title, and join dimensions and tags into text.
 * A score's position in EvaluationConstant.evaluationFraction sets both the number of lit stars
 * and the title. The dimension text waits for layout so it can wrap to the view's width.
 */
package com.dalmevia.module_order_v2.binding;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.dalmevia.module_order_v2.BR;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.bean.EvaluateDimension;
import com.dalmevia.module_order_v2.bean.EvaluateTag;
import com.dalmevia.module_order_v2.constant.EvaluationConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.altenex.dggutil.LogUtils;

public class OrderBindingAdapter {
    public static void loadResImage(ImageView imageView, int defualtImg) {
        imageView.setImageResource(defualtImg);
    }

    public static void loadCircleImage(ImageView imageView, String imgUrl) {
        // Shows default_img_shupan if loading fails and crops the image to a circle.
        Glide.with(imageView.getContext()).load(imgUrl).error(R.mipmap.default_img_shupan).circleCrop().into(imageView);
    }

    public static void setServiceEvaluationRecycle(RecyclerView recyclerView, String star) {
        // Index of the score in the constant array, or -1 if it is absent; with -1, every star
        // gets the unselected drawable.
        int starImg = Arrays.asList(EvaluationConstant.evaluationFraction).indexOf(star);
        BaseCommonAdapter adapter = new BaseCommonAdapter(R.layout.order_item_planner_evaluation_detail, BR.evaluationEntity);
        // Copied so the constant array is not written through. Only its length matters, because
        // every entry is overwritten below.
        List<Integer> evaluationList = new ArrayList<>(Arrays.asList(EvaluationConstant.serviceEvaluation));
        for (int i = 0; i < evaluationList.size(); i++) {
            // Stars up to and including the score's index are lit, so with index 2, positions 0 to
            // 2 are selected and the rest are not.
            if (i <= starImg) {
                evaluationList.set(i, R.drawable.ic_order_evaluation_select);
            } else {
                evaluationList.set(i, R.drawable.ic_order_evaluation_no);
            }
        }
        adapter.setNewInstance(evaluationList);
        recyclerView.setAdapter(adapter);
    }

    public static void setEvaluationName(TextView titleView, String star) {
        int starFlag = Arrays.asList(EvaluationConstant.evaluationFraction).indexOf(star);
        // If the score is not found or falls past the names array, the view keeps its old text.
        if (starFlag >= 0 && starFlag < EvaluationConstant.evaluationNames.length) {
            titleView.setText(EvaluationConstant.evaluationNames[starFlag]);
        }
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * 布局完成后按控件宽度对评分维度文字换行显示
     *
     * @param view
     * @param evaluateDimensionList
     */
    public static void setEvaluationDetailsDimensionText(TextView view, List<EvaluateDimension> evaluateDimensionList) {
        // A null or empty list returns early and leaves the view's text unchanged.
        if (evaluateDimensionList == null || evaluateDimensionList.size() == 0) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the text is built only once, after the
                // view has a real width.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int width = view.getWidth();

                setText(view, evaluateDimensionList, width);
            }
        });
    }

    private static void setText(TextView view, List<EvaluateDimension> list, int width) {
        StringBuilder sb = new StringBuilder();
        float currentSum = 0;
        for (EvaluateDimension entity : list) {
            try {
                StringBuilder sbItem = new StringBuilder();
                // An empty score counts as "10", which gives 5 stars after integer halving ("7"
                // gives 3). A score that fails to parse is logged, and that dimension is left out.
                String fraction = TextUtils.isEmpty(entity.getFraction()) ? "10" : entity.getFraction();
                sbItem.append(entity.getName());
                sbItem.append("：");
                sbItem.append(Integer.parseInt(fraction) / 2);
                sbItem.append("星").append("   ");
                float currentTextWidth = view.getPaint().measureText(sbItem.toString());
                //当前行累计宽度超过控件宽度时换行
                if (currentSum + currentTextWidth > width) {
                    // With width 300, a running sum of 250 and an item of 80, the item starts a
                    // new line and the sum restarts at 80.
                    sb.append("\n");
                    currentSum = 0;
                }
                sb.append(sbItem.toString());
                currentSum += currentTextWidth;
            } catch (Exception e) {
                LogUtils.e("转换错误！");
            }
        }

        view.setText(sb.toString());
    }

    public static void setEvaluationDetailsLabelAppendText(TextView view, List<EvaluateTag> evaluateTagList) {
        StringBuilder sb = new StringBuilder();
        if (evaluateTagList == null || evaluateTagList.size() == 0) {
            return;
        }
        for (EvaluateTag entity : evaluateTagList) {
            sb.append(entity.getName());
            // A comma follows each tag except the one at the last index, so one tag gives only its
            // name and three tags give two commas.
            if (evaluateTagList.indexOf(entity) != evaluateTagList.size() - 1) {
                sb.append("，");
            }
        }
        view.setText(sb.toString());
    }

}
