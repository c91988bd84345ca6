package com.renmerio.lib_common.fragment;

import androidx.databinding.ViewDataBinding;

import com.renmerio.basemodule.fragment.DggBaseFragment;
import com.renmerio.basemodule.viewmodel.IMvvmBaseViewModel;

/**
 * app 内普通页面 Fragment 的基类
 */
public abstract class DggComBaseFragment<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends DggBaseFragment<V, VM> {
}
