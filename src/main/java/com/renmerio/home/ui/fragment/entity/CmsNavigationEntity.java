/*
 * Holds one navigation entry from the home CMS data: a display name, two image URLs, an integer
 * navigation-way code, a URL, one route string per platform and an execution-parameter string. It
 * only stores values through getters and setters and prints them in toString, with no checks or
 * defaults beyond the Java field defaults. getNavigation2Router is a second accessor for the
 * Android route.
 */
package com.renmerio.home.ui.fragment.entity;

public class CmsNavigationEntity {

    private String name;
    private String navigationImageUrl;
    /**
     * A primitive field, so it reads 0 until set, while its accessors use Integer and box or unbox
     * on each call.
     */
    private int navigationWay;
    private String url;
    private String androidRoute;
    private String iosRoute;
    private String wapRoute;
    private String imageUrl;
    private String executionParameters;

    /**
     * Returns the same androidRoute value as getAndroidRoute and consults none of the other route
     * fields.
     */
    public String getNavigation2Router() {
        return androidRoute;
    }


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

    public Integer getNavigationWay() {
        return navigationWay;
    }

    /**
     * The argument is unboxed into the int field, so passing null throws NullPointerException.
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

    /**
     * Strings are wrapped in single quotes and navigationWay is not; a field that is null prints
     * as the word null.
     */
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
