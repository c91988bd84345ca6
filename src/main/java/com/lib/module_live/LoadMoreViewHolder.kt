package com.lib.module_live

import androidx.recyclerview.widget.RecyclerView
import com.lib.module_live.databinding.ItemLoadMoreBinding

/**
 * 列表底部的加载更多行。
 */
class LoadMoreViewHolder(val binding: ItemLoadMoreBinding) : RecyclerView.ViewHolder(binding.root)
