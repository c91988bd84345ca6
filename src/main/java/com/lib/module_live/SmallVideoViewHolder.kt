/*
 * Card holder that sends taps on the follow area, the like area and the whole card through one
 * click listener. It reports the tapped row's adapter position to the matching callback, which is
 * chosen by which view was clicked.
 */
package com.lib.module_live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lib.module_live.databinding.ItemSmallVideoBinding

class SmallVideoViewHolder(val binding: ItemSmallVideoBinding,
                           val onTapFollow:(Int)->Unit,
                           val onTapLike:(Int)->Unit,
                           val onTapItem:(Int)->Unit): RecyclerView.ViewHolder(binding.root),View.OnClickListener {

    init {
        binding.llFollow.setOnClickListener(this)
        binding.llLike.setOnClickListener(this)

        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Ignores taps while the holder has no adapter position, such as during removal, so no
        // callback receives NO_POSITION.
        if(adapterPosition == RecyclerView.NO_POSITION) return
        if(v == binding.llFollow){
            onTapFollow(adapterPosition)
        }else if(v == binding.llLike){
            onTapLike(adapterPosition)
        }else if(v == binding.root){
            onTapItem(adapterPosition)
        }
    }
}
