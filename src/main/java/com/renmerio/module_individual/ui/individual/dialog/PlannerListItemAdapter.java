/*
 * Binds each MyPlanner to one row of the planner list. Each row gets a top divider only on the
 * first row, a relation mark with its bottom divider only when text exists, plus the name, point,
 * level badge, served count, avatar and tags. The adapter starts with an empty ArrayList, and
 * PlannerChangeListDialog supplies data through setNewInstance.
 */
package com.renmerio.module_individual.ui.individual.dialog;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.widgets.IndividualPlannerUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class PlannerListItemAdapter extends BaseQuickAdapter<MyPlanner, BaseViewHolder> {


    public PlannerListItemAdapter() {
        super(R.layout.dialog_layout_planner_list_iem, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPlanner item) {
        // getItemPosition looks the item up in the data. Only position 0 shows the top divider,
        // and every other row hides it.
        boolean isTopView = getItemPosition(item) == 0;
        holder.setGone(R.id.ap_top_line, !isTopView);
        String serveMark = item.getRelationText();
        boolean emptyMark = TextUtils.isEmpty(serveMark);
        // The mark and the bottom line are hidden together when the relation text is null or
        // empty. The text is also cleared so a recycled row drops a stale mark.
        holder.setGone(R.id.ap_planner_list_item_service_mark, emptyMark);
        holder.setGone(R.id.ap_bottom_line, emptyMark);
        if(emptyMark){
            holder.setText(R.id.ap_planner_list_item_service_mark, "");
        }else{
            holder.setText(R.id.ap_planner_list_item_service_mark, serveMark);
        }
        holder.setText(R.id.dialog_planner_name, item.getName());
        holder.setText(R.id.dialog_planner_point, item.getPoint());
        holder.setImageResource(R.id.dialog_planner_level,item.getPlannerLevel());
        holder.setText(R.id.tv_desc, item.getServeNum());
        String photoPath = item.getPhotoPath();
        // A null or empty photo path shows the default avatar. Otherwise a 60x60 circle-cropped
        // load runs with the default passed as well.
        ImageView imageView = holder.findView(R.id.dialog_planner_head_img);
        if (TextUtils.isEmpty(photoPath)) {
            imageView.setImageResource(R.mipmap.img_avater_default);
        } else {
            GlideKtUtil.INSTANCE.setImageSize(60,60).withCircleCrop(imageView, photoPath, R.mipmap.img_avater_default);
        }
        List<String> tags = item.getPlannerTags();
        FlexboxLayout flexboxLayout = holder.findView(R.id.fl_tags);
        // Rows are recycled, so tags from the previous item are removed before this item's tags
        // are added; without this they would pile up.
        flexboxLayout.removeAllViews();
        if (tags != null && !tags.isEmpty()) {
            for (String tag : tags) {
                flexboxLayout.addView(IndividualPlannerUtil.
                        newLabelText(flexboxLayout.getContext(), tag));
            }
        }

    }
}
