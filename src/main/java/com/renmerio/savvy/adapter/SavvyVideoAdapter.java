/*
 * Binds video list items to a RecyclerView and moves a single player view, owned by
 * ListVideoManger, into whichever item matches the manager's current position. The constructor
 * binds the manager to the list and lifecycle. setVideoPosition records a new position and rebinds
 * that item. convert then detaches the player from its old parent, attaches it to the item's frame
 * and gives it a media description built from the entity. Every other item drops the player view,
 * and all items get their text, avatar, like state and cover on each bind.
 */
package com.renmerio.savvy.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.lib_common.adapter.DesignBaseAdapter;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.SavvyVideoEntity;
import com.renmerio.savvy.listVideo.ListVideoManger;
import com.renmerio.savvy.utils.SavvyImageLoading;
import com.renmerio.savvy.video.bean.CpsMediaInfo;
import com.renmerio.savvy.video.bean.ResolvingPowerBean;
import com.lib.module_live.util.TimeFormater;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class SavvyVideoAdapter extends DesignBaseAdapter<SavvyVideoEntity, BaseViewHolder> {

    public SavvyVideoAdapter(RecyclerView recyclerView, LifecycleOwner owner) {
        super(R.layout.item_savvy_video);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // This must run before any item is bound, because convert reads the manager's position and
        // player view.
        ListVideoManger.getInstance().bindVideo(recyclerView, owner);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SavvyVideoEntity entity) {
        ImageView image_savvy_video = holder.getView(R.id.image_savvy_video);
        FrameLayout video_root = holder.getView(R.id.frame_video);

        // The shared player view is attached only to the item currently selected for playback
        if (ListVideoManger.getInstance().getNowPosition() == holder.getAdapterPosition()) {
            // A view can have only one parent, and addView throws if the player is still attached
            // to the previously playing item's frame.
            ListVideoManger.getInstance().removePlayerParent();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            video_root.addView(ListVideoManger.getInstance().getPlayerView(), params);
            // Each bind builds one resolution entry from the entity's URL and file size. The play
            // position is set to 0, so the player is told to start from the beginning.
            CpsMediaInfo mediaInfo = new CpsMediaInfo(entity.getVideoName(), entity.getImage(), false, CpsMediaInfo.CpsMedia.LIST);
            List<ResolvingPowerBean> powerBeans = new ArrayList<>();
            ResolvingPowerBean powerBean1 = new ResolvingPowerBean(entity.getVideoUrl(), "超清");
            powerBean1.setSize(entity.getFileSize());
            powerBeans.add(powerBean1);
            mediaInfo.setVideoId(entity.getId());
            mediaInfo.setPowerBeans(powerBeans);
            mediaInfo.setPlayPosition(0);
            mediaInfo.setFileSize(entity.getFileSize());
            ListVideoManger.getInstance().getPlayerView().setMediaInfo(mediaInfo);

        } else {
            // A recycled holder may still hold the player from an earlier bind, so items that are
            // not current remove it.
            video_root.removeView(ListVideoManger.getInstance().getPlayerView());
        }

        // Duration is multiplied by 1000 before formatting, so a value of 90 becomes 90000 ms. A
        // null duration would throw here.
        holder.setText(R.id.tv_video_played_time, TimeFormater.formatMs(entity.getDuration().longValue() * 1000L));
        holder.setText(R.id.tv_savvy_video_title, entity.getVideoName());
        // Concatenating with an empty string turns the count into text.
        holder.setText(R.id.tv_savvy_like, entity.getThumbCount() + "");
        holder.setText(R.id.tv_comment, entity.getRemarkCount());
        holder.setText(R.id.tv_video_played_number, entity.getShowTotalViewCount() + "次观看");

        holder.setText(R.id.tv_avatar_name, entity.getUserInfoVo().getNickName());
        ImageView image_avatar = holder.getView(R.id.image_avatar);
        GlideUtil.getInstance().withCircleCrop(image_avatar, image_avatar.getContext(), entity.getUserInfoVo().getAvatar());

        TextView tv_savvy_like = holder.getView(R.id.tv_savvy_like);
        // The like view is selected only when the flag is exactly "1". Any other value, including
        // "0", leaves it unselected.
        tv_savvy_like.setSelected(entity.getIsApplaudFlag().equals("1"));

        // The cover image is loaded with a 6dp corner radius, converted to pixels.
        SavvyImageLoading.loadFillet(entity.getImage(), image_savvy_video, SizeUtils.dp2px(6));

    }

    /**
     * The position is set before notifyItemChanged so that convert sees the new item as current.
     * The old item is not rebound here; removePlayerParent in convert detaches the player from it.
     */
    public void setVideoPosition(int position) {
        ListVideoManger.getInstance().setNowPosition(position);
        ListVideoManger.getInstance().getPlayerView().getPlayerView().reset();
        notifyItemChanged(position);
    }

}
