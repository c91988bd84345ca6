/*
 * Binds the "more tabs" list. Each row shows the tab name on the add-style background, with the
 * add icon placed in the shared item layout, and keeps no state, so the position does not change
 * how a row is drawn.
 */
package com.renmerio.savvy.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.savvy.R
import com.renmerio.savvy.entity.local.SavvyTab

//更多栏目adapter
class SheetClassifyServerAdapter : BaseQuickAdapter<SavvyTab, BaseViewHolder>(R.layout.item_sheet_classify_savvy) {

    override fun convert(holder: BaseViewHolder, savvyTab: SavvyTab) {

        val tvTitle = holder.getView<TextView>(R.id.tv_name)
        val imageClose = holder.getView<ImageView>(R.id.image_close_add)

        holder.setBackgroundResource(R.id.relative_item, R.drawable.shape_classify_add_bg_1)
        tvTitle.text = savvyTab.tabName

        // The shared layout's close/add image is always swapped to the add icon here.
        imageClose.setImageResource(R.drawable.ic_savvy_sheet_local_add)

    }

}
