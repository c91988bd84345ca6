/*
 * Wraps a cancel-reason row and passes the holder's current adapter position to onTap when the row
 * is clicked.
 */
package com.dalmevia.module_order_v2.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemCancleDialogReasonBinding

class CancelReasonViewHolder(val binding: ItemCancleDialogReasonBinding, onTap: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { onTap(adapterPosition) }
    }
}
