/*
 * Wraps one item binding and passes the holder's adapter position to onTap on every click of the
 * item's root view.
 */
package com.dalmevia.module_order_v2.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemChoiceBinding

internal class ChoiceViewHolder(val binding: ItemChoiceBinding, onTap: (Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            onTap(adapterPosition)
        }
    }
}
