/*
 * Holds one item row's binding so the adapter can reach its views.
 */
package com.dalmevia.module_order_v2.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemFunctionPotionBinding

class FunctionPotionViewHolder(val binding: ItemFunctionPotionBinding) : RecyclerView.ViewHolder(binding.root)
