/*
 * Holder for the trailing edit row; a tap anywhere on it runs the supplied callback without
 * checking any position.
 */
package com.lib.module_live.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lib.module_live.databinding.ItemCategoryEditBinding

class CategoryEditViewHolder(val binding:ItemCategoryEditBinding,onClick:()->Unit): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            onClick()
        }
    }
}
