/*
 * Implements CityProvider by forwarding to the city picker singletons, LocationHelper and
 * CacheDao. Two fixed cache keys hold home-page data, one for the site city list and one for the
 * chosen site city. Each is written by one setter and read back asynchronously: a Function turns
 * the stored string into beans and an SQLObserver receives them. Opening the city dialog stores
 * the page, the selection and the callback on CityDialogChooseUtil before routing, and the
 * location service turns each location result into a CityBean or null.
 */
package com.renmerio.module_cityopt.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import com.renmerio.callback.CityPickerApiCallback;
import com.renmerio.cpsmap.MapInit;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.ProvinceBean;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.jsbridge.LocationHelper;
import com.renmerio.lib_common.observable.SQLObserver;
import com.renmerio.module_cityopt.citypicker.CityDialogChooseUtil;
import com.renmerio.module_cityopt.citypicker.CityPickerApi;
import com.renmerio.service.city.CityProvider;

import java.util.List;

import net.altenex.dggrouter.DGGRouter;

public class CityProviderImpl implements CityProvider {

    @Override
    public void init(Context context) {

    }
    @Override
    public CityBean getCacheHomeHistoryRecentData() {
        // Returns whatever LocationHelper holds, with no caching here.
        return LocationHelper.getCacheHomeHistoryRecentData();
    }
    @Override
    public void toLocationCity(Activity activity, List<CityBean> hotCityBeans, List<CityBean> historyCityBeans, CityBean localCity) {
        // The lists and the local city pass to the picker singleton unchanged.
        CityPickerApi.getInstance().toLocationCity(activity,hotCityBeans,historyCityBeans,localCity);
    }
    @Override
    public void setCityPickerApiCallback(CityPickerApiCallback cityPickerApiCallback) {
        // The callback is held by the singleton, so it outlives this call.
        CityPickerApi.getInstance().setCityPickerApiCallback(cityPickerApiCallback);
    }
    /** 首页站点城市数据 获取 */
    @Override
    public void getSiteCacheCities(Function<String, List<CityBean>> getCityFunction,SQLObserver<List<CityBean>> getCityObserver) {
       // Reads the "home_site_cities" key that setSiteCitiesCache writes; getCityFunction parses
       // the stored string and getCityObserver receives the list.
       new CacheDao().getCache("home_site_cities",getCityFunction,getCityObserver);
    }
    /** 首页站点城市数据 存储 */
    @Override
    public void setSiteCitiesCache(List<CityBean> data) {
        // Uses the same key that getSiteCacheCities reads, with a new CacheDao on each call so no
        // DAO state is shared.
        new CacheDao().addCache("home_site_cities",data);
    }
    /** 首页切换城市，本地缓存存储 */
    @Override
    public void setHomeSiteCityCache(CityBean cityBean) {
        //存储城市切换结果为缓存
        new CacheDao().addCache("home_site_city_cache",cityBean);
    }
    /** 首页切换城市，本地缓存读取 */
    @Override
    public void getHomeSiteCityCache(Function<String, CityBean> getCityFunction,SQLObserver<CityBean> getCityObserver) {
        //读取首页城市信息的缓存
        new CacheDao().getCache("home_site_city_cache",getCityFunction,getCityObserver);
    }
    /** 首页 获取默认城市 */
    @Override
    public CityBean getDefaultHomeCity() {
        // Fixed fallback city with code and id 510100 and pid 510000; both name fields and both
        // province fields are filled, so a reader of either gets a value.
        CityBean bean = new CityBean();
        bean.setSpell("chengdu");
        bean.setCode("510100");
        bean.setId("510100");
        bean.setPid("510000");
        bean.setName("成都市");
        bean.setCityName("成都市");
        bean.setPName("四川省");
        bean.setProvinceName("四川省");
        return bean;
    }

    @Override
    public void openCityChooseDialog(int selPage, List<ProvinceBean> selList, Consumer<List<ProvinceBean>> callback) {
        // The selection has to be stored before navigating, since the dialog opened by the route
        // reads it from this singleton.
        CityDialogChooseUtil.getInstance().setSelPage(selPage).setSelList(selList).setCallBack(callback);
        // This path has to match the path the dialog is registered under.
        DGGRouter.getInstance().build("/city/module/cityDialog").navigation();
    }

    @Override
    public void startGetLocationService(Application application, Consumer<CityBean> callback) {
        // The map is initialised before the location listener is set.
        MapInit.getInstance().initMap(application);
        MapInit.getInstance().setLocationService(amapLocation -> {
            CityBean cityBean = null;
            // A bean is built only for a non-null result with error code 0; any other code leaves
            // cityBean null, so the consumer must handle a null city.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                cityBean = new CityBean();
                cityBean.setProvinceName(amapLocation.getProvince());
                cityBean.setPName(amapLocation.getProvince());
                cityBean.setName(amapLocation.getCity());
                cityBean.setCityName(amapLocation.getCity());
                cityBean.setCode(amapLocation.getAdCode());
                // The same adcode goes into both code and adCode.
                cityBean.setAdCode(amapLocation.getAdCode());
            }
            // A null callback skips delivery, but the listener stays set.
            if (callback != null) {
                callback.accept(cityBean);
            }
        });
    }
}
