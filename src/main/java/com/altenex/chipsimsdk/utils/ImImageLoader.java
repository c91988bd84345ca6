/*
 * Loads image and GIF paths into an ImageView through Glide, and percent-decodes URL strings. The
 * loaders that take only a path round corners to 4 dp and use the shared failed-image drawable as
 * both placeholder and error image. The overloads taking default_picture use that resource instead
 * and add no rounding. The video variants also rotate the image by the given angle. Each call
 * builds new options and starts a request bound to the given context, so calls share nothing.
 */
package com.altenex.chipsimsdk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renmerio.cpsui.utils.DensityUtil;
import com.altenex.chipsimsdk.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import com.renmerio.imuikit.utils.RotateTransformation;

/**
 * 图片加载
 */
public class ImImageLoader {

    /**
     * Returns "" for null or empty input and for an unsupported charset; otherwise it decodes
     * percent escapes, e.g. "a%20b+c" becomes "a b c".
     */
    public static String toURLDecoder(String url) {
        if (url == null || url.equals("")) {
            return "";
        }
        try {
            // Rebuilds the string from its platform-default bytes, read as UTF-8, before percent
            // decoding.
            url = new String(url.getBytes(), "UTF-8");
            url = URLDecoder.decode(url, "UTF-8");
            return url;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // A malformed escape such as "%zz" makes decode throw, so the string from the byte
            // step is returned without percent decoding.
            return url;
        }
    }

    /**
     * 加载图片
     *
     * @param context
     * @param PathView 图片路径
     * @param backView 背景View
     */
    public static void setImageLoader(Context context, String PathView, ImageView backView) {
        // Corner radius of 4 dp, converted to pixels for the device density.
        RoundedCorners corners = new RoundedCorners(DensityUtil.dip2px(context, 4));
        RequestOptions options = RequestOptions.bitmapTransform(corners)
                .placeholder(R.drawable.msg_ic_imgfailed)//配置与图片无关的点位图或可绘制对象
                .error(R.drawable.msg_ic_imgfailed);//配置错误占位符可绘制对象，在已加载的可绘制项为空时显示。
        // Glide shows the failed-image drawable while loading and again when the load fails.
        Glide.with(context).load(PathView).apply(options).into(backView);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param PathView 图片路径
     * @param backView 背景View
     * @param rotateRotationAngle 海报旋转角度
     */
    public static void setVedioImageLoader(Context context, String PathView, ImageView backView, float rotateRotationAngle) {
        RoundedCorners corners = new RoundedCorners(DensityUtil.dip2px(context, 4));
        RequestOptions options = RequestOptions.bitmapTransform(corners)
                .placeholder(R.drawable.msg_ic_imgfailed)//配置与图片无关的点位图或可绘制对象
                .error(R.drawable.msg_ic_imgfailed);//配置错误占位符可绘制对象，在已加载的可绘制项为空时显示。
        // transform replaces the transformation set in options, so corners is passed again; the
        // image is rotated first and its corners rounded afterwards.
        Glide.with(context).load(PathView).apply(options).transform(new RotateTransformation(rotateRotationAngle), corners).into(backView);
    }


    /**
     * 加载图片
     *
     * @param PathView 图片路径
     * @param backView 背景View
     * @param default_picture 默认显示图片
     */
    public static void setImageLoader(Context context, String PathView, ImageView backView, int default_picture) {
        // No rounding here: the options carry only the caller's drawable resource, as placeholder
        // and as error image.
        RequestOptions options = new RequestOptions()
                .placeholder(default_picture)//配置与图片无关的点位图或可绘制对象
                .error(default_picture);//配置错误占位符可绘制对象，在已加载的可绘制项为空时显示。
        Glide.with(context).load(PathView).apply(options).into(backView);
    }


    /**
     * 加载图片
     *
     * @param PathView 图片路径
     * @param backView 背景View
     * @param default_picture 默认显示图片
     * @param rotateRotationAngle 海报旋转角度
     */
    public static void setVideoImageLoader(Context context, String PathView, ImageView backView, int default_picture, float rotateRotationAngle) {
        RequestOptions options = new RequestOptions()
                .placeholder(default_picture)//配置与图片无关的点位图或可绘制对象
                .error(default_picture);//配置错误占位符可绘制对象，在已加载的可绘制项为空时显示。
        // Rotation only, with no rounded corners, unlike setVedioImageLoader.
        Glide.with(context).load(PathView).apply(options)
                .transform(new RotateTransformation(rotateRotationAngle)).into(backView);
    }

    /**
     * 加载gif动态图
     *
     * @param context
     * @param PathView 图片路径
     * @param backView 背景View
     */
    public static void setImageLoaderGif(Context context, String PathView, ImageView backView) {
        RoundedCorners corners = new RoundedCorners(DensityUtil.dip2px(context, 4));
        RequestOptions options = RequestOptions.bitmapTransform(corners)
                .placeholder(R.drawable.msg_ic_imgfailed)//配置与图片无关的点位图或可绘制对象
                .error(R.drawable.msg_ic_imgfailed);//配置错误占位符可绘制对象，在已加载的可绘制项为空时显示。
        // asGif decodes the source as an animated GIF; a non-GIF source fails the load and the
        // error drawable is shown.
        Glide.with(context).asGif().load(PathView).apply(options).into(backView);
    }

    /**
     * 加载gif动态图
     *
     * @param PathView 图片路径
     * @param backView 背景View
     * @param default_picture 默认显示图片
     */
    public static void setImageLoaderGif(Context context, String PathView, ImageView backView, int default_picture) {
        RequestOptions options = new RequestOptions()
                .placeholder(default_picture)//配置与图片无关的点位图或可绘制对象
                .error(default_picture);//配置错误占位符可绘制对象，在已加载的可绘制项为空时显示。
        // Same GIF request, but with the caller's drawable and without rounding.
        Glide.with(context).asGif().load(PathView).apply(options).into(backView);
    }

}
