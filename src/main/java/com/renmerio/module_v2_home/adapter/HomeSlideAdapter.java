/*
 * Binds navigation entries as fixed-width cells with a name and a 24 by 24 icon, diffing list
 * updates with CmsNavigationEntityDiffUtil. Each cell's width is set so five fit across the screen
 * minus 20dp. The label view shows only for the entry whose name matches the home_slide_equals_key
 * string.
 */
package com.renmerio.module_v2_home.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.diffutil.CmsNavigationEntityDiffUtil;

import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

public class HomeSlideAdapter extends BaseQuickAdapter<CmsNavigationEntity, BaseViewHolder> {

    public HomeSlideAdapter() {
        super(R.layout.home_item_slide_navigation_v2);
        setDiffCallback(new CmsNavigationEntityDiffUtil());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CmsNavigationEntity item) {
        ImageView ivIcon = helper.getView(R.id.menuIcon);
        helper.setText(R.id.menuName, item.getName());
        GlideKtUtil.INSTANCE.setImageSize(24f, 24f).with(ivIcon, item.getNavigationImageUrl());
        LinearLayout itemView = (LinearLayout) helper.itemView;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        int padding = SizeUtils.dp2px(20f);
        // Integer division: a 1080px screen with 20dp equal to 60px gives (1080 - 60) / 5 = 204px
        // per cell, and any remainder is dropped.
        lp.width = (screenWidth - padding) / 5;
        itemView.setLayoutParams(lp);

        // An exact text match against a localized resource string; any other name hides the label.
        boolean equals = TextUtils.equals(ResourcesHelper.getString(R.string.home_slide_equals_key), item.getName());
        helper.setVisible(R.id.menuLabel, equals);
    }

}
