/*
 * Interface for a page view that also supplies the lifecycle owner used to scope its view model.
 */
package com.renmerio.base.tools;

import androidx.lifecycle.LifecycleOwner;

import com.renmerio.basemodule.activity.IBaseView;

public interface CpsIBaseView extends IBaseView {
    LifecycleOwner getShowLifecycle();
}
