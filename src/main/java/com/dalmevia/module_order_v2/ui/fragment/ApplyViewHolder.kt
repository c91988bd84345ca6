/*
 * Wires a row and its arrow view to two callbacks, each receiving the holder's current adapter
 * position.
 */
package com.dalmevia.module_order_v2.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemApplyContractOrderBinding

internal class ApplyViewHolder(
    val binding: ItemApplyContractOrderBinding,
    onTap: (Int) -> Unit,
    onNextTap: (Int) -> Unit
): RecyclerView.ViewHolder(binding.root){

    init {
        binding.root.setOnClickListener {
            // The position is NO_POSITION while the holder is being removed or its data is waiting
            // for layout, and such clicks are ignored.
            val position = this.adapterPosition
            if (position != RecyclerView.NO_POSITION) onTap(position)
        }

        binding.ivNext.setOnClickListener {
            val position = this.adapterPosition
            if (position != RecyclerView.NO_POSITION) onNextTap(position)
        }
    }
}
