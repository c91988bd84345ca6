/*
 * Exposes the topTitle text view of the selectchangeover_head_layout resource, plus static
 * factories that inflate that layout or bind a view already inflated from it. Each factory uses
 * the default binding component when none is passed. The binding carries no variable, so callers
 * set content on topTitle directly.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

public abstract class SelectchangeoverHeadLayoutBinding extends ViewDataBinding {
  /**
   * Set once from the constructor and final.
   */
  @NonNull
  public final TextView topTitle;

  protected SelectchangeoverHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
  }

  @NonNull
  public static SelectchangeoverHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectchangeoverHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectchangeoverHeadLayoutBinding>inflateInternal(inflater, R.layout.selectchangeover_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectchangeoverHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectchangeoverHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<SelectchangeoverHeadLayoutBinding>inflateInternal(inflater, R.layout.selectchangeover_head_layout, null, false, component);
  }

  public static SelectchangeoverHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectchangeoverHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from selectchangeover_head_layout.
    return (SelectchangeoverHeadLayoutBinding)bind(component, view, R.layout.selectchangeover_head_layout);
  }
}
