/*
 * Gives typed access to the root LinearLayout of the home_skele layout and offers static factories
 * that inflate or attach that layout through the data-binding library. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with R.layout.home_skele and return
 * the library's concrete subclass.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

public abstract class HomeSkeleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout skeletonLL;

  /**
   * Keeps the root LinearLayout supplied by the subclass; the local field count passes unchanged
   * to ViewDataBinding.
   */
  protected HomeSkeleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout skeletonLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonLL = skeletonLL;
  }

  @NonNull
  public static HomeSkeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSkeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<HomeSkeleBinding>inflateInternal(inflater, R.layout.home_skele, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSkeleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSkeleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller places the returned root itself.
    return ViewDataBinding.<HomeSkeleBinding>inflateInternal(inflater, R.layout.home_skele, null, false, component);
  }

  public static HomeSkeleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSkeleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from home_skele, since the binding is looked up by that
    // layout id.
    return (HomeSkeleBinding)bind(component, view, R.layout.home_skele);
  }
}
