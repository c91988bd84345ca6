/*
 * Static view binders that turn raw values into styled widgets. They cover a ranked badge, a flow
 * of tinted tags shown or hidden by list size, a price-unit label chosen from a strategy code, and
 * a 90x90 image load with or without rounded corners. ProductItemAdapter calls bindTagFlowView for
 * each product row.
 */
package com.dalmevia.flutter.reform.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.dalmevia.flutter.reform.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class FlutterReformBindAdapters {
    /**
     * Positions 1, 2 and 3 each get their own background, and any other value falls to bg_4, so 4
     * and 0 share one style. Text stays white in every branch.
     */
    public static void bindHotCodePosition(TextView textView, Integer position) {

        if (position == 1) {
            textView.setBackgroundResource(R.drawable.shape_classify_hot_code_bg_1);
            textView.setTextColor(ResourcesHelper.getColor(R.color.white));
        } else if (position == 2) {
            textView.setBackgroundResource(R.drawable.shape_classify_hot_code_bg_2);
            textView.setTextColor(ResourcesHelper.getColor(R.color.white));
        } else if (position == 3) {
            textView.setBackgroundResource(R.drawable.shape_classify_hot_code_bg_3);
            textView.setTextColor(ResourcesHelper.getColor(R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.shape_classify_hot_code_bg_4);
            textView.setTextColor(ResourcesHelper.getColor(R.color.white));
        }
        // Concatenation turns the Integer into its decimal text, so 3 is shown as "3".
        textView.setText(position + "");



    }

    public static void bindTagFlowView(TagFlowLayout tagFlowLayout, List<String> datas) {
        // Each call installs a fresh TagAdapter over the given list, and every tag is inflated
        // from item_tag_flow_classify_detials.
        tagFlowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                final TextView tv = (TextView) LayoutInflater.from(tagFlowLayout.getContext()).inflate(R.layout.item_tag_flow_classify_detials, parent, false);
                tv.setText(s);

                // The tag "套餐" gets white text on a red tint, and every other tag gets 0xFF5C7499
                // text on a 0xFFF0F2F5 tint. SRC_ATOP keeps the background shape's alpha and
                // replaces only its colour.
                if(TextUtils.equals(s,"套餐")){
                    tv.setTextColor(Color.WHITE);
                    tv.getBackground().setColorFilter(
                            new PorterDuffColorFilter(
                                    Color.RED, PorterDuff.Mode.SRC_ATOP));
                }else {
                    tv.setTextColor(0xFF5C7499);

                    tv.getBackground().setColorFilter(
                            new PorterDuffColorFilter(
                                    0xFFF0F2F5, PorterDuff.Mode.SRC_ATOP));
                }

                return tv;
            }
        });

        // An empty list hides the layout with GONE, so it takes no space in the row.
        if (datas.size() > 0) {
            tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            tagFlowLayout.setVisibility(View.GONE);
        }

    }

    public static void setGoodsTaskType(TextView textView, String data) {
        // Calling equals on the literal keeps a null strategy working: null and every code except
        // PRO_FLOATING_PRICE show "元".
        if ("PRO_FLOATING_PRICE".equals(data)) {
            textView.setText("服务费");
        } else {
            textView.setText("元");
        }
    }


    /**
     * 加载中间裁剪图片并带圆角
     */
    public static void loadCenterCropImageFillet(ImageView imageview, String url, int radius) {
        // A zero radius skips the rounded-corner path, and both paths request a 90x90 image size
        // from GlideKtUtil.
        if(radius!=0) {
            GlideKtUtil.INSTANCE
                    .setImageSize(90, 90)
                    .centerStrategy(1)
                    .withCircleRadius(imageview, url, radius);
        }else {
            GlideKtUtil.INSTANCE.setImageSize(90, 90).with(imageview, url);
        }
    }

}
