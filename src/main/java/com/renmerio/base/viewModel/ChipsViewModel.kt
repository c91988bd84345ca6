/*
 * A base view model that owns one model of type M and gives the UI channels for events. attachUi
 * replaces the model with a new one from getInitModel and cancels the old one's subscriptions.
 * detachUi cancels the current model. The consumers show or hide a loading dialog and show
 * success, error or warning toasts. The LiveData fields carry completion, empty-data, failure and
 * login-failure events.
 */
package com.renmerio.base.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmerio.basemodule.model.BaseFailData
import com.renmerio.cpsui.utils.CpsToastUtils
import com.renmerio.lib_common.observable.NoDoubleClickConsumer
import com.renmerio.lib_common.utils.LoadingTools

abstract class ChipsViewModel<M : SuperBaseModel> : ViewModel(), IMvvmBaseViewModel {

    /**
     * Set only in attachUi; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: M

    @JvmField
    val onComplete: MutableLiveData<Int> = MutableLiveData()

    //显示loading框，没有业务含义
    @JvmField
    val showLoading: NoDoubleClickConsumer<Boolean> = object : NoDoubleClickConsumer<Boolean>() {
        override fun accept(show: Boolean) {
            // true shows the shared loading dialog, and false dismisses it.
            if (show) {
                LoadingTools.getInstance().show()
            } else {
                LoadingTools.getInstance().dismiss()
            }
        }
    }

    //成功toast，没有业务含义
    val showSuccessToast: NoDoubleClickConsumer<String> = object : NoDoubleClickConsumer<String>() {
        override fun accept(toast: String) {
            CpsToastUtils.showSuccess(toast)
        }
    }

    //错误toast，没有业务含义
    val showErrorToast: NoDoubleClickConsumer<String> = object : NoDoubleClickConsumer<String>() {
        override fun accept(toast: String) {
            CpsToastUtils.showError(toast);
        }
    }

    //警告toast，没有业务含义
    val showWarningToast: NoDoubleClickConsumer<String> = object : NoDoubleClickConsumer<String>() {
        override fun accept(toast: String) {
            CpsToastUtils.showWarning(toast)
        }
    }


    //加载数据为空的情况，区别于接口报错
    @JvmField
    val loadEmptyData: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val loadFailData: MutableLiveData<BaseFailData> = MutableLiveData()
    @JvmField
    val onLoginFail: MutableLiveData<Boolean> = MutableLiveData()

    override fun attachUi() {
        // Each call builds a new model and cancels the previous one. The model cannot be
        // used until the UI attaches.
        if (this::model.isInitialized) {
            model.cancel()
        }
        model = getInitModel()
    }

    override fun detachUi() {
        // Throws if attachUi never ran, because model is lateinit.
        model.cancel()
    }

    abstract fun getInitModel(): M

}
