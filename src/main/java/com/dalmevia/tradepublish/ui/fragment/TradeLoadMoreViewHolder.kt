package com.dalmevia.tradepublish.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.tradepublish.databinding.ItemLoadMoreBinding

/**
 * The footer of the trade list: loading, the error of the last page, or the end of the list.
 */
class TradeLoadMoreViewHolder(val binding: ItemLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)
