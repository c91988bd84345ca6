/*
 * Loads two kinds of content for the product-recommend screen, each through ObserverBuilder with a
 * named cache and error toasts turned off. getAD fetches the ads for a single ad code and posts
 * them to screenAdEntity. getRecommend fetches recommended classifies and posts them to
 * classifies, whether they come fresh or from cache. Each observer gets a Gson lambda that uses
 * the matching TypeToken to turn JSON text back into the typed result.
 */
package com.dalmevia.flutter.reform.page.fragment.Request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.dalmevia.flutter.reform.bean.local.Classify;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.ProductRecommendViewModel;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductRecommendRequest extends BaseModel {
    public static final String PRODUCT_RECOMMEND_AD_CODE="ad100182";
    public void getAD(ProductRecommendViewModel viewModel){
        Map<String, Object> params=new HashMap<>(2);
        // Asks for a list holding exactly one ad code, and the response map is keyed by ad code.
        params.put("adCodeList",new String[]{PRODUCT_RECOMMEND_AD_CODE});
        ReformApi.getReformApi()
                .getV4Advertising(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ObserverBuilder<Map<String,List<CmsAdEntity>>>(viewModel)
                        .setType(1)
                        .setShowErrorToast(false)
                        .setCache("product_classify_ad", () -> true)
                        .build(new ViewModelHttpObserver<Map<String, List<CmsAdEntity>>>(isSuccess -> new Gson().fromJson(isSuccess,new ProductRecommendAdTypeToken(this).getType())) {
                    @Override
                    protected void onSuccess(Map<String, List<CmsAdEntity>> isSuccess) {
                        List<CmsAdEntity> cmsAdEntities =new ArrayList<>();
                        // When the code is missing from the response, an empty list is posted, so
                        // the ad view is emptied rather than left as it was. Example: a response
                        // of {} sets screenAdEntity to [].
                        if (isSuccess.containsKey(ProductRecommendRequest.PRODUCT_RECOMMEND_AD_CODE))
                            cmsAdEntities.addAll(isSuccess.get(ProductRecommendRequest.PRODUCT_RECOMMEND_AD_CODE));
                        viewModel.screenAdEntity.setValue(cmsAdEntities);
                    }
                }));
    }
    public void getRecommend(ProductRecommendViewModel viewModel){
        ReformApi.getReformApi()
                .getProductClassifyRecommend()
                .compose(Transformer.switchSchedulers())
                .subscribe(new ObserverBuilder<List<Classify>>(viewModel)
                        .setType(2)
                        .setShowErrorToast(false)
                        .setCache("product_classify_recommend", () -> true)
                        .build(new ViewModelHttpObserver<List<Classify>>(isSuccess -> new Gson().fromJson(isSuccess,new ProductRecommendClassifyTypeToken(this).getType())) {
                    @Override
                    protected void onSuccess(List<Classify> isSuccess) {
                        // An empty result fires the "removeRecommend" event and posts nothing, so
                        // classifies keeps its previous value.
                        if (isSuccess.isEmpty()){
                            LiveEventBus.get("removeRecommend").post(true);
                            return;
                        }
                        viewModel.classifies.postValue(isSuccess);
                    }

                    @Override
                    public void onCache(List<Classify> classifies) {
                        viewModel.classifies.postValue(classifies);
                    }
                }));
    }
}
