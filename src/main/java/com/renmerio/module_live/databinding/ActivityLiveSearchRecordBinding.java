/*
 * Declares the binding for layout activity_live_search_record. It exposes five views as public
 * final fields, two bindable variables with getters and abstract setters, and static factories.
 * Every inflate overload ends in inflateInternal with that layout id, and each overload without a
 * component argument uses DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_live.R;
import com.lib.module_live.ui.activity.LiveSearchRecordActivity;
import com.lib.module_live.viewmodel.LiveSearchRecordViewModel;

public abstract class ActivityLiveSearchRecordBinding extends ViewDataBinding {


    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final LinearLayout hasSearchRecordRoot;

    @NonNull
    public final EditText liveSearchEdit;

    @NonNull
    public final ImageView liveSearchImg;

    @NonNull
    public final RecyclerView searchRecordRcv;

    @Bindable
    protected LiveSearchRecordViewModel mSearchViewModel;

    @Bindable
    protected LiveSearchRecordActivity mSearchActivity;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views are stored exactly as passed, with no checks.
     */
    protected ActivityLiveSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView cancelBtn, LinearLayout hasSearchRecordRoot, EditText liveSearchEdit, ImageView liveSearchImg, RecyclerView searchRecordRcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.hasSearchRecordRoot = hasSearchRecordRoot;
        this.liveSearchEdit = liveSearchEdit;
        this.liveSearchImg = liveSearchImg;
        this.searchRecordRcv = searchRecordRcv;
    }

    /**
     * Left abstract so the subclass can mark its dirty bit and request a rebind whenever the view
     * model is replaced.
     */
    public abstract void setSearchViewModel(@Nullable LiveSearchRecordViewModel vm);

    @Nullable
    public LiveSearchRecordViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    /**
     * Left abstract for the same reason; the subclass stores the activity and marks a separate
     * dirty bit.
     */
    public abstract void setSearchActivity(@Nullable LiveSearchRecordActivity mActivity);

    @Nullable
    public LiveSearchRecordActivity getSearchActivity() {
        return mSearchActivity;
    }

    @NonNull
    public static ActivityLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveSearchRecordBinding>inflateInternal(inflater, R.layout.activity_live_search_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the inflated view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveSearchRecordBinding>inflateInternal(inflater, R.layout.activity_live_search_record, null, false, component);
    }

    /**
     * Wraps an existing view that was inflated from this layout, using the default component.
     */
    public static ActivityLiveSearchRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLiveSearchRecordBinding)bind(component, view, R.layout.activity_live_search_record);
    }
}
