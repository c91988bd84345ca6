/*
 * A dialog-fragment base that adds data binding, an activity-scoped view model and an optional
 * LoadSir status layer to the full-screen style of its parent. getRootView inflates the binding,
 * gets the view model, then runs initView and initData before returning the root. The LoadSir
 * helpers do nothing until setLoadSir has registered a view. The view-state callbacks are empty by
 * default, and the fragment acts as its own lifecycle owner.
 */
package com.renmerio.base.dialog;

import android.app.Application;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.utils.ClassNewInstanceUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;

import java.util.Objects;

public abstract class MvvMActivityDialogFragment<V extends ViewDataBinding, VM extends CpsMvvmBaseViewModel> extends ActivityStyleDialogFragment implements CpsIBaseView {

    protected abstract int getLayoutID();

    /**
     * Stays null until setLoadSir is called, and each helper below checks for that.
     */
    private LoadService mLoadService;

    public V viewDataBinding;
    public VM viewModel;

    public void setLoadSir(View view) {
        //.设置显示加载状态布局
        mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onLoadFailRetry(v);
            }
        });
    }

    protected abstract void onLoadFailRetry(View v);

    @Override
    public View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding is not attached to container; the returned root is added by the fragment
        // framework.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        // This may be null if creation failed, and subclasses see it as it is.
        viewModel = getViewModel();
        initView();
        initData();
        return viewDataBinding.getRoot();
    }

    public void setLoadSirCallBack(Class<? extends Callback> cls, Transport transport) {
        if (mLoadService != null)
            mLoadService.setCallBack(cls, transport);
    }

    public void showLoadSirCallBack(Class<? extends Callback> cls) {
        if (mLoadService != null)
            mLoadService.showCallback(cls);
    }

    public void showLoadSuccess() {
        if (mLoadService != null)
            mLoadService.showSuccess();
    }

    /**
     * The provider is scoped to the host activity, so fragments in the same activity that ask for
     * the same class get one shared instance. The class comes from ClassNewInstanceUtil for this
     * object. Any failure, including having no activity yet, is logged and returns null.
     */
    public VM getViewModel() {
        try {
            //通过FragmentActivity去调用ViewModelProvider.AndroidViewModelFactory来获取.
            Application application = Objects.requireNonNull(getActivity()).getApplication();
            //构建ViewModelProvider.AndroidViewModelFactory
            ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            //构建ViewModelProvider对象,并调用get()方法.将ViewModelFactory传进去.
            ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity(), factory);
            ClassNewInstanceUtil newInstanceUtil = new ClassNewInstanceUtil();
            return (VM) viewModelProvider.get(newInstanceUtil.getClass(this));
        } catch (Exception e) {
            Log.e("MvvMActivityDialogFrag", "Could not create view model", e);
            return null;
        }
    }

    /**
     * Empty default hooks from CpsIBaseView; subclasses override the states they show.
     */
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
    public void showFailure(int errorCode, String errorMsg) {
    }

    @Override
    public LifecycleOwner getShowLifecycle() {
        // Uses the fragment's own lifecycle, not its view lifecycle, for observers that come
        // through this view.
        return this;
    }
}
