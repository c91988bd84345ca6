/*
 * Abstract binding for the activity_savvy_home layout, exposing its one view, tvBtn1, with no
 * bindable variables; the static inflate and bind overloads load or wrap that layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public abstract class ActivitySavvyHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvBtn1;

  /**
   * Stores the view that was already found in the inflated layout; _localFieldCount counts
   * observed fields, and no bindable variables are declared here.
   */
  protected ActivitySavvyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn1 = tvBtn1;
  }

  @NonNull
  public static ActivitySavvyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view detached for the caller to
    // add.
    return ViewDataBinding.<ActivitySavvyHomeBinding>inflateInternal(inflater, R.layout.activity_savvy_home, null, false, component);
  }

  @NonNull
  public static ActivitySavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavvyHomeBinding>inflateInternal(inflater, R.layout.activity_savvy_home, root, attachToRoot, component);
  }

  public static ActivitySavvyHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavvyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view, and the result is cast
    // to this type.
    return (ActivitySavvyHomeBinding)bind(component, view, R.layout.activity_savvy_home);
  }
}
