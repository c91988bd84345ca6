/*
 * Binds payment-node rows with a name, an amount and a checkbox whose ticked state comes from each
 * entity. A single adapter-wide flag decides whether the checkbox area is shown in every row.
 */
package com.renmerio.module_order.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.entity.OrderNodePayEntity;

import org.jetbrains.annotations.NotNull;

public class OrderNodePayAdapter extends BaseQuickAdapter<OrderNodePayEntity, BaseViewHolder> {

    /**
     * When true, the checkbox area is hidden; when false, it is shown.
     */
    private boolean isOpenCheckBox = false;

    public OrderNodePayAdapter() {
        super(R.layout.order_item_node_list);
    }

    /**
     * Does not notify the adapter; the new value applies only as rows are next bound.
     */
    public void setOpenCheckBox(boolean openCheckBox) {
        isOpenCheckBox = openCheckBox;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, OrderNodePayEntity orderNodePayEntity) {

        baseViewHolder.setText(R.id.paymentName, orderNodePayEntity.getPayMoneyName());

        // getPayEntities() must not be null, or binding the row fails.
        baseViewHolder.setText(R.id.PaymentPrice, orderNodePayEntity.getPayEntities().getMoney());

        // setGone hides the view when its flag is true, so true here removes the checkbox area.
        baseViewHolder.setGone(R.id.checkedBoxRoots, isOpenCheckBox);

        CheckBox checkboxPayment = baseViewHolder.getView(R.id.checkboxPayment);
        checkboxPayment.setChecked(orderNodePayEntity.isChecked());

    }
}
