package com.renmerio.cpsui.adapter;

/**
 * Callback for a tapped city, given its position and name.
 */
public interface OnItemCityListener {


    /**
     * 点击了城市
     *
     * @param position
     * @param cityName
     */
    void onItemCityListClick(int position, String cityName);
}
