/*
 * Binds recommended planner entities with two view types taken from each entity's item type: 0 is
 * a planner row and 1 is a footer layout that convert leaves as inflated. A planner row shows a
 * circle-cropped avatar, name, info and count lines, and a one-line tag strip built from ext3.
 */
package com.renmerio.savvy.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.view.flowlayout.TagAdapter;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.CpsTagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.server.RecommendPlannerEntity;

public class SavvyRecommendPlannerAdapter extends BaseMultiItemQuickAdapter<RecommendPlannerEntity, BaseViewHolder> {

    public SavvyRecommendPlannerAdapter() {
        addItemType(0, R.layout.item_savvy_recycler_recommend_planner);
        addItemType(1, R.layout.item_savvy_recommend_child_footer);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendPlannerEntity data) {
        switch (holder.getItemViewType()) {
            case 0:
                ImageView image = holder.getView(R.id.imageAvatar);
                // Unlike SavvyPlannerPageAdapter, no fixed size is set here; the loader
                // circle-crops the avatar.
                GlideKtUtil.INSTANCE.withHeadCircleCrop(image, data.getHeadUrl());
                holder.setText(R.id.tvUserName, data.getMchName());
                holder.setText(R.id.tvUserInfo, data.getExt4());
                holder.setText(R.id.tvUserSavvyInfo, data.getShowNum());
                CpsTagFlowLayout tagFlow = holder.getView(R.id.tagFlow);
                tagFlow.setMaxLine(1);
                // Splits ext3 on commas, e.g. "a,b,c" gives three tags. An empty ext3 gives a
                // single empty string, which hides the strip instead of showing one blank tag.
                String[] tags = data.getExt3().split(",");
                if (tags.length == 1 && TextUtils.isEmpty(tags[0])) {
                    tagFlow.setVisibility(View.GONE);
                } else {
                    tagFlow.setVisibility(View.VISIBLE);
                    // A fresh adapter is made on each bind, since a recycled holder would
                    // otherwise keep the previous planner's tags; getView reads from the captured
                    // tags array.
                    tagFlow.setAdapter(new TagAdapter<String>(tags) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            AppCompatTextView tagTv = (AppCompatTextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_savvy_planner_tag_tv, parent, false);
                            tagTv.setText(tags[position]);
                            return tagTv;
                        }
                    }, false, 0);
                }
                break;
        }


    }
}
