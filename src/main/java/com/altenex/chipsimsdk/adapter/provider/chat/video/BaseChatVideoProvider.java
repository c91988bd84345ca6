/*
 * Shared binding for video chat items: it fills the duration label, sizes the thumbnail to the
 * video's aspect ratio within a fixed box, loads the thumbnail and wires taps and long presses. A
 * tap opens a player screen through ARouter, choosing the local file for outgoing messages when
 * one exists and the remote URL otherwise. Subclasses supply the layout and view type, and their
 * convertVideoChild hook runs after all base binding.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.video;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.message.VideoMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseMessageProvider;
import com.altenex.chipsimsdk.live.LiveStatusHelper;
import com.renmerio.imuikit.utils.DataUtils;
import com.altenex.chipsimsdk.utils.ImImageLoader;

public abstract class BaseChatVideoProvider <T extends IMMessage> extends BaseMessageProvider<IMMessage> {

    @Override
    public void convertChild(BaseViewHolder helper, IMMessage item) {

        // The cast and getDuration run outside the try, so the content must be a non-null
        // VideoMessage here.
        VideoMessage videoMsgContent = (VideoMessage) item.getMsgContent();


        ImageView ivImage = helper.getView(R.id.iv_image);
        //获取时长
        TextView tvTime = helper.getView(R.id.tv_video_time);
        final String duration = videoMsgContent.getDuration();
        final String formatGapTime;

        try {
            if (TextUtils.isEmpty(duration)) {
                formatGapTime = "";
            } else {
                // The duration string may be fractional and is floored before formatting: "12.7"
                // becomes 12. A value that fails to parse lands in the catch and clears the label.
                double parseLong = Double.parseDouble(duration);
                final int num = (int) Math.floor(parseLong);
                formatGapTime = DataUtils.getGapTime(num);
            }
            tvTime.setText(formatGapTime);
        } catch (Exception e) {
            tvTime.setText("");

        }


        //处理视频显示大小
        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        // Both sides are capped at 140dp in pixels; the longer side of the video gets this length
        // and the shorter side is scaled by the ratio.
        int maxWidth = DensityUtil.dip2px(context, 140);
        DensityUtil.dip2px(context, 60);
        int computeWidth = 0;
        int computeHeight = 0;

        // Unknown dimensions fall back to a square of maxWidth.
        if (videoMsgContent.getWidth() == 0 || videoMsgContent.getHeight() == 0) {
            computeWidth = maxWidth;
            computeHeight = maxWidth;
        } else {
            if (videoMsgContent.getHeight() > videoMsgContent.getWidth()) {//竖屏
                if (videoMsgContent.getHeight() != 0) {
                    // Integer maths with the product taken first: with maxWidth 420 and a 720x1280
                    // video, 420*720/1280 gives 236 wide by 420 tall.
                    computeWidth = maxWidth * videoMsgContent.getWidth() / videoMsgContent.getHeight();
                    computeHeight = maxWidth;
                }
            } else if (videoMsgContent.getHeight() <= videoMsgContent.getWidth() && videoMsgContent.getWidth() != 0) {//横屏
                // Also covers square videos; a 1920x1080 video gives 420 wide by 420*1080/1920 =
                // 236 tall.
                computeWidth = maxWidth;
                computeHeight = maxWidth * videoMsgContent.getHeight() / videoMsgContent.getWidth();
            }

        }

        // A side that rounds down to 0, such as the width of a 1x1000 video (420*1/1000 = 0), is
        // reset to maxWidth.
        layoutParams.width = computeWidth != 0 ? computeWidth : maxWidth;
        layoutParams.height = computeHeight != 0 ? computeHeight : maxWidth;
        ivImage.setLayoutParams(layoutParams);

        ImImageLoader.setImageLoader(context, videoMsgContent.getThumbUrl(), ivImage);


        // A long press opens the message popup via clickPop; returning false leaves the event
        // unconsumed.
        ivImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickPop(v, item);
                return false;
            }
        });

        ivImage.setOnClickListener(v -> {
            // Repeated taps and taps during an active live session are ignored.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //正在连麦，则不打开视频预览
            if (LiveStatusHelper.with().isLiving()) {
                return;
            }
            // Outgoing messages prefer the local file, flagged with localFile; without one, the
            // remote URL is used only if it is non-empty, otherwise nothing opens.
            if (item.getDirection() == MsgDirectionEnum.Out) {

                if (TextUtils.isEmpty(videoMsgContent.getLocalFilePath())) {
                    if (!TextUtils.isEmpty(videoMsgContent.getFileUrl())) {
                        ARouter.getInstance().build("/uikit/android/txcloudvideoplayer")
                                .withString("url", videoMsgContent.getFileUrl())
                                .withString("imageUri", videoMsgContent.getThumbUrl())
                                .withSerializable("dggimmessage", null)
                                .withBoolean("canLongClick", false)
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/uikit/android/txcloudvideoplayer")
                            .withString("url", videoMsgContent.getLocalFilePath())
                            .withString("imageUri", videoMsgContent.getThumbUrl())
                            .withBoolean("localFile", true)
                            .withSerializable("dggimmessage", null)
                            .withBoolean("canLongClick", false)
                            .navigation();
                }
            } else {
                // Incoming messages always open the remote URL, with no emptiness check.
                ARouter.getInstance().build("/uikit/android/txcloudvideoplayer")
                        .withString("url", videoMsgContent.getFileUrl())
                        .withString("imageUri", videoMsgContent.getThumbUrl())
                        .withSerializable("dggimmessage", null)
                        .withBoolean("canLongClick", false)
                        .navigation();
            }
        });

        // Runs after all base binding, so subclasses can override anything set above.
        convertVideoChild(helper, item);

    }

    public abstract void convertVideoChild(BaseViewHolder helper, IMMessage item);

}
