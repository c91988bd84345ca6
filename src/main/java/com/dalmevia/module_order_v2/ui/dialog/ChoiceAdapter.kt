/*
 * Renders string options as rows whose checked state comes from a list of selected row positions;
 * isMultiple changes only which icon is drawn. Each holder forwards taps to onTap together with
 * this adapter, so the caller decides how selected changes and which rows to refresh.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.databinding.ItemChoiceBinding

/**
 * 单选、多选
 */
internal class ChoiceAdapter(
    val data: List<String>,
    val isMultiple:Boolean,
    val selected: ArrayList<Int> = ArrayList(),
    val onTap: (Int, ChoiceAdapter) -> Unit
):BaseAdapter<ChoiceViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        val binding = ItemChoiceBinding.inflate(layoutInflater, parent, false)
        // The int the holder passes to its callback is forwarded to onTap together with this
        // adapter.
        return ChoiceViewHolder(binding){
            onTap.invoke(it,this)
        }
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val data = data[position]
        // Selected state is looked up by row index with a linear scan of selected.
        val isSelected = selected.contains(position)
        holder.binding.apply {
            tvName.text = data
            tvName.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    if (isSelected) {
                        R.color.color_4974F5
                    } else {
                        R.color.color_222
                    },
                    context.theme
                )
            )
            // Selected rows are drawn bold and unselected rows normal, so a recycled holder never
            // keeps the wrong weight.
            tvName.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            if (isMultiple) {
                ivCheck.setImageResource(
                    if (isSelected) {
                        R.drawable.ic_multiple_check
                    } else {
                        R.drawable.ic_multiple_no_check
                    }
                )
            } else {
                // In single-select mode an unselected row clears its image, so a recycled holder
                // does not keep a stale check icon.
                if (isSelected) {
                    ivCheck.setImageResource(R.drawable.ic_region_selected)
                } else {
                    ivCheck.setImageDrawable(null)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The row count follows data alone; indices in selected that are beyond this count are
        // never bound.
        return data.size
    }

}
