/*
 * Singleton that keeps city data and callback hooks for a city picker page reached through a
 * router path. toLocationCity stores the list, turns the city and history lists into JSON strings,
 * passes the current city as a serializable extra and navigates. The other methods only store or
 * return the list and callbacks. The public fields let other code read them directly.
 */
package com.renmerio.module_cityopt.citypicker;

import android.app.Activity;

import com.renmerio.callback.CityPickerApiCallback;
import com.renmerio.lib_common.bean.CityBean;
import com.google.gson.Gson;

import java.util.List;

import net.altenex.dggrouter.DGGRouter;

public class CityPickerApi {

    private static final Object mLock=new Object();
    private static CityPickerApi instance;
    public List<CityBean> cityBeans;
    public CityPickSetLocationCallBack setLocationCallBack;
    public CityPickGetLocationCallBack getLocationCallBack;

    public CityPickerApiCallback cityPickerApiCallback;

    public static CityPickerApi getInstance() {
        if (instance == null) {
            synchronized(mLock){
                instance = new CityPickerApi();
            }
        }
        return instance;
    }


    /**
     * Both lists are sent as JSON text, each made by a new Gson, and currentCity goes as a
     * Serializable extra. The stored cityBeans is the same list that was serialized here.
     */
    public void toLocationCity(Activity context, List<CityBean> cityBeans, List<CityBean> historyCityBeanList, CityBean currentCity) {
        this.cityBeans = cityBeans;

        DGGRouter.getInstance().build("/city/module/cityPickerLetter")
                .withString("cityJson", new Gson().toJson(cityBeans))
                .withString("historyCityJson", new Gson().toJson(historyCityBeanList))
                .withSerializable("currentCity", currentCity)
                .navigation();

    }

    /**
     * Replaces the stored list without opening any page.
     */
    public void setLocationCity(List<CityBean> cityBeans) {
        this.cityBeans = cityBeans;

    }

    public void setGetLocationCallBack(CityPickGetLocationCallBack getLocationCallBack) {
        this.getLocationCallBack = getLocationCallBack;
    }

    public void setCityPickerApiCallback(CityPickerApiCallback callback){
        this.cityPickerApiCallback = callback;
    }

    public void setSetLocationCallBack(CityPickSetLocationCallBack setLocationCallBack) {
        this.setLocationCallBack = setLocationCallBack;
    }

    public CityPickSetLocationCallBack getSetLocationCallBack() {
        return setLocationCallBack;
    }

    /**
     * Hook with no arguments, kept in getLocationCallBack for code that needs to start a location
     * lookup.
     */
    public interface CityPickGetLocationCallBack {
        void getLocation();
    }

    /**
     * Reports a city along with a flag for whether the location attempt succeeded.
     */
    public interface CityPickSetLocationCallBack {
        void setLocation(CityBean cityBean, boolean isSuccess);
    }
}
