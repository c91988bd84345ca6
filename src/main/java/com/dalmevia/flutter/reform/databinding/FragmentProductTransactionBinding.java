/*
 * Exposes the two views of the fragment_product_transaction layout, a RecyclerView and a
 * SmartRefreshLayout, as final fields, and supplies static factories that either inflate that
 * layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, substituting
 * DataBindingUtil's default component when none is given. Which concrete subclass fills the fields
 * is decided by the data binding library, not by this class.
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

public abstract class FragmentProductTransactionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerBody;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Stores the view references only after the base constructor has recorded the root and the count
   * of observed fields; the fields are final, so a binding stays tied to one view tree for its
   * lifetime.
   */
  protected FragmentProductTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerBody, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBody = recyclerBody;
    this.smart = smart;
  }

  @NonNull
  public static FragmentProductTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent representing the binding adapters used by 
   *   this layout.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentProductTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductTransactionBinding>inflateInternal(inflater, R.layout.fragment_product_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent representing the binding adapters used by 
   *   this layout.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentProductTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductTransactionBinding>inflateInternal(inflater, R.layout.fragment_product_transaction, null, false, component);
  }

  @NonNull
  public static FragmentProductTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent representing the binding adapters used by 
   *   this layout.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentProductTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_product_transaction layout, whose
    // binding class the library looks up from the layout id.
    return (FragmentProductTransactionBinding)bind(component, view, R.layout.fragment_product_transaction);
  }
}
