/*
 * Holds the trailing add tile of VoucherImageAdapter; a tap on itemAdd calls the optional onAdd
 * callback, and does nothing when that is null.
 */
package com.renmerio.module_order.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.module_order.databinding.VoucherUpItemAddBinding

class AddViewHolder(val binding: VoucherUpItemAddBinding, private val onAdd: (() -> Unit)?) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        binding.itemAdd.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        onAdd?.invoke()
    }
}
