/*
 * Keeps an editable list of code rows, one TextChangeListener per row, capped at ten.
 * PosCodeViewHolder sends clicks back into add or remove and forwards typed text to its row's
 * listener. onBindViewHolder styles row 0 as the add button and every other row as a delete
 * button. Every change calls notifyDataSetChanged, so all rows rebind and the row-0 styling
 * follows the new positions.
 */
package com.renmerio.module_order.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.module_order.R
import com.renmerio.module_order.databinding.ItemPosCodeBinding
import com.renmerio.module_order.ui.fragment.viewmodel.TextChangeListener

class PosCodeAdapter : RecyclerView.Adapter<PosCodeViewHolder>() {

    /**
     * Starts with one entry so the add row exists; clear restores that single entry rather than
     * leaving the list empty.
     */
    val data: ArrayList<TextChangeListener> = arrayListOf(TextChangeListener())
    lateinit var context: Context

    fun clear() {
        data.clear()
        data.add(TextChangeListener())
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosCodeViewHolder {
        return PosCodeViewHolder(
            ItemPosCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { add() },
            { remove(it) }
        )
    }

    private fun add() {
        // With 10 rows a tap only shows a toast, so data.size never goes above 10.
        if (data.size >= 10) {
            CpsToastUtils.showNormal("最多10条")
            return
        }

        data.add(TextChangeListener())
        notifyDataSetChanged()
    }

    private fun remove(index: Int) {
        data.removeAt(index)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PosCodeViewHolder, position: Int) {
        val listener = data[position]
        // Assigned before setText so the text-change callback fired by setText reaches this row's
        // listener, not the one the recycled holder had before.
        holder.listener = listener
        holder.binding.etCode.setText(listener.text)
        val res = holder.binding.root.resources
        val theme = holder.binding.root.context
        if (position == 0) {
            holder.binding.ivAction.setImageResource(R.drawable.icon_svg_add)
            holder.binding.ivAction.setBackgroundResource(R.drawable.shape_cd_12r)
            holder.binding.ivAction.setColorFilter(ResourcesCompat.getColor(res, R.color.color_222, theme.theme))

            val p = holder.binding.root.resources.getDimensionPixelSize(R.dimen.dp_7)
            holder.binding.ivAction.setPadding(p, p, p, p)
        } else {
            // A recycled holder may have been row 0, so the background set there is cleared here.
            holder.binding.ivAction.background = null
            holder.binding.ivAction.setImageResource(R.drawable.ic_deleted)
            val p = holder.binding.root.resources.getDimensionPixelSize(R.dimen.dp_5)
            holder.binding.ivAction.setPadding(p, p, p, p)

            holder.binding.ivAction.setColorFilter(ResourcesCompat.getColor(res, R.color.color_999, theme.theme))
        }
    }
}
