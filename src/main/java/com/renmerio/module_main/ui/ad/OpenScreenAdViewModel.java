/*
 * Ties the open-screen ad view model to a map view type and the empty request model.
 */
package com.renmerio.module_main.ui.ad;

import com.amap.api.maps.BaseMapView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;

public class OpenScreenAdViewModel extends MvvmBaseViewModel<BaseMapView, OpenScreenAdRequest> {
}
