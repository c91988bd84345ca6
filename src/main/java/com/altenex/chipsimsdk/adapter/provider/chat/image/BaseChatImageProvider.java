/*
 * Binds a chat image message: it sizes the ImageView to fit a 140dp bound while keeping the aspect
 * ratio, loads the picture, and wires tap and long-press. The local file is used when it exists;
 * otherwise the URL is used. GIFs go through the GIF loader, and other remote images load a crop
 * URL built from the computed size. A GIF tap opens the file preview route, while any other tap is
 * forwarded to the adapter's item-child click listener. Subclasses add binding in
 * convertImageChild, which runs last.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.image;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseMessageProvider;
import com.renmerio.imuikit.utils.FileUtil;
import com.altenex.chipsimsdk.utils.ImImageLoader;
import com.altenex.chipsimsdk.utils.ImageUtil;

public abstract class BaseChatImageProvider<T extends IMMessage> extends BaseMessageProvider<IMMessage> {

    @Override
    public void convertChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) {
        // The content is cast to ImageMessage without a check, so a different content type throws
        // a ClassCastException.
        ImageMessage imageMessage = (ImageMessage) dggIMMessage.getMsgContent();
        ImageView imageView = baseViewHolder.getView(R.id.iv_image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidthDp = 140;
        int maxWidth = DensityUtil.dip2px(context, maxWidthDp);
        int height = imageMessage.getHeight();
        int width = imageMessage.getWidth();
        // When either dimension is zero or negative, the layout params are left unchanged, so a
        // recycled view keeps the size from its previous bind.
        if (width > 0 && height > 0) {
            if (height > width) {//竖着排列
                if (height > maxWidth) {
                    // Multiplying before dividing keeps precision. For example, with maxWidth
                    // 420px, a 600x1200 image becomes 600*420/1200 = 210 wide and 420 high.
                    // Smaller images are never enlarged.
                    width = width * maxWidth / height;
                    height = maxWidth;
                }
            } else {//横着排列（高小于宽）
                // Square images take this branch: 1000x1000 with maxWidth 420 becomes 420x420.
                if (width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
            }
            layoutParams.height = height;
            layoutParams.width = width;
            imageView.setLayoutParams(layoutParams);
        }

        if (!TextUtils.isEmpty(imageMessage.getFilePath()) && FileUtil.isFileExists(imageMessage.getFilePath())) {
            //本地有图片时
            if (imageMessage.getFilePath().endsWith(".gif")) {
                imageView.setImageResource(R.drawable.msg_ic_imgfailed);
                ImImageLoader.setImageLoaderGif(context, imageMessage.getFilePath(), imageView);
            } else {
                ImImageLoader.setImageLoader(context, imageMessage.getFilePath(), imageView);
            }
        } else {
            //本地无图片时
            if (TextUtils.isEmpty(imageMessage.getFileUrl())) {
                ImImageLoader.setImageLoader(context, imageMessage.getFileUrl(), imageView);
            } else {
                if (imageMessage.getFileUrl().endsWith(".gif")) {
                    imageView.setImageResource(R.drawable.msg_ic_imgfailed);
                    ImImageLoader.setImageLoaderGif(context, imageMessage.getFileUrl(), imageView);
                } else {
                    // The crop size comes from the layout params, which hold the computed size or,
                    // when the dimensions were not positive, whatever they held before.
                    ImImageLoader.setImageLoader(context,
                            ImageUtil.getCropPath(imageMessage.getFileUrl(), layoutParams.width, layoutParams.height),
                            imageView);
                }
            }
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                if (!TextUtils.isEmpty(imageMessage.getFileType()) && imageMessage.getFileType().endsWith("gif")) {
                    if (!TextUtils.isEmpty(imageMessage.getFileUrl())) {
                        ARouter.getInstance().build("/preview/android/FilePreviewActivity").withString("title", imageMessage.getFileName())
                                .withString("url", imageMessage.getFileUrl())
                                .navigation(context);
                    }
                } else {
                    // Non-GIF taps hand this image view and the message's adapter position to the
                    // adapter's item-child click listener.
                    getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), imageView, getAdapter().getItemPosition(dggIMMessage));
                }
            }
        });
        // Returning true consumes the long-press.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickPop(imageView, dggIMMessage);
                return true;
            }
        });
        convertImageChild(baseViewHolder, dggIMMessage);
    }

    public abstract void convertImageChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage);
}
