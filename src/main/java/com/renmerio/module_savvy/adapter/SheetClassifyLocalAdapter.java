/*
 * Shows the user's local classification chips in two forms, chosen by item type. Type 0 rows are
 * SavvyTabEntity names, and their text view is disabled while editing. Type 1 rows are
 * SavvyTabClassify names, and their close/add icon appears only while editing.
 */
package com.renmerio.module_savvy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.entity.local.SavvyTab;
import com.renmerio.module_savvy.entity.local.SavvyTabClassify;
import com.renmerio.module_savvy.entity.local.SavvyTabEntity;

import org.jetbrains.annotations.NotNull;

/**
 * 本地分类
 */
public class SheetClassifyLocalAdapter extends BaseMultiItemQuickAdapter<SavvyTab, BaseViewHolder> {
    /**
     * Edit mode is read only during binding, so after changing it the host must rebind the rows
     * for the views to follow.
     */
    public boolean isEdit = false;

    public SheetClassifyLocalAdapter() {
        addItemType(0, R.layout.item_sheet_classify_default);
        addItemType(1, R.layout.item_sheet_classify);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SavvyTab savvyTab) {
        // Any item type other than 0 takes the else branch and is cast to SavvyTabClassify.
        if (holder.getItemViewType() == 0) {
            TextView textView = (TextView) holder.getView(R.id.tv_name);
            SavvyTabEntity entity = (SavvyTabEntity) savvyTab;
            textView.setText(entity.getTabName());
            textView.setEnabled(!isEdit);
        } else {
            TextView textView = (TextView) holder.getView(R.id.tv_name);
            ImageView image_close_add = (ImageView) holder.getView(R.id.image_close_add);
            SavvyTabClassify entity = (SavvyTabClassify) savvyTab;
            textView.setText(entity.getTabName());
            image_close_add.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        }
    }
}
