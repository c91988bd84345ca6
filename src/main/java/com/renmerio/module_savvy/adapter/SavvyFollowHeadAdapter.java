/*
 * Renders the horizontal user strip inside the follow header. Type 6 items show a followed user's
 * name and circular avatar, and type 5 items use the add layout unchanged. SavvyFollowAdapter
 * fills this adapter, appends the add tile when there are fewer than five users, and handles its
 * clicks.
 */
package com.renmerio.module_savvy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.entity.local.FollowDefault;

import org.jetbrains.annotations.NotNull;

public class SavvyFollowHeadAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public SavvyFollowHeadAdapter() {
        addItemType(5, R.layout.item_follow_head_user_add);
        addItemType(6, R.layout.item_follow_head_user);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MultiItemEntity multiEntity) {
        if (holder.getItemViewType() == 6) {
            // Loaded as a circle crop, with the shared default avatar image passed in.
            FollowDefault followDefault = (FollowDefault) multiEntity;
            holder.setText(R.id.tv_user_name, followDefault.getInviteeName());
            ImageView iv_user_head = (ImageView) holder.getView(R.id.iv_user_head);
            GlideUtil.getInstance().withCircleCrop(iv_user_head, iv_user_head.getContext(), followDefault.getAvatar(), com.renmerio.lib_common.R.mipmap.img_avater_default);
        } else if (holder.getItemViewType() == 5) {

        }
    }
}
