/*
 * Shows tabs using one data-bound layout shared by item types 0 and 1, with each row bound to its
 * SavvyTab. setSelect keeps at most one tab selected. It clears every selected flag, then marks
 * the requested position and notifies that row.
 */
package com.renmerio.module_savvy.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.databinding.ItemSavvyTabDefaultBinding;
import com.renmerio.module_savvy.entity.local.SavvyTab;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SavvyMultiItemTabAdapter extends BaseMultiItemQuickAdapter<SavvyTab, BaseDataBindingHolder> {
    public SavvyMultiItemTabAdapter() {
        addItemType(0, R.layout.item_savvy_tab_default);
        addItemType(1, R.layout.item_savvy_tab_default);
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseDataBindingHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Attaches a binding to the item view so that convert can retrieve it from the holder and
        // cast it to ItemSavvyTabDefaultBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder holder, SavvyTab savvyTab) {
        ItemSavvyTabDefaultBinding itemSavvyTabDefaultBinding = (ItemSavvyTabDefaultBinding) holder.getDataBinding();
        itemSavvyTabDefaultBinding.setTab(savvyTab);
    }

    public void setSelect(int position) {
        // A position at or beyond the list size is ignored and leaves the current selection as it
        // is.
        if (getData().size() > position) {
            // Only the rows whose state changes are refreshed. For example, moving the selection
            // from tab 2 to tab 4 notifies position 2 here and position 4 below.
            resetSelect();
            SavvyTab tab = getData().get(position);
            tab.setSelect(true);
            notifyItemChanged(position);
        }
    }

    private void resetSelect() {
        List<SavvyTab> data = getData();
        for (SavvyTab savvyTab : data) {
            if (savvyTab.isSelect()) {
                savvyTab.setSelect(false);
                notifyItemChanged(getData().indexOf(savvyTab));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
