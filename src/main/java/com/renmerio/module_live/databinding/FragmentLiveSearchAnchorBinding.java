/*
 * Abstract data binding for the fragment_live_search_anchor layout, holding a refresh layout, a
 * RecyclerView and a LiveSearchAnchorViewModel variable. Callers reach it only through the static
 * inflate and bind overloads. Those funnel into ViewDataBinding with this layout id, and the short
 * forms use DataBindingUtil's default component.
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
import com.lib.module_live.viewmodel.LiveSearchAnchorViewModel;

public abstract class FragmentLiveSearchAnchorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CpsSmartRefreshLayout liveSearchAnchorSmart;
    @NonNull
    public final RecyclerView searchAnchorRecycle;

    // variables
    @Bindable
    protected LiveSearchAnchorViewModel mSearchAnchorViewModel;

    /**
     * The two views are handed in already located and are stored as final, so they stay the same
     * for the life of the binding.
     */
    protected FragmentLiveSearchAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CpsSmartRefreshLayout liveSearchAnchorSmart, RecyclerView searchAnchorRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveSearchAnchorSmart = liveSearchAnchorSmart;
        this.searchAnchorRecycle = searchAnchorRecycle;
    }
    /**
     * Left to subclasses. The getter only returns mSearchAnchorViewModel and is null until it is
     * assigned.
     */
    public abstract void setSearchAnchorViewModel(@Nullable LiveSearchAnchorViewModel searchAnchorViewModel);
    @Nullable
    public LiveSearchAnchorViewModel getSearchAnchorViewModel() {
        return mSearchAnchorViewModel;
    }

    @NonNull
    public static FragmentLiveSearchAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying a root with attachToRoot false still lets the root's layout parameters apply
        // to the inflated view without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveSearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveSearchAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated layout is detached and gets no parent layout
        // parameters.
        return (FragmentLiveSearchAnchorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_search_anchor, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLiveSearchAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the overload above, with the fixed layout id
        // fragment_live_search_anchor.
        return (FragmentLiveSearchAnchorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_search_anchor, root, attachToRoot, component);
    }

    public static FragmentLiveSearchAnchorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveSearchAnchorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one. The layout id selects which binding
        // class the library builds for it.
        return (FragmentLiveSearchAnchorBinding)bind(component, view, R.layout.fragment_live_search_anchor);
    }
}
