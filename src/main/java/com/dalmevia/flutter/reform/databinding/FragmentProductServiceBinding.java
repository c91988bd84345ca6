/*
 * Gives typed access to the views of fragment_product_service: a RecyclerView named recyclerBody
 * and a SmartRefreshLayout named smart. There are no bindable variables. Each static factory
 * passes fragment_product_service to ViewDataBinding's inflateInternal or bind, either inflating
 * the layout or wrapping an existing view, and casts the result to this type.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.flutter.reform.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentProductServiceBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only in the constructor.
   */
  public final RecyclerView recyclerBody;

  public final SmartRefreshLayout smart;

  /**
   * _localFieldCount is the number of observable fields to watch; the subclass passes 0.
   */
  protected FragmentProductServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerBody, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBody = recyclerBody;
    this.smart = smart;
  }

  @NonNull
  public static FragmentProductServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the
    // matching binding.
    return ViewDataBinding.<FragmentProductServiceBinding>inflateInternal(inflater, R.layout.fragment_product_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with no attach, so the caller places the view.
    return ViewDataBinding.<FragmentProductServiceBinding>inflateInternal(inflater, R.layout.fragment_product_service, null, false, component);
  }

  public static FragmentProductServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view was not inflated from fragment_product_service, the cast fails.
    return (FragmentProductServiceBinding)bind(component, view, R.layout.fragment_product_service);
  }
}
