/*
 * Builds a horizontal row of two equal-width rounded images with a placeholder background, then
 * fills them from a list of ads. setAdBeans copies the list and calls bindImageView, which shows
 * the first ad on the left and the second on the right. A slot is hidden when its entry is missing
 * or null, and entries beyond the second are ignored. Clicking a shown image opens the ad's link
 * type and Android link through the router and records a click event.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.AdBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IndividualAdGroupView extends LinearLayout {

    private ShapeableImageView imageLeft;
    private ShapeableImageView imageRight;

    /**
     * A private copy of the caller's list, refilled on each setAdBeans call, so later changes to
     * the caller's list do not reach the view.
     */
    private final List<AdBean> adBeans = new ArrayList<>();

    public IndividualAdGroupView(Context context) {
        this(context, null);
    }

    public IndividualAdGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IndividualAdGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public IndividualAdGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);

        LinearLayoutCompat.LayoutParams layoutParams1;
        LinearLayoutCompat.LayoutParams layoutParams2;

        // Sizes in dp: 10 of padding all round, an image height of 90.5, and a margin of 4 on each
        // image's inner side, which gives an 8dp gap between the two images.
        int defaultPadding = AutoSizeUtils.dp2px(getContext(), 10f);
        int adHeight = AutoSizeUtils.dp2px(getContext(), 90.5f);
        int adSpace = AutoSizeUtils.dp2px(getContext(), 4f);
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);

        imageLeft = new ShapeableImageView(context);
        imageRight = new ShapeableImageView(context);

        // FIT_XY stretches each image to fill its slot, ignoring its aspect ratio.
        imageLeft.setScaleType(ImageView.ScaleType.FIT_XY);
        imageRight.setScaleType(ImageView.ScaleType.FIT_XY);
        imageLeft.setShapeAppearanceModel(
                ShapeAppearanceModel.builder(getContext(), R.style.rounded_img_style_6, 0)
                        .build());
        imageRight.setShapeAppearanceModel(
                ShapeAppearanceModel.builder(getContext(), R.style.rounded_img_style_6, 0)
                        .build());

        imageLeft.setBackgroundResource(R.mipmap.default_img_deta);
        imageRight.setBackgroundResource(R.mipmap.default_img_deta);

        // A zero width with weight 1 splits the free width evenly; because LinearLayout skips GONE
        // children, a lone visible image takes the whole row.
        layoutParams1 = new LinearLayoutCompat.LayoutParams(
                0,
                adHeight,
                1.0f);
        layoutParams1.setMargins(0, 0, adSpace, 0);

        layoutParams2 = new LinearLayoutCompat.LayoutParams(
                0,
                adHeight,
                1.0f);
        layoutParams2.setMargins(adSpace, 0, 0, 0);

        addView(imageLeft, layoutParams1);
        addView(imageRight, layoutParams2);
    }

    /**
     * A null or empty list clears the copy, so both slots end up hidden.
     */
    public void setAdBeans(List<AdBean> adBeans) {
        this.adBeans.clear();
        if (adBeans != null && !adBeans.isEmpty()) {
            this.adBeans.addAll(adBeans);
        }
        bindImageView();
    }

    private void bindImageView() {
        if (adBeans.size() > 0 && adBeans.get(0) != null) {
            AdBean adBean = adBeans.get(0);
            imageLeft.setVisibility(View.VISIBLE);
            GlideKtUtil.INSTANCE.with(imageLeft, adBean.getMaterialUrl());
            // A new listener replaces the old one on every bind and captures this ad; both slots
            // report the same event code.
            imageLeft.setOnClickListener(new NoDoubleOnClickListener() {
                @Override
                public void noDoubleOnClick(View v) {
                    ARouterManager.navigationUrlBanner(adBean.getLinkType(), adBean.getAndroidLink(), "");
                    EventTrackingUtils.eleClick("SPP000343", "个人中心页品质保障元素点击");
                }
            });
        } else {
            // A GONE slot takes no space and gets no clicks; its earlier listener stays until a
            // later bind replaces it.
            imageLeft.setVisibility(View.GONE);
        }

        if (adBeans.size() > 1 && adBeans.get(1) != null) {
            AdBean adBean = adBeans.get(1);
            imageRight.setVisibility(View.VISIBLE);
            GlideKtUtil.INSTANCE.with(imageRight, adBean.getMaterialUrl());
            imageRight.setOnClickListener(new NoDoubleOnClickListener() {
                @Override
                public void noDoubleOnClick(View v) {
                    ARouterManager.navigationUrlBanner(adBean.getLinkType(), adBean.getAndroidLink(), "");
                    EventTrackingUtils.eleClick("SPP000343", "个人中心页品质保障元素点击");

                }
            });
        } else {
            imageRight.setVisibility(View.GONE);
        }
    }

}
