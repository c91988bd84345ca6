/*
 * Binds each comment row in one layout: circle avatar, name and label through a shared formatter,
 * content, creation time and applause count, with the like view's selected state following
 * isApplaud.
 */
package com.renmerio.savvy.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renmerio.lib_common.adapter.CommonBindingAdapters
import com.renmerio.lib_common.adapter.DesignBaseAdapter
import com.renmerio.lib_common.utils.SavvyUserInfoFormat
import com.renmerio.savvy.R
import com.renmerio.savvy.entity.local.CommentEntity

class SavvyFollowCommonAdapter : DesignBaseAdapter<CommentEntity, BaseViewHolder>(R.layout.item_savvy_comment) {
    private val format: SavvyUserInfoFormat = SavvyUserInfoFormat()
    override fun convert(holder: BaseViewHolder, item: CommentEntity) {
        CommonBindingAdapters.loadCircleImage(holder.getView(R.id.image_head),item.userInfoVo.avatar)
        format.setFollowNameAndLabel(holder.getView(R.id.tv_user_name),item.userInfoVo)
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_createTime,item.createTime)
        holder.setText(R.id.tv_savvy_like,item.stringApplaudCount)
        CommonBindingAdapters.setTextViewSelect(holder.getView(R.id.tv_savvy_like),item.isApplaud)
    }
    init {
        // Runs after the format initializer above, since Kotlin runs initializers and init blocks
        // in declaration order, so every row is bound with an initialized formatter.
        format.initFormat()
    }
}
