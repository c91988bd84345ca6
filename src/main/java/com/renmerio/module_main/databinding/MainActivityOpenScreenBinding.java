/*
 * Data-binding holder for the open screen layout, exposing its countdown TextView, its ImageView,
 * its RelativeLayout and stateBar as final fields. Every inflate and bind overload leads into the
 * data-binding library with the main_activity_open_screen layout ID. Each uses the default binding
 * component unless one is passed explicitly. The class is abstract, so the library's
 * inflateInternal and bind supply the concrete instance that these methods return.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.module_main.R;

public abstract class MainActivityOpenScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView screenAdCountdown;

  @NonNull
  public final ImageView screenAdImage;

  @NonNull
  public final RelativeLayout screenAdRoot;

  @NonNull
  public final ActionSafeView stateBar;

  /**
   * Receives views the library has already located; the binding component, root and
   * _localFieldCount are handed unchanged to ViewDataBinding.
   */
  protected MainActivityOpenScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView screenAdCountdown, ImageView screenAdImage,
      RelativeLayout screenAdRoot, ActionSafeView stateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenAdCountdown = screenAdCountdown;
    this.screenAdImage = screenAdImage;
    this.screenAdRoot = screenAdRoot;
    this.stateBar = stateBar;
  }

  @NonNull
  public static MainActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads DataBindingUtil.getDefaultComponent() on every call, so whatever default is current at
    // call time is used; otherwise it behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityOpenScreenBinding>inflateInternal(inflater, R.layout.main_activity_open_screen, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is fixed to null and attach to false, so the returned binding's root is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<MainActivityOpenScreenBinding>inflateInternal(inflater, R.layout.main_activity_open_screen, null, false, component);
  }

  @NonNull
  public static MainActivityOpenScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityOpenScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from main_activity_open_screen; the layout ID is
    // passed so the library can pick the binding for that layout.
    return (MainActivityOpenScreenBinding)bind(component, view, R.layout.main_activity_open_screen);
  }
}
