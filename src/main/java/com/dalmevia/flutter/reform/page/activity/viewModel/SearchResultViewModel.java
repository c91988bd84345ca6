/*
 * Declares a view model for the search result page with no members beyond those inherited with
 * ReformClassifyRequest.
 */
package com.dalmevia.flutter.reform.page.activity.viewModel;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.dalmevia.flutter.reform.page.activity.request.ReformClassifyRequest;

public class SearchResultViewModel extends CompleteMvvmBaseViewModel<IBaseView, ReformClassifyRequest> {
}
