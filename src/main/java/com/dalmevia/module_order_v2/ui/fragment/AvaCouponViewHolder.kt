/*
 * Holds one available-coupon row and passes clicks anywhere on it to onTap, with the adapter
 * position read at the moment of the click.
 */
package com.dalmevia.module_order_v2.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemAvailableCouponBinding

class AvaCouponViewHolder(
    val binding: ItemAvailableCouponBinding,
    val onTap: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            onTap(this.adapterPosition)
        }
    }
}
