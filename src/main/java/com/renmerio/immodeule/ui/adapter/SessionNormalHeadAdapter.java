/*
 * Binds a list of planner records to rows of one layout, each row showing the planner's name,
 * point text and avatar.
 */
package com.renmerio.immodeule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.PlannerInfoBean;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;

import java.util.List;

/**
 * The recommended planners shown under a short conversation list: avatar, name and score.
 */
public class SessionNormalHeadAdapter extends BaseQuickAdapter<PlannerInfoBean, BaseViewHolder> {

    public SessionNormalHeadAdapter(List<PlannerInfoBean> data) {
        // The row layout is fixed here, and the list passed in becomes the adapter's data from the
        // start.
        super(R.layout.cp_im_item_session_planner, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlannerInfoBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_point, item.getPoint());
        // The avatar goes through the shared header loader with the planner's image address, name
        // and type, and lands in the row's ImageView.
        IMHeaderGlideUtil.loadSessionP2PIcon(getContext(), item.getImg(), item.getName(), (ImageView) holder.getView(R.id.iv_head), item.getType());
    }
}
