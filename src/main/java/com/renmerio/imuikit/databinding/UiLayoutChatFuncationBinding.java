/*
 * Declares the typed handle to the ui_layout_chat_funcation layout: a ConstraintLayout root
 * holding a ViewPager and a CircleIndicator, exposed as final fields set once by the constructor.
 * Each static inflate and bind overload leads to the library's inflateInternal or bind with this
 * layout id. Where the caller passes no binding component, DataBindingUtil's default component is
 * filled in. The result is cast to this type, and the concrete subclass the library creates does
 * the view lookup.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.indicator.CircleIndicator;

public abstract class UiLayoutChatFuncationBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ConstraintLayout llFunction;

  @NonNull
  public final ViewPager vpFunction;

  protected UiLayoutChatFuncationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator indicator, ConstraintLayout llFunction,
      ViewPager vpFunction) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.llFunction = llFunction;
    this.vpFunction = vpFunction;
  }

  @NonNull
  public static UiLayoutChatFuncationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatFuncationBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passing null and false inflates a detached tree; the caller must add the root view to a
    // parent itself.
    return (UiLayoutChatFuncationBinding)inflateInternal(inflater, R.layout.ui_layout_chat_funcation, null, false, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout params are applied to the inflated root even if attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Every inflate path ends here or in the one-argument variant, both using
    // ui_layout_chat_funcation's id.
    return (UiLayoutChatFuncationBinding)inflateInternal(inflater, R.layout.ui_layout_chat_funcation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatFuncationBinding bind(@NonNull View view) {
    // The view must come from ui_layout_chat_funcation; the layout id passed below is what selects
    // the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatFuncationBinding bind(@NonNull View view, Object bindingComponent) {
    return (UiLayoutChatFuncationBinding)bind(bindingComponent, view, R.layout.ui_layout_chat_funcation);
  }
}
