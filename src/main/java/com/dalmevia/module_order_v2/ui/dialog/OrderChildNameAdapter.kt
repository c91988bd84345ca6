/*
 * Binds each goods line of a child order as a row that shows the product name and its quantity.
 * The list is fixed at construction, and binding only reads from it.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmerio.lib_common.utils.StringUtil
import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.bean.CusChildOrder
import com.dalmevia.module_order_v2.databinding.ItemOrderCancelChildNameBinding

internal class OrderChildNameAdapter(val voListBeans: List<CusChildOrder.DetailVoListBean>) : BaseAdapter<OrderChildNameAdapter.CancelOrderChildNameViewHolder>() {

    /**
     * Holds only the row binding. All data is set in onBindViewHolder.
     */
    class CancelOrderChildNameViewHolder(val binding: ItemOrderCancelChildNameBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelOrderChildNameViewHolder {
        val viewBinding = ItemOrderCancelChildNameBinding.inflate(layoutInflater, parent, false)
        return CancelOrderChildNameViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        return voListBeans.size
    }

    override fun onBindViewHolder(holder: CancelOrderChildNameViewHolder, position: Int) {
        val bean = voListBeans[position]
        // Passes the multiplication sign and goodsNum to StringUtil.buildString to form the
        // quantity label.
        holder.binding.childNameNum.text = StringUtil.buildString("×", bean.goodsNum)
        holder.binding.childOrderTitles.text = bean.spuName
    }
}
