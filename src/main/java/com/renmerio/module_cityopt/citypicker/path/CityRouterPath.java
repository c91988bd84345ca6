/*
 * Route path strings for the letter-indexed city picker, the city search screen and the city
 * dialog.
 */
package com.renmerio.module_cityopt.citypicker.path;

public class CityRouterPath {
    public static final String CITY_CHOOSE_PATH = "/city/module/cityPickerLetter";
    public static final String CITY_CHOOSE_SEARCH_PATH = "/city/module/citySearch";
    public static final String CITY_CHOOSE_DIALOG_PATH = "/city/module/cityDialog";
}
