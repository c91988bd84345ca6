/*
 * Plain data holder for one navigation entry: a name, two image URLs, an integer navigation-way
 * code, a URL, one route string per platform, and an execution-parameters string, each read and
 * written through getters and setters, with toString printing every field. getNavigation2Router is
 * a second read path for the Android route.
 */
package com.renmerio.module_v2_home.ui.entity;

public class CmsNavigationEntity {
    private String name;
    private String navigationImageUrl;
    private int navigationWay;
    private String url;

    private String androidRoute;
    private String iosRoute;
    private String wapRoute;
    private String imageUrl;

    /**
     * Returns the same field as getAndroidRoute, so setting the Android route changes both
     * results.
     */
    public String getNavigation2Router() {
        return androidRoute;
    }

    private String executionParameters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNavigationImageUrl() {
        return navigationImageUrl;
    }

    public void setNavigationImageUrl(String navigationImageUrl) {
        this.navigationImageUrl = navigationImageUrl;
    }

    /**
     * The field is a primitive int, so this getter boxes it and never returns null; an entry that
     * was never set reads as 0.
     */
    public Integer getNavigationWay() {
        return navigationWay;
    }

    /**
     * The argument is unboxed into the int field, so passing null throws a NullPointerException.
     */
    public void setNavigationWay(Integer navigationWay) {
        this.navigationWay = navigationWay;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAndroidRoute() {
        return androidRoute;
    }

    public void setAndroidRoute(String androidRoute) {
        this.androidRoute = androidRoute;
    }

    public String getIosRoute() {
        return iosRoute;
    }

    public void setIosRoute(String iosRoute) {
        this.iosRoute = iosRoute;
    }

    public String getWapRoute() {
        return wapRoute;
    }

    public void setWapRoute(String wapRoute) {
        this.wapRoute = wapRoute;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getExecutionParameters() {
        return executionParameters;
    }

    public void setExecutionParameters(String executionParameters) {
        this.executionParameters = executionParameters;
    }

    @Override
    public String toString() {
        return "CmsNavigationEntity{" +
                "name='" + name + '\'' +
                ", navigationImageUrl='" + navigationImageUrl + '\'' +
                ", navigationWay=" + navigationWay +
                ", url='" + url + '\'' +
                ", androidRoute='" + androidRoute + '\'' +
                ", iosRoute='" + iosRoute + '\'' +
                ", wapRoute='" + wapRoute + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", executionParameters='" + executionParameters + '\'' +
                '}';
    }
}
