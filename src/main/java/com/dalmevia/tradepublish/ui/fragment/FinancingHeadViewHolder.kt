/*
 * Header row holder that wires its button to the supplied call lambda once, when the holder is
 * created.
 */
package com.dalmevia.tradepublish.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.databinding.ItemFinancingHeadBinding

class FinancingHeadViewHolder(
    val binding: ItemFinancingHeadBinding,
    val call: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btn.setOnClickListener { call.invoke() }
    }
}
