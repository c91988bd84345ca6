/*
 * Wraps four home-screen API calls: CMS configuration, city list, screen ads and commodity tabs.
 * Each one builds its call from HomeApiHelp, applies Transformer.switchSchedulers and subscribes a
 * BaseConsumer/BaseErrorConsumer pair. A success always goes to the caller's CallBack. Failures
 * are routed differently by each method. The CMS and screen-ad calls never call their callback on
 * failure. They post true on the "homeRefreshEnd" LiveEventBus channel instead. The city and tab
 * calls pass server failures to onFailure(message) but turn transport errors into that same
 * "homeRefreshEnd" post.
 */
package com.renmerio.module_v2_home.ui.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_v2_home.apiseivice.HomeApiHelp;
import com.renmerio.module_v2_home.ui.entity.HomeCmsEntity;
import com.renmerio.module_v2_home.ui.entity.HomeV2TabEntity;
import com.renmerio.lib_common.bean.LocationCity;
import com.renmerio.lib_common.bean.ScreenAdEntity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class HomeV2Request extends BaseModel {
    /**
     * The argument is the ready JSON body. Only onSuccess ever reaches callBack. Both a server
     * failure and a transport error post true on "homeRefreshEnd", so code that must react to a
     * failed CMS load has to observe that channel.
     */
    public void getCMSConfigData(String getHomeCMSConfigData, CallBack<HomeCmsEntity> callBack) {
        HomeApiHelp.getHomeApi().getHomeCmsConfigData(getHomeCMSConfigData)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<HomeCmsEntity>() {
                    @Override
                    protected void onSuccess(HomeCmsEntity data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<HomeCmsEntity> data) {
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }).isDisposed();
    }

    /**
     * Takes no body. A server failure reaches cityCallBack through the one-argument onFailure with
     * no code, while a transport error skips the callback and posts "homeRefreshEnd".
     */
    public void getLocationCity(CallBack<LocationCity> cityCallBack) {
        HomeApiHelp.getHomeApi().getLocationCityList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<LocationCity>() {
                    @Override
                    protected void onSuccess(LocationCity data) {
                        cityCallBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<LocationCity> data) {
                        cityCallBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }).isDisposed();

    }

    /**
     * locationMap is the JSON body. Failure handling matches getCMSConfigData: on any failure the
     * callback stays silent and only "homeRefreshEnd" is posted.
     */
    public void getScreenAdImage(String locationMap, CallBack<List<ScreenAdEntity>> wareHouseEntityCallBack) {
        HomeApiHelp.getHomeApi().getScreenAdEntity(locationMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<List<ScreenAdEntity>>() {
                    @Override
                    protected void onSuccess(List<ScreenAdEntity> data) {
                        wareHouseEntityCallBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<List<ScreenAdEntity>> data) {
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }).isDisposed();
    }

    /**
     * Failure handling matches getLocationCity: a server failure calls onFailure(message), and a
     * transport error posts "homeRefreshEnd" instead.
     */
    public void getHomeCommodityTabList(CallBack<List<HomeV2TabEntity>> callBack) {
        HomeApiHelp.getHomeApi().getHomeTabData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<List<HomeV2TabEntity>>() {
                    @Override
                    protected void onSuccess(List<HomeV2TabEntity> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<List<HomeV2TabEntity>> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        LiveEventBus.get("homeRefreshEnd", Boolean.class).post(true);
                    }
                }).isDisposed();

    }
}
