/*
 * Binds a list of menu entries to im_item_menu rows, filling each row's tv_iv and tv_name views
 * from a FunHandlerBean's drawable and name values.
 */
package com.renmerio.imuikit.adapter.provider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.clickwindow.FunHandlerBean;

import java.util.List;

public class PopMenuAdapter extends BaseQuickAdapter<FunHandlerBean, BaseViewHolder> {

    public PopMenuAdapter(List<FunHandlerBean> data) {
        super(R.layout.im_item_menu, data);
    }

    /**
     * Called by the adapter for each bound row.
     */
    @Override
    protected void convert(BaseViewHolder helper, FunHandlerBean item) {
        helper.setText(R.id.tv_iv,item.getDrawable());
        helper.setText(R.id.tv_name,item.getName());
    }


}
