/*
 * Binds a list of strings to cp_layout_heart_item rows. convert sets nothing, so each row shows
 * the inflated layout whatever its string is.
 */
package com.renmerio.cpsui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TitleAdapter(List<String> data) {
        super(R.layout.cp_layout_heart_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String str) {
    }
}
