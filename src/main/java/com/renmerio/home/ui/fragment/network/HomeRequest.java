/*
 * Sends four home-page requests: city list, CMS configuration, tab data and splash-screen ads.
 * Each passes a successful result to the caller's CallBack. Failure handling differs: the city
 * request forwards a fail message to onFailure but posts true on the "homeRefreshEnd" bus event on
 * error. The other three never call onFailure; on a fail result or an error they post true on
 * "homeRefreshEnd", so subscribers to that event learn the request ended.
 */
package com.renmerio.home.ui.fragment.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.home.apiseivice.HomeApiHelp;
import com.renmerio.home.model.ScreenAdEntity;
import com.renmerio.home.ui.fragment.entity.HomeCmsEntity;
import com.renmerio.home.ui.fragment.entity.HomeTabData;
import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.login.widget.CallBack;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class HomeRequest extends BaseModel {

    //获取首页城市列表
    public void getLocationCity(CallBack<LocationCity> cityCallBack) {
        // The only request here with no body argument.
        HomeApiHelp.getHomeApi().getLocationCityList(
        ).compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<LocationCity>() {
                    @Override
                    protected void onSuccess(LocationCity data) {
                        cityCallBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<LocationCity> data) {
                        // The only place in this class where a fail result reaches a caller's
                        // onFailure.
                        cityCallBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Here the error code and message are both dropped; the caller only learns
                        // of the error through the "homeRefreshEnd" event.
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }).isDisposed();
    }


    //获取首页数据集合
    public void getCMSConfigData(String jsonBody, CallBack<HomeCmsEntity> callBack) {
        // The body is built by HomeViewModel.getCMSConfigData from four code lists.
        HomeApiHelp.getHomeApi().getHomeCmsConfigData(
                jsonBody
        ).compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<HomeCmsEntity>() {
                    @Override
                    protected void onSuccess(HomeCmsEntity data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<HomeCmsEntity> data) {
                        // The caller's onFailure is not called here; only the bus event is posted.
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }).isDisposed();
    }

    //获取首页Tab数据集合
    public void getHomeTabData(String jsonBody, CallBack<HomeTabData> callBack) {
        // The body carries the limit and start values set in HomeViewModel.getHomeTabData.
        HomeApiHelp.getHomeApi().getHomeTabData(
                jsonBody
        ).compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<HomeTabData>() {
                    @Override
                    protected void onSuccess(HomeTabData data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<HomeTabData> data) {
                        // As in getCMSConfigData, the fail result goes only to the
                        // "homeRefreshEnd" event.
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }).isDisposed();

    }

    //获取开屏广告
    public void getScreenAdImage(String jsonBody, CallBack<List<ScreenAdEntity>> callBack) {
        HomeApiHelp.getHomeApi().getScreenAdEntity(
                jsonBody
        ).compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<List<ScreenAdEntity>>() {
                    @Override
                    protected void onSuccess(List<ScreenAdEntity> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<List<ScreenAdEntity>> data) {
                        // A splash-ad failure also posts "homeRefreshEnd", the same event the
                        // other home requests post.
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }).isDisposed();
    }

}
