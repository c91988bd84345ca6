/*
 * Abstract data binding for the fragment_live_category layout, exposing its list view, its refresh
 * layout and a LiveCategoryViewModel variable. The static inflate and bind overloads all resolve
 * to ViewDataBinding calls with this layout id. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.renmerio.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_live.R;
import com.lib.module_live.viewmodel.LiveCategoryViewModel;

public abstract class FragmentLiveCategoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView liveListDataRcv;
    @NonNull
    public final CpsSmartRefreshLayout liveListSmart;

    // variables
    @Bindable
    protected LiveCategoryViewModel mViewModel;

    /**
     * Receives the already-found views and keeps them in final fields. The local field count goes
     * straight to ViewDataBinding.
     */
    protected FragmentLiveCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView liveListDataRcv, CpsSmartRefreshLayout liveListSmart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveListDataRcv = liveListDataRcv;
        this.liveListSmart = liveListSmart;
    }
    /**
     * Subclasses decide how the model is stored and bound. getViewModel just returns mViewModel,
     * which is null until something assigns it.
     */
    public abstract void setViewModel(@Nullable LiveCategoryViewModel viewModel);
    @Nullable
    public LiveCategoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates a detached view with no parent layout
        // parameters.
        return (FragmentLiveCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_category, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentLiveCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_category, root, attachToRoot, component);
    }

    public static FragmentLiveCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The layout id tells the data binding library
        // which binding class to produce for that view.
        return (FragmentLiveCategoryBinding)bind(component, view, R.layout.fragment_live_category);
    }
}
