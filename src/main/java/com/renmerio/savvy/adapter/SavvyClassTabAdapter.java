/*
 * Shows a row of tabs with one selected at a time and reports selection changes through
 * SelectCallBack. selectPosition is rebuilt when new data is set and refreshed by convert whenever
 * the selected row is bound. setOnclickPosition flips the flags, redraws both rows and notifies
 * the callback.
 */
package com.renmerio.savvy.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.SavvyTab;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SavvyClassTabAdapter extends BaseQuickAdapter<SavvyTab, BaseViewHolder> {

    public SavvyClassTabAdapter() {
        super(R.layout.item_savvy_class_tab_child);
    }

    /**
     * Stays -1 until a selected item has been set or bound.
     */
    int selectPosition = -1;

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SavvyTab item) {
        TextView name = holder.getView(R.id.tv_tab_child);
        name.setText(item.getTabName());
        name.setSelected(item.isSelect());
        if (item.isSelect()) {
            // Binding the selected row records its position and scrolls the list to it, so the
            // redraw after a click both updates selectPosition and brings the tab into view.
            selectPosition = holder.getAdapterPosition();
            getRecyclerView().scrollToPosition(holder.getAdapterPosition());
        }
    }

    @Override
    public void setNewInstance(@Nullable List<SavvyTab> data) {
        super.setNewInstance(data);
        // Resetting first means a list with no selected tab leaves -1; only the first selected
        // item counts.
        selectPosition = -1;
        List<SavvyTab> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                selectPosition = i;
                break;
            }
        }
    }

    public void setOnclickPosition(int position) {
        if (position >= getData().size()) {
            return;
        }
        // selectPosition is not changed here; convert updates it when it binds the newly selected
        // row after notifyItemChanged. The callback must have been set, as it is called without a
        // null check.
        if (position != selectPosition) {
            if (selectPosition != -1) {
                getData().get(selectPosition).setSelect(false);
                notifyItemChanged(selectPosition);
            }
            getData().get(position).setSelect(true);
            notifyItemChanged(position);
            callBack.onSelect(getData().get(position));
        }
    }

    public SavvyTab getSelectTab() {
        List<SavvyTab> data = getData();
        for (SavvyTab datum : data) {
            if (datum.isSelect()) {
                return datum;
            }
        }
        // Returned when no tab is selected or the list is empty.
        return null;
    }

    public interface SelectCallBack {
        void onSelect(SavvyTab tab);
    }

    SelectCallBack callBack;

    public void setCallBack(SelectCallBack callBack) {
        this.callBack = callBack;
    }
}
