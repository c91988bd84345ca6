/*
 * Holds one recommended-commodity row and passes taps on its root view to the owner as the row's
 * adapter position.
 */
package com.dalmevia.module_order_v2.ui.fragment

import androidx.recyclerview.widget.RecyclerView

import com.dalmevia.module_order_v2.databinding.ItemPayResultRecommendBinding

class PayResultCommodityViewHolder(val binding: ItemPayResultRecommendBinding, onTap: (Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { onTap(adapterPosition) }
    }
}
