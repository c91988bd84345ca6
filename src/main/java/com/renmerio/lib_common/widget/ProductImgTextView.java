/*
 * Shows a product title in a TextView, led either by a badge image or by its 【…】 label drawn as a
 * gradient tag. showRule picks the path: the strict-card badge wins over the enterprise one, and
 * both drop a leading 【…】 label. Otherwise the title shows at once and, when a url is given, is
 * redrawn after Glide delivers the image to the reused ImageTarget.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmerio.lib_common.R;

public class ProductImgTextView extends AppCompatTextView {
    private String url;
    private String text;
    private boolean enterprisePurchase;
    private boolean strictCard;
    /**
     * There is one target per view, so each new load reuses it, and a result is accepted only
     * while the url it was started for is still the current one.
     */
    private final ImageTarget target = new ImageTarget();
    public ProductImgTextView(Context context) {
        super(context);
    }

    public ProductImgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductImgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String title, String url, boolean enterprisePurchase, boolean strictCard) {
        this.url = url;
        text = title;
        this.enterprisePurchase = enterprisePurchase;
        this.strictCard = strictCard;
        showRule();
    }

    private void showRule() {
        if (strictCard) {
            Drawable drawable = getResources().getDrawable(R.drawable.home_yanxuan_icon);
            cancelTag();
            loadDrawable(drawable);
        } else if (enterprisePurchase) {
            Drawable drawable = getResources().getDrawable(R.drawable.home_enterprise_icon);
            cancelTag();
            loadDrawable(drawable);
        } else {
            if (!TextUtils.isEmpty(url)) {
                setFirstTips(text);
                target.load(text, url);
            } else {
                setFirstTips(text);
            }
        }
    }

    private void cancelTag() {
        // Strips a leading label up to the first 】, so "【A】Shoes" becomes "Shoes".
        if (text.startsWith("【") && text.contains("】")) {
            text = text.substring(text.indexOf("】") + 1);
        }
    }

    private void loadDrawable(Drawable drawable) {
        // There are two leading spaces: the image span covers the first, and the second stays as a
        // gap before the title.
        SpannableString spannableString = new SpannableString("  " + text);
        drawable.setBounds(getImageSize(drawable));
        spannableString.setSpan(new SpannableImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }

    private Rect getImageSize(Drawable drawable) {
        int height = getResources().getDimensionPixelSize(R.dimen.dp_15);
        // Scales the width to keep the aspect ratio at a fixed dp_15 height: a 60×30 image at a 45
        // px height gives 45.0 / 30 × 60 = 90 px.
        int intrinsicWidth = (int) ((height + 0.0) / drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth());
        return new Rect(0, 0, intrinsicWidth, height);
    }

    private class ImageTarget extends CustomTarget<Drawable> {
        private String img;
        private String text;

        public void load(String text, String url) {
            img = url;
            this.text = text;
            Glide.with(ProductImgTextView.this).load(url).into(this);
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // This compares against the outer url field, so a result for an older url is dropped.
            // A labelled title keeps its text tag and ignores the image; otherwise the image is
            // placed in front of the outer text field.
            if (TextUtils.equals(img, url)) {
                if (text.startsWith("【") && text.contains("】")) {
                    String str = text.substring(1, text.indexOf("】"));
                    String show = "【" + str + "】";
                    String content = text.replace(show, "");
                    SpannableString span = getTextSpan(str, content);
                    setText(span);
                } else {
                    loadDrawable(resource);
                }
            }
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {

        }
    }

    private SpannableString getTextSpan(String str, String content) {
        SpannableString span = new SpannableString(str + "  " + content);
        int color = ContextCompat.getColor(getContext(), R.color.white);
        int size = (int) getResources().getDimension(R.dimen.dp_11);
        int radius = (int) getResources().getDimension(R.dimen.dp_2);
        ProductTextTagView span2 = new ProductTextTagView(color, size, radius, getContext());
        // The tag covers the label and the first of the two spaces, so that space counts toward
        // the measured tag width, and the second space separates the tag from the content.
        span.setSpan(span2, 0, str.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    private void setFirstTips(String text) {
        if (text.startsWith("【") && text.contains("】")) {
            String str = text.substring(1, text.indexOf("】"));
            String show = "【" + str + "】";
            // replace removes every copy of the bracketed label, not only the leading one.
            String content = text.replace(show, "");
            SpannableString span = getTextSpan(str, content);
            setText(span);
        } else {
            setText(text);
        }
    }
}
