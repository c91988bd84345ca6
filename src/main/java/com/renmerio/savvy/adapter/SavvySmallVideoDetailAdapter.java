/*
 * Binds short-video entries into rows showing an author avatar, a cover image sized to the screen,
 * the author name, the title and a comment count. onCreateViewHolder records the display size in
 * mScreenPoint. The cover target in convert reads that size later to choose between filling the
 * player area's height and fitting the screen width.
 */
package com.renmerio.savvy.adapter;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.utils.GlideCircleTransformWhite;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.SavvyVideoEntity;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.savvy.utils.NumberUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class SavvySmallVideoDetailAdapter extends BaseQuickAdapter<SavvyVideoEntity, BaseViewHolder> {
    public SavvySmallVideoDetailAdapter() {
        super(R.layout.adapter_savvy_small_video_detail_layout, new ArrayList<>());
    }

    /**
     * Screen width and height in pixels, refilled on each view-holder creation and shared by all
     * rows.
     */
    private Point mScreenPoint = new Point();

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        DisplayMetrics dm = parent.getResources().getDisplayMetrics();
        mScreenPoint.x = dm.widthPixels;
        mScreenPoint.y = dm.heightPixels;
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SavvyVideoEntity item) {
        UserInfoVoBean userInfoVoBean = item.getUserInfoVo();
        // With no user, or an empty avatar URL, the default avatar resource is set directly
        // instead of making a Glide request.
        if (userInfoVoBean != null && !TextUtils.isEmpty(userInfoVoBean.getAvatar())) {
            String headImgUrl = userInfoVoBean.getAvatar();
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .placeholder(com.renmerio.lib_common.R.mipmap.img_avater_default)
                    .error(com.renmerio.lib_common.R.mipmap.img_avater_default)
                    .transform(new GlideCircleTransformWhite());
            Glide.with(helper.findView(R.id.adapter_savvy_small_video_item_head_img).getContext())
                    .load(headImgUrl)
                    .apply(options)
                    .into((ImageView) helper.findView(R.id.adapter_savvy_small_video_item_head_img));
        } else {
            ImageView imageView = helper.findView(R.id.adapter_savvy_small_video_item_head_img);
            imageView.setImageResource(R.mipmap.img_avater_default);
        }
        // 加载视频封面
        helper.setGone(R.id.adapter_savvy_small_video_item_img, false);
        ImageView imgView = helper.findView(R.id.adapter_savvy_small_video_item_img);
        // The cover bitmap loads asynchronously; the sizing below runs in the target once the
        // bitmap arrives.
        Glide.with(getContext()).asBitmap().load(item.getImage())
                .placeholder(R.mipmap.bg_savvy_small_video_player)
                .error(R.mipmap.bg_savvy_small_video_player)
                .into(new BitmapImageViewTarget(imgView) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        if (resource != null) {
                            // 图片与屏幕的宽高比
                            float bmpRatio = (float) resource.getWidth() / (float) resource.getHeight();
                            float screenRatio = (float) mScreenPoint.x / (float) mScreenPoint.y;
                            // A cover of roughly 9:16 on a screen narrower than 0.5525 fills the
                            // player area's height. For example, a 720x1280 cover (0.5625) on a
                            // 1080x2340 screen (0.4615) with a 2200 px tall area gets a width of
                            // 2200*720/1280, truncated to 1237.
                            if (bmpRatio <= 0.5725 && bmpRatio >= 0.5525 && screenRatio < 0.5525) {
                                // 满屏显示，保留 bmp的比例
                                float height = helper.itemView.findViewById(R.id.list_player_ly).getHeight();
                                float width = height * resource.getWidth() / (float) resource.getHeight();
                                ViewGroup.LayoutParams lp = imgView.getLayoutParams();
                                lp.width = (int) width;
                                lp.height = (int) height;
                                imgView.setLayoutParams(lp);
                            } else {
                                // All other covers span the screen width with the height scaled to
                                // match; for example, a 1280x720 cover on a 1080 px wide screen
                                // gets 720*1080/1280, truncated to 607 px.
                                float width = mScreenPoint.x;
                                ViewGroup.LayoutParams lp = imgView.getLayoutParams();
                                float height = (float) resource.getHeight() * width / (float) resource.getWidth();
                                lp.width = (int) width;
                                lp.height = (int) height;
                                imgView.setLayoutParams(lp);
                            }
                        }
                        // The bitmap is passed to the base target after the view's layout params
                        // are set, so it is shown at the new size.
                        super.setResource(resource);
                    }
                });


        String name = item.getAuthorName();
        // The author name is shown with a leading "@".
        helper.setText(R.id.adapter_savvy_small_video_item_user_name_tv, "@" + name);
        String content = item.getVideoName();
        helper.setText(R.id.adapter_savvy_small_video_item_content_tv, content);
        int commentNumInt = 0;
        // An empty or missing count means zero; a non-empty value must parse as an integer, or
        // Integer.valueOf throws.
        if (!TextUtils.isEmpty(item.getRemarkCount())) {
            commentNumInt = Integer.valueOf(item.getRemarkCount());
        }
        String commentNum = NumberUtil.getNumber(commentNumInt);
        // The "w" suffix is added only for counts strictly above 10000, so a count of exactly
        // 10000 gets none.
        if (commentNumInt > 10000) {
            commentNum += "w";
        }
        helper.setText(R.id.adapter_savvy_small_video_item_comment_num_tv, commentNum);
    }
}
