/*
 * Binds navigation entries into rows that show each entry's name and load its image into menuIcon
 * through GlideKtUtil. Before each load it sets an image size of 52 by 36 and passes the
 * default_img_shupan mipmap along with the URL.
 */
package com.renmerio.module_v2_home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_v2_home.R;

import org.jetbrains.annotations.NotNull;

public class MenuCommonAdapter extends BaseQuickAdapter<CmsNavigationEntity, BaseViewHolder> {

    public MenuCommonAdapter() {
        super(R.layout.home_item_fixed_navigation);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CmsNavigationEntity item) {
        helper.setText(R.id.menuName, item.getName());
        GlideKtUtil.INSTANCE
                .setImageSize(52F, 36.0F)
                .with((ImageView) helper.getView(R.id.menuIcon), item.getNavigationImageUrl(), R.mipmap.default_img_shupan);
    }
}
