/*
 * Declares the binding type for the video-search fragment layout. It exposes the layout's refresh
 * layout and recycler view plus a bindable LiveSearchVideoViewModel, whose storage is left to a
 * subclass. The overloads of inflate and bind that take no component look up DataBindingUtil's
 * default component and delegate. The overloads that take a component inflate or bind
 * R.layout.fragment_live_search_video via ViewDataBinding and cast the result to this type.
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
import com.lib.module_live.viewmodel.LiveSearchVideoViewModel;

@SuppressWarnings("all")
public abstract class FragmentLiveSearchVideoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LiveSearchVideoViewModel mSearchVideoViewModel;
    @NonNull
    public final CpsSmartRefreshLayout liveSearchVideoSmart;
    @NonNull
    public final RecyclerView searchVideoRecycle;

    /**
     * Both views come from the subclass's mapped bindings; localFieldCount counts the observable
     * fields it watches.
     */
    protected FragmentLiveSearchVideoBinding(Object bindingComponent, View root, int localFieldCount,
            CpsSmartRefreshLayout liveSearchVideoSmart, RecyclerView searchVideoRecycle) {
        super(bindingComponent, root, localFieldCount);
        this.liveSearchVideoSmart = liveSearchVideoSmart;
        this.searchVideoRecycle = searchVideoRecycle;
    }
    @Nullable
    public LiveSearchVideoViewModel getSearchVideoViewModel() {
        return mSearchVideoViewModel;
    }
    /**
     * The implementation must store the view model and schedule a rebind so that
     * searchVideoAdapter reaches searchVideoRecycle.
     */
    public abstract void setSearchVideoViewModel(@Nullable LiveSearchVideoViewModel SearchVideoViewModel);
    // bind methods
    @NonNull
    public static FragmentLiveSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only because fragment_live_search_video maps to this binding type.
        return (FragmentLiveSearchVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_search_video, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentLiveSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveSearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the root is never attached; the caller places it in a hierarchy.
        return (FragmentLiveSearchVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_search_video, null, false, component);
    }
    public static FragmentLiveSearchVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing a view that is not the root of fragment_live_search_video does not yield this
        // binding type.
        return (FragmentLiveSearchVideoBinding) bind(component, view, R.layout.fragment_live_search_video);
    }
}
