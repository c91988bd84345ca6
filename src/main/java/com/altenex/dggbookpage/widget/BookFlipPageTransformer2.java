package com.altenex.dggbookpage.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Flips pages about the spine (the pager's middle) like a book; with scale enabled the turning
 * page shrinks by up to scaleAmountPercent at mid-turn.
 */
public class BookFlipPageTransformer2 implements ViewPager2.PageTransformer {
    private boolean enableScale = false;
    private float scaleAmountPercent = 5f;

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public void setScaleAmountPercent(float scaleAmountPercent) {
        this.scaleAmountPercent = scaleAmountPercent;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0f);
            return;
        }
        float abs = Math.abs(position);
        page.setAlpha(1f);
        page.setCameraDistance(page.getWidth() * 20f);
        page.setTranslationX(-page.getWidth() * position);
        page.setPivotY(page.getHeight() / 2f);
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setRotationY(position < 0 ? -180f * abs : 180f * abs);
        // the page that turns past the spine is hidden, the other shows through
        page.setVisibility(abs > 0.5f ? View.INVISIBLE : View.VISIBLE);
        float scale = enableScale ? 1f - scaleAmountPercent / 100f * (float) Math.sin(Math.PI * abs) : 1f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
