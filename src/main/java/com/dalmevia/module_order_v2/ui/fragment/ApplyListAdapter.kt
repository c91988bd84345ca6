/*
 * Binds a fixed list of CusOrderItem rows, each with its order number and an apply status label.
 * The holder reports clicks as positions, and this adapter turns them into items before calling
 * onTap for a whole-row click or onNextTap for an arrow click.
 */
package com.dalmevia.module_order_v2.ui.fragment

import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.bean.CusOrderItem
import com.dalmevia.module_order_v2.databinding.ItemApplyContractOrderBinding

internal class ApplyListAdapter(
    val data: List<CusOrderItem>,
    val onTap: (CusOrderItem) -> Unit,
    val onNextTap: (CusOrderItem) -> Unit
): BaseAdapter<ApplyViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplyViewHolder {
        val binding = ItemApplyContractOrderBinding.inflate(layoutInflater,parent,false)
        // Positions are looked up in data when the click happens, not when the holder is created,
        // because holders are reused for other rows.
        return ApplyViewHolder( binding ,{
            onTap(data[it])
        }){
            onNextTap(data[it])
        }
    }

    override fun onBindViewHolder(holder: ApplyViewHolder, position: Int) {
        val item = data[position]
        holder.binding.tvCode.text = "订单编号：${item.orderNo}"
        // Text and color are both set on every bind, because a recycled holder keeps the previous
        // row's values. Applied rows use color_999 and the rest use color_4974F5.
        holder.binding.tvApply.text = if(item.isAppliedContract) "已申请" else "申请合同"
        holder.binding.tvApply.setTextColor(
            ResourcesCompat.getColor(context.resources,
                if(item.isAppliedContract) R.color.color_999 else R.color.color_4974F5,context.theme))
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
