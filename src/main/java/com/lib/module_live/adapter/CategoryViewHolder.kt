/*
 * Category row holder that reports its adapter position on tap. It ignores taps while the holder
 * has no position, such as during removal.
 */
package com.lib.module_live.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lib.module_live.databinding.ItemCategoryBinding

class CategoryViewHolder(val binding:ItemCategoryBinding,onItemClick:(Int)->Unit): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            if(adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick(adapterPosition)
        }
    }
}
