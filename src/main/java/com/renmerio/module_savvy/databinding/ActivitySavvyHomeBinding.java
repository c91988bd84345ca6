/*
 * Typed binding for the activity_savvy_home layout that gives direct access to its frameSavvy
 * container. Every inflate and bind overload ends in a ViewDataBinding call that carries this one
 * layout id. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_savvy.R;

public abstract class ActivitySavvyHomeBinding extends ViewDataBinding {

  /**
   * Container view taken from the layout; it is final, so it stays the same view for the binding's
   * whole life.
   */
  @NonNull
  public final FrameLayout frameSavvy;

  protected ActivitySavvyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameSavvy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameSavvy = frameSavvy;
  }

  @NonNull
  public static ActivitySavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // inflated view is left unattached.
    return ViewDataBinding.<ActivitySavvyHomeBinding>inflateInternal(inflater, R.layout.activity_savvy_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavvyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters on the layout's root element are not resolved against
    // any container.
    return ViewDataBinding.<ActivitySavvyHomeBinding>inflateInternal(inflater, R.layout.activity_savvy_home, null, false, component);
  }

  public static ActivitySavvyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavvyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for the view, so the view must have
    // been inflated from activity_savvy_home.
    return (ActivitySavvyHomeBinding)bind(component, view, R.layout.activity_savvy_home);
  }
}
