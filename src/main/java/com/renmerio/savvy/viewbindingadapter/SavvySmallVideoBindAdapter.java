/*
 * Data-binding adapters for small-video items. One writes a formatted view count and shows a unit
 * label only above 10000. The other loads a cover image with center crop and a 2dp corner radius.
 */
package com.renmerio.savvy.viewbindingadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.savvy.utils.NumberUtil;

import net.altenex.dggutil.SizeUtils;

public class SavvySmallVideoBindAdapter {
    /**
     * 浏览数展示的设置，超过10000时显示单位
     *
     * @param operating 浏览数文本
     * @param ischeck   浏览数
     * @param type      单位文本
     */
    @BindingAdapter(value = {"smallVideoLookNum", "smallVideoLookNumUnitTextView"})
    public static void setTextCheckedOperating(TextView operating, String ischeck, TextView type) {

        // An empty count is treated as zero. Text that is not a number makes parseInt throw
        // NumberFormatException.
        if (TextUtils.isEmpty(ischeck))
            ischeck = "0";
        String number = NumberUtil.getNumber(Integer.parseInt(ischeck));
        operating.setText(number);
        // The test is strictly greater, so a count of exactly 10000 hides the unit label.
        if (Integer.parseInt(ischeck) > 10000) {
            type.setVisibility(View.VISIBLE);
        } else type.setVisibility(View.GONE);

    }

    @BindingAdapter("loadSmallVideoImg")
    public static void loadSmallVideoImg(ImageView img, String path) {
        // With no path the ImageView is left untouched and keeps any image it already shows.
        if (TextUtils.isEmpty(path)) return;
        // The 2dp corner radius is converted to pixels for the current screen density.
        int dp2px = SizeUtils.dp2px(2);
        GlideUtil.getInstance().centerStrategy(GlideUtil.centerCrop).withCircleRadius(img, img.getContext(), path,
                dp2px);
    }
}
