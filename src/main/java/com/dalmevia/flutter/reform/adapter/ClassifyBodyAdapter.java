/*
 * Binds the right-hand classify list, which has two row kinds. Type 0 rows show a flow of
 * child-category tags, and type 1 rows show a three-column grid of recommended categories. A tap
 * in either kind is tracked, and then navNextPageAndFinishCurActivity builds firstCode and
 * secondCode from the firstCode field and the tapped item. Those codes open the search-result
 * mini-program page. When the data is empty, the empty view shows the message of any BaseFailData
 * passed in.
 */
package com.dalmevia.flutter.reform.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.base.adapter.ChipsMultiItemQuickAdapter;
import com.renmerio.base.adapter.DesignBindingAdapter;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.canalysis.CpsAnalysis;
import com.zhy.view.flowlayout.TagAdapter;
import com.renmerio.lib_common.utils.EventTrackingKtUtils;
import com.renmerio.lib_common.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.widget.CpsTagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.renmerio.service.ChipsProviderFactory;
import com.dalmevia.flutter.reform.BR;
import com.dalmevia.flutter.reform.CpsProductConfig;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.ReformConfig;
import com.dalmevia.flutter.reform.bean.local.Classify;
import com.dalmevia.flutter.reform.bean.local.ClassifyBody;
import com.dalmevia.flutter.reform.bean.local.ClassifyRecommendBody;
import com.dalmevia.flutter.reform.bean.local.ClassifyTabBody;
import com.dalmevia.flutter.reform.page.activity.ProductClassifyV2Activity;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class ClassifyBodyAdapter extends ChipsMultiItemQuickAdapter<ClassifyBody, BaseViewHolder> {

    //一级分类code
    private String firstCode = "";

    /**
     * The view type decides the cast in convert. Type 0 items must be ClassifyTabBody and type 1
     * items must be ClassifyRecommendBody.
     */
    public ClassifyBodyAdapter() {

        addItemType(0, R.layout.item_classify_body);
        addItemType(1, R.layout.item_classify_recommend_body);
    }

    /**
     * Should be set before any tap, since it decides which firstCode is sent. An empty value
     * leaves firstCode out of the map.
     */
    public void setFirstCode(String firstCode) {
        this.firstCode = firstCode;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassifyBody item) {
        if (holder.getItemViewType() == 0) {
            holder.setText(R.id.tvTabName, item.getName());

            ClassifyTabBody tabBody = (ClassifyTabBody) item;
            //标签 流 flowClassify
            CpsTagFlowLayout mFlowLayoutTag = holder.getView(R.id.flowClassify);
            // A fresh tag adapter is built on every bind, so a recycled row never keeps the
            // previous item's tags.
            TagAdapter<Classify> searchHistoryAdapter = new TagAdapter<Classify>(tabBody.getSonClassifyList()) {
                @Override
                public View getView(FlowLayout parent, int position, Classify value) {
                    TextView tv = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout
                            .item_product_classify_tag_flow, parent, false);
                    tv.setText(value.getName());
                    return tv;
                }

            };
            mFlowLayoutTag.setAdapter(searchHistoryAdapter);
            mFlowLayoutTag.setOnTagClickListener((view, position, parent) -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    ClassifyTabBody tabBody1 = ((ClassifyTabBody) item);
                    // The tapped position indexes into the same son list that fed the tags, so
                    // tags and list must stay in step.
                    Classify classify = tabBody1.getSonClassifyList().get(position);
                    //神策打点
                    EventTrackingKtUtils.INSTANCE.eleClick("SPD002063", classify.getName());
                    //跳转小程序
                    navNextPageAndFinishCurActivity(classify, tabBody1.getCode());
                }
                // Returns false after handling the tap.
                return false;
            });
        } else if (holder.getItemViewType() == 1) {
            ClassifyRecommendBody recommendBody = (ClassifyRecommendBody) item;
            holder.setText(R.id.tvTabName, item.getName());

            //Item recyclerRecommend
            RecyclerView mRecyclerRecommend = holder.getView(R.id.recyclerRecommend);
            mRecyclerRecommend.setLayoutManager(new GridLayoutManager(mRecyclerRecommend.getContext(), 3));
            // With nested scrolling off, the inner grid does not scroll by itself and moves with
            // the outer list.
            mRecyclerRecommend.setNestedScrollingEnabled(false);

            DesignBindingAdapter<Classify> adapter = new DesignBindingAdapter<>(R.layout
                    .item_product_classify_recommend, BR.classify);
            mRecyclerRecommend.setAdapter(adapter);
            adapter.setNewInstance(recommendBody.getRecommends());
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    // Reads the bean from the inner grid adapter, not from this adapter's data.
                    Classify bean = adapter.getItem(position);

                    //神策打点
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put("element_name_sp", bean.getName());
                    CpsAnalysis.trackEvent("SPD002063", "p_eleClick", map);

                    //跳转小程序
                    navNextPageAndFinishCurActivity(bean, ((ClassifyRecommendBody) item).getCode());
                }
            });
        }
        //底部分割线
        if (hasHeaderLayout()) {
            // With a header, each row's adapter position is one higher. For 3 items the positions
            // run 1 to 3, so only position 3, which equals the size, hides its line.
            holder.getView(R.id.bottom_line).setVisibility(holder.getAdapterPosition() == getData().size() ? View.INVISIBLE : View.VISIBLE);
        } else {
            // Without a header the positions run 0 to 2 for 3 items, and 2 + 1 == 3 marks the last
            // row.
            holder.getView(R.id.bottom_line).setVisibility(holder.getAdapterPosition() + 1 == getData().size() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    protected void convertEmpty(@NotNull BaseViewHolder holder, List<?> data) {
        super.convertEmpty(holder, data);
        LogUtils.e("刷新空界面" + new Gson().toJson(data));
        // Each BaseFailData in the list overwrites emptyTxt, so the last one wins. With none, the
        // text is left as bound by super.
        for (Object datum : data) {
            if (datum instanceof BaseFailData) {
                BaseFailData failData = (BaseFailData) datum;
                holder.setText(R.id.emptyTxt, failData.getMessage());

            }
        }
    }

    /**
     * For secondCode the order of preference is the passed row code, then the bean's own code,
     * then its secondCategoryCode. If all are empty, no secondCode key is sent.
     */
    private void navNextPageAndFinishCurActivity(Classify bean, String secondCode) {
        Activity topActivity = ActivityUtils.getTopActivity();
        boolean isSearchPage = topActivity instanceof ProductClassifyV2Activity;
        HashMap<String, Object> map = new HashMap<>();
        // When firstCode equals RECOMMEND_CODE, the bean's first-category code is used if it has
        // one. Otherwise firstCode itself is sent whenever it is non-empty, including the value
        // recommend_code.
        if(TextUtils.equals(firstCode,CpsProductConfig.RECOMMEND_CODE) && !TextUtils.isEmpty(bean.getFirstCategoryCode())){
            map.put("firstCode", bean.getFirstCategoryCode());
        }else if(!TextUtils.isEmpty(firstCode)){
            map.put("firstCode", firstCode);
        }
        if (!TextUtils.isEmpty(secondCode)) {
            map.put("secondCode", secondCode);
        }else if(!TextUtils.isEmpty(bean.getCode())){
            //使用自身code
            map.put("secondCode", bean.getCode());
        } else if (!TextUtils.isEmpty(bean.getSecondCategoryCode())) {
            map.put("secondCode", bean.getSecondCategoryCode());
        }
        ChipsProviderFactory.getMpaasProvider().openClassifyApp(ReformConfig.getSearchMPaasId(), map, ReformConfig.PAGE_SEARCH_RESULT_PATH);
    }

}
