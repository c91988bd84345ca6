package com.dalmevia.module_order_v2.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.databinding.ItemContractBinding

/**
 * One contract row; ContractListAdapter binds it and sets its click listeners.
 */
class ContractViewHolder(val binding: ItemContractBinding) : RecyclerView.ViewHolder(binding.root)
