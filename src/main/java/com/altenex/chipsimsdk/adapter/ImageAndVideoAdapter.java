/*
 * Lays out a gallery of image and video messages grouped under month headers. The constructor maps
 * item type 1 to the month header layout and type 0 to the thumbnail layout, and convert branches
 * on the holder's view type. The attach overrides pass type 1 to FullSpanUtil for both the
 * RecyclerView and each holder. Image cells prefer an existing local file over the remote URL, and
 * video cells show a thumbnail with a formatted duration.
 */
package com.altenex.chipsimsdk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.VideoMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.bean.ImageVideoMessage;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.FileUtil;
import com.altenex.chipsimsdk.utils.ImImageLoader;
import com.renmerio.imuikit.widget.stickyitemdecoration.FullSpanUtil;

import java.util.List;

public class ImageAndVideoAdapter extends BaseMultiItemQuickAdapter<ImageVideoMessage, BaseViewHolder> {
    public ImageAndVideoAdapter(List<ImageVideoMessage> data) {
        super(data);
        addItemType(1, R.layout.im_item_picture_month);
        addItemType(0, R.layout.im_item_pictures);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageVideoMessage imageVideoMessage) {
        // Thumbnail cell: the message type decides which content class is cast and which loader
        // runs.
        if (baseViewHolder.getItemViewType()==0){
            ImageView imageView = baseViewHolder.getView(R.id.iv_pictrue);
            TextView tv_pictrue_time = baseViewHolder.getView(R.id.tv_pictrue_time);
            FontIconView img_pictrue = baseViewHolder.getView(R.id.img_pictrue);
            if (imageVideoMessage.getDggIMMessage().getMsgTypeEnum()== MsgTypeEnum.image){
                // Images hide the duration and play-icon views that a recycled video cell may have
                // shown.
                tv_pictrue_time.setVisibility(View.GONE);
                img_pictrue.setVisibility(View.GONE);
                ImageMessage imageMessage = (ImageMessage) imageVideoMessage.getDggIMMessage().getMsgContent();
                // A local path is used only when it is non-empty and the file exists; otherwise
                // the remote file URL is loaded.
                if (TextUtils.isEmpty(imageMessage.getFilePath())|| !FileUtil.isFileExists(imageMessage.getFilePath())){
                    if (!TextUtils.isEmpty(imageMessage.getFileUrl())){
                        // For URLs ending in .gif, the placeholder is set directly before the GIF
                        // loader runs, so the old bitmap is not left visible.
                        if (imageMessage.getFileUrl().endsWith(".gif")){
                            imageView.setImageResource(R.drawable.bg_ccc);
                            ImImageLoader.setImageLoaderGif(getContext(),imageMessage.getFileUrl(),imageView, R.drawable.bg_ccc);
                        }else {
                            ImImageLoader.setImageLoader(getContext(),imageMessage.getFileUrl(),imageView, R.drawable.bg_ccc);
                        }
                    }else {
                        // An empty URL still goes through the plain loader, with bg_ccc as the
                        // placeholder.
                        ImImageLoader.setImageLoader(getContext(),imageMessage.getFileUrl(),imageView, R.drawable.bg_ccc);
                    }
                }else {
                    if (imageMessage.getFilePath().endsWith(".gif")){
                        imageView.setImageResource(R.drawable.bg_ccc);
                        ImImageLoader.setImageLoaderGif(getContext(),imageMessage.getFilePath(),imageView, R.drawable.bg_ccc);
                    }else {
                        ImImageLoader.setImageLoader(getContext(),imageMessage.getFilePath(),imageView, R.drawable.bg_ccc);
                    }
                }
            } else if (imageVideoMessage.getDggIMMessage().getMsgTypeEnum()== MsgTypeEnum.video){
                tv_pictrue_time.setVisibility(View.VISIBLE);
                img_pictrue.setVisibility(View.VISIBLE);
                VideoMessage msgContent = (VideoMessage) imageVideoMessage.getDggIMMessage().getMsgContent();
                // Duration is parsed as a decimal string, floored and cast to whole seconds before
                // formatting, so "12.7" becomes 12; an empty string leaves the label blank.
                tv_pictrue_time.setText(TextUtils.isEmpty(msgContent.getDuration())?"":DataUtils.getGapTime((int) Math.floor(Double.parseDouble(msgContent.getDuration()))));
                ImImageLoader.setImageLoader(getContext(),msgContent.getThumbUrl(),imageView, R.drawable.bg_ccc);
            }
        }else if (baseViewHolder.getItemViewType()==1){
            // Header cell shows the group's date string.
            baseViewHolder.setText(R.id.tv_picture_month,imageVideoMessage.getDate());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        // Type 1 is given to FullSpanUtil once the adapter is attached, which covers the month
        // header rows.
        FullSpanUtil.onAttachedToRecyclerView(rv, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The same type is applied again per holder as it attaches, which covers layouts that
        // decide spans for each view.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }
}
