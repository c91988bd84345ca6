/*
 * Binds user tags as text chips, with each chip's selected state taken from the item's isSelete
 * flag.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.UserTagBean;
import com.renmerio.immodeule.R;

public class CustomTagAdapter extends BaseQuickAdapter<UserTagBean, BaseViewHolder> {

    public CustomTagAdapter() {
        super(R.layout.im_item_custom_tag_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserTagBean item) {
        TextView tvCustomTag = holder.getView(R.id.tv_custom_tag);
        // Setting the state on every bind keeps a recycled view from showing the previous item's
        // selection.
        tvCustomTag.setSelected(item.isSelete());
        holder.setText(R.id.tv_custom_tag,item.getContent());
    }
}
