package com.altenex.library.data.userinfo;

/**
 * A city of the city list kept by {@link CityHelper}.
 */
public class AdCityBean {
}
