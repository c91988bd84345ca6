/*
 * Lazy-loading base fragment built on view binding, where subclasses create the binding in
 * getViewBinding. onCreateView then resolves the view model, attaches this fragment as its UI and
 * observes loadFailData, routing failures into showFailure. The inherited onResume runs the init
 * methods afterwards, so viewBinding and viewModel are set by then. onDestroyView detaches the UI
 * while the view model remains in the fragment's store. LoadSir retries reach the abstract
 * onLoadFailRetry once setLoadSir is called.
 */
package com.renmerio.base.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.basemodule.utils.ClassNewInstanceUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public abstract class ViewBindingMvvMLazyFragment<V extends ViewBinding, VM extends CpsMvvmBaseViewModel> extends CpsLazyFragment
        implements CpsIBaseView {
    /**
     * viewBinding and viewModel are null until onCreateView and are reassigned for each new view.
     */
    public V viewBinding;
    public VM viewModel;
    public LoadService mLoadService;

    protected abstract void onLoadFailRetry(View v);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter injects annotated fields once super.onCreate has run, before any view exists.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Any exception while restoring view state is swallowed without logging.
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Exception e) {
        }
    }


    /**
     * 这里初始化 viewBinding
     *
     * @param inflater           LayoutInflater
     * @param container          ViewGroup
     * @param attachToParent     boolean
     * @return ViewBinding
     */
    protected abstract V getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent);

    /**
     * Returns 0 because the layout comes from getViewBinding; onCreateView here never reads it.
     */
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false, so the returned root is not added to the container; the
        // fragment manager adds it.
        viewBinding = getViewBinding(inflater,container,false);
        viewModel = getInitViewModel();
        viewModel.attachUi(this);
        // Runs after getInitViewModel because it reads viewModel.
        initFailData();
        return viewBinding.getRoot();
    }

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    protected VM getInitViewModel() {
        // Overridable hook; by default the instance comes from getViewModel.
        return getViewModel();
    }


    //注册LoadSir，重试时回调onLoadFailRetry(view);
    public void setLoadSir(View view) {
        // Each call replaces mLoadService; it stays null until first called.
        this.mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onLoadFailRetry(v);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    public VM getViewModel() {
        try {
            ViewModelProvider viewModelProvider = new ViewModelProvider(this);
            // Scoped to this fragment, so the instance survives view recreation. An empty key uses
            // the default key. A non-empty key keeps several view models of one class apart in
            // this store. Any exception is rethrown with its cause.
            VM vm = TextUtils.isEmpty(getViewModelKey()) ? (VM) viewModelProvider.get(new ClassNewInstanceUtil().getClass(this)) : (VM) viewModelProvider.get(getViewModelKey(), new ClassNewInstanceUtil().getClass(this));
            return vm;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (null != viewModel) {
            // Only the UI link is dropped; the view model stays in the store and is reattached by
            // the next onCreateView.
            viewModel.detachUi();
        }
    }

    public void initFailData() {
        // The view lifecycle owner removes the observer when this view is destroyed.
        viewModel.loadFailData.observe(getViewLifecycleOwner(), baseFailData -> {
            // Each emitted value is cast to BaseFailData before its code and message go to
            // showFailure.
            showFailure(((BaseFailData) baseFailData).getCode(), ((BaseFailData) baseFailData).getMessage());
        });
    }



    /**
     * No-op state hooks for subclasses to override.
     */
    @Override public void showFailure(int errCode, String errMsg) {

    }

    @Override public void showLoading() {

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
     * Empty by default, so getViewModel uses the provider's default key.
     */
    protected String getViewModelKey() {
        return "";
    }



}
