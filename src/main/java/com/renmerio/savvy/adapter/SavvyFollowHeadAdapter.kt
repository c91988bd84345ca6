/*
 * Binds head rows of two types: -5 rows get their layout with nothing bound here, while -6 rows
 * show an invitee's name and avatar and open that user's web home page through the savvy provider
 * on a tap.
 */
package com.renmerio.savvy.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.lib_common.utils.GlideKtUtil
import com.renmerio.savvy.R
import com.renmerio.savvy.entity.local.FollowDefault
import com.renmerio.service.ChipsProviderFactory
import com.lihang.ShadowLayout

class SavvyFollowHeadAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    init {
        addItemType(-5, R.layout.item_follow_head_user_add_savvy)
        addItemType(-6, R.layout.item_follow_head_user_savvy)
    }

    override fun convert(holder: BaseViewHolder, entity: MultiItemEntity) {
        when (holder.itemViewType) {
            -6 -> {
                // The cast throws ClassCastException if a -6 row holds another MultiItemEntity, so
                // items of that type must be FollowDefault.
                val fd = entity as FollowDefault
                holder.setText(R.id.tv_user_name, fd.inviteeName)
                val view = holder.getView<ImageView>(R.id.iv_user_head)
                GlideKtUtil.setImageSize(50f, 50f)
                    .with(view, fd.userInfoVo.avatar, com.renmerio.lib_common.R.mipmap.img_avater_default)
                // The click listener is reset on every bind, so a recycled row opens the newly
                // bound user rather than the earlier one.
                holder.getView<ShadowLayout>(R.id.shadowHead).setOnClickListener {
                    ChipsProviderFactory.getSavvyProvider().toWebHomePage(fd.userInfoVo.userId, fd.userInfoVo.userType)
                }
            }
        }
    }
}
