/*
 * A list adapter that binds each ad entity into the three-banner item layout and then loads its
 * banner picture with slightly rounded corners.
 */
package com.lib.module_live.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.entity.LiveCommonAdEntity;

public class AllLiveThreeBannerAdapter extends BaseCommonAdapter<LiveCommonAdEntity> {

    public AllLiveThreeBannerAdapter() {
        super(R.layout.item_live_all_three_banner, BR.mBanner);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, LiveCommonAdEntity entity) {
        super.convert(holder, entity);
        ImageView apBannerThreeItemImg = (ImageView) holder.findView(R.id.apBannerThreeItemImg);
        // Takes the URL of the first material in the first sort group; the group list is read at
        // index 0 unchecked, so it must hold at least one entry, while an absent or empty material
        // list falls back to an empty string.
        String photo = entity.getSortMaterialList().get(0).getMaterialList() != null && entity.getSortMaterialList().get(0).getMaterialList().size() > 0 ?
                entity.getSortMaterialList().get(0).getMaterialList().get(0).getMaterialUrl() : "";
        GlideKtUtil.INSTANCE.centerStrategy(1)
                .setImageSize(200, 100)
                .withCircleRadius(apBannerThreeItemImg, photo, 4);
    }
}
