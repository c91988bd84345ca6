/*
 * Base view model whose attachUi also ties the model to the showing lifecycle of the attached
 * page.
 */
package com.renmerio.base.viewModel;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.basemodule.model.SuperBaseModel;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;

public class CpsMvvmBaseViewModel<V extends CpsIBaseView, M extends SuperBaseModel> extends CompleteMvvmBaseViewModel<V,M> {
    @Override
    public void attachUi(V v) {
        super.attachUi(v);
        // Runs after super.attachUi, casts the page view to CpsIBaseView and passes its
        // getShowLifecycle owner to observe.
        observe(((CpsIBaseView) getPageView()).getShowLifecycle()); //绑定页面存活周期到 ViewModel
    }
}
