/*
 * One keyword row from search data: id, code, name, a search count kept as text, per-platform
 * routes, a link and an image address. It also holds two values that, unlike the rest, have
 * setters, so client code can change them: a position and a top flag.
 */
package com.dalmevia.flutter.reform.bean;

public class SearchRowsBean {

    private String id;
    private String code;
    private String name;
    private String allSearchTimes;
    private String androidRoute;
    private String iosRoute;
    private String wapRoute;
    private String url;
    private String imageUrl;
    /**
     * Starts at 1 rather than 0 when nothing sets it.
     */
    private int position = 1;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Package-private and false by default; setTop changes it and isTop reads it.
     */
    boolean isTop = false;

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAllSearchTimes() {
        return allSearchTimes;
    }

    public String getAndroidRoute() {
        return androidRoute;
    }

    public String getIosRoute() {
        return iosRoute;
    }

    public String getWapRoute() {
        return wapRoute;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isTop() {
        return isTop;
    }
}
