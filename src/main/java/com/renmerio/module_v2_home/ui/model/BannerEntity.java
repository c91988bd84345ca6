package com.renmerio.module_v2_home.ui.model;

/**
 * One banner of the sample data: the address of its image.
 */
public class BannerEntity {

    private final String imageUrl;

    public BannerEntity(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
