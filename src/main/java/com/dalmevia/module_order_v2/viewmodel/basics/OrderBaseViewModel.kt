/*
 * Base view model giving subclasses one shared mutable Boolean LiveData, loadingLive.
 */
package com.dalmevia.module_order_v2.viewmodel.basics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class OrderBaseViewModel : ViewModel() {

    val loadingLive: MutableLiveData<Boolean> = MutableLiveData()
}
