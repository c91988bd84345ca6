/*
 * A view model with no members of its own, typed to the base view and the billing-details request.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.module_order.ui.activity.network.BillingDetailsRequest;

public class BillingDetailsViewModel extends MvvmBaseViewModel<IBaseView, BillingDetailsRequest> {
}
