/*
 * Builds the Android views that make up a templated chat message, each from one ContentViewBean:
 * styled text with tappable spans, plain text, images loaded through Glide, buttons and divider
 * lines. Every builder reads colour, font, size, padding and dimensions from the bean and makes a
 * fresh view for each call. Taps on spans or whole views go through a double-click guard and then
 * to ImARouterManager.handleMessageClick, with the same message and bean. The message direction
 * picks which text and operation list are shown, and whether views marked sender-hidden are gone.
 * setViewOnClick and bgfillet are the shared steps behind the builders.
 */
package com.altenex.chipsimsdk.utils.jsonview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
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
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.bean.ContentViewBean;
import com.renmerio.imuikit.bean.OperationBean;
import com.altenex.chipsimsdk.utils.ImARouterManager;
import com.altenex.chipsimsdk.utils.html.CpsClickableListener;
import com.altenex.chipsimsdk.utils.html.CpsHtml;
import com.altenex.chipsimsdk.utils.html.JsonOperationViewConfig;
import com.renmerio.imuikit.widget.template.ControlClickSpanTextView;

/**
 * Holds no state: every method is static and only configures the view it creates, so the caller
 * must add the result to a parent whose type matches the LayoutParams set (RelativeLayout for text
 * and image, LinearLayout for button and line).
 */
public class JsonOperationViewUtils {

