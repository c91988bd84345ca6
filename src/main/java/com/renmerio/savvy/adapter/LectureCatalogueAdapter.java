/*
 * Binds course videos into catalogue rows and tracks which one is playing. setPlay moves the
 * playing flag from the previous item to the new one and redraws. convert reads that flag to style
 * each row's number, title and background. setCompletion stores "1.00" as the view rate of the
 * playing item.
 */
package com.renmerio.savvy.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.server.CourseVideosBean;
import com.lib.module_live.util.TimeFormater;

import org.jetbrains.annotations.NotNull;

public class LectureCatalogueAdapter extends BaseQuickAdapter<CourseVideosBean, BaseViewHolder> {


    /**
     * Index of the item flagged as playing, or -1 until setPlay is first called.
     */
    public int playPosition = -1;

    public LectureCatalogueAdapter() {
        super(R.layout.item_savvy_catalogue);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseVideosBean item) {
        // Shows the holder's adapter position, which is zero-based, so the first row reads "0".
        helper.setText(R.id.tv_video_catalogue_number, "" + helper.getAdapterPosition());
        TextView tv_video_catalogue_number = helper.getView(R.id.tv_video_catalogue_number);
        helper.setText(R.id.tv_video_catalogue_title, "" + item.getVideoName());
        TextView tv_video_catalogue_title = helper.getView(R.id.tv_video_catalogue_title);

        tv_video_catalogue_title.setSelected(item.isPlayer());
        tv_video_catalogue_number.setSelected(item.isPlayer());
        helper.setText(R.id.tv_video_catalogue_duration, TimeFormater.formatMs(item.getDuration() * 1000L));
        helper.setText(R.id.tv_class_catalogue_study_my,"已学" + item.getShowViewRate() + "%");
        // The studied-percentage label is hidden for logged-out users.
        helper.setGone(R.id.tv_class_catalogue_study_my, !CpsUserHelper.isLogin());
        helper.setBackgroundResource(R.id.relative_group,item.isPlayer() ? R.drawable.shape_video_catalogue_bg_select : R.drawable.shape_video_catalogue_bg);
    }

    public void setPlay(int position) {
        // Clears the previous item's flag first, so the old and new items are not both marked. The
        // position must lie within the data, or get throws.
        if (playPosition != -1 && playPosition != position) {
            getData().get(playPosition).setPlayer(false);
        }
        getData().get(position).setPlayer(true);
        playPosition = position;
        notifyDataSetChanged();
    }

    public void setCompletion() {
        if (playPosition != -1) {
            // Only the playing item is changed. With no playing item nothing is stored, but the
            // list is still redrawn.
            getData().get(playPosition).setViewRate("1.00");
        }
        notifyDataSetChanged();
    }
}
