/*
 * Wraps an item binding in a RecyclerView holder whose root click reports the holder's current
 * adapter position to the supplied callback.
 */
package com.dalmevia.module_order_v2.ui.fragment

import androidx.recyclerview.widget.RecyclerView

import com.dalmevia.module_order_v2.databinding.ItemApplyContractSelectBinding

internal class SelectViewHolder(val binding: ItemApplyContractSelectBinding, onTap: (position: Int) -> Unit): RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            onTap(adapterPosition)
        }
    }
}
