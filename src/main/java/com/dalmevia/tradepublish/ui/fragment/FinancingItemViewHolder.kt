package com.dalmevia.tradepublish.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.databinding.ItemFinancingBinding

/**
 * One loan of the financing list.
 */
class FinancingItemViewHolder(val binding: ItemFinancingBinding) : RecyclerView.ViewHolder(binding.root)
