/*
 * Holds the one TextView of the strategy item and the static ways to obtain it. Every inflate
 * overload reaches inflateInternal with ap_item_strategy_layout, passing DataBindingUtil's default
 * component unless one is given. bind wraps a view already inflated from that layout. No bindable
 * variables are declared here.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * One strategy title.
 */
public abstract class ApItemStrategyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mApTv;

  /**
   * mApTv arrives already found by the subclass from the mapped view array. The field is final, so
   * it stays the same view for the life of this binding.
   */
  protected ApItemStrategyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mApTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mApTv = mApTv;
  }

  @NonNull
  public static ApItemStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params to the inflated item; with attachToRoot true, the item is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ApItemStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApItemStrategyLayoutBinding>inflateInternal(inflater, R.layout.ap_item_strategy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ApItemStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ApItemStrategyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root comes back detached.
    return ViewDataBinding.<ApItemStrategyLayoutBinding>inflateInternal(inflater, R.layout.ap_item_strategy_layout, null, false, component);
  }

  /**
   * For a view already inflated from ap_item_strategy_layout; the default component is filled in
   * for the caller.
   */
  public static ApItemStrategyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ApItemStrategyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (ApItemStrategyLayoutBinding)bind(component, view, R.layout.ap_item_strategy_layout);
  }
}
