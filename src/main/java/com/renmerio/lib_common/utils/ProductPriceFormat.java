/*
 * Builds styled price text for product views and bold titles with an indented first line.
 * getPriceFormat joins the big price, small price, a space, the unit and the measurement into one
 * builder, then lays spans over index ranges computed from the input lengths. The space at
 * priceEnd is replaced by a blank bitmap, so the gap has a fixed width. The text after the price
 * is either greyed and struck through or kept in the price style, depending on showLine.
 */
package com.renmerio.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.renmerio.lib_common.text.style.ProductUnitSpan;

public class ProductPriceFormat {
    /**
     * 设置商品价格（带划线）
     * 大段价格16号，小段价格11号，价格部分加粗，颜色为#EC5330
     *
     * @param bigPriceString   大段价格
     * @param smallPriceString 小段价格
     * @param unit             单位
     * @param measurements     度量单位
     */
    public SpannableStringBuilder getPriceFormat(String bigPriceString, String smallPriceString, String unit, String measurements) {
        // Defaults to the struck-through layout.
        return getPriceFormat(bigPriceString, smallPriceString, unit, measurements, true);
    }

    /**
     * 设置商品价格，可设置是否带划线
     * 大段价格16号，小段价格11号，价格部分加粗，颜色为#EC5330
     * 带划线时价格之后的文字为#999999、12号并加删除线；否则单位与价格同色加粗，11号
     *
     * @param bigPriceString   大段价格
     * @param smallPriceString 小段价格
     * @param unit             单位
     * @param measurements     度量单位
     * @param showLine         是否显示划线
     */
    public SpannableStringBuilder getPriceFormat(String bigPriceString, String smallPriceString, String unit, String measurements, boolean showLine) {

        // This leading space is the character later covered by the blank ImageSpan. After it, unit
        // is never empty (a null unit becomes " null"), so the isEmpty(unit) checks below always
        // pass.
        unit = " " + unit;

        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        spannableString.append(bigPriceString);
        spannableString.append(smallPriceString);
        spannableString.append(unit);
        spannableString.append(measurements);

        // Example: big "12", small ".50", unit "元", measurement "/斤" gives "12.50 元/斤". priceEnd
        // is 5, which is the index of the space.
        int priceEnd = bigPriceString.length() + smallPriceString.length();

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#EC5330"));
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of a span joins it but text added
        // at its end does not, so later appends stay unstyled.
        spannableString.setSpan(foregroundColorSpan, 0, priceEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(16, true);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);
        ProductUnitSpan unitSpan = new ProductUnitSpan();

        // The big part gets 16sp, while the small part gets 11sp and ProductUnitSpan; bold then
        // covers both parts.
        spannableString.setSpan(bigSpan, 0, bigPriceString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan, bigPriceString.length(), priceEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(unitSpan, bigPriceString.length(), priceEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, 0, priceEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (showLine) {
            // The struck-through tail is only drawn when a measurement is present; otherwise the
            // unit is left without these spans.
            if (!TextUtils.isEmpty(unit) && !TextUtils.isEmpty(measurements)) {

                // A new bitmap is fully transparent, so this 6 dp by 1 px image draws nothing
                // except horizontal space where the space character would be.
                Bitmap bitmap = Bitmap.createBitmap(DensityUtils.dip2px(Utils.getApp(), 6), 1, Bitmap.Config.ARGB_8888);
                ImageSpan imageSpan = new ImageSpan(Utils.getApp(), bitmap);
                spannableString.setSpan(imageSpan, priceEnd, priceEnd + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
                // The grey colour, 12sp size and strikethrough all run from the spacer to the end,
                // covering the unit and the measurement together.
                spannableString.setSpan(foregroundColorSpan, priceEnd, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
                spannableString.setSpan(absoluteSizeSpan, priceEnd, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                StrikethroughSpan span = new StrikethroughSpan();
                spannableString.setSpan(span, priceEnd, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            if (!TextUtils.isEmpty(unit)) {
                // Nothing is appended after this, so spanEnd is the full text length; the unit and
                // measurement ranges below therefore also cover the measurement.
                int spanEnd = spannableString.length();
                // 空白图片替换单位前的空格作为间距
                Bitmap bitmap = Bitmap.createBitmap(DensityUtils.dip2px(Utils.getApp(), 4), 1, Bitmap.Config.ARGB_8888);
                ImageSpan imageSpan = new ImageSpan(Utils.getApp(), bitmap);
                spannableString.setSpan(imageSpan, priceEnd, priceEnd + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 文字校准
                unitSpan = new ProductUnitSpan();
                // This range starts at priceEnd, so the spacer image is included along with the
                // unit and measurement text.
                spannableString.setSpan(unitSpan, priceEnd, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // BOLD
                styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, priceEnd, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 字体颜色
                foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#EC5330"));
                spannableString.setSpan(foregroundColorSpan, priceEnd, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 字体大小
                absoluteSizeSpan = new AbsoluteSizeSpan(11, true);
                // Starts one past priceEnd so the size span skips the spacer and only the unit and
                // measurement text become 11sp.
                spannableString.setSpan(absoluteSizeSpan, priceEnd + 1, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Indents only the first line by leadingMargin pixels (the rest by 0) and makes the whole
     * title bold at 16sp before setting it on the TextView.
     */
    public void setTitleLeadingMarginSpan(TextView marginTitleTv, int leadingMargin, String titleStr) {
        SpannableString spannableMarginStr = new SpannableString(titleStr);
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(leadingMargin,0);
        spannableMarginStr.setSpan(leadingMarginSpan, 0, titleStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableMarginStr.setSpan(styleSpan, 0, titleStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16,true);
        spannableMarginStr.setSpan(absoluteSizeSpan, 0, titleStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        marginTitleTv.setText(spannableMarginStr);
    }
}
