/*
 * Inflates a data-binding layout for a lazy-loading fragment and pairs it with a view model that
 * the subclass supplies. The binding is created first, then initViewModel runs, and attachUi gives
 * the view model a fresh model. onDestroy calls detachUi to cancel that model's work. The
 * page-state callbacks do nothing, so subclasses override only the ones they need.
 */
package com.renmerio.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.renmerio.base.viewModel.ChipsViewModel
import com.renmerio.basemodule.activity.IBaseView

/**
 * @des 懒加载 mvvm - fragment
 */
abstract class CpsKtMvvmLazyFragment<V : ViewDataBinding, VM : ChipsViewModel<*>> : CpsLazyFragment(), IBaseView {
    lateinit var viewDataBinding: V
    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ARouter fills the injected fields here, before onCreateView, so initViewModel can read
        // them.
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getLayoutResId().let {
            viewDataBinding = DataBindingUtil.inflate(inflater, it, container, false)
            viewModel = initViewModel()
        }
        viewModel.attachUi()
        return viewDataBinding.root
    }

    /**
     * @des 关联viewModel
     */
    abstract fun initViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        viewModel.detachUi()
    }

    override fun showContent() {
    }

    override fun showEmpty() {
    }

    override fun showFailure(code: Int, message: String) {
    }

    override fun showLoading() {
    }
}
