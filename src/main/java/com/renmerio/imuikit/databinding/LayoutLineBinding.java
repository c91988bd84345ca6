/*
 * Typed entry point for layout_line, which exposes no child views and no variables, only its root.
 * Each static inflate or bind overload resolves the binding component, using
 * DataBindingUtil.getDefaultComponent() when none is given. It then passes the work to the
 * ViewDataBinding helpers with R.layout.layout_line and casts the result to this type.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;

/**
 * Binding of layout_line, a one-pixel divider.
 */
public abstract class LayoutLineBinding extends ViewDataBinding {
  /**
   * Passes straight to the base class; the subclass gives 0 as the local field count because it
   * observes nothing.
   */
  protected LayoutLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the new root is detached and gets no layout params from a container.
    return (LayoutLineBinding)inflateInternal(inflater, R.layout.layout_line, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LayoutLineBinding)inflateInternal(inflater, R.layout.layout_line, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutLineBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_line rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLineBinding bind(@NonNull View view, Object bindingComponent) {
    return (LayoutLineBinding)bind(bindingComponent, view, R.layout.layout_line);
  }
}
