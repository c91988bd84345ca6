/*
 * Static data-binding adapters that layouts reach through custom attributes. They cover image
 * loading through GlideKtUtil at given sizes, circle and rounded crops with a default avatar,
 * selection state, bold text and visibility rules.
 */
package com.renmerio.lib_common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.GlideCircleTransformWhite;
import com.renmerio.lib_common.utils.GlideKtUtil;

public class CommonBindingAdapters {

    @BindingAdapter({"loadCircleImage"})
    public static void loadCircleImage(ImageView imageView, String url) {
        // Always 56 by 56, with the default avatar as both placeholder and error image.
        GlideKtUtil.INSTANCE.setImageSize(56,56).withCircleCrop(imageView,url, R.mipmap.img_avater_default,R.mipmap.img_avater_default);
    }

    @BindingAdapter({"loadCircleImageWithWhiteTransForm"})
    public static void loadCircleImageWithWhiteTransForm(ImageView imageView, String url) {
        // The options carry the default avatar as placeholder and error image, together with a
        // GlideCircleTransformWhite transform, and withOptions applies them.
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.img_avater_default)
                .error(R.mipmap.img_avater_default)
                .transform(new GlideCircleTransformWhite());
        GlideKtUtil.INSTANCE.setImageSize(56,56).withOptions(imageView,url,requestOptions);

    }

    @BindingAdapter({"isSelect"})
    public static void setTextViewSelect(TextView textView,boolean isSelect) {
        textView.setSelected(isSelect);
    }

    @BindingAdapter({"isSelect"})
    public static void setTextViewSelect(TextView textView,int value) {
        // Same attribute as above, but for int values: only 1 selects the view, while 0, 2 or -1
        // leave it unselected.
        textView.setSelected(value==1? true:false);
    }

    @BindingAdapter({"visibleBool"})
    public static void setVisibility(View v, boolean value) {
        // false gives GONE, so the view also gives up its space in the layout.
        v.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"textViewBold"})
    public static void setTextViewSelectBold(TextView textView,String value) {
        // The string value is ignored; bold follows isSelected as it stands at the moment this
        // runs.
        textView.getPaint().setFakeBoldText(textView.isSelected());
    }

    @BindingAdapter({"imageUrl","imageSize"})
    public static void setImageUrlAndSize(ImageView imageView,String url,int size) {
        // A single size gives a square image; for example, 40 becomes 40 by 40.
        GlideKtUtil.INSTANCE.setImageSize((float) size,(float)size).with(imageView,url);
    }

    @BindingAdapter({"imageUrl","imageSize1","imageSize2"})
    public static void setImageUrlAndSize(ImageView imageView,String url,int width,int height) {
        GlideKtUtil.INSTANCE.setImageSize((float) width,(float)height).with(imageView,url);
    }

    @BindingAdapter({"imageUrl"})
    public static void setImageGoneByEmpty(ImageView imageView,String url) {
        // Only sets visibility and loads nothing: a null or empty url gives GONE.
        imageView.setVisibility(TextUtils.isEmpty(url)?View.GONE:View.VISIBLE);
    }

    @BindingAdapter({"imageUrl","roundRadius","imageSize"})
    public static void setImageRoundingRadius(ImageView imageView,String url,int roundRadius,int imageSize ) {
        GlideKtUtil.INSTANCE.setImageSize((float) imageSize,(float)imageSize).withCircleRadius(imageView,url,roundRadius);
    }

    @BindingAdapter({"goneEmptyText"})
    public static void setTextEmptyGone(TextView textView,String value) {
        // A null or empty string hides the text view entirely.
        textView.setVisibility(TextUtils.isEmpty(value)?View.GONE:View.VISIBLE);
    }
}
