/*
 * Shows each function icon's title as a chip whose look follows its select flag. Selected items
 * get color_4974F5 text on shape_4974f5_12r, and the others get globalT4 text on shape_999_12r.
 */
package com.renmerio.imuikit.widget.keybord.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.keybord.function.DefaultFunctionIcon;

import java.util.List;

public class FastClickAdapter extends BaseQuickAdapter<DefaultFunctionIcon, BaseViewHolder> {

    public FastClickAdapter( List<DefaultFunctionIcon> data) {
        super(R.layout.im_item_fast, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DefaultFunctionIcon item) {
        holder.setText(R.id.tv_item_fast, item.title());

        TextView tvFast = (TextView) holder.getView(R.id.tv_item_fast);
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // other state's styling.
        if (item.isSelect()) {
            tvFast.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4974F5));
            tvFast.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_4974f5_12r));
        } else {
            tvFast.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_999_12r));
            tvFast.setTextColor(ContextCompat.getColor(getContext(), R.color.globalT4));
        }
    }
}
