/*
 * Binds hot-list recommendation rows with a title, a position index, a heat text and an optional
 * thumbnail. Rows at adapter positions up to 3 get white index text over a numbered badge
 * drawable, and later rows get grey text on a plain white background. The thumbnail and the shadow
 * cover are both hidden when the item has no image URL.
 */
package com.renmerio.savvy.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.lib_common.utils.ResourcesHelper
import com.renmerio.savvy.R
import com.renmerio.savvy.entity.local.RecommendEntity

class SavvyHotAdapter : BaseQuickAdapter<RecommendEntity, BaseViewHolder>(R.layout.item_savvy_hot_v3) {

    override fun convert(holder: BaseViewHolder, item: RecommendEntity) {
        holder.setText(R.id.tv_hot_title, item.title)
        // Shows the raw adapter position rather than a data index, and the same value picks the
        // badge below.
        holder.setText(R.id.tv_hot_index, "${holder.adapterPosition}")
        holder.setText(R.id.tv_hot_msg, item.hot)
        val view = holder.getView<ImageView>(R.id.image_hot)

        if (item.imageUrl.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {

            // only the first of the comma-separated images is shown
            val imageList = item.imageUrl!!.split(",").toTypedArray<String>()
            view.visibility = View.VISIBLE
            // Loads only the first URL at the size given to setImageSize(95f, 64f), so
            // "a.png,b.png" loads a.png.
            GlideKtUtil.setImageSize(95f, 64f).with(view, imageList[0])
        }

        // Positions 1 and 2 get their own badges, and any other position up to 3, including 0,
        // falls to the number-3 badge.
        if (holder.adapterPosition <= 3) {
            holder.setTextColor(R.id.tv_hot_index, ResourcesHelper.getColor(R.color.white))


            holder.setImageResource(
                R.id.image_hot_bg, when (holder.adapterPosition) {
                    1 -> {
                        R.drawable.ic_savvy_hot_number_1
                    }
                    2 -> {
                        R.drawable.ic_savvy_hot_number_2
                    }
                    else -> {
                        R.drawable.ic_savvy_hot_number_3
                    }
                }
            )
        } else {
            holder.setTextColor(R.id.tv_hot_index, ResourcesHelper.getColor(R.color.color_999))
            // Resets the badge to a plain colour so a recycled holder does not keep a top-three
            // drawable.
            holder.setImageResource(R.id.image_hot_bg, R.color.white)
        }
        // setGone receives true when imageUrl is null or empty, which matches the GONE thumbnail
        // above.
        holder.setGone(R.id.shadowCover,goneImage(item.imageUrl))
    }

    private fun goneImage(contentImageUrl: String?): Boolean {
        return contentImageUrl == null || contentImageUrl.isEmpty()
    }
}
