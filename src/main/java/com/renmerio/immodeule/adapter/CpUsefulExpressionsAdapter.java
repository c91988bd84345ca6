/*
 * Binds each CommonMsgBean to an item_useful_expression row with its content text and a pin state
 * taken from getCmOrder(). Taps on the delete, edit and pin views are debounced through
 * NoDoubleClickUtils. All three then go to the adapter's single item-child click listener, and the
 * host tells them apart by the tapped view's id.
 */
package com.renmerio.immodeule.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.bean.CommonMsgBean;

import java.util.List;

public class CpUsefulExpressionsAdapter extends BaseQuickAdapter<CommonMsgBean, BaseViewHolder> {

    public CpUsefulExpressionsAdapter(List<CommonMsgBean> data) {
        super(R.layout.item_useful_expression, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonMsgBean item) {
        TextView tvDelete=helper.getView(R.id.tv_delete);
        helper.setText(R.id.tv_content,item.getContent());
        // A cmOrder of 0 means not pinned, so the marker is hidden and the label offers pinning.
        // Any nonzero order shows the marker, and the label then offers unpinning.
        helper.setVisible(R.id.fv_icon,item.getCmOrder() != 0L);
        helper.setText(R.id.tv_top,item.getCmOrder() == 0L?"置顶":"取消置顶");
        TextView tvEdit=helper.getView(R.id.tv_edit);
        TextView tvTop=helper.getView(R.id.tv_top);

        tvDelete.setOnClickListener(v->{
            if (NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            // The position is looked up from the item at tap time, not at bind time, so it stays
            // correct after rows above it change. The host must register an item-child click
            // listener before any tap.
            getOnItemChildClickListener().onItemChildClick(this,v,getItemPosition(item));
        });
        tvEdit.setOnClickListener(v->{
            if (NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            getOnItemChildClickListener().onItemChildClick(this,v,getItemPosition(item));
        });
        tvTop.setOnClickListener(v->{
            if (NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            getOnItemChildClickListener().onItemChildClick(this,v,getItemPosition(item));
        });
    }
}
