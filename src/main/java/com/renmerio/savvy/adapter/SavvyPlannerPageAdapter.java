/*
 * Binds planner entities into one row layout: avatar, name, info line, count line and a
 * single-line tag strip built from ext3. convert rebuilds the tag adapter on each bind because the
 * holder is reused for other planners.
 */
package com.renmerio.savvy.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.view.flowlayout.TagAdapter;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.CpsTagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.server.RecommendPlannerEntity;

public class SavvyPlannerPageAdapter extends BaseQuickAdapter<RecommendPlannerEntity, BaseViewHolder> {

    public SavvyPlannerPageAdapter() {
        super(R.layout.item_savvy_planner_page);
    }


    @Override
    protected void convert(BaseViewHolder holder, RecommendPlannerEntity data) {
        ImageView image = holder.getView(R.id.imageAvatar);
        // The avatar is requested at 40 by 40 through the head-image loader.
        GlideKtUtil.INSTANCE.setImageSize(40, 40).withHead(image, data.getHeadUrl());
        holder.setText(R.id.tvUserName, data.getMchName());
        holder.setText(R.id.tvUserInfo, data.getExt4());
        holder.setText(R.id.tvUserSavvyInfo, data.getShowNum());
        CpsTagFlowLayout tagFlow = holder.getView(R.id.tagFlow);
        tagFlow.setMaxLine(1);
        // ext3 is a comma-separated tag list, e.g. "tax,law" yields two tags. An empty ext3 splits
        // into one empty string, which the check below treats as no tags and hides the strip; GONE
        // also frees its space.
        String[] tags = data.getExt3().split(",");
        if (tags.length == 1 && TextUtils.isEmpty(tags[0])) {
            tagFlow.setVisibility(View.GONE);
        } else {
            tagFlow.setVisibility(View.VISIBLE);
            tagFlow.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    AppCompatTextView tagTv = (AppCompatTextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_savvy_planner_tag_tv, parent, false);
                    tagTv.setText(tags[position]);
                    return tagTv;
                }
            }, false, 0);
        }



    }
}
