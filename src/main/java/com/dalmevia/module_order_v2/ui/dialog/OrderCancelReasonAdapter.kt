/*
 * Lists cancellation reasons as single-choice rows, keeps the chosen reason in selected, and
 * redraws every row when a tap changes it.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.view.ViewGroup

import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.bean.Dictionary
import com.dalmevia.module_order_v2.databinding.ItemCancleDialogReasonBinding

class OrderCancelReasonAdapter(val reason: List<Dictionary>) : BaseAdapter<CancelReasonViewHolder>() {

    /**
     * Starts on the first reason, so the list must hold at least one entry.
     */
    var selected = reason[0]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonViewHolder {
        val viewBinding = ItemCancleDialogReasonBinding.inflate(layoutInflater, parent, false)
        // The holder reports the tapped position. A tap on the reason that is already chosen
        // causes no redraw.
        return CancelReasonViewHolder(viewBinding) {
            val data = reason[it]
            if (selected != data) {
                selected = data
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return reason.size
    }

    override fun onBindViewHolder(holder: CancelReasonViewHolder, position: Int) {
        val data = reason[position]
        holder.binding.cancelName.text = data.name
        // Dictionary equality decides which row shows the checked icon.
        val check = data == selected
        holder.binding.checkboxCancel.setImageResource(if (check) R.mipmap.login_checked else R.mipmap.login_unchecked)
    }
}
