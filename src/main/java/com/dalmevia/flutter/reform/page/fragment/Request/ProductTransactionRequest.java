/*
 * Fetches the product classifies for a first-level class and posts them to the transaction view
 * model's classifyBody, wrapped in a single ClassifyRecommendBody. getService records the class
 * name in a shared field. postList builds the body from that field and the fetched list. The
 * request runs on io, and its result is handled on the main thread.
 */
package com.dalmevia.flutter.reform.page.fragment.Request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.VMObserver;
import com.dalmevia.flutter.reform.bean.local.Classify;
import com.dalmevia.flutter.reform.bean.local.ClassifyBody;
import com.dalmevia.flutter.reform.bean.local.ClassifyRecommendBody;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.ProductTransactionModel;
import com.dalmevia.flutter.reform.server.ReformV2Api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductTransactionRequest extends BaseModel {
    public String firstClassName;

    /**
     * firstClassName is kept in a field and also captured by the callback, which restores it before
     * posting so each result is labelled with the name from its own call.
     */
    public void getService(ProductTransactionModel viewModel, Map<String, Object> params, String name, String firstClassName){
        this.firstClassName=firstClassName;
        ReformV2Api.getCommodityListApi().getProductClassify(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VMObserver<List<Classify>>(viewModel) {
            @Override
            protected void onSuccess(List<Classify> isSuccess) {
                // Example: when a second call sets the field to B while the first call's request
                // is still pending, this line puts back A before the first result is built.
                ProductTransactionRequest.this.firstClassName=firstClassName;
                postList(viewModel,isSuccess);
            }
        });
    }

    /**
     * Always wraps the whole result in a one-element list, and the body takes its name from the
     * field rather than from a parameter. An empty fetched list still yields one body with no
     * recommends.
     */
    private void postList(ProductTransactionModel viewModel, List<Classify> classifyBodies){
        List<ClassifyBody> classifies=new ArrayList<>();
        ClassifyRecommendBody recommendBody=new ClassifyRecommendBody();
        recommendBody.setName(firstClassName);
        recommendBody.setRecommends(classifyBodies);
        classifies.add(recommendBody);
        viewModel.classifyBody.postValue(classifies);
    }
}
