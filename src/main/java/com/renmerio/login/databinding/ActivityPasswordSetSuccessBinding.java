/*
 * Exposes the single TextView btnOK of the activity_password_set_success layout, plus static
 * methods that inflate that layout or attach a binding to an existing view. Each inflate path ends
 * in inflateInternal with the layout id. The shorter overloads only add DataBindingUtil's default
 * component before delegating.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;

public abstract class ActivityPasswordSetSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOK;

  /**
   * btnOK is stored once here and cannot change afterwards, so a subclass must pass the view it
   * found in the layout.
   */
  protected ActivityPasswordSetSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
  }

  @NonNull
  public static ActivityPasswordSetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordSetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordSetSuccessBinding>inflateInternal(inflater, R.layout.activity_password_set_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordSetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordSetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityPasswordSetSuccessBinding>inflateInternal(inflater, R.layout.activity_password_set_success, null, false, component);
  }

  public static ActivityPasswordSetSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordSetSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPasswordSetSuccessBinding)bind(component, view, R.layout.activity_password_set_success);
  }
}
