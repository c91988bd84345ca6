/*
 * Loads the product classify page's top tabs and a category-to-banner mapping into
 * ProductClassifyViewModel. getTabs requests tabs with three flags all false, posting fresh or
 * cached results to showTabs and failure messages to tabDataFailEvent. getClassifyAndBannerCode
 * reads one fixed dictionary type and converts its children into a map stored in classifyAndCode.
 * The two requests are independent of each other and can run in either order.
 */
package com.dalmevia.flutter.reform.page.activity.request;

import android.text.TextUtils;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.DataDictionaryChildBean;
import com.renmerio.lib_common.bean.DataDictionaryEntity;
import com.renmerio.lib_common.observable.ObserverBuilder;
import com.renmerio.lib_common.observable.VMObserver;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.dalmevia.flutter.reform.bean.local.ProductTabBody;
import com.dalmevia.flutter.reform.page.activity.viewModel.ProductClassifyViewModel;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.dalmevia.flutter.reform.server.ReformV2Api;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductClassifyRequest extends BaseModel {

    /**
     * 获取商品列表顶部标签
     */
    public void getTabs(ProductClassifyViewModel model) {
        Map<String, Object> parms = new HashMap<>(2);
        parms.put("needTradeFlag", false);
        parms.put("otherFlag", false);
        parms.put("tradeFirstFlag", false);
        ReformV2Api.getCommodityListApi().getProductClassifyTabs(parms)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ObserverBuilder<List<ProductTabBody>>(model)
                        .setCache("product_classify_tabs", () -> true)
                        .setAddCache(() -> true)
                        .setType(1)
                        .build(new ViewModelHttpObserver<List<ProductTabBody>>(json ->
                                new Gson().fromJson(json, new TypeToken<List<ProductTabBody>>() {
                                }.getType())) {
                            @Override
                            protected void onSuccess(List<ProductTabBody> bean) {
                                model.showTabs.postValue(bean);
                            }

                            @Override
                            public void onCache(List<ProductTabBody> bean) {
                                // Cached tabs are posted only when non-empty, so an empty cache
                                // does not blank the tabs, whereas an empty fresh response in
                                // onSuccess is still posted.
                                if (bean.size() > 0) model.showTabs.postValue(bean);
                            }

                            @Override
                            public void onError(int code, String message) {
                                // super.onError runs first to keep the base observer's error
                                // handling, then the message is passed to the view model.
                                super.onError(code, message);
                                model.tabDataFailEvent.postValue(message);
                            }
                        })
                );
    }

    /**
     * 获取分类及其首页banner轮播图
     */
    public void getClassifyAndBannerCode(ProductClassifyViewModel model) {
        ReformApi.getReformApi().getDataDictionary("chips_home_classify_banner_group")
                .compose(Transformer.switchSchedulers())
                .subscribe(new VMObserver<DataDictionaryEntity>(model,model.dataDictionaryType) {
                    @Override
                    protected void onSuccess(DataDictionaryEntity entity) {
                        classifyAndBanner(entity,model);
                    }
                });
    }

    /**
     * Maps ext1 to ext2 for each child where both are non-empty; children missing either value are
     * dropped, and a repeated ext1 keeps the last ext2 seen. Example: children (a,1), (b,""),
     * (a,2) give {a=2}.
     */
    private void classifyAndBanner(DataDictionaryEntity entity,ProductClassifyViewModel model) {
        Map<String, String> map = new HashMap<>(entity.getChildren().size());
        for (DataDictionaryChildBean item : entity.getChildren()) {
            if (!TextUtils.isEmpty(item.getExt1()) && !TextUtils.isEmpty(item.getExt2())) {
                map.put(item.getExt1(), item.getExt2());
            }
        }
        model.classifyAndCode.setValue(map);
    }
}
