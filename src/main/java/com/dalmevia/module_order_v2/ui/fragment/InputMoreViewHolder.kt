/*
 * Holds one apply-contract "more" row, and a tap anywhere on that row calls the onTap callback
 * given at construction.
 */
package com.dalmevia.module_order_v2.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemApplyContractMoreBinding

internal class InputMoreViewHolder(val binding: ItemApplyContractMoreBinding, onTap: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { onTap() }
    }
}
