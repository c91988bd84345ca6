/*
 * The transaction-type version of the classification page model. code and name are set from
 * outside; onInit builds the catalogue query and hands it to the request model, and getBanner
 * publishes one ad code's advertisements through cmsAdEntity for the view.
 */
package com.dalmevia.flutter.reform.page.fragment.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.observable.VMObserver;
import com.dalmevia.flutter.reform.bean.local.ClassifyBody;
import com.dalmevia.flutter.reform.page.fragment.Request.ProductTransactionRequest;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductTransactionModel extends CpsMvvmBaseViewModel<CpsIBaseView, ProductTransactionRequest> {

    public final MutableLiveData<List<ClassifyBody>> classifyBody  = new MutableLiveData<>();
    public final MutableLiveData<List<CmsAdEntity>> cmsAdEntity  = new MutableLiveData<>();


    public String code;
    public String name;

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Reads code and name, so both setters must run first. Here the identifier passed on is the
     * code plus "_PRO_CLASS_TYPE_TRANSACTION", so "B2" becomes "B2_PRO_CLASS_TYPE_TRANSACTION".
     */
    public void onInit() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("firstClassCode", code);
        map.put("productType", "PRO_CLASS_TYPE_TRANSACTION");
        map.put("type", "1");
        model.getService(this, map, code + "_PRO_CLASS_TYPE_TRANSACTION", name);
    }

    public void getBanner(String bannerCode) {
        HashMap<String, Object> map = new HashMap<>(2);
        // The ad request expects an array of codes even when only one is asked for.
        map.put("adCodeList", new String[]{bannerCode});
        ReformApi.getReformApi().getV4Advertising(map).compose(Transformer.switchSchedulers()).subscribe(new VMObserver<Map<String, List<CmsAdEntity>>>(this, 2) {
            @Override
            protected void onSuccess(Map<String, List<CmsAdEntity>> data) {
                // Only an entry for the requested code is published. A missing key leaves the
                // LiveData unchanged.
                if (data.containsKey(bannerCode)) {
                    cmsAdEntity.setValue(data.get(bannerCode));
                }
            }
        });
    }
}
