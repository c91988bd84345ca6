/*
 * Comment list with two row types: a placeholder row and a real comment row. The instance
 * initializer maps each type to its layout. showEmptyLayout swaps all data for one placeholder
 * entity, and convert binds only comment rows.
 */
package com.lib.module_live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.adapter.CommonBindingAdapters;
import com.renmerio.lib_common.adapter.DesignBaseMultiItemQuickAdapter;
import com.lib.module_live.R;
import com.lib.module_live.entity.CommentEntity;

public class SavvyFollowCommonAdapterTest extends DesignBaseMultiItemQuickAdapter<CommentEntity, BaseViewHolder> {

    private static final int ITEM_TYPE_EMPTY = 0;
    private static final int ITEM_TYPE_CONTENT = 1;

     {
        // Each type is registered with addItemType before any data is bound, so getItemType values
        // 0 and 1 resolve to these two layouts.
        addItemType(ITEM_TYPE_EMPTY, R.layout.item_savvy_comment_empty_layout);
        addItemType(ITEM_TYPE_CONTENT, R.layout.item_savvy_comment);
    }

    public void showEmptyLayout(){
        getData().clear();
        // The anonymous entity reports ITEM_TYPE_EMPTY, so its row uses the empty layout. Real
        // entities must report 1 to get the comment layout.
        getData().add(new CommentEntity() {
            @Override
            public int getItemType() {
                return ITEM_TYPE_EMPTY;
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Clears the list without a notify call, so the caller decides when the view refreshes.
     */
    public void removeEmptyData(){
        getData().clear();
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentEntity item) {
        // The default branch covers the placeholder row, whose layout needs no data.
        switch (holder.getItemViewType()){
            case  ITEM_TYPE_CONTENT:
                ImageView imgHead = holder.getView(R.id.image_head);
                CommonBindingAdapters.loadCircleImage(imgHead, item.getUserInfoVo().getAvatar());
                holder.setText(R.id.tv_user_name, item.getUserInfoVo().getNickName());
                holder.setText(R.id.tv_content, item.getContent());
                holder.setText(R.id.tv_createTime, item.getCreateTime());
                holder.setText(R.id.tv_savvy_like, item.getStringApplaudCount());
                TextView tvSavvyLike = holder.getView(R.id.tv_savvy_like);
                CommonBindingAdapters.setTextViewSelect(tvSavvyLike, item.getIsApplaud());
                break;
            default:
                break;

        }
    }
}
