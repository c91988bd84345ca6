package com.renmerio.lib_common.fragment;

import androidx.databinding.ViewDataBinding;

import com.renmerio.basemodule.fragment.DggLazyFragment;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;

/**
 * app 内懒加载 Fragment 的基类（可见时才加载数据）
 */
public abstract class DggComLazyFragment<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends DggLazyFragment<V, VM> {
}
