/*
 * Lays out a media gallery of image and video messages under month headers. Items of type 1 use
 * the month layout and show only their date, and items of type 0 use the picture layout. For
 * images, convert prefers a local file that still exists and falls back to the remote URL, loading
 * GIFs through a separate loader. Videos show a duration label, an icon view and a thumbnail. Both
 * attach callbacks pass header type 1 to FullSpanUtil.
 */
package com.renmerio.immodeule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg.message.VideoMessage;
import com.renmerio.im.basesdk.utils.ImageUtils;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.bean.ImageVideoMessage;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.FileUtil;
import com.renmerio.imuikit.utils.ImImageLoader;
import com.renmerio.imuikit.widget.stickyitemdecoration.FullSpanUtil;
import com.luck.picture.lib.config.PictureMimeType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ImageAndVideoAdapter extends BaseMultiItemQuickAdapter<ImageVideoMessage, BaseViewHolder>{

    public ImageAndVideoAdapter(List<ImageVideoMessage> data) {
        super(data);
        // These numbers must match the item type each ImageVideoMessage reports: 1 for month
        // headers, 0 for media cells.
        addItemType(1, R.layout.im_item_picture_month);
        addItemType(0,R.layout.im_item_pictures);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ImageVideoMessage item) {
        if (helper.getItemViewType() == 0) {
            ImageView picIV = helper.getView(R.id.iv_pictrue);
            //视频
            TextView timeTV = helper.getView(R.id.tv_pictrue_time);
            FontIconView imgFIV = helper.getView(R.id.img_pictrue);
            if (item.getDggIMMessage().getMsgTypeEnum() == MsgTypeEnum.image){
                // The time label and icon are hidden for images and shown again for videos,
                // because a recycled cell may carry either state.
                timeTV.setVisibility(View.GONE);
                imgFIV.setVisibility(View.GONE);
                ImageMessage imageMessage = ImageMessage.buildMessage(item.getDggIMMessage().getContent());
                // A stored path that no longer exists on disk falls through to the URL branch.
                if (!TextUtils.isEmpty(imageMessage.getFilePath())&&FileUtil.isFileExists(imageMessage.getFilePath())){//使用本地路径
                    if (imageMessage.getFilePath().endsWith(".gif")){
                        // The placeholder is set directly before the GIF load starts, so a
                        // recycled cell does not keep showing its previous picture meanwhile.
                        picIV.setImageResource(R.drawable.bg_ccc);
                        ImImageLoader.setImageLoaderGif(getContext(),imageMessage.getFilePath(),picIV, R.drawable.bg_ccc);
                    }else {
                        ImImageLoader.setImageLoader(getContext(),imageMessage.getFilePath(),picIV, R.drawable.bg_ccc);
                    }
                }else if (!TextUtils.isEmpty(imageMessage.getFileUrl())){//使用网络路径
                    if (imageMessage.getFileUrl().endsWith(".gif")){
                        picIV.setImageResource(R.drawable.bg_ccc);
                        ImImageLoader.setImageLoaderGif(getContext(),imageMessage.getFileUrl(),picIV, R.drawable.bg_ccc);
                    }else {
                        ImImageLoader.setImageLoader(getContext(),imageMessage.getFileUrl(),picIV, R.drawable.bg_ccc);
                    }
                }else {
                    // Reached when both path and URL are empty, and the empty URL is still passed
                    // with bg_ccc as the placeholder.
                    ImImageLoader.setImageLoader(getContext(),imageMessage.getFileUrl(),picIV,R.drawable.bg_ccc);
                }

            }else if (item.getDggIMMessage().getMsgTypeEnum() == MsgTypeEnum.video){
                timeTV.setVisibility(View.VISIBLE);
                imgFIV.setVisibility(View.VISIBLE);
                VideoMessage videoMessage = VideoMessage.buildMessage(item.getDggIMMessage().getContent());
                // The duration string is parsed as a double and floored, so "12.7" becomes 12
                // before getGapTime formats it. An empty string gives a blank label, and a
                // non-numeric one throws NumberFormatException.
                timeTV.setText(TextUtils.isEmpty(videoMessage.getDuration()) ? "" : DataUtils.getGapTime((int) Math.floor(Double.parseDouble(videoMessage.getDuration()))));
                // A thumb value without an http prefix is treated as a local video path and a
                // snapshot is taken from it, while an http value is loaded directly.
                ImImageLoader.setImageLoader(getContext(), !PictureMimeType.isHasHttp(videoMessage.getThumbUrl())?ImageUtils.snapshotImageByVideo(videoMessage.getThumbUrl()):videoMessage.getThumbUrl(), picIV,R.drawable.bg_ccc);
            }
        } else if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_picture_month,item.getDate());
        }
    }
    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }
}
