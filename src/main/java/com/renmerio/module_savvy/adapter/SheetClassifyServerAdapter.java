/*
 * Shows classifications offered by the server as chips the user can add. Its one item type, 1,
 * maps to item_sheet_classify, the same layout the local adapter uses for its type 1 rows. Binding
 * sets the name and restyles that shared layout with the add background and the add icon.
 */
package com.renmerio.module_savvy.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.entity.local.SavvyTab;
import com.renmerio.module_savvy.entity.local.SavvyTabClassify;

import org.jetbrains.annotations.NotNull;

/**
 * 服务端数据
 */
public class SheetClassifyServerAdapter extends BaseMultiItemQuickAdapter<SavvyTab, BaseViewHolder> {
    public SheetClassifyServerAdapter() {
        addItemType(1, R.layout.item_sheet_classify);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SavvyTab savvyTab) {
        TextView textView = (TextView) holder.getView(R.id.tv_name);
        ImageView image_close_add = (ImageView) holder.getView(R.id.image_close_add);
        // Background and icon are set on every bind, which gives these chips the add look even
        // though they share the local adapter's layout.
        holder.setBackgroundResource(R.id.relative_item, R.drawable.shape_classify_add_bg);
        SavvyTabClassify entity = (SavvyTabClassify) savvyTab;
        textView.setText(entity.getTabName());
        image_close_add.setImageResource(R.drawable.ic_add_classify_item_14_cd);
    }
}
