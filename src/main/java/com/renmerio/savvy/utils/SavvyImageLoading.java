/*
 * Loads images into ImageViews with Glide. Every method center-crops and first shows a
 * lower-resolution thumbnail, scaled by the given factor, before the full image arrives.
 */
package com.renmerio.savvy.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renmerio.lib_common.utils.Utils;

public class SavvyImageLoading {
    /**
     * 加载图片，圆角
     *
     * @param url
     * @param img
     * @param roundingRadius
     */
    public static void loadFillet(String url, ImageView img, int roundingRadius) {
        // The transformation chain crops first and then rounds, so the corners are cut from the
        // already cropped image.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation(new CenterCrop(),
                new RoundedCorners(roundingRadius)));
        ((RequestBuilder) Glide.with(img.getContext()).load(url).centerCrop()).thumbnail(0.5f).apply(options).into(img);
    }



    /**
     * Uses the application context, so Glide ties this request to the application lifecycle rather
     * than to the view's screen.
     */
    public static void load(String url, ImageView image) {
        ((RequestBuilder) Glide.with(Utils.getApp()).load(url).centerCrop()).thumbnail(0.5f).into(image);
    }

    public static void loadRDrawable(int resID, ImageView img) {

        // A null view is ignored here, unlike in the other two methods, which dereference the
        // view.
        if (img==null) {
            return;
        }
        ((RequestBuilder) Glide.with(img.getContext())
                .load(Uri.parse("android.resource://" + img.getContext().getPackageName() + "/" + resID))
                .centerCrop()).thumbnail(0.3f).into(img);
    }
}
