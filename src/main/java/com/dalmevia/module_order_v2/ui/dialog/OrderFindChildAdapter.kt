/*
 * Lists child orders. Each row shows the order number and payable amount above a nested list of
 * that order's goods, built with OrderChildNameAdapter.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.bean.CusChildOrder
import com.dalmevia.module_order_v2.databinding.ItemOrderCancelChildBinding

class OrderFindChildAdapter(val childOrders: List<CusChildOrder>) : BaseAdapter<OrderFindChildAdapter.CancelOrderViewHolder>() {

    class CancelOrderViewHolder(val binding: ItemOrderCancelChildBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelOrderViewHolder {
        val binding = ItemOrderCancelChildBinding.inflate(layoutInflater, parent, false)
        return CancelOrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return childOrders.size
    }

    override fun onBindViewHolder(holder: CancelOrderViewHolder, position: Int) {
        val order = childOrders[position]
        holder.binding.orderCodeName.text = order.orderNo
        // orderPayableMoney is shown as given, with no formatting here.
        holder.binding.orderPrice.text = order.orderPayableMoney
        // A new nested adapter is set on every bind, so a recycled row never keeps the goods of
        // the order it showed before.
        holder.binding.orderChildNameRecycle.adapter = OrderChildNameAdapter(order.detailVoList)
    }
}
