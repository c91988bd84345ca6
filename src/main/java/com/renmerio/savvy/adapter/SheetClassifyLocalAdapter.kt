/*
 * Draggable adapter for the locally chosen tabs, with two row kinds keyed by itemType. Type 0 rows
 * hide the add/close icon and, while isEdit is true, are disabled and greyed out. Other rows keep
 * dark text and show the close icon only in edit mode. Setting isEdit does not refresh any rows,
 * so callers must notify the adapter afterwards.
 */
package com.renmerio.savvy.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.savvy.R
import com.renmerio.savvy.entity.local.SavvyTab

/**
 * 本地已选栏目适配器
 */
class SheetClassifyLocalAdapter : BaseQuickAdapter<SavvyTab, BaseViewHolder>(R.layout.item_sheet_classify_savvy), DraggableModule {

    /**
     * JvmField exposes isEdit to Java callers as a plain public field, not as getter and setter
     * methods.
     */
    @JvmField
    var isEdit: Boolean = false

    override fun convert(holder: BaseViewHolder, item: SavvyTab) {

        val tvTitle = holder.getView<TextView>(R.id.tv_name)

        if (item.itemType == 0) {
            tvTitle.text = item.tabName
            // Type 0 titles stop taking taps during editing and are re-enabled when editing ends.
            tvTitle.isEnabled = !isEdit

            if (isEdit) {
                tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.cccccc))
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.c222222))
            }
            holder.setGone(R.id.image_close_add, true)

        } else {
            holder.setGone(R.id.image_close_add, false)
            tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.c222222))
            val imageClose = holder.getView<ImageView>(R.id.image_close_add)
            tvTitle.text = item.tabName
            // The visibility is reapplied on every bind, so a recycled holder follows the current
            // isEdit value.
            imageClose.visibility = if (!isEdit) View.GONE else View.VISIBLE
        }

    }
}
