/*
 * Binds an image message row for both directions. It refreshes WeChat media state, sizes the
 * ImageView from the stored pixel dimensions, loads a local file when it exists or else the remote
 * URL, and wires click and long-click. Clicks are ignored while the message is still sending.
 * Subclasses supply the layout and the view type, and convertImageChild runs last.
 */
package com.renmerio.imuikit.adapter.provider.image;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.database.roomhelper.WXMessegeHelper;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.base.BaseMessageProvider;
import com.renmerio.imuikit.utils.FileUtil;
import com.renmerio.imuikit.utils.ImImageLoader;

public abstract class BaseChatImageProvider extends BaseMessageProvider {
    @Override
    public void convertChild(BaseViewHolder holder, IMMessage data) {
        if (data.isWeChatMessage() && !TextUtils.isEmpty(data.getMediaId())) {
            WXMessegeHelper.Companion.getInstance().updateWXMessage(data);
        }
        ImageMessage imageMessage = (ImageMessage) data.getMsgContent();
        ImageView imageView = holder.getView(R.id.iv_image);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        int maxHeight = DensityUtil.dip2px(context, 140f);//过高的图片会被缩小。这是图片设置的最大值
        int imageHeight = imageMessage.getHeight();//当前图片高度
        int maxAspectRatio = 3;//该系数为聊天图片的高度和宽度之比的最大值

        int imageWidth = imageMessage.getWidth();//当前图片宽度

        // Sizing only runs when both stored dimensions are positive. Square images take the
        // landscape branch. For example, with maxHeight at 420px a 1000x500 image becomes 420 wide
        // by 210 high, with integer division truncating.
        if (imageWidth > 0 && imageHeight > 0) {
            if (imageHeight > imageWidth) {
                if (imageHeight > maxHeight) {
                    //当高与宽的比超过系数，宽被设为maxHeight的1/2，高被设为maxHeight*1.25
                    if (imageHeight > maxAspectRatio * imageWidth) {
                        imageWidth = maxHeight / 2;
                        maxHeight = (int) (maxHeight * 1.25);
                    } else {
                        imageWidth = (maxHeight * imageWidth) / imageHeight;
                    }
                    imageHeight = maxHeight;
                }
            } else {
                if (imageWidth > maxHeight) {
                    imageHeight = (maxHeight * imageHeight) / imageWidth;
                    imageWidth = maxHeight;
                }
            }
            params.height = imageHeight;
            params.width = imageWidth;
            imageView.setLayoutParams(params);
        }

        // A local file is preferred only when its path is non-empty and the file exists; otherwise
        // the remote URL is used. Gif detection is a case-sensitive suffix check on the path or
        // URL.
        if (!TextUtils.isEmpty(imageMessage.getFilePath()) && FileUtil.isFileExists(imageMessage.getFilePath())) {
            if (imageMessage.getFilePath().endsWith(".gif")) {
                //加载图片失败，图片占位
                imageView.setImageResource(R.drawable.msg_ic_imgfailed);
                ImImageLoader.setImageLoaderGif(context, imageMessage.getFilePath(), imageView);
            } else {
                ImImageLoader.setImageLoader(context, imageMessage.getFilePath(), imageView);
            }
        } else if (!TextUtils.isEmpty(imageMessage.getFileUrl())) {
            if (imageMessage.getFileUrl().endsWith(".gif")) {
                //加载图片失败，图片占位
                imageView.setImageResource(R.drawable.msg_ic_imgfailed);
                ImImageLoader.setImageLoaderGif(context, imageMessage.getFileUrl(), imageView);
            } else {
                ImImageLoader.setImageLoader(context, imageMessage.getFileUrl(), imageView);
            }
        } else {
            ImImageLoader.setImageLoader(context, imageMessage.getFileUrl(), imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // A click while the message is still sending is swallowed, so the item child click
                // listener is not reached until the status changes.
                if (data.getMsgStatus() == MsgStatusEnum.sending.getValue()) {
                    return;
                }
                // Forwards to the adapter's item child click listener with the image view and the
                // position resolved at click time.
                getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), imageView, getAdapter().getItemPosition(data));
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickPop(imageView, data);
                // Consuming the long press opens the popup without also firing the click.
                return true;
            }
        });
        convertImageChild(holder, data);
    }

    public abstract void convertImageChild(BaseViewHolder holder, IMMessage data);
}
