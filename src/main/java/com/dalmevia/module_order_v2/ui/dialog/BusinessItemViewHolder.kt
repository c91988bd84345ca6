package com.dalmevia.module_order_v2.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemBusinessItemBigBinding

/**
 * One big category of a trademark order with its small categories.
 */
class BusinessItemViewHolder(val binding: ItemBusinessItemBigBinding) : RecyclerView.ViewHolder(binding.root)
