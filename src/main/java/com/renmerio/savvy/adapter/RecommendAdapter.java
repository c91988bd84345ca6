/*
 * Renders a mixed recommendation feed, choosing one of three layouts by item view type 8, 11 or
 * 12, and casts items of those types to RecommendEntity. Type 8 shows a round avatar, text and the
 * first of its comma-separated images. Type 11 shows a rounded cover and a formatted duration.
 * Type 12 shows a rounded cover with the author title and no avatar. The private null-or-empty
 * checks decide which text and image views are hidden.
 */
package com.renmerio.savvy.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.lib_common.adapter.DesignBaseMultiItemQuickAdapter;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.RecommendEntity;
import com.renmerio.savvy.utils.SavvyImageLoading;
import com.lib.module_live.util.TimeFormater;
import com.google.gson.Gson;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.SizeUtils;

import org.jetbrains.annotations.NotNull;

public class RecommendAdapter extends DesignBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public RecommendAdapter() {
        // These view types must match the values returned by the items' getItemType, since convert
        // branches on the same three numbers.
        addItemType(8, R.layout.item_savvy_recommend);
        addItemType(11, R.layout.item_savvy_recommend_video);
        addItemType(12, R.layout.item_savvy_recommend_class);
    }

    /**
     * 图片和文字是否都为空
     */
    private boolean isGone(String imageUrl, String input) {
        // True only when the image URL and the text are both null or empty; for example, a
        // text-only post with no image keeps its text visible.
        return goneImage(imageUrl) && (input == null || (input.isEmpty()) || input.equals(""));
    }

    private boolean goneImage(String input) {
        return input == null || (input.isEmpty()) || input.equals("");
    }

    private boolean goneContent(String input) {
        return input == null || (input.isEmpty()) || input.equals("");
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MultiItemEntity item) {

        if (helper.getItemViewType() == 8) {
            // Each branch casts to RecommendEntity, so any other MultiItemEntity reporting one of
            // these types would fail with ClassCastException.
            RecommendEntity recommendEntity = (RecommendEntity) item;
            helper.setText(R.id.recommend_title, recommendEntity.getTitle());
            ImageView headView = helper.getView(R.id.image_avatar);
            // The avatar is circle-cropped, with the default avatar used as both placeholder and
            // error image.
            GlideUtil.getInstance().withCircleCrop(headView, headView.getContext(), recommendEntity.getUserInfoVo().getAvatar(), com.renmerio.lib_common.R.mipmap.img_avater_default, com.renmerio.lib_common.R.mipmap.img_avater_default);
            helper.setText(R.id.tv_recommend_username, recommendEntity.getUserInfoVo().getNickName());
            helper.setText(R.id.tv_content, recommendEntity.getContentText());
            ImageView contentImage = helper.getView(R.id.image_content);
            // Loads the first image. The visibility line below then applies goneImage, so both
            // agree on hiding an empty URL.
            imageSavvyItemStyle(contentImage, recommendEntity.getImageUrl());
            helper.setText(R.id.tv_recommendBottomMsg, recommendEntity.getRecommendBottomMsg());
            helper.getView(R.id.tv_content).setVisibility(isGone(recommendEntity.getImageUrl(), recommendEntity.getContentText()) ? View.GONE : View.VISIBLE);
            contentImage.setVisibility(goneImage(recommendEntity.getImageUrl()) ? View.GONE : View.VISIBLE);
        }else if (helper.getItemViewType() == 11){
            RecommendEntity recommendEntity = (RecommendEntity) item;
            helper.setText(R.id.recommend_title, recommendEntity.getTitle());
            ImageView headView = helper.getView(R.id.image_avatar);
            GlideUtil.getInstance().withCircleCrop(headView, headView.getContext(), recommendEntity.getUserInfoVo().getAvatar(), com.renmerio.lib_common.R.mipmap.img_avater_default, com.renmerio.lib_common.R.mipmap.img_avater_default);
            helper.setText(R.id.tv_recommend_username, recommendEntity.getUserInfoVo().getNickName());
            helper.setText(R.id.tv_content, recommendEntity.getContentText());
            helper.setText(R.id.tv_recommendBottomMsg, recommendEntity.getRecommendBottomMsg());
            ImageView savvyVideo = helper.getView(R.id.image_savvy_video);
            // The cover uses 6 dp rounded corners, unlike the 8 dp used for type 8 images.
            SavvyImageLoading.loadFillet(recommendEntity.getImageUrl(),savvyVideo, SizeUtils.dp2px(6));
            helper.getView(R.id.tv_content).setVisibility(goneContent(recommendEntity.getContentText()) ? View.GONE : View.VISIBLE);
            // Duration is treated as seconds and scaled to milliseconds; the 1000L literal keeps
            // the product in long arithmetic before formatting.
            helper.setText(R.id.tv_video_played_time, TimeFormater.formatMs(recommendEntity.getDuration() * 1000L));
        }else if (helper.getItemViewType() == 12){
            RecommendEntity recommendEntity = (RecommendEntity) item;
            // Logs the whole entity, serialized as JSON, at error level on every bind of this
            // type.
            LogUtils.e(new Gson().toJson(recommendEntity));
            helper.setText(R.id.recommend_title, recommendEntity.getTitle());
            helper.setText(R.id.tv_recommend_username, recommendEntity.getUserInfoVo().getNickName());
            helper.setText(R.id.tv_recommend_username_title, recommendEntity.getAuthorTitle());
            helper.setText(R.id.tv_content, recommendEntity.getContentText());
            helper.setText(R.id.tv_recommendBottomMsg, recommendEntity.getRecommendBottomMsg());
            ImageView savvyClass = helper.getView(R.id.image_savvy_video);
            SavvyImageLoading.loadFillet(recommendEntity.getImageUrl(),savvyClass, SizeUtils.dp2px(6));
            helper.getView(R.id.tv_content).setVisibility(goneContent(recommendEntity.getContentText()) ? View.GONE : View.VISIBLE);

        }
    }

    /**
     * 显示第一张图片，无图片时隐藏
     */
    public void imageSavvyItemStyle(ImageView imageView, String imageUrl) {
        // A null or empty URL hides the view and loads nothing.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The URL string may hold several comma-separated addresses and only the first is
            // loaded; for example, "a.jpg,b.jpg" loads "a.jpg".
            String[] split = imageUrl.split(",");
            imageView.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().withCircleRadius(imageView, imageView.getContext(), split[0], SizeUtils.dp2px(8));
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
