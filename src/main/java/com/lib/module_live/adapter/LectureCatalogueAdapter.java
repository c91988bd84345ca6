/*
 * Binds course videos into a catalogue list and tracks which row is playing. setPlay moves the
 * isPlayer flag between rows and records the row in playPosition. convert reads that flag back to
 * choose the selected styles, and setCompletion writes a finished view rate onto the same row.
 */
package com.lib.module_live.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.lib.module_live.R;
import com.lib.module_live.entity.CourseVideosBean;
import com.lib.module_live.util.TimeFormater;

public class LectureCatalogueAdapter extends BaseQuickAdapter<CourseVideosBean, BaseViewHolder> {

    /**
     * Index into getData() of the row flagged as playing, or -1 until setPlay is first called.
     */
    public int playPosition = -1;

    public LectureCatalogueAdapter() {
        super(R.layout.item_savvy_catalogue_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseVideosBean item) {
        helper.setText(R.id.tv_video_catalogue_number, "" + helper.getAdapterPosition());
        TextView number = helper.getView(R.id.tv_video_catalogue_number);
        helper.setText(R.id.tv_video_catalogue_title, "" + item.getVideoName());
        TextView title = helper.getView(R.id.tv_video_catalogue_title);
        title.setSelected(item.isPlayer());
        number.setSelected(item.isPlayer());
        // getDuration() is treated as seconds and multiplied by the long 1000L, so 90 becomes
        // 90000 ms without int overflow.
        helper.setText(R.id.tv_video_catalogue_duration, TimeFormater.formatMs(item.getDuration() * 1000L));
        helper.setText(R.id.tv_class_catalogue_study_my, "已学"+item.getShowViewRate()+"%");
        // The study-progress label is hidden when the user is not logged in.
        helper.setGone(R.id.tv_class_catalogue_study_my, !CpsUserHelper.isLogin());
        helper.setBackgroundResource(R.id.relative_group, item.isPlayer() ? R.drawable.shape_video_catalogue_bg_select : R.drawable.shape_video_catalogue_bg);
    }

    /**
     * position must be a valid index in getData(). The old row is unflagged only when it differs,
     * so repeating the same index just refreshes the list.
     */
    public void setPlay(int position) {
        if (playPosition != -1 && playPosition != position) {
            getData().get(playPosition).setPlayer(false);
        }
        getData().get(position).setPlayer(true);
        playPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Stores "1.00" as the view rate of the playing row. If no row is playing, it only refreshes
     * the list.
     */
    public void setCompletion() {
        if (playPosition != -1) {
            getData().get(playPosition).setViewRate("1.00");
        }
        notifyDataSetChanged();
    }
}
