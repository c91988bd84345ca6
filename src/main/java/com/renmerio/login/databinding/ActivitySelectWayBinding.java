/*
 * Declares the binding for the activity_select_way layout: four view handles plus one bindable
 * variable, mData, which holds a SelectWayActivity. getData returns the stored value, but setData
 * is abstract, so the subclass the library builds decides how a new value is stored. The inflate
 * and bind factories delegate to the library with this layout id, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.renmerio.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.login.R;
import com.renmerio.login.ui.activity.SelectWayActivity;
import com.renmerio.login.widget.LoginToolbar;

public abstract class ActivitySelectWayBinding extends ViewDataBinding {
  @NonNull
  public final View centerLine;

  @NonNull
  public final LoginToolbar loginToolbar;

  @NonNull
  public final RelativeLayout noteWayRoot;

  @NonNull
  public final RelativeLayout passwordWayRoot;

  @Bindable
  protected SelectWayActivity mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * four views follow in the same order as the field assignments below.
   */
  protected ActivitySelectWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, LoginToolbar loginToolbar, RelativeLayout noteWayRoot,
      RelativeLayout passwordWayRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.loginToolbar = loginToolbar;
    this.noteWayRoot = noteWayRoot;
    this.passwordWayRoot = passwordWayRoot;
  }

  public abstract void setData(@Nullable SelectWayActivity data);

  @Nullable
  public SelectWayActivity getData() {
    // Returns whatever the subclass last stored, or null if nothing has been stored yet.
    return mData;
  }

  @NonNull
  public static ActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectWayBinding>inflateInternal(inflater, R.layout.activity_select_way, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectWayBinding>inflateInternal(inflater, R.layout.activity_select_way, null, false, component);
  }

  public static ActivitySelectWayBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_select_way, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectWayBinding)bind(component, view, R.layout.activity_select_way);
  }
}
