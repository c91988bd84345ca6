/*
 * Wraps the three CityApi calls so that each request runs through Transformer.switchSchedulers and
 * delivers its result or error to the observer the caller passes in. Nothing is returned.
 * CityChooseListViewModel, for one, gets its level list this way through getAllCityList.
 */
package com.renmerio.module_cityopt.citypicker.activity.request;

import com.renmerio.basemodule.model.SuperBaseModel;
import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.lib_common.bean.ProvinceBean;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.altenex.library.interceptor.Transformer;

import java.util.List;

public class CityListRequest extends SuperBaseModel {

    /**
     * 获取省级地址数据
     */
    public void addressTier(ViewModelHttpObserver<ProvinceBean> httpObserver) {
        // Uses the same fixed code value as getAllCityList, and the server response reaches the
        // caller only through httpObserver.
        CityApi.getCityApi().provinceData("2147483647")
                .compose(Transformer.switchSchedulers())
                .subscribe(httpObserver);
    }

    public void getCityList(ViewModelHttpObserver<LocationCity> requestListener) {
        CityApi.getCityApi().getV4CityList()
                .compose(Transformer.switchSchedulers())
                .subscribe(requestListener);
    }

    /**
     * level goes unchanged into the query parameter that sets how deep the returned tree goes.
     */
    public void getAllCityList(int level,ViewModelHttpObserver<List<ProvinceBean>> requestListener) {
        CityApi.getCityApi().getLevelCityList("2147483647",level)
                .compose(Transformer.switchSchedulers())
                .subscribe(requestListener);
    }
}
