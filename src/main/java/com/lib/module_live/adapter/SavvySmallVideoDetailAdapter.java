/*
 * Binds full-screen short-video pages. Each row shows the author avatar and name, follow and like
 * icons, like and comment counts, cover and title. Each row also registers its video view with the
 * player helper given to the constructor. A full bind goes through convert. Partial refreshes go
 * through the payload overload, which rebinds only the fields named by the marker passed with the
 * notify call. Entity flags are strings, and only "1" counts as on, so null or any other value
 * shows the off icon.
 */
package com.lib.module_live.adapter;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.lib_common.utils.GlideCircleTransformWhite;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.lib.module_live.R;
import com.lib.module_live.entity.SavvyVideoEntity;
import com.tencent.liteav.demo.superplayer.ChipsListPlayerCreate;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class SavvySmallVideoDetailAdapter extends BaseQuickAdapter<SavvyVideoEntity, BaseViewHolder> {

    /**
     * These markers are compared by reference in the payload overload. Callers pass these fields,
     * or the same literal, which Java interns, as the payload to notifyItemChanged. Any other
     * payload object is ignored.
     */
    public String changeRemarkCount = "changeRemarkCount";//marker 评论数量
    public String changeWhetherAttention = "changeWhetherAttention";//marker 是否关注
    public String changeIsApplaudFlag = "changeIsApplaudFlag";//marker 是否点赞
    public String changeItem = "changeItem";//marker 整个item刷新
    /**
     * Player helper that receives each fully bound row's video URL, adapter position and
     * TXCloudVideoView.
     */
    ChipsListPlayerCreate create;

    /**
     * Refreshed from the display metrics each time a view holder is created, so it holds the
     * current width and height in pixels.
     */
    private Point mScreenPoint = new Point();//marker 手机的屏幕宽高

    public SavvySmallVideoDetailAdapter(ChipsListPlayerCreate create) {
        // Starts with an empty ArrayList so data can be set or added later.
        super(R.layout.adapter_savvy_small_video_detail_layout, new ArrayList<>());
        this.create = create;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //marker 获取手机的宽高
        DisplayMetrics dm = parent.getResources().getDisplayMetrics();
        mScreenPoint.x = dm.widthPixels;
        mScreenPoint.y = dm.heightPixels;
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * The nickname replaces the author name only when user info exists and has a non-empty avatar.
     * For example, user info with a nickname but no avatar shows "@" plus getAuthorName() next to
     * the default avatar. The last step hands the video URL, adapter position and video view to
     * the player helper.
     */
    @Override
    protected void convert(BaseViewHolder helper, SavvyVideoEntity item) {
        UserInfoVoBean userInfoVoBean = item.getUserInfoVo();
        String userName = item.getAuthorName();
        if (userInfoVoBean != null && !TextUtils.isEmpty(userInfoVoBean.getAvatar())) {
            userName = userInfoVoBean.getNickName();
            // Crops the avatar to a circle and applies the white circle transform. The default
            // avatar is used as placeholder and on load error.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .placeholder(com.renmerio.lib_common.R.mipmap.img_avater_default)
                    .error(com.renmerio.lib_common.R.mipmap.img_avater_default)
                    .transform(new GlideCircleTransformWhite());

            Glide.with(helper.findView(R.id.adapter_savvy_small_video_item_head_img).getContext())
                    .load(userInfoVoBean.getAvatar())
                    .apply(options)
                    .into((ImageView) helper.findView(R.id.adapter_savvy_small_video_item_head_img));
        } else {
            helper.setImageResource(R.id.adapter_savvy_small_video_item_head_img, R.mipmap.img_avater_default);
        }

        //marker 是否关注
        helper.setImageResource(R.id.imageAdd,
                "1".equals(item.getWhetherAttention()) ? R.drawable.ic_video_user_frend : R.drawable.ic_video_user_to_add);

        //marker 是否点赞
        helper.setImageResource(R.id.adapter_savvy_small_video_item_comment_image_thumbs_up,
                "1".equals(item.getIsApplaudFlag()) ? R.drawable.ic_video_thumbs_up_true : R.drawable.ic_video_thumbs_up_false);

        //marker 点赞数量
        helper.setText(R.id.adapter_savvy_small_video_item_comment_num_tv_thumbs_up, item.getShowThumbCount());

        //marker 封面图
        helper.setGone(R.id.adapter_savvy_small_video_item_img, false);
        // The cover is made visible on every full bind before loading. Both the placeholder and
        // the error image are the player background.
        ImageView img = helper.findView(R.id.adapter_savvy_small_video_item_img);
        GlideKtUtil.INSTANCE
                .setImageSize(375f, 667f)
                .with(img, item.getImage(), R.mipmap.bg_savvy_small_video_player, R.mipmap.bg_savvy_small_video_player);
        helper.setText(R.id.adapter_savvy_small_video_item_user_name_tv, "@" + userName);

        //marker 标题
        String title = item.getVideoName();
        helper.setText(R.id.adapter_savvy_small_video_item_content_tv, title);

        //marker 评论数
        helper.setText(R.id.adapter_savvy_small_video_item_comment_num_tv, item.getShowRemarkCount());

        //marker 视频
        create.addUrl(item.getVideoUrl(), helper.getAdapterPosition(), (TXCloudVideoView) helper.findView(R.id.tx_video));

    }


    /**
     * Walks every payload, so several markers queued before one bind are each applied. changeItem
     * refreshes the follow icon, like icon and both counts, but not the avatar, name, cover, title
     * or video.
     */
    @Override
    protected void convert(BaseViewHolder helper, SavvyVideoEntity item, List<?> payloads) {
        super.convert(helper, item, payloads);
        for (Object o : payloads) {
            //marker payload 与对应标记字段为同一引用时局部刷新
            if (o == changeRemarkCount) {
                helper.setText(R.id.adapter_savvy_small_video_item_comment_num_tv, item.getShowRemarkCount());
            } else if (o == changeWhetherAttention) {
                helper.setImageResource(R.id.imageAdd,
                        "1".equals(item.getWhetherAttention()) ? R.drawable.ic_video_user_frend : R.drawable.ic_video_user_to_add);
            } else if (o == changeIsApplaudFlag) {
                // A like change rebinds both the thumbs-up icon and the like count.
                helper.setImageResource(R.id.adapter_savvy_small_video_item_comment_image_thumbs_up,
                        "1".equals(item.getIsApplaudFlag()) ? R.drawable.ic_video_thumbs_up_true : R.drawable.ic_video_thumbs_up_false);
                helper.setText(R.id.adapter_savvy_small_video_item_comment_num_tv_thumbs_up, item.getShowThumbCount());
            } else if (o == changeItem) {

                helper.setImageResource(R.id.imageAdd,
                        "1".equals(item.getWhetherAttention()) ? R.drawable.ic_video_user_frend : R.drawable.ic_video_user_to_add);

                helper.setImageResource(R.id.adapter_savvy_small_video_item_comment_image_thumbs_up,
                        "1".equals(item.getIsApplaudFlag()) ? R.drawable.ic_video_thumbs_up_true : R.drawable.ic_video_thumbs_up_false);

                helper.setText(R.id.adapter_savvy_small_video_item_comment_num_tv_thumbs_up, item.getShowThumbCount());
                helper.setText(R.id.adapter_savvy_small_video_item_comment_num_tv, item.getShowRemarkCount());
            }
        }
    }

}
