/*
 * Binds each function point to a row that shows its name and unit price, and puts a GiftDrawable
 * badge before the names of gift items.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.text.SpannableString
import android.text.Spanned
import android.view.ViewGroup
import com.renmerio.lib_common.widget.SpannableImageSpan
import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.bean.FunctionPointVo
import com.dalmevia.module_order_v2.databinding.ItemFunctionPotionBinding

class FunctionPotionAdapter(private val data: List<FunctionPointVo>) : BaseAdapter<FunctionPotionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FunctionPotionViewHolder(
        ItemFunctionPotionBinding.inflate(layoutInflater, parent, false)
    )

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: FunctionPotionViewHolder, position: Int) {
        val item = data[position]
        if (item.gift) {
            // The badge span replaces the first of the two spaces, over [0, 1). The second space
            // stays as a gap before the name.
            val name = "  ${item.functionName}"
            SpannableString(name).apply {
                val drawable = GiftDrawable(holder.itemView.context).apply {
                    // Bounds are set to GiftDrawable's intrinsic size so that the span has a size
                    // to measure and draw.
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                setSpan(SpannableImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.binding.tvName.text = this
            }
        } else {
            // A null name shows as empty text.
            holder.binding.tvName.text = item.functionName ?: ""
        }
        holder.binding.tvUnitPrice.text = "单价：${item.sales}元"
    }
}
