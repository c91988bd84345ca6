package com.altenex.dggbookpage.widget;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.altenex.dggbookpage.util.DisplayUtil;

/**
 * Stacks upcoming pages under the current one for ViewPager2. Pages to the right are pulled back
 * under the current page with a small offset, shrunk and faded. A page leaving to the left rotates
 * up to 30 degrees and fades by 1 + position³, so at -0.5 its alpha is 0.875. The offscreen limit
 * is captured once at construction and sets both the visible range and the elevation order.
 */
public class HorizontalStackTransformerWithRotation implements ViewPager2.PageTransformer {

    private ViewPager2 boundViewPager;
    private int offscreenPageLimit;
    private static final float CENTER_PAGE_SCALE = 1f;

    public HorizontalStackTransformerWithRotation(ViewPager2 boundViewPager) {
        this.boundViewPager = boundViewPager;
        this.offscreenPageLimit = boundViewPager.getOffscreenPageLimit();
    }

    @Override
    public void transformPage(View page, float position) {
        float viewPagerHeight = boundViewPager.getWidth();
        // Because CENTER_PAGE_SCALE is 1, this is always 0, so the offset comes only from the 15dp
        // term.
        float originalHeight = (viewPagerHeight - (viewPagerHeight * CENTER_PAGE_SCALE)) / 2f;
        float offset = (originalHeight / (float) offscreenPageLimit) + DisplayUtil.dp2px(15f);

        // With a limit of 1, only pages strictly between -1 and 1 stay visible.
        if (position >= offscreenPageLimit || position <= -1) {
            page.setVisibility(View.GONE);
        } else {
            page.setVisibility(View.VISIBLE);
        }
        // 这个方法是通过移动视图来创建一个视差效果
        if (position >= 0) {
            // This cancels the normal slide except for offset pixels per page. At width 1000,
            // offset 40 and position 0.5: (40 - 1000) * 0.5 = -480, which leaves the page 20px
            // right of the current one.
            page.setTranslationX((offset - page.getWidth()) * position);
        }

        //控制旋转
        if (position > -1 && position < 0) {
            //这里是左滑效果，让页面在移动的时候有一个旋转
            page.setRotation(30f * position);
            //这个是渐变效果，是页面在移动的时候，透明度在逐渐变化
            page.setAlpha(1 + (position * position * position));
        } else if (position > offscreenPageLimit - 1) {
            //当在末尾进行滑动时，滑动到一定程度时页面将延左滑效果的结束位置保持不变
            page.setRotation(0);
            // Alpha becomes 1 minus the fractional part of the position; with a limit of 1 this
            // covers positions between 0 and 1, so 0.3 gives 0.7.
            page.setAlpha((float) (1 - position + Math.floor(position)));
        } else {
            //当页面进行右滑动时，恢复到原样式
            page.setRotation(0);
            page.setAlpha(1);
        }

        if (position == 0) {
            //滑动位置为0时，即左右进行滑动时，变为原来的大小
            page.setScaleX(CENTER_PAGE_SCALE);
            page.setScaleY(CENTER_PAGE_SCALE);
        } else {
            //进行左滑时，利用最小值函数，让页面出现逐渐变小的效果
            float scaleFactor = Math.min(CENTER_PAGE_SCALE - (0.1f * position), CENTER_PAGE_SCALE);
            // Scale drops by 0.1 per page to the right, so 0.5 gives 0.95; min clamps pages on the
            // left at 1.
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }

        String tag = (String) page.getTag();
        // Elevation falls as position rises. With a limit of 1, the current page gets 5 and a page
        // at 0.5 gets 2.5, so the leading page draws on top.
        ViewCompat.setElevation(page, (offscreenPageLimit - position) * 5f);

    }
}
