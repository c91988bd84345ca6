/*
 * Builds standalone Android views for a chat message from a ContentViewBean layout description:
 * HTML text, plain text, image, button and divider line. Sizes, padding and margins in the bean
 * are dp values converted with DensityUtil.dip2px, and color strings go through Color.parseColor.
 * Any background color gets a rounded GradientDrawable from bgfillet. Taps are routed to
 * ImARouterManager.handleMessageClick with an operation string and the message. The message's
 * direction picks the send or receive content for HTML text, and hides sender-hidden images and
 * buttons on outgoing messages. Each factory returns a new view with layout params set; the caller
 * adds it to a parent.
 */
package com.altenex.chipsimsdk.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.bean.ContentViewBean;
import com.renmerio.imuikit.bean.OperationBean;
import com.altenex.chipsimsdk.utils.html.CpsClickableListener;
import com.altenex.chipsimsdk.utils.html.CpsHtml;

public class OperationViewUtils {

    /**
     * Renders the bean's HTML through CpsHtml.fromStr, which turns operation entries into
     * clickable spans. Layout params, padding and maxWidth are applied unconditionally here,
     * unlike in textView. A null message is allowed and is treated as received.
     */
    public static TextView htmlTextView(Context mContext, ContentViewBean contentViewBean, final IMMessage iMMessage, int maxWidth) {
        TextView textView = new TextView(mContext);
        // fontColor must be a string Color.parseColor accepts, such as "#333333"; an empty or
        // malformed value throws IllegalArgumentException, because this method does not check it
        // first.
        textView.setTextColor(Color.parseColor(contentViewBean.getFontColor()));
        textView.setTypeface(contentViewBean.isTextBold() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setTextSize(contentViewBean.getFontSize());
        // A maxLine of 0 means no limit, so the TextView keeps its default line count.
        if (contentViewBean.getMaxLine() != 0) {
            textView.setMaxLines(contentViewBean.getMaxLine());
        }
        textView.setEllipsize(TextUtils.TruncateAt.END);
        String bgColor = contentViewBean.getBgColor();
        if (!TextUtils.isEmpty(bgColor)) {
            bgfillet(mContext, textView, contentViewBean.getRadius(), bgColor);
        }

        int maxLine = contentViewBean.getMaxLine();
        if (maxLine == 1) {//  maxLines 属性 为1 且 ellipsize是 END 有省略号，样式会偏向下，所以gravity属性 设置居中就能解决了
            textView.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            textView.setGravity(Gravity.START);
        }
        // A positive width or height is converted from dp to pixels, and 0 or negative falls back
        // to WRAP_CONTENT. For example, width 0 and height 30 give a wrap-content width and a
        // height of dip2px(30).
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(contentViewBean.getWidth() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT, contentViewBean.getHeight() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setPadding(DensityUtil.dip2px(mContext, contentViewBean.getLeft()), DensityUtil.dip2px(mContext, contentViewBean.getTop()),
                DensityUtil.dip2px(mContext, contentViewBean.getRight()), DensityUtil.dip2px(mContext, contentViewBean.getBottom()));
        textView.setLayoutParams(layoutParams);
        // maxWidth is used as pixels without conversion; 0 means no cap.
        if (maxWidth != 0) {
            textView.setMaxWidth(maxWidth);
        }
        // Only outgoing messages (direction Out) use getText with the send operation list.
        // Incoming messages and a null message use getReceiveText with the receive list.
        if (iMMessage != null && iMMessage.getDirection() == MsgDirectionEnum.Out) {//发送
            final String sendHtmlText = contentViewBean.getText();
            textView.setText(CpsHtml.fromStr(sendHtmlText, contentViewBean.getSendOperationList(), new CpsClickableListener() {
                @Override
                public void onCpsClick(View widget, OperationBean bean) {
                    // Routes the clicked span's own operationClick rather than the bean's, so each
                    // link in one text can lead somewhere different.
                    ImARouterManager.handleMessageClick(bean.getOperationClick(), iMMessage);
                }
            }));
        } else {//接收
            final String receiveHtmlText = contentViewBean.getReceiveText();
            textView.setText(CpsHtml.fromStr(receiveHtmlText, contentViewBean.getReceiveOperationList(), new CpsClickableListener() {
                @Override
                public void onCpsClick(View widget, OperationBean bean) {
                    ImARouterManager.handleMessageClick(bean.getOperationClick(), iMMessage);
                }
            }));
        }
        // ClickableSpans react to taps only when the TextView has LinkMovementMethod; without this
        // line the links would render but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }

    /**
     * Plain-text variant. Layout params, padding and maxWidth are set only when width or height is
     * non-zero; otherwise the view has no layout params and the caller's parent decides its size.
     * A tap on the whole view routes the bean's operationClick.
     */
    public static TextView textView(Context mContext, ContentViewBean contentViewBean, final IMMessage iMMessage, int maxWidth) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.parseColor(contentViewBean.getFontColor()));
        textView.setTypeface(contentViewBean.isTextBold() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setTextSize(contentViewBean.getFontSize());
        if (contentViewBean.getMaxLine() != 0) {
            textView.setMaxLines(contentViewBean.getMaxLine());
        }
        textView.setEllipsize(TextUtils.TruncateAt.END);
        String bgColor = contentViewBean.getBgColor();
        if (!TextUtils.isEmpty(bgColor)) {
            bgfillet(mContext, textView, contentViewBean.getRadius(), bgColor);
        }

        int maxLine = contentViewBean.getMaxLine();
        if (maxLine == 1) {//  maxLines 属性 为1 且 ellipsize是 END 有省略号，样式会偏向下，所以gravity属性 设置居中就能解决了
            textView.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            textView.setGravity(Gravity.START);
        }
        if (contentViewBean.getWidth() != 0 || contentViewBean.getHeight() != 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(contentViewBean.getWidth() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getWidth()) : ViewGroup.LayoutParams.WRAP_CONTENT, contentViewBean.getHeight() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setPadding(DensityUtil.dip2px(mContext, contentViewBean.getLeft()), DensityUtil.dip2px(mContext, contentViewBean.getTop()),
                    DensityUtil.dip2px(mContext, contentViewBean.getRight()), DensityUtil.dip2px(mContext, contentViewBean.getBottom()));
            textView.setLayoutParams(layoutParams);

            if (maxWidth != 0) {
                textView.setMaxWidth(maxWidth);
            }
        }

        // getText must be non-null because trim is called on it. Leading and trailing whitespace
        // is dropped before display.
        textView.setText(contentViewBean.getText().trim());
        setViewOnClick(mContext, textView, contentViewBean.getOperationClick(), iMMessage);
        return textView;
    }

    /**
     * Width and height are converted directly, with no WRAP_CONTENT fallback. The x and y values
     * become left and top margins, which position the image inside a RelativeLayout parent.
     */
    public static ImageView imageView(Context mContext, ContentViewBean contentViewBean, final IMMessage iMMessage) {
        ImageView imageView = new ImageView(mContext);
        float width = contentViewBean.getWidth();
        float height = contentViewBean.getHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, width), DensityUtil.dip2px(mContext, height));
        layoutParams.setMargins(DensityUtil.dip2px(mContext, contentViewBean.getX()), DensityUtil.dip2px(mContext, contentViewBean.getY()), 0, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(DensityUtil.dip2px(mContext, contentViewBean.getLeft()), DensityUtil.dip2px(mContext, contentViewBean.getTop()),
                DensityUtil.dip2px(mContext, contentViewBean.getRight()), DensityUtil.dip2px(mContext, contentViewBean.getBottom()));

        // Glide stores the transformed result on disk and bypasses the memory cache, so each
        // rebind decodes again from disk or the network.
        RequestBuilder<Drawable> skipMemoryCache = Glide.with(mContext).load(contentViewBean.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true);
        // Rounding is applied only when the radius and both dimensions are non-zero; otherwise the
        // image loads unshaped.
        if (!(contentViewBean.getRadius() == 0 ||//不设置圆角
                width == 0 || height == 0)) {
            // A radius of exactly half the width gives a circle crop; for example, width 40 with
            // radius 20. Any other radius uses CenterCrop first, so the corners are rounded on the
            // already-cropped image.
            if (contentViewBean.getRadius() == width / 2) {//等于2分之一 最圆了吧
                skipMemoryCache.apply(new RequestOptions().transform(new CircleCrop())).placeholder(R.drawable.msg_ic_imgfailed).into(imageView);
            } else {
                RequestOptions transform = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, contentViewBean.getRadius())));
                skipMemoryCache.apply(transform).placeholder(R.drawable.msg_ic_imgfailed).into(imageView);
            }
        } else {

            skipMemoryCache.placeholder(R.drawable.msg_ic_imgfailed).into(imageView);
        }
        // The && short-circuits, so iMMessage is dereferenced only when senderHide is true; with
        // senderHide false, a null message passes this check.
        if (contentViewBean.getSenderHide() && iMMessage.getDirection() == MsgDirectionEnum.Out) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        setViewOnClick(mContext, imageView, contentViewBean.getOperationClick(), iMMessage);
        return imageView;
    }


    /**
     * Unlike the other views, the bean's left, top, right and bottom values become LinearLayout
     * margins rather than padding, and internal padding is zeroed. iMMessage must be non-null,
     * because its ids are read unconditionally below.
     */
    public static Button buttonView(Context mContext, ContentViewBean contentViewBean, final IMMessage iMMessage) {
        Button button = new Button(mContext);
        button.setPadding(0, 0, 0, 0);
        button.setText(contentViewBean.getText());
        String fontColor = contentViewBean.getFontColor();
        // The font color is optional here; an empty value keeps the Button's default text color.
        if (!TextUtils.isEmpty(fontColor)) {
            button.setTextColor(Color.parseColor(fontColor));
        }
        if (!TextUtils.isEmpty(contentViewBean.getBgColor())) {
            String bgColor = contentViewBean.getBgColor();
            if (!TextUtils.isEmpty(bgColor)) {
                bgfillet(mContext, button, contentViewBean.getRadius(), bgColor);
            }
        }

        button.setTypeface(contentViewBean.isTextBold() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        button.setTextSize(contentViewBean.getFontSize());
        // Width and height are converted as given, with no WRAP_CONTENT fallback.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, contentViewBean.getWidth()), DensityUtil.dip2px(mContext, contentViewBean.getHeight()));
        layoutParams.setMargins(DensityUtil.dip2px(mContext, contentViewBean.getLeft()), DensityUtil.dip2px(mContext, contentViewBean.getTop()), DensityUtil.dip2px(mContext, contentViewBean.getRight()), DensityUtil.dip2px(mContext, contentViewBean.getBottom()));
        button.setLayoutParams(layoutParams);

        String bgColor = contentViewBean.getBgColor();
        if (!TextUtils.isEmpty(bgColor)) {
            bgfillet(mContext, button, contentViewBean.getRadius(), contentViewBean.getBgColor());
        }
        setViewOnClick(mContext, button, contentViewBean.getOperationClick(), iMMessage);
        if (contentViewBean.getSenderHide() && iMMessage.getDirection() == MsgDirectionEnum.Out) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }
        // When the message id equals its relation id, the button takes a disabled look: a white
        // background that replaces the rounded one, grey text and normal weight. Setting a null
        // listener afterwards removes any click handler attached earlier in this method.
        if (!TextUtils.isEmpty(iMMessage.getMsgId()) &&
                !TextUtils.isEmpty(iMMessage.getRelationMsgId()) &&
                iMMessage.getMsgId().equals(iMMessage.getRelationMsgId())) {
            button.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            button.setTextColor(Color.parseColor("#cccccc"));
            button.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            button.setOnClickListener(null);
        } else {
            setViewOnClick(mContext, button, contentViewBean.getOperationClick(), iMMessage);
        }
        return button;
    }

    /**
     * Draws a divider. A width or height of 0 or less becomes MATCH_PARENT, and bgColor must be
     * parseable because it is parsed without a check.
     */
    public static View lineView(Context mContext, ContentViewBean contentViewBean) {
        View view = new View(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(contentViewBean.getWidth() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getWidth()) : ViewGroup.LayoutParams.MATCH_PARENT, contentViewBean.getHeight() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getHeight()) : ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(DensityUtil.dip2px(mContext, contentViewBean.getX()), DensityUtil.dip2px(mContext, contentViewBean.getY()), 0, 0);
        view.setLayoutParams(layoutParams);
        view.setPadding(DensityUtil.dip2px(mContext, contentViewBean.getLeft()), DensityUtil.dip2px(mContext, contentViewBean.getTop()),
                DensityUtil.dip2px(mContext, contentViewBean.getRight()), DensityUtil.dip2px(mContext, contentViewBean.getBottom()));
        view.setBackgroundColor(Color.parseColor(contentViewBean.getBgColor()));
        return view;
    }

    /**
     * Attaches no listener when routerName is empty or exactly "{}", leaving any existing listener
     * on the view in place.
     */
    private static void setViewOnClick(Context mContext, View view, final String routerName, final IMMessage iMMessage) {
        if (!TextUtils.isEmpty(routerName) && !routerName.equals("{}")) {
            view.setOnClickListener((View v) -> {
                ImARouterManager.handleMessageClick(routerName, iMMessage);
            });
        }
    }

    /**
     * Replaces the view's background with a solid GradientDrawable. The dp radius is converted to
     * pixels and applied equally to all four corners.
     */
    public static void bgfillet(Context mContext, View view, int radius, String bgColor) {
        int pxRadius = DensityUtil.dip2px(mContext, radius);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(pxRadius);
        gradientDrawable.setColor(Color.parseColor(bgColor));
        view.setBackground(gradientDrawable);
    }
}
