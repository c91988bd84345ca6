/*
 * Declares the city and site service contract: reading and writing cached home and site cities,
 * starting location lookup, switching site, opening a multi-level city choice dialog, and
 * registering a picker callback. Cached reads take two callbacks, a Function from a string to the
 * result and an SQLObserver of the same type, so callers must supply both.
 */
package com.renmerio.service.city;

import android.app.Activity;
import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renmerio.callback.CityPickerApiCallback;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.ProvinceBean;
import com.renmerio.lib_common.observable.SQLObserver;

import java.util.List;

public interface CityProvider extends IProvider {

    /**
     * 回调必须在主线程直接处理数据，性能要求较高的读取首页城市缓存声明
     * <p>
     * 这个读取值是选择的分站，如果没有选择，为默认定位的分站
     *
     * @param consumer s = cityCode
     */
    void getHomeSiteCityCache(Function<String, CityBean> consumer, SQLObserver<CityBean> observer);

    /**
     * Takes a single CityBean, while setSiteCitiesCache takes a whole list.
     */
    void setHomeSiteCityCache(CityBean bean);

    /**
     * 设置首页，定位城市的缓存
     */
    void setSiteCitiesCache(List<CityBean> cityBeans);

    /**
     * 回调必须在主线程直接处理数据，性能要求较高的读取首页缓存声明
     */
    void getSiteCacheCities(Function<String, List<CityBean>> consumer, SQLObserver<List<CityBean>> observer);

    /**
     * 启动获取定位服务
     */
    void startGetLocationService(Application application, Consumer<CityBean> cityBeanConsumer);

    /**
     * 切换分站
     */
    void toLocationCity(Activity context, List<CityBean> historyCityList, List<CityBean> cityPicker, CityBean locationCity);

    /****Function
     * 分站跳转
     * type 类型 1-省略市，获取市级 2-精确到区级，获取区级
     * provinceBeans-根据数据返回时候的结果展示
     */
    void openCityChooseDialog(int fullLevel, List<ProvinceBean> provinceBeans, Consumer<List<ProvinceBean>> dataConsumer);


    /**
     * 获取首页最近一次保存的城市数据
     */
    CityBean getCacheHomeHistoryRecentData();

    /**
     * Returns its CityBean directly, unlike getHomeSiteCityCache, which takes callbacks instead of
     * returning a value.
     */
    CityBean getDefaultHomeCity();

    /**
     * 设置分站切换监听
     */
    void setCityPickerApiCallback(CityPickerApiCallback apiCallback);
}
