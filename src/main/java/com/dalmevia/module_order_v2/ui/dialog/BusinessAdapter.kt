/*
 * Renders each top-level category as a card with its code and name, a count of its leaf items with
 * the per-item surcharge text, and its total price. Each sub-category becomes a block whose leaf
 * items show as text chips in a flex box. A card's sub-category views are rebuilt from scratch on
 * every bind.
 */
package com.dalmevia.module_order_v2.ui.dialog

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalmevia.module_order_v2.R
import com.dalmevia.module_order_v2.base.BaseAdapter
import com.dalmevia.module_order_v2.bean.SizeItemClassInfo
import com.dalmevia.module_order_v2.databinding.ItemBusinessItemBigBinding
import com.dalmevia.module_order_v2.databinding.ItemBusinessItemSmallBinding

class BusinessAdapter(val data: List<SizeItemClassInfo.BigCategory>,
                      val eventsSales: String,
                      val name: String
                      ) : BaseAdapter<RecyclerView.ViewHolder>() {
    /**
     * Every view type gets the category-card holder, because viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = ItemBusinessItemBigBinding.inflate(layoutInflater, parent, false)
        return BusinessItemViewHolder(inflate)
    }

    override fun getItemCount(): Int  = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BusinessItemViewHolder) {
            val bigCategory = data[position]
            holder.binding.tvName.text = "第${bigCategory.code}类 ${bigCategory.showName}"
            // Counts leaf items, not sub-categories: two sub-categories with 3 and 4 items give 7.
            var sum = 0
            bigCategory.children.forEach { smallCategory ->
                sum += smallCategory.children.size
            }
            // A null smallItemPrice leaves the amount blank in the surcharge text.
            holder.binding.tvTips.text = "共${sum}项，10项以上每项加收${bigCategory.smallItemPrice?: ""}元"
            holder.binding.tvAmount.text = "${bigCategory.totalPrice}元"

            // A recycled holder still holds the previous category's sub-category views, so they
            // are cleared before the new ones are added.
            holder.binding.llSmallItem.removeAllViews()
            bigCategory.children.forEach { smallCategory ->
                val smallBinding = ItemBusinessItemSmallBinding.inflate(layoutInflater, holder.binding.llSmallItem, false).apply {
                    tvName.text = smallCategory.showName
                }
                smallCategory.children.forEach { item->
                    smallBinding.flexBox.addView(newText(item.info))
                }
                holder.binding.llSmallItem.addView(smallBinding.root)
            }
        } else if (holder is BusinessTitleViewHolder) {
            holder.textView.text = "商标名称：$name"
        }
    }

    /**
     * Builds one item chip with 12dp text, horizontal padding from dp_8, a fixed height from dp_32
     * and margins from dp_4 on every side, and a rounded background. The sizes come from dimension
     * resources.
     */
    private fun newText(text: String): TextView {
        val textview = TextView(context)
        textview.text = text
        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        val padding = context.resources.getDimensionPixelSize(R.dimen.dp_8)
        textview.setPadding(padding, 0, padding, 0)
        textview.gravity = Gravity.CENTER_VERTICAL
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            context.resources.getDimensionPixelSize(R.dimen.dp_32))
        val marginSize = context.resources.getDimensionPixelSize(R.dimen.dp_4)
        layoutParams.setMargins(marginSize, marginSize, marginSize, marginSize)
        textview.layoutParams = layoutParams
        textview.setBackgroundResource(R.drawable.shape_f8_2r)
        return textview
    }
}
