/*
 * Holds the category list and screen ads for a reform classification page as LiveData; onRefresh
 * hands the reload to the model, passing this view model to it.
 */
package com.dalmevia.flutter.reform.page.activity.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.bean.CategoryBean;
import com.renmerio.lib_common.bean.CmsAdEntity;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.dalmevia.flutter.reform.page.activity.request.ReformClassifyRequest;

import java.util.List;

public class ReformClassifyViewModel extends CompleteMvvmBaseViewModel<IBaseView, ReformClassifyRequest> {

    public final MutableLiveData<List<CategoryBean>> category = new MutableLiveData<>();
    public final MutableLiveData<List<CmsAdEntity>> screenAdEntity = new MutableLiveData<>();

    public void onRefresh() {
        // The model receives this view model so it can deliver results into category and
        // screenAdEntity.
        model.onRefresh(this);
    }
}
