package com.altenex.dggcustomview.bean;

/**
 * A place on the map: coordinates, address and AOI name, and whether it lies within the radius asked
 * for (1 in range, 0 not, null when no radius was asked for).
 */
public class LngBean {
    private double lat;
    private double lng;
    private String address;
    private String aoiName;
    private Integer isInRange;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }

    public Integer getIsInRange() {
        return isInRange;
    }

    public void setIsInRange(Integer isInRange) {
        this.isInRange = isInRange;
    }
}
