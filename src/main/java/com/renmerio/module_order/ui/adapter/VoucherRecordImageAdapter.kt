/*
 * Adapts a list of image strings for a nested grid, one cell per entry, each loaded through
 * GlideUtil into its cell's image view. Assigning data replaces the list and redraws the grid.
 */
package com.renmerio.module_order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmerio.basemodule.gilde.GlideUtil
import com.renmerio.module_order.databinding.Image11Binding

internal class VoucherRecordImageAdapter() : RecyclerView.Adapter<ImageAdapterViewHolder>() {

    /**
     * A null list counts as zero items.
     */
    var data: List<String>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageAdapterViewHolder {
        val binding = Image11Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageAdapterViewHolder(binding)
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: ImageAdapterViewHolder, position: Int) {
        // position is always below the size reported by getItemCount, so get stays in range
        // whenever data is non-null.
        GlideUtil.getInstance().with(holder.binding.image, holder.itemView.context, data?.get(position))
    }

}
