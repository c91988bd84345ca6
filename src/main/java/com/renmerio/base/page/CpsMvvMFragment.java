/*
 * Base fragment that inflates a data-binding layout and takes a view model from this fragment's
 * ViewModelProvider. It attaches itself as that view model's UI and routes the view model's
 * loadFailData into showFailure. onCreateView runs these steps in that order because initFailData
 * reads viewModel. onDestroyView detaches the UI while the view model stays in the store for the
 * next view. LoadSir retry taps reach the abstract onLoadFailRetry once setLoadSir has been
 * called.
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

public abstract class CpsMvvMFragment<V extends ViewDataBinding, VM extends CpsMvvmBaseViewModel> extends CpsKtFragment
        implements CpsIBaseView {
    /**
     * Both viewDataBinding and viewModel are null until onCreateView, and the binding is replaced
     * with each new view.
     */
    public V viewDataBinding;
    public VM viewModel;
    public LoadService mLoadService;

    protected abstract void onLoadFailRetry(View v);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter injects annotated fields after super.onCreate, so they are ready before
        // onCreateView.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Any exception while restoring view state is caught and its stack trace printed, so the
        // fragment keeps running.
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        viewModel = getInitViewModel();
        viewModel.attachUi(this);
        initFailData();
        return viewDataBinding.getRoot();
    }

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    protected VM getInitViewModel() {
        // Overridable hook; by default it returns getViewModel, so a subclass can supply a
        // different instance.
        return getViewModel();
    }


    //注册LoadSir，重试时回调onLoadFailRetry(view);
    public void setLoadSir(View view) {
        // Each call replaces mLoadService with a new registration; until the first call it stays
        // null.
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
            // Scoped to this fragment, so the same instance survives view recreation. An empty key
            // uses the provider's default key. A non-empty key lets several view models of one
            // class live in this store. Any exception is rethrown with its cause.
            VM vm = TextUtils.isEmpty(getViewModelKey()) ? (VM) viewModelProvider.get(new ClassNewInstanceUtil().getClass(this)) : (VM) viewModelProvider.get(getViewModelKey(), new ClassNewInstanceUtil().getClass(this));
            return vm;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (null != viewModel) {
            // The view model outlives this view in the fragment's store, so the UI is detached
            // here and attached again in the next onCreateView.
            viewModel.detachUi();
        }
    }

    public void initFailData() {
        // The view lifecycle is the owner, so this observer is removed when the view is destroyed
        // and each onCreateView registers a fresh one.
        viewModel.loadFailData.observe(getViewLifecycleOwner(), baseFailData -> {
            // Each emitted value is cast to BaseFailData, so loadFailData is expected to carry
            // only that type.
            showFailure(((BaseFailData) baseFailData).getCode(), ((BaseFailData) baseFailData).getMessage());
        });
    }



    /**
     * No-op defaults for the CpsIBaseView states; subclasses override the ones they render.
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
     * Empty by default, which makes getViewModel use the provider's default key for the class.
     */
    protected String getViewModelKey() {
        return "";
    }

}
