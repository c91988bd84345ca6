/*
 * Lists child orders with their order number and price. Each row holds a nested list of the goods
 * in that child order, and a fresh OrderChildNameAdapter is built for it on every bind. The nested
 * adapter shows each good's name with a "×" count label.
 */
package com.renmerio.module_order.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.entity.FindChildOrder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderFindChildAdapter extends BaseQuickAdapter<FindChildOrder, BaseViewHolder> {

    public OrderFindChildAdapter(List<FindChildOrder> childOrders) {
        super(R.layout.order_item_find_child, childOrders);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, FindChildOrder findChildOrder) {

        baseViewHolder.setText(R.id.orderCodeName, findChildOrder.getOrderNo());

        // getPrice() is shown as text exactly as the entity supplies it.
        baseViewHolder.setText(R.id.orderPrice, findChildOrder.getPrice());

        RecyclerView orderChildNameRecycle = baseViewHolder.getView(R.id.orderChildNameRecycle);

        // A nested adapter is created on every bind. When getDetailVoList() is null, the recycled
        // inner list's adapter is cleared.
        if (findChildOrder.getDetailVoList() != null) {
            orderChildNameRecycle.setAdapter(new OrderChildNameAdapter(findChildOrder.getDetailVoList()));
        } else {
            orderChildNameRecycle.setAdapter(null);
        }

    }

    /**
     * Static, so it holds no reference to the outer adapter; it only renders the list handed to
     * it.
     */
    private static class OrderChildNameAdapter extends BaseQuickAdapter<FindChildOrder.DetailVoListBean, BaseViewHolder> {

        public OrderChildNameAdapter(List<FindChildOrder.DetailVoListBean> voListBeans) {
            super(R.layout.order_item_find_child_name, voListBeans);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, FindChildOrder.DetailVoListBean detailVoListBean) {

            // A goodsNum of 3 produces the label "×3".
            baseViewHolder.setText(R.id.childNameNum, StringUtil.buildString("×", detailVoListBean.getGoodsNum()));

            baseViewHolder.setText(R.id.childOrderTitles, detailVoListBean.getSpuName());

        }
    }

}
