/*
 * Data-binding adapters let layouts set an imUrl or circleImUrl attribute to load an image into an
 * ImageView with Glide. The circle variant crops the image to a circle.
 */
package com.renmerio.immodeule.util;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class BindingAdapterUtil {
    @BindingAdapter(value = {"imUrl"})
    public static void bindUrl(ImageView view, String url){
        // A null or empty URL returns without touching the view, so whatever image it already
        // shows stays.
        if (TextUtils.isEmpty(url)){
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    @BindingAdapter(value = {"circleImUrl"})
    public static void bindCircleUrl(ImageView view, String url){
        if (TextUtils.isEmpty(url)){
            return;
        }
        Glide.with(view).load(url).circleCrop().into(view);
    }
}
