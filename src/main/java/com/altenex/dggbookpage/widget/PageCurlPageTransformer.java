package com.altenex.dggbookpage.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Turns the leaving page about its left edge like a curling leaf while the next one lies still
 * beneath it.
 */
public class PageCurlPageTransformer implements ViewPager2.PageTransformer {
    private static final float MAX_ROTATION = 90f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setRotationY(0);
            page.setTranslationX(0);
            page.setAlpha(position <= -1 ? 0f : 1f);
            return;
        }
        page.setAlpha(1f);
        page.setCameraDistance(page.getWidth() * 20f);
        page.setPivotX(0);
        page.setPivotY(page.getHeight() / 2f);
        if (position < 0) {
            // leaving to the left: turn about the left edge
            page.setTranslationX(0);
            page.setRotationY(MAX_ROTATION * position);
            page.setTranslationZ(1f);
        } else {
            // coming in from the right: stays under the turning page
            page.setTranslationX(-page.getWidth() * position);
            page.setRotationY(0);
            page.setTranslationZ(0f);
        }
    }
}
