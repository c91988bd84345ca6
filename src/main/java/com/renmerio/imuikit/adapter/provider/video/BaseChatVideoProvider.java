/*
 * Shared binding for video message bubbles. A WeChat message that has a media id is written back
 * through WXMessegeHelper, then the clip duration is shown and the thumbnail is sized to the
 * video's aspect ratio and loaded. It also wires the long-press and tap handlers. Subclasses give
 * only the layout and view type, and add their own binding through convertVideoChild, which runs
 * last.
 */
package com.renmerio.imuikit.adapter.provider.video;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.database.roomhelper.WXMessegeHelper;
import com.renmerio.im.basesdk.sdk.msg.message.VideoMessage;
import com.renmerio.im.basesdk.utils.ImageUtils;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.base.BaseMessageProvider;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.ImImageLoader;
import com.renmerio.imuikit.utils.LiveStatusHelper;
import com.renmerio.imuikit.utils.VideoStatusHelper;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 视频消息体父类
 */
public abstract class BaseChatVideoProvider extends BaseMessageProvider {

    @Override
    public void convertChild(BaseViewHolder helper, IMMessage message) {
        //更新数据库
        if (message.isWeChatMessage()) {
            if (!TextUtils.isEmpty(message.getMediaId())){
                WXMessegeHelper.Companion.getInstance().updateWXMessage(message);
            }
        }

        VideoMessage videoMessage = (VideoMessage) message.getMsgContent();
        ImageView imageView = helper.getView(R.id.iv_image);
        TextView tvTime = helper.getView(R.id.tv_video_time);
        // Any parse failure, such as a non-numeric duration string, leaves the time label blank
        // and does not abort the bind.
        try {
            if (TextUtils.isEmpty(videoMessage.getDuration())) {
                tvTime.setText("");
            } else {
                if (Double.parseDouble(videoMessage.getDuration()) > 0) {
                    // The duration is floored to whole units before formatting, so "12.7" reaches
                    // getGapTime as 12.
                    tvTime.setText(DataUtils.getGapTime((int) Math.floor(Double.parseDouble(videoMessage.getDuration()))));
                } else {
                    tvTime.setText("");
                }
            }
        } catch (Exception e) {
            tvTime.setText("");
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        final int IMAGE_MAX_WIDTH = DensityUtil.dip2px(context, 140);
        int IMAGE_MIN_WIDTH = DensityUtil.dip2px(context, 60);
        int WIDTH = 0;
        int HEIGHT = 0;
        // A zero width or height leaves both sizes at 0, and the fallback below turns them into a
        // square of the maximum size.
        if (videoMessage.getWidth() == 0 || videoMessage.getHeight() == 0) {

        } else if (videoMessage.getHeight() > videoMessage.getWidth()) {
            if (videoMessage.getHeight() == 0) {
                WIDTH = 0;
            } else {
                HEIGHT = IMAGE_MAX_WIDTH;
                // Portrait: the height takes the maximum and the width keeps the ratio. For
                // example, 720x1280 with a 420px maximum gives 420*720/1280 = 236px wide, using
                // integer division.
                WIDTH = IMAGE_MAX_WIDTH * videoMessage.getWidth() / videoMessage.getHeight();
            }


        } else if (videoMessage.getHeight() <= videoMessage.getWidth()) {
            if (videoMessage.getWidth() == 0) {
                HEIGHT = 0;
            } else {
                WIDTH = IMAGE_MAX_WIDTH;
                // Landscape or square: the width takes the maximum and the height keeps the ratio.
                // For example, 1920x1080 with a 420px maximum gives 420*1080/1920 = 236px high.
                HEIGHT = IMAGE_MAX_WIDTH * videoMessage.getHeight() / videoMessage.getWidth();
            }

        }

        // A size still at 0, either from missing dimensions or from a ratio that rounds down, such
        // as 1x1000 giving 420/1000 = 0, falls back to the maximum.
        WIDTH = WIDTH == 0 ? IMAGE_MAX_WIDTH : WIDTH;
        HEIGHT = HEIGHT == 0 ? IMAGE_MAX_WIDTH : HEIGHT;
        layoutParams.height = HEIGHT;
        layoutParams.width = WIDTH;
        imageView.setLayoutParams(layoutParams);


        if (message.isWeChatMessage()) {
            // A thumbnail URL that fails the PictureMimeType.isHasHttp check is passed through
            // ImageUtils.snapshotImageByVideo first. WeChat messages also pass a placeholder image
            // and an extra 4.0F argument.
            ImImageLoader.setImageLoader(context, PictureMimeType.isHasHttp(videoMessage.getThumbUrl()) ? videoMessage.getThumbUrl() : ImageUtils.snapshotImageByVideo(videoMessage.getThumbUrl()), imageView, R.mipmap.wxloader,4.0F);
        } else {
            ImImageLoader.setImageLoader(context, PictureMimeType.isHasHttp(videoMessage.getThumbUrl()) ? videoMessage.getThumbUrl() : ImageUtils.snapshotImageByVideo(videoMessage.getThumbUrl()), imageView);
        }

        imageView.setOnLongClickListener(v -> {
            clickPop(v,message);
            // Returning false leaves the long press unconsumed after clickPop runs.
            return false;
        });
        imageView.setOnClickListener(v -> {

            // Taps are ignored when NoDoubleClickUtils reports a repeat click, or while the live
            // or video-call helper reports living.
            if (NoDoubleClickUtils.isDoubleClick()){
                return;
            }

            //直播中不响应点击
            if (LiveStatusHelper.with().isLiving()){
                return;
            }

            //视频通话中不响应点击
            if (VideoStatusHelper.with().isLiving()){
                return;
            }

            // The adapter must have an item-child click listener set, because it is called without
            // a null check.
            getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), v, getAdapter().getItemPosition(message));
        });
        // This runs after all shared binding, so a subclass can override any view set above.
        convertVideoChild(helper,message);
    }

    /**
     * 转换各个类型自己的
     * @param helper
     * @param message
     */
    public abstract void convertVideoChild(BaseViewHolder helper, IMMessage message);


}
