/*
 * Binds each HomeV2LimitedSpikeEntity to a row inflated from home_item_limited_spike. The row gets
 * a title, a description, a spike price, a regular price and an image, all read straight from the
 * entity.
 */
package com.renmerio.module_v2_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.HomeV2LimitedSpikeEntity;

import org.jetbrains.annotations.NotNull;

public class HomeV2LimitedSpikeAdapter extends BaseQuickAdapter<HomeV2LimitedSpikeEntity, BaseViewHolder> {
    public HomeV2LimitedSpikeAdapter() {
        super(R.layout.home_item_limited_spike);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HomeV2LimitedSpikeEntity homeV2LimitedSpikeEntity) {
        baseViewHolder.setText(R.id.spikeGoodsName,homeV2LimitedSpikeEntity.getTitle());
        baseViewHolder.setText(R.id.spikeGoodsDescription,homeV2LimitedSpikeEntity.getDec());
        baseViewHolder.setText(R.id.spikeGoodsPriceSpike,homeV2LimitedSpikeEntity.getSpikePrice());
        // String concatenation adds the 元 suffix only to the regular price, so a price of 99 shows
        // as "99元" while the spike price is shown as it is.
        baseViewHolder.setText(R.id.spikeGoodsPrice,homeV2LimitedSpikeEntity.getPrice()+"元");
        // setImageResource takes a resource id, so the image comes from app resources rather than
        // a URL.
        baseViewHolder.setImageResource(R.id.spikeImage,homeV2LimitedSpikeEntity.getImage());
    }
}
