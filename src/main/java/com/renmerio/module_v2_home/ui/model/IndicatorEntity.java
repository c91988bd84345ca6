package com.renmerio.module_v2_home.ui.model;

import java.util.List;

/**
 * One tab of the sample data: its title, its ad images and the commodities listed under it.
 */
public class IndicatorEntity {

    private final String title;
    private final List<AdImage> adImages;
    private final List<Commodity> commodities;

    public IndicatorEntity(String title, List<AdImage> adImages) {
        this(title, adImages, null);
    }

    public IndicatorEntity(String title, List<AdImage> adImages, List<Commodity> commodities) {
        this.title = title;
        this.adImages = adImages;
        this.commodities = commodities;
    }

    /** An ad image of a tab. */
    public static class AdImage {

        private final String imageUrl;

        public AdImage(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /** A commodity of a tab: name, image, tags, description, price, activity and its gift. */
    public static class Commodity {

        private final String name;
        private final String imageUrl;
        private final List<String> tags;
        private final String description;
        private final String price;
        private final String activity;
        private final String gift;

        public Commodity(String name, String imageUrl, List<String> tags, String description, String price,
                         String activity, String gift) {
            this.name = name;
            this.imageUrl = imageUrl;
            this.tags = tags;
            this.description = description;
            this.price = price;
            this.activity = activity;
            this.gift = gift;
        }
    }
}
