/*
 * Renders a template image. createTemplate returns a bare ImageView, and setOther does the work.
 * setOther sets margins and loads the bean's image URL with Glide. It picks a circle,
 * rounded-corner or untransformed load from the radius and size. It then applies the showPorts and
 * senderHide visibility rules and attaches the bean's click operation.
 */
package com.renmerio.imuikit.widget.template.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.ContentViewBean;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.widget.template.ITemplateFunCreate;

/*** **********************************************************
 * Description : 图片
 *
 ************************************************************/
public class TmpImageView extends ITemplateFunCreate {
    @Override
    protected View createTemplate(Context context, ContentViewBean bean, IMMessage message) {
        ImageView imageView = new ImageView(context);
        return imageView;
    }

    @Override
    protected void setOther(Context context, View iView, ContentViewBean iContentViewBean, IMMessage imMessage,
                            ViewGroup.LayoutParams layoutParams) {
        ImageView imageView = (ImageView) iView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (layoutParams != null) {
            // The top margin is 0 when top is 0; otherwise it is the dp value converted to px plus
            // 5 px, so if dip2px gives 20 the margin is 25. The left margin is the plain
            // conversion.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutParams);
            params.topMargin = iContentViewBean.getTop() == 0 ? 0 : DensityUtil.dip2px(context, iContentViewBean.getTop()) + 5;
            params.leftMargin = DensityUtil.dip2px(context, iContentViewBean.getLeft());
            imageView.setLayoutParams(params);
        }


        float width = iContentViewBean.getWidth();
        float height = iContentViewBean.getHeight();
        // RESOURCE caches the decoded, transformed image on disk. The memory cache is skipped, so
        // each bind loads from the disk cache or the network.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(iContentViewBean.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true);
        // A zero radius, or a zero width or height, loads the image untransformed with only the
        // placeholder.
        if (iContentViewBean.getRadius() == 0 || width == 0 || height == 0) {
            requestBuilder.placeholder(R.drawable.msg_ic_imgfailed)
                    .into(imageView);
        } else {
            RequestOptions requestOptions;
            // This is an exact float match: width 40 with radius 20 gives a circle. Radius 8
            // instead centre-crops the image and rounds its corners by dip2px(8) pixels.
            if (iContentViewBean.getRadius() == width / 2) {
                requestOptions = new RequestOptions().transform(new CircleCrop());
            } else {
                requestOptions = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, iContentViewBean.getRadius())));
            }
            requestBuilder.apply(requestOptions)
                    .placeholder(R.drawable.msg_ic_imgfailed)
                    .into(imageView);
        }
        // Uses the same visibility rules as TmpButtonView, without the empty-text check. The image
        // is hidden on outgoing messages with senderHide, or when showPorts is set and does not
        // contain the current user type.
        if (CommonUtils.isEmpty(iContentViewBean.getShowPorts())) {
            if (iContentViewBean.getSenderHide() && imMessage.getDirection() == MsgDirectionEnum.Out) {
                //隐藏
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            //需要特殊显示判断userType
            String ports = ChipsIMSDK.getUserType();
            if (iContentViewBean.getShowPorts().contains(ports)) {
                if (iContentViewBean.getSenderHide() && imMessage.getDirection() == MsgDirectionEnum.Out) {
                    //隐藏
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }

        }
        // The click operation is attached whatever the visibility.
        setClickItem(context, imageView, iContentViewBean.getOperationClick(), imMessage, iContentViewBean);

    }


    @Override
    protected boolean onSetPadding() {
        return false;
    }
}
