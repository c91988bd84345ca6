/*
 * Shows resolution options as a list of titles and marks the row whose adapter position equals the
 * stored index as selected. setSelectPosition updates that index and rebinds every row, which
 * deselects the previous choice.
 */
package com.renmerio.savvy.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.savvy.R;
import com.renmerio.savvy.video.bean.ResolvingPowerBean;

import org.jetbrains.annotations.NotNull;

public class VideoResolvingPowerAdapter extends BaseQuickAdapter<ResolvingPowerBean, BaseViewHolder> {
    /**
     * The default index of 0 selects the first row until setSelectPosition is called.
     */
    int position = 0;
    public VideoResolvingPowerAdapter() {
        super(R.layout.item_savvy_video_power);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ResolvingPowerBean bean) {
        TextView tv_power = holder.getView(R.id.tv_power);
        tv_power.setText(bean.getTitle());
        tv_power.setSelected(position == holder.getAdapterPosition());

    }

    public void setSelectPosition(int position){
        this.position = position;
        notifyDataSetChanged();
    }

}
