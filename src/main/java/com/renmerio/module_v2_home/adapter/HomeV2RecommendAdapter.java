/*
 * Binds each recommendation entity to one row: its tab name and tab text, plus left and right
 * images taken from resource ids.
 */
package com.renmerio.module_v2_home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.HomeV2RecommendEntity;

public class HomeV2RecommendAdapter extends BaseQuickAdapter<HomeV2RecommendEntity, BaseViewHolder> {

    public HomeV2RecommendAdapter() {
        super(R.layout.home_item_commodity_recommend_top);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeV2RecommendEntity item) {
        helper.setText(R.id.recommendName, item.getTabName());
        helper.setText(R.id.recommendTable, item.getTabTable());
        // Both image getters feed setImageResource, so they must return drawable resource ids.
        helper.setImageResource(R.id.recommendLeftImage, item.getLeftImage());
        helper.setImageResource(R.id.recommendRightImage, item.getRightImage());
    }
}
