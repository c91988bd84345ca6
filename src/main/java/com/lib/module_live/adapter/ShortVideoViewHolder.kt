package com.lib.module_live.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lib.module_live.databinding.ItemShortVideoBinding

/**
 * 小视频列表的一项。
 */
class ShortVideoViewHolder(val binding: ItemShortVideoBinding) : RecyclerView.ViewHolder(binding.root)
