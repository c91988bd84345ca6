/*
 * Starts the home screen's network calls and routes each result to its consumer. Every request
 * goes through an API helper, applies Transformer.switchSchedulers() and then subscribes. The CMS
 * and tab requests write into fields of the HomeV5ViewModel passed in, two methods report to a
 * CallBack, and two only attach an observer supplied by the caller. The CMS and tab requests also
 * store successful responses through CpsCacheHomeDataHelp, and the planner request reads the
 * cached recent-area entry from the same helper; the class itself declares no fields.
 */
package com.renmerio.module_v2_home.ui.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.api.EnterpriseServiceApi;
import com.renmerio.lib_common.bean.Company;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.lib_common.observable.AddCacheObserver;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.module_v2_home.apiseivice.HomeApi;
import com.renmerio.module_v2_home.apiseivice.HomeApiHelp;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.renmerio.module_v2_home.config.HomeConstant;
import com.renmerio.module_v2_home.empty.local.AdsInvitePartnerBean;
import com.renmerio.module_v2_home.empty.local.HomeRecommendPlannerBean;
import com.renmerio.module_v2_home.ui.entity.HomeCmsEntity;
import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.module_v2_home.ui.viewmodel.HomeV5ViewModel;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import java.util.ArrayList;
import java.util.HashMap;

import net.altenex.dggutil.DeviceUtils;

public class HomeV5Request extends BaseModel {


    //获取首页配置数据
    public void getCMSConfigData(String companyId, HomeV5ViewModel homeV5ViewModel) {
        // Fetches the home configuration for the given company id.
        HomeApi.getHomeApi().getHomeCmsConfigDataV4(companyId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<HomeCmsEntity>() {
                    @Override
                    protected void onSuccess(HomeCmsEntity data) {
                        // The response is cached before any ViewModel field is updated, so the
                        // cache already holds the new configuration by the time observers react.
                        CpsCacheHomeDataHelp.setCacheHomeCmsConfigData(data);
                        // The success flag is raised before the configuration itself is handed
                        // over.
                        homeV5ViewModel.requestSuccess.setValue(true);
                        homeV5ViewModel.homeCmsEntity.postValue(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        // Failure carries no payload: an empty string is posted only to signal
                        // that loading failed.
                        homeV5ViewModel.mHomeCmsEntityFail.postValue("");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // isRequest is cleared here in onComplete; the error override above does
                        // not touch it.
                        homeV5ViewModel.isRequest = false;
                    }
                });

    }

    //获取首页发现栏目
    public void getHomeCommodityTabList(HomeV5ViewModel homeV5ViewModel, boolean isFirst) {
        CommonApi.getCommonApi().getDataDictionary("HOME-RECOMMEND-PRODUCT")
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<DataDictionaryEntity>() {

                    @Override
                    protected void onSuccess(DataDictionaryEntity data) {
                        // The same children list is both cached and posted, so the cached and
                        // shown tab lists match.
                        CpsCacheHomeDataHelp.saveHomeTabData(data.getChildren());
                        homeV5ViewModel.homeV2TabData.postValue(data.getChildren());
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        // On failure an empty list is posted, so observers receive an empty list
                        // rather than no update.
                        homeV5ViewModel.homeV2TabData.postValue(new ArrayList<>());
                    }

                });
    }

    /**
     * Looks up the current user's enterprise by phone number and hands the result to callBack.
     */
    public void getMyEnterprise(final CallBack<Company> callBack) {
        // When the user is not logged in, the method returns at once and callBack is never
        // invoked, so a caller must not wait on it in that state.
        if (!CpsUserHelper.isLogin()) return;
        EnterpriseServiceApi.create().getMyColumn(CpsUserHelper.getPhone())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<Company>() {

                    @Override
                    protected void onSuccess(BaseData<Company> baseData) {
                        callBack.onSuccess(baseData.getData());
                    }

                    @Override
                    public void onFail(BaseData<Company> baseData) {
                        // A response the consumer classes as failed and an error reported to the
                        // error consumer both reach callBack.onFailure with only the message text.
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {

                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

    public void getIdentityInfo(ViewModelHttpObserver<AdsInvitePartnerBean> observer) {
        // The only request parameter is the current user's id; the caller's observer handles both
        // the result and any error.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", CpsUserHelper.getUserId());
        HomeApi.getHomeApi()
                .getIdentityPlannerInfo(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    public void getHomeRecommendPlannerBean(ViewModelHttpObserver<HomeRecommendPlannerBean> observer) {
        // The planner request asks for one result (limit "1", sent as a string) for a fixed scene
        // and product type on the APP platform.
        HashMap<String, Object> map = new HashMap<>();
        map.put("sceneId", "strategy-first-type");
        map.put("firstTypeCode", HomeConstant.getHomeImPlannerFirstTypeCode());
        map.put("productTypeCode", "PRO_CLASS_TYPE_SERVICE");
        map.put("platform", "APP");
        map.put("limit", "1");
        // The area comes from the cached recent-history entry; if that cache returns null,
        // getCode() throws a NullPointerException before any request is made.
        map.put("area", CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData().getCode());
        // The device's Android ID is sent as well, read through the application context from
        // Utils.getApp().
        map.put("deviceId", DeviceUtils.getAndroidID(Utils.getApp()));
        HomeApi.getHomeApi()
                .getHomeRecommendPlannerBean(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    //获取首页的城市列表
    public void getCityList(final CallBack<LocationCity> callBack) {
        // City list results are forwarded to callBack; AddCacheObserver is constructed with the
        // string getLocationCity.
        HomeApiHelp.getHomeApi().getLocationCityList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new AddCacheObserver<LocationCity>("getLocationCity") {
                    @Override
                    protected void onSuccess(LocationCity data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Only the message is forwarded on error; the code is dropped.
                        callBack.onFailure(message);
                    }

                });
    }

}
