/*
 * Loads trade goods and their classify filters for TransactionResultViewModel. onInit starts the
 * filter request and the first list request one after the other, without waiting for either to
 * finish. getFilter stores the filter beans through FilterTradeCacheTools and then calls
 * setScreens. It does this the same way for fresh data and for data from the
 * get_trade_cache_filter cache. getList sends the page bean as a map and posts the formatted
 * records to showDetails.
 */
package com.dalmevia.flutter.reform.page.fragment.Request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.EntityUtils;
import com.dalmevia.flutter.reform.bean.FilterBean;
import com.dalmevia.flutter.reform.bean.TransactionBean;
import com.dalmevia.flutter.reform.bean.local.GetTransactionPage;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.TransactionResultViewModel;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.dalmevia.flutter.reform.tools.FilterTradeCacheTools;
import com.dalmevia.flutter.reform.tools.TransactionBeanFormatUtils;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.altenex.dggutil.LogUtils;

public class TransactionClassifyRequest extends BaseModel {

    /**
     * The two requests are independent, so their responses may arrive in either order.
     */
    public void onInit(TransactionResultViewModel viewModel) {
        getFilter(viewModel);
        getList(viewModel,viewModel.getTransactionPage());
    }
    public void getFilter(TransactionResultViewModel viewModel){
        ReformApi.getReformApi()
                .getTradeGoodsClassifySift()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBuilder<List<FilterBean>>(viewModel)
                        .setCache("get_trade_cache_filter",() -> true)
                        .setShowErrorToast(false)
                        .build(new ViewModelHttpObserver<List<FilterBean>>(isSuccess -> new Gson().fromJson(isSuccess,new TransactionClassifyFilterTypeToken(this).getType())) {
                    @Override
                    protected void onSuccess(List<FilterBean> data) {
                        // Filters are added before setScreens is called, and onCache keeps the
                        // same order.
                        FilterTradeCacheTools cacheTools=new FilterTradeCacheTools();
                        cacheTools.addFilter(data);
                        viewModel.setScreens();
                    }

                    @Override
                    public void onCache(List<FilterBean> filterBeans) {
                        FilterTradeCacheTools cacheTools=new FilterTradeCacheTools();
                        cacheTools.addFilter(filterBeans);
                        viewModel.setScreens();
                    }
                }));
    }
    public void getList(TransactionResultViewModel viewModel,GetTransactionPage pageBean){
        // Logs the outgoing page bean as JSON, after a fixed prefix, before the request is sent.
        LogUtils.e("交易入参："+
            new Gson().toJson(pageBean));
        ReformApi.getReformApi().getTradeGoodsList(EntityUtils.entityToMap(pageBean)).compose(Transformer.switchSchedulers()).subscribe(new ViewModelHttpObserver<ListRecordsEntity<TransactionBean>>(viewModel) {
            @Override
            protected void onSuccess(ListRecordsEntity<TransactionBean> isSuccess) {
                TransactionBeanFormatUtils formatUtils=new TransactionBeanFormatUtils();
                // Passes viewModel.isCompany to the formatter, so the same records are formatted
                // according to that flag.
                viewModel.showDetails.postValue(formatUtils.getFormats(isSuccess,viewModel.isCompany));
            }
        });
    }
}
