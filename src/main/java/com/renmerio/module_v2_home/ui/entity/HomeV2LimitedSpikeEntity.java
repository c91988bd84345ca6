/*
 * Immutable: all five values are fixed in the constructor and only read afterwards. Both prices
 * are kept as display strings, so no arithmetic is done on them here.
 */
package com.renmerio.module_v2_home.ui.entity;

/**
 * 限时秒杀的一件商品：图片（drawable 资源）、名称、描述、秒杀价和原价。
 */
public class HomeV2LimitedSpikeEntity {

    /**
     * A drawable resource id rather than an image address.
     */
    private final int image;
    private final String title;
    private final String dec;
    private final String spikePrice;
    private final String price;

    public HomeV2LimitedSpikeEntity(int image, String title, String dec, String spikePrice, String price) {
        this.image = image;
        this.title = title;
        this.dec = dec;
        this.spikePrice = spikePrice;
        this.price = price;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDec() {
        return dec;
    }

    public String getSpikePrice() {
        return spikePrice;
    }

    public String getPrice() {
        return price;
    }
}
