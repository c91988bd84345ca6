/*
 * Renders a tab strip of default, classify and video tabs (view types 0, 1 and 2), with the
 * selected tab underlined. setSelect clears other selected tabs through resetSelect, then marks
 * and redraws the target. convert records the selected position and, for video tabs, shows an up
 * or down arrow from the showDialog flag; disMissPop clears that flag on every video tab.
 */
package com.renmerio.savvy.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.SavvyTab;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SavvyMultiItemTabAdapter extends BaseMultiItemQuickAdapter<SavvyTab, BaseViewHolder> {

    public SavvyMultiItemTabAdapter() {
        addItemType(0, R.layout.item_savvy_tab_default);
        addItemType(1, R.layout.item_savvy_tab_classify);
        addItemType(2, R.layout.item_savvy_tab_video);
    }

    int selectPosition = -1;

    public void setSelect(int position) {
        // Out-of-range positions, including negative ones, are ignored.
        if (position >= 0 && getData().size() > position) {
            resetSelect(position);
            if (!getData().get(position).isSelect()) {
                getData().get(position).setSelect(true);
            }
            notifyItemChanged(position);
        }
    }

    private void resetSelect(int position) {
        List<SavvyTab> data = getData();
        for (SavvyTab datum : data) {
            // indexOf finds the first matching element, so the comparison and the redraw rely on
            // each tab appearing once in the list.
            if (datum.isSelect() && data.indexOf(datum) != position) {
                datum.setSelect(false);
                // One false event is posted on SHOW_ARRAY_DIALOG for each tab that gets
                // deselected.
                LiveEventBus.get("SHOW_ARRAY_DIALOG").post(false);
                notifyItemChanged(getData().indexOf(datum));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SavvyTab item) {
        holder.setText(R.id.tab_name, item.getTabName());
        holder.setEnabled(R.id.tab_name, item.isSelect());
        holder.setGone(R.id.image_bottom_lin,!item.isSelect());

        if (holder.getItemViewType() == 2) {
            holder.setImageResource(R.id.image_arrow, item.isShowDialog() ? R.drawable.ic_savvy_video_top : R.drawable.ic_savvy_video_tab_down);
            holder.setGone(R.id.image_arrow, !item.isSelect());
            if (!item.isSelect()) {
                // An unselected video tab has its dialog flag cleared during binding, so its arrow
                // points down when it is selected again.
                item.setShowDialog(false);
            }
        }

        if (item.isSelect()) {
            // Updated only when the selected row is bound, so it stays -1 until then.
            selectPosition = holder.getAdapterPosition();
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void disMissPop() {
        List<SavvyTab> data = getData();
        for (SavvyTab datum : data) {
            if (datum.getItemType() == 2){
                datum.setShowDialog(false);
                notifyItemChanged(data.indexOf(datum));
            }
        }
    }
}
