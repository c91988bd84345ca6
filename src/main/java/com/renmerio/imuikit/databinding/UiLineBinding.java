/*
 * Wraps the ui_line layout, which exposes no views beyond the root and no variables. The binding
 * only inflates or attaches to the layout, and the view is reached through getRoot. Each inflate
 * overload passes the default or given component to inflateInternal with this layout id, and bind
 * wraps a view already inflated from the layout.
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
 * Binding of ui_line, a one-pixel divider.
 */
public abstract class UiLineBinding extends ViewDataBinding {
  /**
   * With no views or variables, the constructor only forwards to the base class.
   */
  protected UiLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UiLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component held by DataBindingUtil on to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLineBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the line comes back detached. Its layout_
    // attributes are ignored because there is no parent to build params from.
    return (UiLineBinding)inflateInternal(inflater, R.layout.ui_line, null, false, bindingComponent);
  }

  @NonNull
  public static UiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the line is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiLineBinding)inflateInternal(inflater, R.layout.ui_line, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLineBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds because the library picks the binding class from this layout id.
    return (UiLineBinding)bind(bindingComponent, view, R.layout.ui_line);
  }
}