    /**
     * 获取html textview
     */
    public static TextView htmlTextView(Context mContext, final ContentViewBean contentViewBean, final IMMessage dggImmessage, final String mainOperationClick) {
        // Duplicating parent state lets the text view show the pressed or focused look of the
        // bubble it sits in.
        final ControlClickSpanTextView tv = new ControlClickSpanTextView(mContext);
        tv.setDuplicateParentStateEnabled(true);
        tv.setLinkIsResponseLongClick(false);
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The message and view are handed to whatever long-click listener the
                // JsonOperationViewConfig singleton holds; returning false reports the event as
                // not consumed.
                JsonOperationViewConfig.getInstance().getLongClickListener(dggImmessage, v);
                return false;
            }
        });
        //设置文字颜色
        tv.setTextColor(Color.parseColor(contentViewBean.getFontColor()));
        if (contentViewBean.isTextBold()) {//字体是否加粗
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        //设置文字大小
        tv.setTextSize(contentViewBean.getFontSize());
        //判断单行还是多行显示
        if (contentViewBean.getMaxLine() != 0) {
            tv.setMaxLines(contentViewBean.getMaxLine());
        }
        //content显示的最大长度 字符为单位（汉字 - 一个字符，英文一个字符）
        if (contentViewBean.getMaxLength() != -1) {
            tv.setEms(contentViewBean.getMaxLength());
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
        String bgColor = contentViewBean.getBgColor();
        if (!TextUtils.isEmpty(bgColor)) {
            bgfillet(mContext, tv, contentViewBean.getRadius(), bgColor);
        }
        int line = contentViewBean.getMaxLine();
        // Only a one-line limit centres the text vertically; any other value, including 0 (no
        // limit), aligns it to the start.
        if (line == 1) {
            tv.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            tv.setGravity(Gravity.START);
        }
        //content显示的最大长度 字符为单位（汉字 - 一个字符，英文一个字符）
        if (contentViewBean.getMaxLength() != -1) {
            tv.setMaxEms(contentViewBean.getMaxLength());
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
        //设置宽高
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                contentViewBean.getWidth() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getWidth()) : RelativeLayout.LayoutParams.WRAP_CONTENT,
                contentViewBean.getHeight() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getHeight()) : RelativeLayout.LayoutParams.WRAP_CONTENT);
        // These padding values go straight to setPadding as pixels, whereas the other builders
        // convert them with dip2px first.
        tv.setPadding(contentViewBean.getLeft(), contentViewBean.getTop(), contentViewBean.getRight(), contentViewBean.getBottom());
        tv.setLayoutParams(layoutParams);
        String str;
        // Only an Out message uses the send text and send operation list; any other direction, or
        // a null message, uses the receive text and list.
        if (dggImmessage != null && dggImmessage.getDirection() == MsgDirectionEnum.Out) {
            str = contentViewBean.getText();
            // CpsHtml.fromStr turns the text into spans and calls the listener when a span is
            // tapped. The span's own operationClick is used first, and mainOperationClick only
            // when the span has none; if both are empty the tap does nothing.
            tv.setText(CpsHtml.fromStr(str, contentViewBean.getSendOperationList(), new CpsClickableListener() {
                @Override
                public void onCpsClick(View v, OperationBean operationBean) {
                    // Rapid repeat taps are dropped before any routing, so one tap opens one
                    // target.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(operationBean.getOperationClick())) {
                        ImARouterManager.handleMessageClick(operationBean.getOperationClick(), dggImmessage, contentViewBean);
                    } else {
                        if (!TextUtils.isEmpty(mainOperationClick)) {
                            ImARouterManager.handleMessageClick(mainOperationClick, dggImmessage, contentViewBean);
                        }
                    }
                }
            }));
        } else {
            str = contentViewBean.getReceiveText();
            tv.setText(CpsHtml.fromStr(str, contentViewBean.getReceiveOperationList(), new CpsClickableListener() {
                @Override
                public void onCpsClick(View v, OperationBean operationBean) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    if (!TextUtils.isEmpty(operationBean.getOperationClick())) {
                        ImARouterManager.handleMessageClick(operationBean.getOperationClick(), dggImmessage, contentViewBean);
                    } else {
                        if (!TextUtils.isEmpty(mainOperationClick)) {
                            ImARouterManager.handleMessageClick(mainOperationClick, dggImmessage, contentViewBean);
                        }
                    }
                }
            }));
        }

        // Spans only get taps when a LinkMovementMethod is installed, so it is set only when there
        // is text to show.
        if (!TextUtils.isEmpty(str)) {
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return tv;
    }

    /**
     * 获取textview
     */
    public static TextView textView(Context mContext, final ContentViewBean contentViewBean, final IMMessage dggImmessage) {
        TextView tv = new TextView(mContext);
        //设置文字颜色
        tv.setTextColor(Color.parseColor(contentViewBean.getFontColor()));
        if (contentViewBean.isTextBold()) {//字体是否加粗
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        //设置文字大小
        tv.setTextSize(contentViewBean.getFontSize());
        //判断单行还是多行显示
        if (contentViewBean.getMaxLine() != 0) {
            tv.setMaxLines(contentViewBean.getMaxLine());
        }
        // END ellipsizing is set whatever the limits, so text cut off by maxLines ends with an
        // ellipsis.
        tv.setEllipsize(TextUtils.TruncateAt.END);
        String bgColor = contentViewBean.getBgColor();
        if (!TextUtils.isEmpty(bgColor)) {
            bgfillet(mContext, tv, contentViewBean.getRadius(), bgColor);
        }
        int line = contentViewBean.getMaxLine();
        if (line == 1) {
            tv.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            tv.setGravity(Gravity.START);
        }
        //content显示的最大长度 字符为单位（汉字 - 一个字符，英文一个字符）
        if (contentViewBean.getMaxLength() != -1) {
            tv.setMaxEms(contentViewBean.getMaxLength());
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
        //设置宽高
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                contentViewBean.getWidth() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getWidth()) : RelativeLayout.LayoutParams.WRAP_CONTENT,
                contentViewBean.getHeight() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getHeight()) : RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Unlike htmlTextView, padding here is treated as dp and converted before use.
        int left = DensityUtil.dip2px(mContext, contentViewBean.getLeft());
        int top = DensityUtil.dip2px(mContext, contentViewBean.getTop());
        int right = DensityUtil.dip2px(mContext, contentViewBean.getRight());
        int bottom = DensityUtil.dip2px(mContext, contentViewBean.getBottom());
        tv.setPadding(left, top, right, bottom);
        tv.setLayoutParams(layoutParams);
        // Leading and trailing whitespace is removed before display; a null text would throw
        // NullPointerException here.
        String str = contentViewBean.getText().trim();
        tv.setText(str);
        setViewOnClick(mContext, tv, contentViewBean.getOperationClick(), dggImmessage, contentViewBean);
        return tv;
    }

    /**
     * 获取ImageView
     */
    public static ImageView imageView(Context mContext, final ContentViewBean contentViewBean, final IMMessage dggImmessage) {
        ImageView imageView = new ImageView(mContext);
        float width = contentViewBean.getWidth();
        float height = contentViewBean.getHeight();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, width), DensityUtil.dip2px(mContext, height));
        layoutParams.setMargins(DensityUtil.dip2px(mContext, contentViewBean.getX()), DensityUtil.dip2px(mContext, contentViewBean.getY()), 0, 0);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int left = DensityUtil.dip2px(mContext, contentViewBean.getLeft());
        int top = DensityUtil.dip2px(mContext, contentViewBean.getTop());
        int right = DensityUtil.dip2px(mContext, contentViewBean.getRight());
        int bottom = DensityUtil.dip2px(mContext, contentViewBean.getBottom());
        imageView.setPadding(left, top, right, bottom);
        // RESOURCE disk caching stores the decoded, transformed image, while skipping the memory
        // cache makes every bind read from disk or network again.
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                .load(contentViewBean.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true);//不使用内存缓存
        // A radius of 0, or a zero width or height, loads the image with the placeholder and no
        // transform. Otherwise a radius equal to half the width gives a circle: width 40 with
        // radius 20 uses CircleCrop. Any other radius centre-crops first and then rounds the
        // corners by the radius converted to px.
        if (contentViewBean.getRadius() == 0 || width == 0 || height == 0) {
            requestBuilder.placeholder(R.drawable.msg_ic_imgfailed).into(imageView);
        } else {
            RequestOptions options;
            if (contentViewBean.getRadius() == width / 2.0F) {
                options = new RequestOptions()
                        .transform(new CircleCrop());
            } else {
//                圆角
                options = new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(mContext, contentViewBean.getRadius())));
            }
            requestBuilder.apply(options)
                    .placeholder(R.drawable.msg_ic_imgfailed).into(imageView);
        }
        // When getSenderHide() is true the message must not be null, because its direction is read
        // without a check; only the sender's own copy is hidden.
        if (contentViewBean.getSenderHide() && dggImmessage.getDirection() == MsgDirectionEnum.Out) {//发送者是否隐藏 /自己发送的消息
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        //设置点击事件
        setViewOnClick(mContext, imageView, contentViewBean.getOperationClick(), dggImmessage, contentViewBean);
        return imageView;
    }

    /**
     * 获取btn
     */
    public static TextView buttonView(Context mContext, final ContentViewBean contentViewBean, final IMMessage dggImmessage) {
        TextView tv = new TextView(mContext);
        tv.setText(contentViewBean.getText());
        String color = contentViewBean.getFontColor();
        if (!TextUtils.isEmpty(color)) {
            tv.setTextColor(Color.parseColor(color));
        }
        if (!TextUtils.isEmpty(contentViewBean.getBgColor())) {
            String bgColor = contentViewBean.getBgColor();
            if (!TextUtils.isEmpty(bgColor)) {
                bgfillet(mContext, tv, contentViewBean.getRadius(), bgColor);
            }
        }
        tv.setGravity(Gravity.CENTER);
        if (contentViewBean.isTextBold()) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv.setTextSize(contentViewBean.getFontSize());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                contentViewBean.getWidth() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getWidth()) : LinearLayout.LayoutParams.WRAP_CONTENT,
                contentViewBean.getHeight() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getHeight()) : LinearLayout.LayoutParams.WRAP_CONTENT);
        int left = DensityUtil.dip2px(mContext, contentViewBean.getLeft());
        int top = DensityUtil.dip2px(mContext, contentViewBean.getTop());
        int right = DensityUtil.dip2px(mContext, contentViewBean.getRight());
        int bottom = DensityUtil.dip2px(mContext, contentViewBean.getBottom());
        tv.setPadding(left, top, right, bottom);
        tv.setLayoutParams(layoutParams);
        String bgColor1 = contentViewBean.getBgColor();
        if (!TextUtils.isEmpty(bgColor1)) {
            bgfillet(mContext, tv, contentViewBean.getRadius(), contentViewBean.getBgColor());
        }
        // Visibility is decided in two steps: the sender-hide rule first, then an empty text
        // forces GONE whatever that result was.
        if (contentViewBean.getSenderHide() && dggImmessage.getDirection() == MsgDirectionEnum.Out) { //发送者是否隐藏 /自己发送的消息
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }
        // An empty text also hides the button.
        if (TextUtils.isEmpty(contentViewBean.getText())) tv.setVisibility(View.GONE);

        // As in the text builders, 0 means no line limit and -1 means no em limit.
        if (contentViewBean.getMaxLine() != 0) {
            tv.setMaxLines(contentViewBean.getMaxLine());
        }
        //content显示的最大长度 字符为单位（汉字 - 一个字符，英文一个字符）
        if (contentViewBean.getMaxLength() != -1) {
            tv.setMaxEms(contentViewBean.getMaxLength());
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
        // A message whose msgId equals its relationMsgId shows a disabled-looking button. A white
        // background replaces the rounded one, the text turns grey and normal weight, and no click
        // listener is attached. With ids "a" and "a" the button is greyed; with differing ids, or
        // either one empty, it stays tappable.
        if (dggImmessage != null
                && !TextUtils.isEmpty(dggImmessage.getMsgId())
                && !TextUtils.isEmpty(dggImmessage.getRelationMsgId())
                && dggImmessage.getMsgId().equals(dggImmessage.getRelationMsgId())) {// 当前点击的是用户选择的这条消息话去处理
            tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            tv.setTextColor(Color.parseColor("#cccccc"));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            //设置点击事件
            setViewOnClick(mContext, tv, contentViewBean.getOperationClick(), dggImmessage, contentViewBean);
        }

        return tv;
    }

    /**
     * 获取line
     */
    public static View lineView(Context mContext, ContentViewBean contentViewBean) {
        View view = new View(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                contentViewBean.getWidth() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getWidth()) : LinearLayout.LayoutParams.MATCH_PARENT,
                contentViewBean.getHeight() > 0 ? DensityUtil.dip2px(mContext, contentViewBean.getHeight()) : LinearLayout.LayoutParams.MATCH_PARENT);
        //设置边距（位置）
        layoutParams.setMargins(DensityUtil.dip2px(mContext, contentViewBean.getLeft()), DensityUtil.dip2px(mContext, contentViewBean.getTop()), DensityUtil.dip2px(mContext, contentViewBean.getRight()), DensityUtil.dip2px(mContext, contentViewBean.getBottom()));
        view.setLayoutParams(layoutParams);
        //设置背景色颜色
        view.setBackgroundColor(Color.parseColor(contentViewBean.getBgColor()));
        return view;
    }

    /**
     * An empty operationClick, or the literal "{}", counts as no action, and no listener is set at
     * all. Otherwise each tap, after the double-click guard, routes that operation with the given
     * message and bean.
     */
    private static void setViewOnClick(Context mContext, View tv, String operationClick, final IMMessage dggImmessage, final ContentViewBean contentViewBean) {
        if (!TextUtils.isEmpty(operationClick) && !operationClick.equals("{}")) {
            tv.setOnClickListener(view -> {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                ImARouterManager.handleMessageClick(operationClick, dggImmessage, contentViewBean);
            });
        }
    }

    /**
     * 设置圆角背景
     */
    public static void bgfillet(Context mContext, View view, int radius, String color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dip2px(mContext, radius));
        gradientDrawable.setColor(Color.parseColor(color));
        view.setBackground(gradientDrawable);
    }

}
