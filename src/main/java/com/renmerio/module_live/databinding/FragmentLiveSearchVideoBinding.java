/*
 * Abstract data binding for the fragment_live_search_video layout, exposing a refresh layout, a
 * RecyclerView and a LiveSearchVideoViewModel variable. The static factories inflate or bind that
 * layout through ViewDataBinding. The shorter overloads fill in DataBindingUtil's default
 * component before delegating.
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
import com.lib.module_live.viewmodel.LiveSearchVideoViewModel;

public abstract class FragmentLiveSearchVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CpsSmartRefreshLayout liveSearchVideoSmart;
    @NonNull
    public final RecyclerView searchVideoRecycle;

    // variables
    @Bindable
    protected LiveSearchVideoViewModel mSearchVideoViewModel;

    /**
     * Stores the views it is given as final fields, so callers read them directly without further
     * lookups.
     */
    protected FragmentLiveSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CpsSmartRefreshLayout liveSearchVideoSmart, RecyclerView searchVideoRecycle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveSearchVideoSmart = liveSearchVideoSmart;
        this.searchVideoRecycle = searchVideoRecycle;
    }
    /**
     * The concrete binding implements this. getSearchVideoViewModel returns the stored field,
     * which is null before any assignment.
     */
    public abstract void setSearchVideoViewModel(@Nullable LiveSearchVideoViewModel searchVideoViewModel);
    @Nullable
    public LiveSearchVideoViewModel getSearchVideoViewModel() {
        return mSearchVideoViewModel;
    }

    @NonNull
    public static FragmentLiveSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root is used only for layout parameters and the new view
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, nothing is attached and no parent layout parameters apply.
        return (FragmentLiveSearchVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_search_video, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentLiveSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The final inflate path for this class, always using the fragment_live_search_video
        // layout id.
        return (FragmentLiveSearchVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_search_video, root, attachToRoot, component);
    }

    public static FragmentLiveSearchVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that already exists. The layout id tells the library which binding type to
        // attach.
        return (FragmentLiveSearchVideoBinding)bind(component, view, R.layout.fragment_live_search_video);
    }
}
