/*
 * Declares the Retrofit endpoints for city and region data, each returning an RxJava Observable of
 * a BaseData wrapper. getCityApi builds an implementation through
 * CpsRetrofitUtils.createDefaultApi, and callers such as CityListRequest add scheduling and
 * subscribe.
 */
package com.renmerio.module_cityopt.citypicker.activity.request;

import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.lib_common.bean.ProvinceBean;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.altenex.library.bean.BaseData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CityApi {
    /**
     * A static factory on the interface itself, so callers write CityApi.getCityApi() without a
     * separate holder class.
     */
    static CityApi getCityApi(){
        return CpsRetrofitUtils.createDefaultApi(CityApi.class);
    }

    /**
     * 获取城市列表
     */
    @GET("nk/home/v4/city_list.do")
    Observable<BaseData<LocationCity>> getV4CityList();

    /**
     * 获取字典列表
     * @param code 字典code
     * @param level 要到第几层的等级
     */
    @GET("nk/treeBook/v4/find_level_list.do")
    Observable<BaseData<List<ProvinceBean>>> getLevelCityList(@Query("code") String code, @Query("level") int level);


    /**
     * 获取省
     */
    @GET("nk/dict/find_dict_tier.do")
    Observable<BaseData<ProvinceBean>> provinceData(@Query("code") String code);
}
