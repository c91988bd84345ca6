/*
 * Binds each FunHandlerBean to one row of im_item_menu, filling an icon text cell and a name cell,
 * for the popup list built in ClickMessagePop.
 */
package com.altenex.chipsimsdk.widgets.message;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altenex.chipsimsdk.R;

import java.util.List;
import com.renmerio.imuikit.widget.clickwindow.FunHandlerBean;

public class PopMenuAdapter extends BaseQuickAdapter<FunHandlerBean, BaseViewHolder> {

    public PopMenuAdapter(@NonNull List<FunHandlerBean> data) {
        super(R.layout.im_item_menu, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FunHandlerBean item) {
        // The icon cell is filled with setText from getDrawable, and ClickMessagePop builds its
        // beans with R.string.command_ic_* ids.
        holder.setText(R.id.tv_iv, item.getDrawable());
        holder.setText(R.id.tv_name, item.getName());
    }

}
