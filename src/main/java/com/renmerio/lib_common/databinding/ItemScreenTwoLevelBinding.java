package com.renmerio.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.bean.LocalSiftBean;
import com.renmerio.lib_common.R;

/**
 * 筛选项（siftBean 的名称）
 */
public abstract class ItemScreenTwoLevelBinding extends ViewDataBinding {
  /**
   * The subclass reads this field when binding. Only setSiftBean should replace it, so that a
   * rebind gets scheduled.
   */
  @Bindable
  protected LocalSiftBean mSiftBean;

  protected ItemScreenTwoLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mSiftBean, which getSiftBean returns, and request a rebind.
   */
  public abstract void setSiftBean(@Nullable LocalSiftBean siftBean);

  @Nullable
  public LocalSiftBean getSiftBean() {
    return mSiftBean;
  }

  @NonNull
  public static ItemScreenTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScreenTwoLevelBinding>inflateInternal(inflater, R.layout.item_screen_two_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenTwoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<ItemScreenTwoLevelBinding>inflateInternal(inflater, R.layout.item_screen_two_level, null, false, component);
  }

  public static ItemScreenTwoLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenTwoLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding is built for this view.
    return (ItemScreenTwoLevelBinding)bind(component, view, R.layout.item_screen_two_level);
  }
}
