/*
 * Binds topic entities into a single row layout, where each row shows a cover image, title,
 * description and a summary line of follower and point counts. convert fills the views for each
 * row and calls getShowMsg, which shortens counts of ten thousand or more before filling a string
 * resource.
 */
package com.renmerio.savvy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.server.RecommendHotEntity;
import com.lihang.ShadowLayout;

public class PublishTopicAdapter extends BaseQuickAdapter<RecommendHotEntity, BaseViewHolder> {

    public PublishTopicAdapter() {
        super(R.layout.item_publish_topic);
    }


    @Override
    protected void convert(BaseViewHolder holder, RecommendHotEntity data) {
        ImageView image = holder.getView(R.id.imageCover);
        ShadowLayout shadowImage = holder.getView(R.id.shadowImage);
        shadowImage.setClickable(false);
        ShadowLayout shadowTip = holder.getView(R.id.shadowTip);
        shadowTip.setClickable(false);
        GlideKtUtil.INSTANCE.setImageSize(44, 44).with(image, data.getTopicImage());
        holder.setText(R.id.tvTopicTitle, data.getTopicTitle());
        holder.setText(R.id.tvTopicMsg, data.getTopicDesc());
        holder.setText(R.id.tvTopicInfo, getShowMsg(holder.getView(R.id.tvTopicInfo).getContext(), data.getTopicAttentionNum(), data.getTopicPointNum()));
    }

    /**
     * Counts below 10000 print as they are; larger ones are divided by 10000 and keep one decimal
     * plus 万. For example, 12345 gives 1.2345, printed as "1.2万", while 9999 stays "9999". The
     * format uses the default locale, so the decimal mark can vary.
     */
    public String getShowMsg(Context context, int topicAttentionNum, int topicPointNum) {
        String attentionNum;
        String pointNum;

        if (topicAttentionNum >= 10000) {
            attentionNum = String.format("%.1f", topicAttentionNum / 10000f) + "万";
        } else {
            attentionNum = String.valueOf(topicAttentionNum);
        }
        if (topicPointNum >= 10000) {
            pointNum = String.format("%.1f", topicPointNum / 10000f) + "万";
        } else {
            pointNum = String.valueOf(topicPointNum);
        }
        return String.format(context.getString(R.string.content_hot_mgs_format), attentionNum, pointNum);
    }
}
