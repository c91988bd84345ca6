/*
 * Adapter that renders each DefaultFunctionIcon as one im_item_fast row, whose tv_item_fast text
 * is set to the icon's title. Items come from the caller's list and can later be replaced as a
 * whole through setNewInstance.
 */
package com.altenex.chipsimsdk.widgets.fastfuncation;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.widgets.keybord.function.DefaultFunctionIcon;

import java.util.List;

public class FastClickAdapter extends BaseQuickAdapter<DefaultFunctionIcon, BaseViewHolder> {


    public FastClickAdapter(List<DefaultFunctionIcon> data) {
        super(R.layout.im_item_fast, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DefaultFunctionIcon functionBean) {
        baseViewHolder.setText(R.id.tv_item_fast, functionBean.title());
        TextView textView = baseViewHolder.getView(R.id.tv_item_fast);
    }
}
