/*
 * Data-binding tab strip that marks the tab whose id equals selectId as selected with a bold
 * title, and shows every other tab unselected in normal weight. Assigning selectId redraws every
 * row through notifyDataSetChanged, which runs the full convert path. The payload convert
 * reapplies only the selection state, and only when the payload list holds the selectChange
 * string. Diffing goes through SavvyTabItemCallBack.
 */
package com.renmerio.savvy.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.renmerio.lib_common.adapter.DesignBindingAdapter
import com.renmerio.savvy.BR
import com.renmerio.savvy.R
import com.renmerio.savvy.diffutil.SavvyTabItemCallBack
import com.renmerio.savvy.entity.server.ServerTab

class SavvyTabAdapter : DesignBindingAdapter<ServerTab>(R.layout.item_savvy_tab, BR.serverTab) {

    /**
     * Payload key that the partial convert looks for, so any payload sent for a selection update
     * must equal this value.
     */
    var selectChange = "selectChange"
    var selectId: String = ""
        set(value) {
            field = value
            notifySelect()
        }

    init {
        setDiffCallback(SavvyTabItemCallBack())
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: ServerTab) {
        if (item.id == selectId) {
            holder.itemView.isSelected = true
            holder.getView<TextView>(R.id.tvTitle).setTypeface(null, Typeface.BOLD)

        } else {
            holder.itemView.isSelected = false
            holder.getView<TextView>(R.id.tvTitle).setTypeface(null, Typeface.NORMAL)
        }
        // Delegates to the base adapter, which binds the ServerTab through BR.serverTab after the
        // selection state is set.
        super.convert(holder, item)
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: ServerTab, payloads: List<Any>) {
        // Payloads without selectChange are ignored, so nothing is rebound for them.
        if (payloads.contains(selectChange)) {
            if (item.id == selectId) {
                holder.itemView.isSelected = true

                holder.getView<TextView>(R.id.tvTitle).setTypeface(null, Typeface.BOLD)

            } else {
                holder.itemView.isSelected = false
                holder.getView<TextView>(R.id.tvTitle).setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    private fun notifySelect() {
        notifyDataSetChanged()
    }

}
