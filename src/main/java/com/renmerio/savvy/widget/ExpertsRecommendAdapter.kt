/*
 * Binds FollowDefault entries into two view types, an item card and a head layout, both registered
 * in init. The full convert fills the name, a 50x50 avatar with a default image, and hides the
 * follow line when the user is already followed. The payload convert redraws only that follow line
 * when it gets payload 1.
 */
package com.renmerio.savvy.widget

import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.savvy.R
import com.renmerio.savvy.entity.local.FollowDefault

class ExpertsRecommendAdapter : BaseMultiItemQuickAdapter<FollowDefault, BaseViewHolder>(null) {

    companion object {
        /**
         * These are the item type values that FollowDefault entries must report so that
         * addItemType can match them to a layout.
         */
        const val ITEM = -6
        const val HEAD = -1
    }

    init {
        addItemType(ITEM, R.layout.savvy_item_follow_experts_recommend)
        addItemType(HEAD, R.layout.savvy_follow_recommend_user_head)
    }

    override fun convert(holder: BaseViewHolder, item: FollowDefault) {
        // HEAD rows keep their layout as inflated, because no binding is done for them.
        when (holder.itemViewType) {
            ITEM -> {
                holder.setText(R.id.tvName, item.inviteeName)
                GlideKtUtil.setImageSize(50f, 50f).with(holder.getView<ImageView>(R.id.image_head)
                    , item.userInfoVo.avatar, com.renmerio.lib_common.R.mipmap.img_avater_default)

                // setGone hides lineFollow when isFollow is true and shows it otherwise.
                holder.setGone(R.id.lineFollow, item.isFollow)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FollowDefault, payloads: List<Any>) {
        // Payloads other than 1, and HEAD rows, are skipped, so those rows keep their current
        // views.
        payloads.forEach{
            // payload 1 refreshes only the follow state
            if (it == 1 && holder.itemViewType == ITEM) {
                holder.setGone(R.id.lineFollow, item.isFollow)
            }
        }
    }
}
