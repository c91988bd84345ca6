/*
 * Holds the pay result header row's binding so the adapter can reach its views.
 */
package com.dalmevia.module_order_v2.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemPayResultHeaderBinding

class PayResultHeaderViewHolder(val binding: ItemPayResultHeaderBinding) : RecyclerView.ViewHolder(binding.root)
