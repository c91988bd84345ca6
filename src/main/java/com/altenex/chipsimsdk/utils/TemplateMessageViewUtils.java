/*
 * Builds Android views (text, image, button and divider line) from a ContentViewBean description,
 * for placement inside a RelativeLayout. Each builder sizes its view from the bean's width and
 * height and positions it through left and top margins taken from x and y, all given in dp and
 * turned into pixels by DensityUtil.dip2px. Each builder returns a new view that is not yet
 * attached; the caller adds it to a RelativeLayout parent. Text, image and button views pass the
 * bean's operation click to setViewOnClick.
 */
package com.altenex.chipsimsdk.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renmerio.cpsui.utils.DensityUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.bean.LinkShowBean;

public class TemplateMessageViewUtils {
    public TemplateMessageViewUtils.ViewClickListion viewClickListion;

    public TemplateMessageViewUtils(){

    }
    /**
     * 文本
     */
    public static TextView textView(Context mContext, LinkShowBean.ContentBean.ContentViewBean contentViewBean){
        TextView textView = new TextView(mContext);

        // A null colour keeps the TextView's default text colour. Any other value must be a string
        // Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or it throws
        // IllegalArgumentException.
        if (contentViewBean.getFontColor() != null){
            textView.setTextColor(Color.parseColor(contentViewBean.getFontColor()));
        }
        textView.setTypeface(contentViewBean.isTextBold() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        // TextView.setTextSize(float) reads the value in sp, so font size scales with the user's
        // text setting and is not run through dip2px.
        textView.setTextSize(contentViewBean.getFontSize());
        // Together with the END ellipsize on the next line, text longer than maxLines is cut and
        // ends in an ellipsis.
        textView.setMaxLines(contentViewBean.getMaxLine());
        textView.setEllipsize(TextUtils.TruncateAt.END);

        // The width is always converted from dp. A height of 0 or less selects WRAP_CONTENT, so
        // the view grows with its lines; any positive height fixes it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, contentViewBean.getWidth()),
                contentViewBean.getHeight() > 0f?
                        DensityUtil.dip2px(mContext, contentViewBean.getHeight()) : ViewGroup.LayoutParams.WRAP_CONTENT);
        // Left and top margins place the view's top-left corner at (x, y) within the parent; right
        // and bottom stay 0. The margins only act as coordinates because the params are
        // RelativeLayout params.
        layoutParams.setMargins(DensityUtil.dip2px(mContext, contentViewBean.getX()),
                DensityUtil.dip2px(mContext, contentViewBean.getY()), 0,0);
        textView.setLayoutParams(layoutParams);
        // As with the font colour, a null background leaves the view with no background.
        if (contentViewBean.getBgColor() != null){
            textView.setBackgroundColor(Color.parseColor(contentViewBean.getBgColor()));
        }

        LinkShowBean.ContentBean.ContentViewBean.OperationClickBeanXX operationClick = contentViewBean.getOperationClick();

        textView.setText(contentViewBean.getText());
        setViewOnClick(mContext,textView, operationClick);
        return textView;
    }

    /**
     * 图片 固定圆角 居中裁剪铺满
     */
    public static ImageView imageView(Context mContext, LinkShowBean.ContentBean.ContentViewBean contentViewBean){
        ImageView imageView=new ImageView(mContext);

        // Unlike the text view there is no WRAP_CONTENT fallback, so a height of 0 gives a view of
        // zero height.
        RelativeLayout.LayoutParams layoutParams = new  RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, contentViewBean.getWidth()),
                DensityUtil.dip2px(mContext, contentViewBean.getHeight()));
        layoutParams.setMargins(DensityUtil.dip2px(mContext,contentViewBean.getX()),
                DensityUtil.dip2px(mContext, contentViewBean.getY()),0,0);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Glide's RoundedCorners takes its radius in pixels, and the bean's radius is passed
        // unconverted, unlike the sizes above. RESOURCE keeps the transformed image on disk, and
        // skipMemoryCache makes each load skip the memory cache. The launcher icon shows until
        // loading ends.
        Glide.with(mContext)
                .load(contentViewBean.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(contentViewBean.getRadius())))
                .placeholder(R.mipmap.ic_launcher_round)
                .into(imageView);
        setViewOnClick(mContext,imageView, contentViewBean.getOperationClick());

        return imageView;
    }

    /**
     * 按钮
     */
    public static Button buttonView(Context mContext, LinkShowBean.ContentBean.ContentViewBean contentViewBean){
        Button button=new Button(mContext);
        // The background and text colours are parsed with no null check, so a button bean must
        // carry both.
        button.setBackgroundColor(Color.parseColor(contentViewBean.getBgColor()));

        button.setText(contentViewBean.getText());
        button.setTextColor(Color.parseColor(contentViewBean.getFontColor()));
        // Button text is always bold; the bean's bold flag and font size are not read here.
        button.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, contentViewBean.getWidth()),
                DensityUtil.dip2px(mContext, contentViewBean.getHeight()));
        layoutParams.setMargins(DensityUtil.dip2px(mContext, contentViewBean.getX()),
                DensityUtil.dip2px(mContext, contentViewBean.getY()), 0, 0);
        button.setLayoutParams(layoutParams);

        setViewOnClick(mContext, button, contentViewBean.getOperationClick());
        return button;
    }

    /**
     * 分割线
     */
    public static View lineView(Context mContext, LinkShowBean.ContentBean.ContentViewBean contentViewBean){
        // The divider is a plain coloured rectangle with no click handling. Its background colour
        // is required, as for the button.
        View view=new View(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, contentViewBean.getWidth()),
                DensityUtil.dip2px(mContext, contentViewBean.getHeight()));
        layoutParams.setMargins(DensityUtil.dip2px(mContext, contentViewBean.getX()), DensityUtil.dip2px(mContext, contentViewBean.getY()), 0,0);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.parseColor(contentViewBean.getBgColor()));
        return view;
    }

    /**
     * A listener is set only when the bean has an operation click. Setting one also makes the view
     * clickable, so beans without it yield views that take no taps. The context parameter is not
     * read.
     */
    private static void setViewOnClick(Context context, View view, LinkShowBean.ContentBean.ContentViewBean.OperationClickBeanXX operationClick) {
        if (operationClick != null){
            view.setOnClickListener(v -> {
            });
        }
    }

    /**
     * Callback that receives the operation click data of a tapped template view.
     */
    public interface ViewClickListion {
        void onClickData(LinkShowBean.ContentBean.ContentViewBean.OperationClickBeanXX operationClickBean);
    }

    public void setViewClickListion(ViewClickListion viewClickListion){
        this.viewClickListion = viewClickListion;
    }
}
