/*
 * Holds one cell's binding and passes taps on the cell root to the callback as the holder's
 * current adapter position. Taps are skipped while the holder has no position, such as during
 * removal.
 */
package com.lib.module_live.weight

import androidx.recyclerview.widget.RecyclerView

import com.lib.module_live.databinding.ItemClassifyPlateBinding

class ClassifyViewHolder(
    val binding: ItemClassifyPlateBinding,
    onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onClick.invoke(position)
            }
        }
    }

}
