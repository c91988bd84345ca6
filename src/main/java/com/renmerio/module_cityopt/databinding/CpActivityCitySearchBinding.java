/*
 * Abstract data binding for the city search screen, exposing a search EditText, a results
 * RecyclerView and a cancel TextView. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with layout cp_activity_city_search. When no component is given, they
 * use DataBindingUtil's default component. The library returns the concrete binding subclass,
 * whose constructor passes the three views in here.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CpActivityCitySearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearchBox;

    @NonNull
    public final RecyclerView searchCityRecycle;

    @NonNull
    public final TextView tvCancel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * concrete binding can track.
     */
    protected CpActivityCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearchBox
        , RecyclerView searchCityRecycle
        , TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchBox = etSearchBox;
        this.searchCityRecycle = searchCityRecycle;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static CpActivityCitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CpActivityCitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root, when given, supplies the parent for layout parameters; attachToRoot decides
        // whether the new view is added to it.
        return androidx.databinding.ViewDataBinding.<CpActivityCitySearchBinding>inflateInternal(inflater, com.renmerio.module_cityopt.R.layout.cp_activity_city_search, root, attachToRoot, component);
    }

    @NonNull
    public static CpActivityCitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CpActivityCitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, the view is inflated detached and without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<CpActivityCitySearchBinding>inflateInternal(inflater, com.renmerio.module_cityopt.R.layout.cp_activity_city_search, null, false, component);
    }

    public static CpActivityCitySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CpActivityCitySearchBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Passing the layout id lets the library choose the binding class for that layout; the
        // cast assumes view was inflated from it.
        return (CpActivityCitySearchBinding)bind(component, view, com.renmerio.module_cityopt.R.layout.cp_activity_city_search);
    }
}
