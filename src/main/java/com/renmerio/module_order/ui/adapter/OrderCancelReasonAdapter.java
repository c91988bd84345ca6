/*
 * Shows each cancel reason with a checkbox whose state is taken only from the entity's isChecked
 * flag. To change the selection, update that flag and rebind the row; the box is reset from the
 * model on every bind, so recycled rows do not keep stale ticks.
 */
package com.renmerio.module_order.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.entity.OrderCancelReasonEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderCancelReasonAdapter extends BaseQuickAdapter<OrderCancelReasonEntity.ChildrenBean, BaseViewHolder> {

    public OrderCancelReasonAdapter(List<OrderCancelReasonEntity.ChildrenBean> childrenBeans) {
        super(R.layout.order_dialog_item_cancle_reason, childrenBeans);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderCancelReasonEntity.ChildrenBean item) {

        baseViewHolder.setText(R.id.cancelName, item.getName());

        CheckBox checkboxCancel = baseViewHolder.getView(R.id.checkboxCancel);
        checkboxCancel.setChecked(item.isChecked());

    }

}
