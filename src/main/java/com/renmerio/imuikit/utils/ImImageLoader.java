/*
 * URL-decodes strings and loads message images into ImageViews with Glide. Corners are rounded by
 * a radius given in dp and converted to pixels. Video thumbnails can be rotated, and GIFs are
 * decoded as animations. Where no resource is passed, a shared failed-image drawable is the
 * placeholder and error image. Each method builds its own options per call and shares no state
 * with the others.
 */
package com.renmerio.imuikit.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.imuikit.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class ImImageLoader {

    /**
     * Returns an empty string for null or empty input, so callers never get null back.
     */
    public static String toURLDecoder(String item) {
        if (item == null || "".equals(item)) {
            return "";
        }
        try {
            // The string goes to bytes in the platform charset and back as UTF-8, then is
            // URL-decoded. For example, "a%20b" becomes "a b", and "+" also becomes a space. A
            // malformed escape such as "%zz" leaves the input as it was.
            item = URLDecoder.decode((new String(item.getBytes(), "UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
            // This charset-failure path returns an empty string. The malformed-escape path below
            // keeps the input instead.
            item = "";
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return item;
    }

    public static void setImageLoader(Context context, String urlData, ImageView img_icon) {
        // The corner radius is a fixed 4 dp, converted to pixels for the device density, so the
        // rounding looks the same on every screen.
        Float radius = Float.parseFloat("4");
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCorners(DensityUtil.dip2px(context, radius)))
                .placeholder(R.drawable.msg_ic_imgfailed)
                .error(R.drawable.msg_ic_imgfailed);
        Glide.with(context)
                .load(urlData)
                .apply(options)
                .into(img_icon);

    }

    /**
     * random is a drawable resource id used for placeholder and error, and dp is the corner
     * radius.
     */
    public static void setImageLoader(Context context, String urlData, ImageView img_icon, int random, float dp) {
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCorners(DensityUtil.dip2px(context, dp)))
                .placeholder(random)
                .error(random);
        Glide.with(context)
                .load(urlData)
                .apply(options)
                .into(img_icon);

    }

    /**
     * Here dp goes to RotateTransformation and is not a radius; the corner radius is fixed at 4
     * dp.
     */
    public static void setVedioImageLoader(Context context, String urlData, ImageView img_icon, float dp) {
        Float radius = Float.parseFloat("4");
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCorners(DensityUtil.dip2px(context, radius)))
                .placeholder(R.drawable.msg_ic_imgfailed)
                .error(R.drawable.msg_ic_imgfailed);
        // The chained transform replaces the one set in options, so RoundedCorners is given again,
        // after the rotation.
        Glide.with(context)
                .load(urlData)
                .apply(options)
                .transform(new RotateTransformation(dp), new RoundedCorners(DensityUtil.dip2px(context, radius)))
                .into(img_icon);

    }

    /**
     * No transformation is applied, so the image keeps its own shape.
     */
    public static void setImageLoader(Context context, String urlData, ImageView img_icon, int random) {
        RequestOptions options = new RequestOptions().placeholder(random).error(random);
        Glide.with(context)
                .load(urlData)
                .apply(options)
                .into(img_icon);

    }

    /**
     * Rotation only, with no corner rounding, unlike setVedioImageLoader.
     */
    public static void setVideoImageLoader(Context context, String urlData, ImageView img_icon, int random, float dp) {
        RequestOptions options = new RequestOptions().placeholder(random).error(random);
        Glide.with(context)
                .load(urlData)
                .apply(options)
                .transform(new RotateTransformation(dp))
                .into(img_icon);

    }

    public static void setImageLoaderGif(Context context, String urlData, ImageView img_icon) {
        Float radius = Float.parseFloat("4");
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCorners(DensityUtil.dip2px(context, radius)))
                .placeholder(R.drawable.msg_ic_imgfailed)
                .error(R.drawable.msg_ic_imgfailed);

        // asGif makes Glide decode an animated GIF. A source that is not a GIF fails and shows the
        // error drawable.
        Glide.with(context)
                .asGif()
                .load(urlData)
                .apply(options)
                .into(img_icon);
    }

    public static void setImageLoaderGif(Context context, String urlData, ImageView img_icon, int random) {
        RequestOptions options = new RequestOptions().placeholder(random).error(random);

        Glide.with(context)
                .asGif()
                .load(urlData)
                .apply(options)
                .into(img_icon);
    }

    /**
     * Plain local resource load with no transform, unlike the circle-cropped load in
     * IMHeaderGlideUtil.
     */
    public static void load(Context mContext, int localHeater, ImageView imageView) {
        Glide.with(mContext)
                .load(localHeater)
                .into(imageView);
    }
}
