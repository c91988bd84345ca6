/*
 * Lazy-loading counterpart of the data-binding base fragment. onCreateView inflates the binding,
 * resolves and attaches the view model and observes its loadFailData. The inherited onResume later
 * runs initView, initListener and initData once while the fragment is shown, so viewDataBinding
 * and viewModel are already set by the time those methods run. onDestroyView detaches the UI, and
 * the next view repeats both steps.
 */
package com.renmerio.base.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.basemodule.utils.ClassNewInstanceUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public abstract class CpsMvvMLazyFragment<V extends ViewDataBinding, VM extends CpsMvvmBaseViewModel> extends CpsLazyFragment
        implements CpsIBaseView {
    public V viewDataBinding;
    public VM viewModel;
    @Deprecated
    public LoadService mLoadService;

    @Deprecated
    protected void onLoadFailRetry(View v){};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        try {
            // Exceptions from restoring view state are caught and dropped without logging.
            super.onViewStateRestored(savedInstanceState);
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        viewModel = getInitViewModel();
        viewModel.attachUi(this);
        // Must follow getInitViewModel, since it reads viewModel.
        initFailData();
        return viewDataBinding.getRoot();
    }

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    protected VM getInitViewModel() {
        // Hook for a different view model source; defaults to getViewModel.
        return getViewModel();
    }


    //注册LoadSir，重试时回调onLoadFailRetry(view);
    @Deprecated
    public void setLoadSir(View view) {
        // Replaces mLoadService on each call; it is null until first called.
        this.mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onLoadFailRetry(v);
            }
        });
    }


    public VM getViewModel() {
        try {
            ViewModelProvider viewModelProvider = new ViewModelProvider(this);
            // The provider is scoped to this fragment, so view recreation returns the same
            // instance. An empty key means the default key; any exception is rethrown.
            VM vm = TextUtils.isEmpty(getViewModelKey()) ? (VM) viewModelProvider.get(new ClassNewInstanceUtil().getClass(this)) : (VM) viewModelProvider.get(getViewModelKey(), new ClassNewInstanceUtil().getClass(this));
            return vm;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (null != viewModel) {
            // The view model stays in this fragment's store across views, so only the UI link is
            // dropped here.
            viewModel.detachUi();
        }
    }

    public void initFailData() {
        // The observer is bound to the view lifecycle, so it is removed with this view and
        // re-added by the next onCreateView. Each value is cast to BaseFailData.
        viewModel.loadFailData.observe(getViewLifecycleOwner(), baseFailData -> {
            showFailure(((BaseFailData) baseFailData).getCode(), ((BaseFailData) baseFailData).getMessage());
        });
    }



    /**
     * Empty state hooks for subclasses to override.
     */
    @Override
    public void showFailure(int errCode, String errMsg) {

    }

    @Override
    public void showLoading() {

    }
    @Override
    public void showContent() {

    }
    @Override
    public void showEmpty() {

    }

    @Override
    public LifecycleOwner getShowLifecycle() {
        return this;
    }


    /**
     * Empty means the default key in getViewModel; return another key to hold a separate instance
     * of the same class.
     */
    protected String getViewModelKey() {
        return "";
    }
}
