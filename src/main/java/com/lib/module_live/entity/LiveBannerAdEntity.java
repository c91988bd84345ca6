/*
 * Banner item holding one image string, set at construction and returned as the banner image.
 */
package com.lib.module_live.entity;

public class LiveBannerAdEntity implements BaseBannerEntity {
    private String imageAd;

    public LiveBannerAdEntity(String imageAd) {
        this.imageAd = imageAd;
    }

    @Override
    public String getGetBannerImageString() {
        return imageAd;
    }
}
