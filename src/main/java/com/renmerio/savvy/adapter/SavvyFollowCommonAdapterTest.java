/*
 * Comment list adapter that shows either comment rows or a single placeholder row for an empty
 * list. showEmptyLayout swaps the data for one entity typed as empty. convert fills views only for
 * content rows, so the empty layout appears exactly as inflated.
 */
package com.renmerio.savvy.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.adapter.CommonBindingAdapters;
import com.renmerio.lib_common.adapter.DesignBaseMultiItemQuickAdapter;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.CommentEntity;

import org.jetbrains.annotations.NotNull;

public class SavvyFollowCommonAdapterTest extends DesignBaseMultiItemQuickAdapter<CommentEntity, BaseViewHolder> {

    private static final int ITEM_TYPE_EMPTY = 0;

    //ItemType：内容
    private static final int ITEM_TYPE_CONTENT = 1;

    public SavvyFollowCommonAdapterTest() {
        addItemType(ITEM_TYPE_EMPTY, R.layout.item_savvy_comment_empty_layout);
        addItemType(ITEM_TYPE_CONTENT, R.layout.item_savvy_comment);
    }

    /**
     * 显示空布局
     */
    public void showEmptyLayout() {
        getData().clear();
        // An anonymous CommentEntity overrides getItemType so the base adapter picks the empty
        // layout for it. Its other fields stay unset, and convert reads none of them for this
        // type.
        getData().add(new CommentEntity() {
            @Override
            public int getItemType() {
                return ITEM_TYPE_EMPTY;
            }
        });
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void removeEmptyData() {
        // Clears the backing list without notifying, so callers must refresh or set new data
        // afterwards for the view to update.
        getData().clear();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CommentEntity item) {
        if (helper.getItemViewType() == ITEM_TYPE_CONTENT) {
            ImageView iv = helper.getView(R.id.image_head);
            CommonBindingAdapters.loadCircleImage(iv, item.getUserInfoVo().getAvatar());
            helper.setText(R.id.tv_user_name, item.getUserInfoVo().getNickName());
            helper.setText(R.id.tv_content, item.getContent());
            helper.setText(R.id.tv_createTime, item.getCreateTime());
            helper.setText(R.id.tv_savvy_like, item.getStringApplaudCount());
            TextView isLike = helper.getView(R.id.tv_savvy_like);
            // The like state from getIsApplaud sets whether the like label appears selected.
            CommonBindingAdapters.setTextViewSelect(isLike, item.getIsApplaud());
        }
    }


}
