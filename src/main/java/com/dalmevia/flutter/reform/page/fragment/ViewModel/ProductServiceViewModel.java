/*
 * Drives a service-type product classification page. The caller supplies a first-level class code
 * and a display name; onInit passes them to the request model, and getBanner loads advertisements
 * for one ad code into cmsAdEntity. Both LiveData fields are meant for a bound view to observe.
 */
package com.dalmevia.flutter.reform.page.fragment.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.observable.VMObserver;
import com.dalmevia.flutter.reform.adapter.ClassifyBodyAdapter;
import com.dalmevia.flutter.reform.bean.local.ClassifyBody;
import com.dalmevia.flutter.reform.page.fragment.Request.ProductServiceRequest;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductServiceViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, ProductServiceRequest> {

    public ClassifyBodyAdapter adapter=new ClassifyBodyAdapter();

    public final MutableLiveData<List<ClassifyBody>> classifyBody  = new MutableLiveData<>();
    public final MutableLiveData<List<CmsAdEntity>> cmsAdEntity  = new MutableLiveData<>();

    public String code;
    public String name;
    public void setCode(String code){
        this.code=code;
    }
    public void setName(String name){
        this.name=name;
    }
    /**
     * Call setCode and setName first, because both are read here. The third argument joins the
     * class code with the product type: code "A1" gives "A1_PRO_CLASS_TYPE_SERVICE", and the model
     * receives it with the name.
     */
    public void onInit() {
        Map<String,Object> map = new HashMap<>(2);
        map.put("firstClassCode",code);
        map.put("productType", "PRO_CLASS_TYPE_SERVICE");
        map.put("type", "1");
        model.getService(this,map,code+"_PRO_CLASS_TYPE_SERVICE",name);
    }

    public void getBanner(String bannerCode) {
        HashMap<String, Object> map = new HashMap<>(2);
        // The endpoint takes a list of ad codes, so the single requested code is wrapped in a
        // one-element array.
        map.put("adCodeList", new String[]{bannerCode});
        ReformApi.getReformApi().getV4Advertising(map).compose(Transformer.switchSchedulers()).subscribe(new VMObserver<Map<String, List<CmsAdEntity>>>(this, 2) {
            @Override
            protected void onSuccess(Map<String, List<CmsAdEntity>> data) {
                // The response is a map keyed by ad code. If the requested code is missing,
                // cmsAdEntity keeps its earlier value and is not cleared.
                if (data.containsKey(bannerCode)) {
                    cmsAdEntity.setValue(data.get(bannerCode));
                }
            }
        });
    }
}
