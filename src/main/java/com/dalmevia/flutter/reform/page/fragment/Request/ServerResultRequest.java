/*
 * Loads service goods lists into ServerResultViewModel. onInit first fetches the service filter
 * data and stores it through FilterServerCacheTools when present, then requests the first goods
 * page from viewModel.initServerPage(). getList requests any given GetServerPage directly. Both
 * paths format the records with GoodBeanFormatUtils, post them to showDetails, and clear
 * showLoading when the list stream completes.
 */
package com.dalmevia.flutter.reform.page.fragment.Request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.EntityUtils;
import com.dalmevia.flutter.reform.bean.GoodBean;
import com.dalmevia.flutter.reform.bean.ServerSiftBean;
import com.dalmevia.flutter.reform.bean.local.GetServerPage;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.ServerResultViewModel;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.dalmevia.flutter.reform.tools.FilterServerCacheTools;
import com.dalmevia.flutter.reform.tools.GoodBeanFormatUtils;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ServerResultRequest extends BaseModel {
    public void onInit(ServerResultViewModel viewModel) {
        ReformApi.getReformApi()
                .getServiceGoodsSift()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseData<ServerSiftBean>>() {
                    @Override
                    public void accept(BaseData<ServerSiftBean> serverSiftBeanBaseData) throws Exception {
                        // Filter data is stored only when the response is a 200 with data.
                        // Otherwise loading is cleared at once, but the goods request still
                        // follows, because the flatMap does not check this response.
                        if (serverSiftBeanBaseData.getCode()==200){
                            if (serverSiftBeanBaseData.getData()!=null){
                                FilterServerCacheTools cacheTools=new FilterServerCacheTools();
                                cacheTools.addServerFilter(serverSiftBeanBaseData.getData());
                            }else {
                                viewModel.showLoading.postValue(false);
                            }
                        }else {
                            viewModel.showLoading.postValue(false);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseData<ServerSiftBean>, ObservableSource<BaseData<ListRecordsEntity<GoodBean>>>>() {
                    @Override
                    public ObservableSource<BaseData<ListRecordsEntity<GoodBean>>> apply(BaseData<ServerSiftBean> serverSiftBeanBaseData) throws Exception {
                        // The page parameters come from initServerPage at the moment the filter
                        // response arrives. The filter response itself is not used to build them.
                        HashMap<String, Object> params = EntityUtils.entityToMap(viewModel.initServerPage());
                        return ReformApi.getReformApi().getServerGoodsList(params);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<ListRecordsEntity<GoodBean>>(viewModel) {
                    // Calls the base onComplete first, then clears loading once the goods list
                    // stream finishes.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewModel.showLoading.postValue(false);
                    }

                    @Override
                    protected void onSuccess(ListRecordsEntity<GoodBean> isSuccess) {
                        GoodBeanFormatUtils formatUtils=new GoodBeanFormatUtils();
                        viewModel.showDetails.postValue(formatUtils.getFormats(isSuccess));
                    }
                });
    }
    /**
     * Converts the page bean into a request map with EntityUtils. The callbacks match those in the
     * second stage of onInit: formatted records go to showDetails, and loading clears on
     * completion.
     */
    public void getList(ServerResultViewModel viewModel,GetServerPage pageBean){
        HashMap<String, Object> params = EntityUtils.entityToMap(pageBean);
        ReformApi.getReformApi()
                .getServerGoodsList(params)
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<ListRecordsEntity<GoodBean>>(viewModel) {
                    @Override
                    protected void onSuccess(ListRecordsEntity<GoodBean> isSuccess) {
                        GoodBeanFormatUtils formatUtils=new GoodBeanFormatUtils();
                        viewModel.showDetails.postValue(formatUtils.getFormats(isSuccess));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewModel.showLoading.postValue(false);
                    }
                });
    }
}
