/*
 * Holds one image tile in VoucherImageAdapter and reports taps on its close icon through onRemove.
 */
package com.renmerio.module_order.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.module_order.databinding.VoucherUpItemImageBinding

class ImageViewHolder(val binding: VoucherUpItemImageBinding, private val onRemove: ((position: Int) -> Unit)?) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        binding.ivVoucherItemClose.setOnClickListener(this)
    }

    /**
     * The index is read at tap time, so it reflects rows shifted since binding; with a null
     * callback the tap does nothing.
     */
    override fun onClick(v: View?) {
        onRemove?.invoke(adapterPosition)
    }
}
