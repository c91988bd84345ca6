/*
 * Contract for binding a view model to one UI and later releasing it.
 */
package com.renmerio.base.viewModel

interface IMvvmBaseViewModel {

    /**
     * 与一个特定Ui关联
     */
    fun attachUi()

    /**
     * 结束时解除与Ui绑定
     */
    fun detachUi()

}
