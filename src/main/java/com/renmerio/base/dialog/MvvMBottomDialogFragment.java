/*
 * A bottom-dialog base that inflates a data-binding layout, gets an activity-scoped view model and
 * ties the two together for the life of the view. getRootView builds the binding, requires a view
 * model, attaches this fragment to it, and then runs initView and initData. onDestroyView detaches
 * the fragment again. The view-state callbacks are empty by default.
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

import java.util.Objects;

public abstract class MvvMBottomDialogFragment<V extends ViewDataBinding, VM extends CpsMvvmBaseViewModel> extends BottomDialogFragment implements CpsIBaseView {

    protected abstract int getLayoutID();

    protected abstract void initData();

    protected abstract void initView();

    public V viewDataBinding;
    public VM viewModel;

    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding is inflated without attaching it to container, and its root is returned as
        // the fragment view.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        viewModel = getViewModel();
        // Throws IllegalStateException if getViewModel returned null.
        if (viewModel == null) {
            throw new IllegalStateException("View model could not be created for " + getClass().getName());
        }
        // The view model is attached before initView and initData so that both can rely on it.
        viewModel.attachUi(this);
        initView();
        initData();
        return viewDataBinding.getRoot();
    }

    /**
     * Gets the view model from a provider scoped to the host activity, using the class that
     * ClassNewInstanceUtil resolves for this object. Any failure is logged and returns null, which
     * getRootView turns into an exception.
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
            Log.e("MvvMBottomDialogFragment", "View model creation failed", e);
            return null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The activity-scoped view model can outlive this view, so it is detached here, pairing
        // with attachUi. The field is then cleared and refilled on the next getRootView.
        if (viewModel != null) {
            viewModel.detachUi();
            viewModel = null;
        }
    }

    /**
     * Empty default hooks from CpsIBaseView.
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
        return this;
    }
}
