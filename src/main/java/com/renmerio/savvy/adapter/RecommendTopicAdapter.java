/*
 * Binds hot topic entities with two view types taken from each entity's item type: 0 is a topic
 * card and -2 is a footer layout. Only type 0 gets data in convert, so the footer is shown as
 * inflated.
 */
package com.renmerio.savvy.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.renmerio.savvy.utils.SavvyTitleFormatUtils;
import com.lihang.ShadowLayout;

public class RecommendTopicAdapter extends BaseMultiItemQuickAdapter<RecommendHotEntity, BaseViewHolder> {


    public RecommendTopicAdapter() {
        addItemType(0, R.layout.item_recommend_head_hot_v1);
        addItemType(-2, R.layout.item_recommend_topic_square_footer);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendHotEntity data) {
        switch (holder.getItemViewType()) {
            case 0:
                TextView title = holder.getView(R.id.tv_title);
                new SavvyTitleFormatUtils().setTopicTitle(title, data.getTopicTitle());
                GlideKtUtil.INSTANCE.setImageSize(44, 44).with(((ImageView) holder.getView(R.id.image_hot)), data.getTopicImage());
                // The info line shows the entity's preformatted point count string rather than
                // formatting it here.
                holder.setText(R.id.tv_info, data.getShowtopicPointNum());

                // Cards alternate by adapter position: even positions get the #F2F5FF background
                // and icon 01, odd positions get #EEF8FF and icon 02, so positions 0 and 2 match
                // while 1 differs. Both branches set both values, since a recycled holder keeps
                // whatever the previous row left.
                if (holder.getAdapterPosition() % 2 == 0) {
                    ShadowLayout shadowLayout = ((ShadowLayout) holder.getView(R.id.shadowBody));

                    shadowLayout.setLayoutBackground(Color.parseColor("#F2F5FF"));
                    holder.setImageResource(R.id.imageIcon, R.drawable.ic_savvy_recommend_topic_47_01);

                } else {
                    ShadowLayout shadowLayout = ((ShadowLayout) holder.getView(R.id.shadowBody));
                    shadowLayout.setLayoutBackground(Color.parseColor("#EEF8FF"));
                    holder.setImageResource(R.id.imageIcon, R.drawable.ic_savvy_recommend_topic_47_02);

                }
                break;

        }


    }
}
