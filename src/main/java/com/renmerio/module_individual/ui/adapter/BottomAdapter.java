/*
 * Binds a list of NavItemBean entries to cells inflated from my_item_bottom_function. Each cell
 * shows the entry's name as its title and loads the entry's navigation image URL into the icon
 * through GlideUtil.
 */
package com.renmerio.module_individual.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.module_individual.R;
import com.renmerio.module_v2_home.ui.entity.NavItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BottomAdapter extends BaseQuickAdapter<NavItemBean, BaseViewHolder> {
    public BottomAdapter(@Nullable List<NavItemBean> data) {
        super(R.layout.my_item_bottom_function, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, NavItemBean funcBean) {
        ImageView imgIcon = baseViewHolder.getView(R.id.iv_image);
        baseViewHolder.setText(R.id.tv_title, funcBean.getName());
        GlideUtil.getInstance().with(imgIcon, getContext(), funcBean.getNavigationImageUrl());
    }
}
