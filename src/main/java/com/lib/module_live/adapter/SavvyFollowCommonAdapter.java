/*
 * Binds comment entries into a single-layout list showing avatar, nickname, text, time and like
 * count. The like label's selected state follows the item's applaud flag.
 */
package com.lib.module_live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.adapter.CommonBindingAdapters;
import com.renmerio.lib_common.adapter.DesignBaseAdapter;
import com.lib.module_live.R;
import com.lib.module_live.entity.CommentEntity;

public class SavvyFollowCommonAdapter extends DesignBaseAdapter<CommentEntity, BaseViewHolder> {
    public SavvyFollowCommonAdapter() {
        super(R.layout.item_savvy_comment);
    }

    /**
     * The avatar and nickname are read through getUserInfoVo() with no null check, so each comment
     * needs user info set.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        ImageView imgHead = helper.getView(R.id.image_head);
        CommonBindingAdapters.loadCircleImage(imgHead, item.getUserInfoVo().getAvatar());
        helper.setText(R.id.tv_user_name, item.getUserInfoVo().getNickName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_createTime, item.getCreateTime());
        helper.setText(R.id.tv_savvy_like, item.getStringApplaudCount());
        TextView tvSavvyLike = helper.getView(R.id.tv_savvy_like);
        CommonBindingAdapters.setTextViewSelect(tvSavvyLike, item.getIsApplaud());
    }
}
