/*
 * Data-binding holder for the main_test layout, whose one exposed view is the TextView tvVisitor.
 * The inflate and bind overloads differ only in whether a parent, an attach flag and a binding
 * component are given. Omitted ones default to a null parent, no attach and DataBindingUtil's
 * default component, and every path ends in ViewDataBinding with R.layout.main_test.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_main.R;

public abstract class MainTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVisitor;

  protected MainTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVisitor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVisitor = tvVisitor;
  }

  @NonNull
  public static MainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the library, so attachToRoot is passed straight through instead of
    // being handled with a separate addView.
    return ViewDataBinding.<MainTestBinding>inflateInternal(inflater, R.layout.main_test, root, attachToRoot, component);
  }

  @NonNull
  public static MainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainTestBinding>inflateInternal(inflater, R.layout.main_test, null, false, component);
  }

  @NonNull
  public static MainTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a main_test inflation for the cast to this abstract type to
    // succeed.
    return (MainTestBinding)bind(component, view, R.layout.main_test);
  }
}
