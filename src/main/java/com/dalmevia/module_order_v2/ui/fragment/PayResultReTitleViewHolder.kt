package com.dalmevia.module_order_v2.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemPayResultRecommendTitleBinding

/**
 * The "recommended" title row; its state view carries the loading and error state of the list.
 */
class PayResultReTitleViewHolder(val binding: ItemPayResultRecommendTitleBinding) : RecyclerView.ViewHolder(binding.root)
