/*
 * Two-type list of HomeV2CommodityTestEntity. Type 1 shows a local image resource, and type 2
 * shows a question above a nested list of answer strings. The nested list uses
 * HomeV2RecommodItemAdapter, one text cell per string.
 */
package com.renmerio.module_v2_home.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.HomeV2CommodityTestEntity;

public class HomeV2CommodityAdapter extends BaseMultiItemQuickAdapter<HomeV2CommodityTestEntity, BaseViewHolder> {

    public HomeV2CommodityAdapter() {
        addItemType(1, R.layout.home_item_commodity_test);
        addItemType(2, R.layout.home_item_recommod_test);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeV2CommodityTestEntity item) {
        // Two separate type checks, so a view type other than 1 or 2 binds nothing here.
        if (helper.getItemViewType() == 1){
            // getCommodityImage is passed to setImageResource, so it must be a drawable resource
            // id.
            helper.setImageResource(R.id.commodityTestImage, item.getCommodityImage());
        }
        if (helper.getItemViewType() == 2){
            helper.setText(R.id.recommendQuest, item.getCommodityNeedTypeQuestion());

            // A new nested adapter is created on every bind, and the answers are set after it is
            // attached.
            HomeV2RecommodItemAdapter homeV2RecommodItemAdapter = new HomeV2RecommodItemAdapter();
            RecyclerView reCommod = helper.getView(R.id.recommendRecycles);
            reCommod.setAdapter(homeV2RecommodItemAdapter);

            homeV2RecommodItemAdapter.setNewInstance(item.getCommodityTypeAnswer());

        }
    }

    /**
     * Binds each answer string to the recommendTitle text view.
     */
    public static class HomeV2RecommodItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HomeV2RecommodItemAdapter() {
            super(R.layout.home_item_recommod_item_test);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String  item) {
            helper.setText(R.id.recommendTitle, item);
        }
    }
}
