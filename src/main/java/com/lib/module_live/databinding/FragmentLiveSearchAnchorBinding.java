/*
 * Declares the binding type for the anchor-search fragment layout. It holds that layout's refresh
 * layout and recycler view plus a bindable LiveSearchAnchorViewModel, and leaves storing the view
 * model to a subclass. The static inflate and bind methods are the entry points. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. Those inflate or bind R.layout.fragment_live_search_anchor through ViewDataBinding and
 * cast the result to this type.
 */
package com.lib.module_live.databinding;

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
import com.lib.module_live.R;
import com.lib.module_live.viewmodel.LiveSearchAnchorViewModel;

@SuppressWarnings("all")
public abstract class FragmentLiveSearchAnchorBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LiveSearchAnchorViewModel mSearchAnchorViewModel;
    @NonNull
    public final CpsSmartRefreshLayout liveSearchAnchorSmart;
    @NonNull
    public final RecyclerView searchAnchorRecycle;

    /**
     * localFieldCount is how many observable fields the subclass tracks. Both views are supplied
     * by the subclass from its mapped bindings array.
     */
    protected FragmentLiveSearchAnchorBinding(Object bindingComponent, View root, int localFieldCount,
            CpsSmartRefreshLayout liveSearchAnchorSmart, RecyclerView searchAnchorRecycle) {
        super(bindingComponent, root, localFieldCount);
        this.liveSearchAnchorSmart = liveSearchAnchorSmart;
        this.searchAnchorRecycle = searchAnchorRecycle;
    }
    @Nullable
    public LiveSearchAnchorViewModel getSearchAnchorViewModel() {
        return mSearchAnchorViewModel;
    }
    /**
     * The implementation stores the view model, marks it dirty and requests a rebind, so that the
     * view model's adapter reaches searchAnchorRecycle.
     */
    public abstract void setSearchAnchorViewModel(@Nullable LiveSearchAnchorViewModel SearchAnchorViewModel);
    // bind methods
    @NonNull
    public static FragmentLiveSearchAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveSearchAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the inflated layout being fragment_live_search_anchor, whose binding
        // is this type.
        return (FragmentLiveSearchAnchorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_search_anchor, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentLiveSearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveSearchAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // hierarchy itself.
        return (FragmentLiveSearchAnchorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_search_anchor, null, false, component);
    }
    public static FragmentLiveSearchAnchorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveSearchAnchorBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_live_search_anchor for the result to be this binding
        // type.
        return (FragmentLiveSearchAnchorBinding) bind(component, view, R.layout.fragment_live_search_anchor);
    }
}
