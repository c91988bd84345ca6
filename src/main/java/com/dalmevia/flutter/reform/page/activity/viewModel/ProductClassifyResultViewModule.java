/*
 * Declares a view model for the product classification result page with no members of its own
 * beyond those inherited with ProductClassifyRequest.
 */
package com.dalmevia.flutter.reform.page.activity.viewModel;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.dalmevia.flutter.reform.page.activity.request.ProductClassifyRequest;

public class ProductClassifyResultViewModule extends CompleteMvvmBaseViewModel<IBaseView, ProductClassifyRequest> {
}
