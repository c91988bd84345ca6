package com.renmerio.module_order.ui.activity.viewmodel;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.module_order.ui.activity.network.NodeDetailsRequest;

/**
 * des   : 订单节点页面
 */
public class NodeDetailsViewModel extends MvvmBaseViewModel<IBaseView, NodeDetailsRequest> {

}
