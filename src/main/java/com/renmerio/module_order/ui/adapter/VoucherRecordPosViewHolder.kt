/*
 * Holds the binding for one POS voucher row and sets it up once per created holder, not on each
 * bind. It builds a five-column image grid backed by its own image adapter, and puts a tinted,
 * fixed-size icon to the left of the reason text. At bind time the outer adapter only updates
 * text, visibility and the image adapter's data.
 */
package com.renmerio.module_order.ui.adapter

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.renmerio.module_order.R
import com.renmerio.module_order.databinding.VoucherRecordPosItemBinding
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

internal class VoucherRecordPosViewHolder(val binding: VoucherRecordPosItemBinding) : ViewHolder(binding.root) {

    val imageAdapter = VoucherRecordImageAdapter()

    init {
        // The first argument to GridSpacingItemDecoration matches the five spans here, and the two
        // should change together.
        binding.rvImage.layoutManager = GridLayoutManager(binding.root.context, 5)
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(5, 8, false))
        binding.rvImage.adapter = imageAdapter

        val resources = binding.root.resources
        // setCompoundDrawables uses the drawable's current bounds instead of its intrinsic size,
        // so setBounds is needed; without it the icon would have zero size.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_details_ic_sigh,binding.root.context.theme)
        drawable?.let {
            DrawableCompat.setTint(it, ResourcesCompat.getColor(resources,R.color.color_FF3B3B, binding.root.context.theme))
            val size = resources.getDimensionPixelSize(R.dimen.dp_12)
            it.setBounds(0, 0, size,size)
        }
        // If the drawable fails to load, the reason text simply shows no icon.
        binding.tvReason.setCompoundDrawables(drawable, null,null,null)
        binding.tvReason.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dp_6)
    }
}
