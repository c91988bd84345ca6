/*
 * Ties IOrderView to OrderModelRequest through MvvmBaseViewModel and adds no requests of its own.
 */
package com.renmerio.module_order.ui.fragment.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.module_order.ui.fragment.network.OrderModelRequest;
import com.renmerio.module_order.ui.fragment.view.IOrderView;

public class OrderViewModel extends MvvmBaseViewModel<IOrderView, OrderModelRequest> {
}
