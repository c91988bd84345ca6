/*
 * Exposes LiveData for screen ads and classify entries. getInit starts loading by handing this
 * view model to the request model's getRecommend. This class writes neither field itself.
 */
package com.dalmevia.flutter.reform.page.fragment.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.dalmevia.flutter.reform.bean.local.Classify;
import com.dalmevia.flutter.reform.page.fragment.Request.ProductRecommendRequest;

import java.util.List;

/**
 * 向你推荐 ViewModel实现
 */
public class ProductRecommendViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, ProductRecommendRequest> {

    public final MutableLiveData<List<CmsAdEntity>> screenAdEntity = new MutableLiveData<>();
    public final MutableLiveData<List<Classify>> classifies = new MutableLiveData<>();

    public void getInit() {
        model.getRecommend(this);
    }

}
