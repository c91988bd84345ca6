/*
 * Holds the requests behind the v2 service result screen: a paged product list, an
 * activity-condition flag, the sort options from the service filter data, and the city site list.
 * getList posts each page to listRecordsEntity. For lists that are not activity lists, it also
 * keeps a running cacheProducts list that restarts at page 1. getServiceGoodsSift converts sort
 * entries to LocalSiftBean and stores them both in cacheDao and in localSiftBeans. getCitySiteList
 * reports through a CallBack instead of view model fields.
 */
package com.dalmevia.flutter.reform.page.fragment.Request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.bean.ListRecordsV2Entity;
import com.renmerio.lib_common.bean.LocalSiftBean;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.EntityUtils;
import com.dalmevia.flutter.reform.bean.CitySiteBean;
import com.dalmevia.flutter.reform.bean.ServerProductV2;
import com.dalmevia.flutter.reform.bean.ServerSiftBean;
import com.dalmevia.flutter.reform.bean.ServerSiftPriceBean;
import com.dalmevia.flutter.reform.bean.local.GetProduct;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.ServerResultV2ViewModel;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServerResultV2Request extends BaseModel {
    public void getList(ServerResultV2ViewModel viewModel,GetProduct pageBean){
        HashMap<String, Object> params = EntityUtils.entityToMap(pageBean);
        // The flag is read before the request, so the callback uses the value from this call's
        // page bean.
        boolean isActivity = pageBean.isActivityFlag();
        ReformApi.getReformApi().getServerProducts(params).compose(Transformer.switchSchedulers()).subscribe(new ObserverBuilder<ListRecordsV2Entity<ServerProductV2>>(viewModel)
                .setShowErrorToast(true)
                .setPage(pageBean.getStart())
                .setType(2)
                .setAddCache(() -> false)
                .build(new ViewModelHttpObserver<ListRecordsV2Entity<ServerProductV2>>() {
            @Override
            protected void onSuccess(ListRecordsV2Entity<ServerProductV2> isSuccess) {
                // The page is tagged with the activity flag before posting, so observers of
                // listRecordsEntity can tell the two kinds apart.
                isSuccess.setActivity(isActivity);
                viewModel.listRecordsEntity.postValue(isSuccess);
                viewModel.dialogLoading.postValue(false);
                // Example: start 1 clears cacheProducts and then appends that page's rows, and
                // start 2 appends its rows after them. Activity pages never touch cacheProducts.
                // cacheProducts must already hold a list, since its value is used without a null
                // check.
                if (!isActivity){
                    if (pageBean.getStart()==1)
                        viewModel.cacheProducts.getValue().clear();
                    List<ServerProductV2> value = viewModel.cacheProducts.getValue();
                    value.addAll(isSuccess.getRows());
                    viewModel.cacheProducts.postValue(value);
                }
            }

            @Override
            public void onError(int code, String error) {
                // After the base handling, the dialog loading is cleared and the error text is
                // posted to listFailEvent.
                super.onError(code, error);
                viewModel.dialogLoading.postValue(false);
                viewModel.listFailEvent.postValue(error);
            }
        }));
    }
    public void getActivityCondition(ServerResultV2ViewModel viewModel){
        ReformApi.getReformApi().getActivityCondition("app").compose(Transformer.switchSchedulers()).subscribe(new ViewModelHttpObserver<Boolean>(viewModel,false) {
            @Override
            protected void onSuccess(Boolean isSuccess) {
                // Only a true result is posted, and false leaves showActivityCondition unchanged.
                if (isSuccess)
                    viewModel.showActivityCondition.postValue(isSuccess);
            }
        });
    }
    public void getServiceGoodsSift(ServerResultV2ViewModel viewModel){
        ReformApi.getReformApi()
                .getServiceGoodsSift()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBuilder<ServerSiftBean>(viewModel)
                        .setCacheName("getServiceGoodsSift")
                        .setShowErrorToast(false)
                        .setType(5)
                        .build(new ViewModelHttpObserver<ServerSiftBean>(isSuccess -> new Gson().fromJson(isSuccess,ServerSiftBean.class)) {
            @Override
            protected void onSuccess(ServerSiftBean data) {
                ArrayList<LocalSiftBean> cache=new ArrayList<>();
                // Maps each sort entry to a LocalSiftBean built from its name, code and ext1,
                // keeping their order. The list is saved under a fixed cache key and also set on
                // the view model. An empty sort list stores an empty list.
                for (ServerSiftPriceBean siftPriceBean:data.getSortList()){
                    LocalSiftBean localSiftBean=new LocalSiftBean(siftPriceBean.getName(),siftPriceBean.getCode(),siftPriceBean.getExt1());
                    cache.add(localSiftBean);
                }
                viewModel.cacheDao.addCache("get_service_goods_sift_sort",cache);
                viewModel.localSiftBeans=cache;
            }

            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
            }
        }));
    }
    /**
     * Forwards the result to the callback. The onError override does not call super, so only
     * callBack.onFailure handles a failure here.
     */
    public void getCitySiteList(CallBack<CitySiteBean> callBack){
        ReformApi.getReformApi().getSiteCityList().compose(Transformer.switchSchedulers()).subscribe(new ViewModelHttpObserver<CitySiteBean>() {
            @Override
            protected void onSuccess(CitySiteBean isSuccess) {
                callBack.onSuccess(isSuccess);
            }

            @Override
            public void onError(int code, String error) {
                callBack.onFailure(error);
            }
        });
    }
}
