/*
 * Binds ranked hot search keys. Each row shows the name and the search count with a ℃ suffix, the
 * top three rows show rank icons, and later rows show their rank number.
 */
package com.dalmevia.flutter.reform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.bean.HotKey;
import com.dalmevia.flutter.reform.R;

public class ClassifySearchHotChildAdapter extends BaseQuickAdapter<HotKey, BaseViewHolder> {
    public ClassifySearchHotChildAdapter() {
        super(R.layout.item_classify_search_hot_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotKey item) {
        holder.setText(R.id.tvHotName, item.getName());
        // The number and the suffix are joined by string concatenation, so a count of 120 shows as
        // 120℃.
        holder.setText(R.id.tvHotNumber, item.getBaseSearchTimes() + "℃");
        // The rank comes from the adapter position, so any header or reordering shifts which rows
        // get the icons.
        if (holder.getAdapterPosition() == 0) {
            holder.setVisible(R.id.tvNumber, false);
            holder.setImageResource(R.id.imageIcon, R.drawable.ic_classify_search_number_1);

        } else if (holder.getAdapterPosition() == 1) {
            holder.setVisible(R.id.tvNumber, false);
            holder.setImageResource(R.id.imageIcon, R.drawable.ic_classify_search_number_2);

        } else if (holder.getAdapterPosition() == 2) {
            holder.setVisible(R.id.tvNumber, false);
            holder.setImageResource(R.id.imageIcon, R.drawable.ic_classify_search_number_3);

        } else {
            // Position 3 shows "4". Setting the image to a white colour replaces an icon left over
            // in a recycled row.
            holder.setVisible(R.id.tvNumber, true);
            holder.setText(R.id.tvNumber, (holder.getAdapterPosition() + 1) + "");
            holder.setImageResource(R.id.imageIcon, R.color.white);
        }
    }
}
