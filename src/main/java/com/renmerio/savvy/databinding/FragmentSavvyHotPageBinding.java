/*
 * Gives typed access to three views of the fragment_savvy_hot_page layout: a plain View named
 * head, a RecyclerView, and a CpsSmartRefreshLayout. The static inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, and those give
 * the layout id to ViewDataBinding to build the concrete binding. Callers get the views through
 * the public final fields.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;

public abstract class FragmentSavvyHotPageBinding extends ViewDataBinding {
  @NonNull
  public final View head;

  @NonNull
  public final RecyclerView rlSavvy;

  @NonNull
  public final CpsSmartRefreshLayout smartSavvy;

  protected FragmentSavvyHotPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View head, RecyclerView rlSavvy, CpsSmartRefreshLayout smartSavvy) {
    // The base class records the root and the observed-field count before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.rlSavvy = rlSavvy;
    this.smartSavvy = smartSavvy;
  }

  @NonNull
  public static FragmentSavvyHotPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHotPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSavvyHotPageBinding>inflateInternal(inflater, R.layout.fragment_savvy_hot_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyHotPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHotPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a view with no parent and no parent-derived layout parameters.
    return ViewDataBinding.<FragmentSavvyHotPageBinding>inflateInternal(inflater, R.layout.fragment_savvy_hot_page, null, false, component);
  }

  public static FragmentSavvyHotPageBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHotPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_savvy_hot_page, since the layout id selects the binding
    // built.
    return (FragmentSavvyHotPageBinding)bind(component, view, R.layout.fragment_savvy_hot_page);
  }
}
