/*
 * Lists trending entries in rank order. Type 9 rows use item_savvy_hot_head and are not bound
 * here. Type 8 rows show each entry's title, hot text, rank number and an optional thumbnail. The
 * rank shown is the holder's adapter position, so if one head row sits at position 0, the first
 * entry shows 1.
 */
package com.renmerio.module_savvy.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.lib_common.adapter.DesignBaseMultiItemQuickAdapter;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.entity.local.RecommendEntity;

import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class SavvyHotAdapter extends DesignBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public SavvyHotAdapter() {
        addItemType(9, R.layout.item_savvy_hot_head);
        addItemType(8, R.layout.item_savvy_hot);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        if (holder.getItemViewType() == 8) {
            RecommendEntity recommendEntity = (RecommendEntity) multiItemEntity;
            holder.setText(R.id.tv_hot_title, recommendEntity.getTitle());
            holder.setText(R.id.tv_hot_index, holder.getAdapterPosition() + "");
            holder.setText(R.id.tv_hot_msg, recommendEntity.getHot());
            ImageView image_hot = (ImageView) holder.getView(R.id.image_hot);
            if (recommendEntity.getContentImageUrl() != null && !recommendEntity.getContentImageUrl().isEmpty()) {
                // Only the first of the comma-separated URLs is loaded. For example, "a.jpg,b.jpg"
                // loads a.jpg with 8dp rounded corners.
                String[] image_urls = recommendEntity.getContentImageUrl().split(",");
                image_hot.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().withCircleRadius(image_hot, image_hot.getContext(), image_urls[0], SizeUtils.dp2px(8));
            } else {
                image_hot.setVisibility(View.GONE);
            }
            // Positions 1 and 2 get their own badge images, and every other position up to 3 gets
            // the third badge with white index text. From position 4 on, for example position 5,
            // the index text turns grey and the badge is replaced.
            if (holder.getAdapterPosition() <= 3) {
                holder.setTextColor(R.id.tv_hot_index, ResourcesHelper.getColor(R.color.white));
                if (holder.getAdapterPosition() == 1) {
                    holder.setImageResource(R.id.image_hot_bg, R.mipmap.savvy_hot_1);
                } else if ((holder.getAdapterPosition() == 2)) {
                    holder.setImageResource(R.id.image_hot_bg, R.mipmap.savvy_hot_2);
                } else {
                    holder.setImageResource(R.id.image_hot_bg, R.mipmap.savvy_hot_3);
                }
            } else {
                holder.setTextColor(R.id.tv_hot_index, ResourcesHelper.getColor(R.color.color_999999));
                holder.setImageResource(R.id.image_hot_bg, ResourcesHelper.getColor(R.color.transparent));
            }
            // Applies the same blank-URL check again, so this visibility agrees with the branch
            // above.
            holder.setGone(R.id.image_hot, goneImage(recommendEntity.getContentImageUrl()));
        }
    }

    private boolean goneImage(String image) {
        return image == null || image.isEmpty() || image.equals("");
    }
}
