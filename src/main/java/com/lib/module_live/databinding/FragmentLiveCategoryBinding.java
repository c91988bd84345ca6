/*
 * Declares the live-category fragment's data-binding wrapper, with a list view, its refresh layout
 * and a LiveCategoryViewModel variable. The concrete subclass stores the variable through
 * setViewModel. getViewModel reads it back from mViewModel. The inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given, then call inflateInternal or the
 * superclass bind with this layout's id.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.lib.module_live.R;
import com.lib.module_live.viewmodel.LiveCategoryViewModel;

public abstract class FragmentLiveCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveListDataRcv;

  @NonNull
  public final CpsSmartRefreshLayout liveListSmart;

  @Bindable
  protected LiveCategoryViewModel mViewModel;

  protected FragmentLiveCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView liveListDataRcv, CpsSmartRefreshLayout liveListSmart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveListDataRcv = liveListDataRcv;
    this.liveListSmart = liveListSmart;
  }

  /**
   * Left abstract: the concrete subclass must store the value in mViewModel and decide how views
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable LiveCategoryViewModel viewModel);

  @Nullable
  public LiveCategoryViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_live_category into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentLiveCategoryBinding>inflateInternal(inflater, R.layout.fragment_live_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent and leaves it detached.
    return ViewDataBinding.<FragmentLiveCategoryBinding>inflateInternal(inflater, R.layout.fragment_live_category, null, false, component);
  }

  public static FragmentLiveCategoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view comes from fragment_live_category.
    return (FragmentLiveCategoryBinding)bind(component, view, R.layout.fragment_live_category);
  }
}
