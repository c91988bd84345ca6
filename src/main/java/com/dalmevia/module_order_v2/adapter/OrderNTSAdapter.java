/*
 * Shows a list of NTSShowBean items as two row kinds. Type 0 is a foldable header with a title,
 * detail text and an arrow icon; type 1 is a timeline row with an icon, a name, a time and a date.
 * A full bind runs convert(holder, item). An update posted with the FOLD_KEY payload only
 * refreshes the fold state through the payload overload. showEmpty swaps in an empty-state view
 * built against the attached RecyclerView.
 */
package com.dalmevia.module_order_v2.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.adapter.DesignBaseMultiItemQuickAdapter;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.bean.NTSShowBean;

import java.util.List;
import java.util.Objects;

public class OrderNTSAdapter extends DesignBaseMultiItemQuickAdapter<NTSShowBean, BaseViewHolder> {

    /**
     * Payload marker matched with Objects.equals, so any Integer equal to 5 passed as a payload
     * triggers the fold refresh.
     */
    public static Integer FOLD_KEY = 5;

    public OrderNTSAdapter() {
        addItemType(0, R.layout.item_order_nts_ready);
        addItemType(1, R.layout.item_order_nts_body);
    }

    @Override
    protected void convert(BaseViewHolder holder, NTSShowBean item) {
        switch (holder.getItemViewType()) {
            case 0:
                // When folded, the detail text is gone and the arrow points down; when open, the
                // text shows and the arrow points up.
                holder.setGone(R.id.tv_type_message_item, item.isFold());
                holder.setText(R.id.tv_type_message_item, item.getItems());
                holder.setText(R.id.tv_type_message_title, item.getName());
                holder.setImageResource(R.id.image_switch, item.isFold() ? R.drawable.ic_bottom_8_bbbbbb : R.drawable.ic_top_8_bbbbbb);
                break;
            default:
                // At position 0 both top lines become INVISIBLE, so they keep their space but are
                // not drawn; every other row shows them.
                holder.getView(R.id.tv_line_top).setVisibility(holder.getAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.getView(R.id.tv_body_line_top).setVisibility(holder.getAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.tv_type_message, item.getName());
                // Type 1 gets the process icon and the main colour, and any other type gets the
                // complete icon and grey.
                holder.setImageResource(R.id.image_type, item.getType() == 1 ? R.mipmap.ic_order_nts_process : R.mipmap.ic_order_nts_complete);
                holder.setText(R.id.tv_left_time_1, item.getCompleteTimeFormat());
                holder.setText(R.id.tv_left_time_2, item.getCompleteDateFormat());
                holder.setTextColorRes(R.id.tv_type_message, item.getType() == 1 ? R.color.savvy_main_color : R.color.color_999999);
                // The body's bottom line is invisible only on the last row, which it finds by
                // comparing the position with getItemCount() - 1.
                holder.getView(R.id.tv_body_line_bottom).setVisibility(holder.getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
                break;
        }
        // Runs for both row types, so both layouts are bound through tv_line_bottom, which is gone
        // on the last position.
        holder.setGone(R.id.tv_line_bottom, holder.getAdapterPosition() == getItemCount() - 1);
    }

    @Override
    protected void convert(BaseViewHolder holder, NTSShowBean item, List<?> payloads) {
        // Position-based lines are not touched here, so only the fold views change on a FOLD_KEY
        // update, and other payloads do nothing.
        for (Object payload : payloads) {
            if (Objects.equals(payload, FOLD_KEY)) {
                holder.setGone(R.id.tv_type_message_item, item.isFold());
                holder.setImageResource(R.id.image_switch, item.isFold() ? R.drawable.ic_bottom_8_bbbbbb : R.drawable.ic_top_8_bbbbbb);
            }
        }
    }

    /**
     * Needs the adapter to be attached to a RecyclerView, which supplies both the context and the
     * layout parent. Removing any existing empty view first means repeated calls replace it rather
     * than stack.
     */
    public void showEmpty() {
        if (hasEmptyView()) {
            removeEmptyView();
        }
        // Passing the RecyclerView as parent with attachToRoot false resolves the layout params
        // without adding the view to it.
        View emptyView = LayoutInflater.from(getRecyclerView().getContext()).inflate(R.layout.error_order_dialog_nts, getRecyclerView(), false);
        setEmptyView(emptyView);
    }
}
