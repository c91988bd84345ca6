/*
 * Wraps an order list item binding and, when the item's root view is tapped, passes the holder's
 * current adapter position to the callback.
 */
package com.dalmevia.module_order_v2.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemOrderListBinding

class OrderItemViewHolder(val binding:ItemOrderListBinding, onTap: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            onTap(adapterPosition)
        }
    }
}
