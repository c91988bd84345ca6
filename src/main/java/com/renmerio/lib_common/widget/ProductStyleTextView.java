/*
 * Prepends a promotion badge, chosen by tag type, to whatever text the TextView already holds.
 * setTagType stores the type and, for any type but the default, rebuilds the text from getText, so
 * setText has to come before it.
 */
package com.renmerio.lib_common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.renmerio.lib_common.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressLint("AppCompatCustomView")
public class ProductStyleTextView extends AppCompatTextView {

    /**
     * 无 TAG 类型， 默认类型
     */
    public static final int TAG_TYPE_DEFAULT = 0;

    /**
     * 限时抢购TAG 类型
     */
    public static final int TAG_TYPE_FLASH_SALE = 1;

    /**
     * 秒杀TAG 类型
     */
    public static final int TAG_TYPE_SECKILL = 2;


    /**
     * 限量抢购 类型
     */
    public static final int TAG_TYPE_LIMITED_PURCHASE = 3;

    /**
     * Lets lint check that only the four tag constants reach setTagType; source retention means
     * the annotation is gone at runtime.
     */
    @IntDef(value = {TAG_TYPE_DEFAULT, TAG_TYPE_FLASH_SALE, TAG_TYPE_SECKILL,TAG_TYPE_LIMITED_PURCHASE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TagType {
    }

    int tagType = TAG_TYPE_DEFAULT;

    public ProductStyleTextView(Context context) {
        this(context, null);
    }

    public ProductStyleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ProductStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void setTagType(@TagType int type) {
        this.tagType = type;
        // A default type sets the field but leaves the current text as is, so a badge added
        // earlier is not removed.
        if (tagType != TAG_TYPE_DEFAULT)
            changeShowStyle();
    }

    private void changeShowStyle() {
        if (tagType == TAG_TYPE_DEFAULT)
            return;

        Drawable drawable = null;
        //设置限时抢购TAG
        if (tagType == TAG_TYPE_FLASH_SALE) {
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_product_label_xsqg);
        }
        if (tagType == TAG_TYPE_SECKILL) {
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_product_label_ms);
        }
        if (tagType == TAG_TYPE_LIMITED_PURCHASE) {
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_product_label_xlqg);
        }

        // drawable stays null for a type outside the three badge types, which leaves the text
        // untouched.
        if (drawable != null) {
            // Index 0 carries the badge at its own intrinsic size and index 1 a transparent 4 dp
            // spacer of the same height, so the title starts after a fixed gap.
            SpannableString spannableString = new SpannableString("  " + getText());
            int height = drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), height);
            spannableString.setSpan(new SpannableImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //用透明图  撑开间隔
            Drawable drawable2 = ContextCompat.getDrawable(getContext(), R.color.translucent_background);
            drawable2.setBounds(0, 0, dp2px(4), height);
            spannableString.setSpan(new ImageSpan(drawable2, ImageSpan.ALIGN_BASELINE), 1, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            setText(spannableString);
        }
    }

    public int dp2px(float value) {
        // Uses the system display density and rounds to the nearest pixel: 4 dp at density 2.75
        // gives 0.5 + 11 = 11.5, which is cast down to 11 px.
        return (int) (0.5f + (value * Resources.getSystem().getDisplayMetrics().density));
    }
}
