/*
 * One hot search word, with its base search count, jump type, Android route, link, image link and
 * a top flag.
 */
package com.renmerio.lib_common.bean;

/**
 * 热门搜索词；isJumpLink 1 路由、2 链接、3 图片链接
 */
public class HotKey {

    private String name;
    private int baseSearchTimes;
    private int isJumpLink;
    private String androidRoute;
    private String url;
    private String imageUrl;
    /**
     * isTop is public and is also read through isTop(), so it can be set directly without a
     * setter.
     */
    public boolean isTop;

    public boolean isTop() {
        return isTop;
    }

    public String getName() {
        return name;
    }

    public int getBaseSearchTimes() {
        return baseSearchTimes;
    }

    public int getIsJumpLink() {
        return isJumpLink;
    }

    public String getAndroidRoute() {
        return androidRoute;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
