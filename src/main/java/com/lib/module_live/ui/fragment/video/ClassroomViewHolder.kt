package com.lib.module_live.ui.fragment.video

import androidx.recyclerview.widget.RecyclerView
import com.lib.module_live.databinding.ItemClassroomBinding

/**
 * 大讲堂课程列表的一项。
 */
class ClassroomViewHolder(val binding: ItemClassroomBinding) : RecyclerView.ViewHolder(binding.root)
