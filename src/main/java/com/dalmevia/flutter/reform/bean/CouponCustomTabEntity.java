/*
 * Supplies a text-only tab to the tab layout library; the title is fixed at construction.
 */
package com.dalmevia.flutter.reform.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 优惠券弹窗的 tab（可用 / 不可用优惠券），只有标题，没有图标。
 */
public class CouponCustomTabEntity implements CustomTabEntity {

    private final String title;

    public CouponCustomTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // 0 is returned as the resource id meaning no icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
