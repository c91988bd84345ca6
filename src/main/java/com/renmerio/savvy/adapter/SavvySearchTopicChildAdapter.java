/*
 * Binds one group's topic entities for the search list: type 0 is a topic card with title, image
 * and point count, and type -1 is an empty-state layout left unbound. SavvySearchTopicAdapter
 * creates one of these per group and handles its clicks.
 */
package com.renmerio.savvy.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.lihang.ShadowLayout;

public class SavvySearchTopicChildAdapter extends BaseMultiItemQuickAdapter<RecommendHotEntity, BaseViewHolder> {

    public SavvySearchTopicChildAdapter() {
        addItemType(0, R.layout.item_savvy_search_topic_child);
        addItemType(-1, R.layout.item_savvy_search_topic_empty);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendHotEntity data) {
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_title, data.getTopicTitle());
                // The image is requested at 44 by 44, as in the recommend topic cards.
                GlideKtUtil.INSTANCE.setImageSize(44, 44).with(((ImageView) holder.getView(R.id.image_hot)), data.getTopicImage());
                holder.setText(R.id.tv_info, data.getShowtopicPointNum());

                // Both parity branches set the same #F6F8FF background and icon 01, so every card
                // looks the same whatever its position; each bind resets both values on the
                // recycled holder.
                if (holder.getAdapterPosition() % 2 == 0) {
                    ShadowLayout shadowLayout = ((ShadowLayout) holder.getView(R.id.shadowBody));

                    shadowLayout.setLayoutBackground(Color.parseColor("#F6F8FF"));
                    holder.setImageResource(R.id.imageIcon, R.drawable.ic_savvy_recommend_topic_47_01);

                } else {
                    ShadowLayout shadowLayout = ((ShadowLayout) holder.getView(R.id.shadowBody));

                    shadowLayout.setLayoutBackground(Color.parseColor("#F6F8FF"));

                    holder.setImageResource(R.id.imageIcon, R.drawable.ic_savvy_recommend_topic_47_01);

                }
                break;

        }
    }
}
