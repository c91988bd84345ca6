/*
 * Typed handle to the ui_layout_chat_quickquiz layout, exposing its RecyclerView and
 * CpsSmartRefreshLayout as final fields the constructor stores once. The inflate overloads create
 * the view tree from the layout id, with or without a parent and attachment. The bind overloads
 * wrap an existing view from that layout. Each path that takes no component argument substitutes
 * DataBindingUtil's default component, then casts the library's result to this type.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.imuikit.R;

public abstract class UiLayoutChatQuickquizBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuickquiz;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  /**
   * Both views are stored as given; the subclass supplies them from its binding slots.
   */
  protected UiLayoutChatQuickquizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvQuickquiz, CpsSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuickquiz = rvQuickquiz;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static UiLayoutChatQuickquizBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatQuickquizBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates detached from any parent; the caller attaches the root view.
    return (UiLayoutChatQuickquizBinding)inflateInternal(inflater, R.layout.ui_layout_chat_quickquiz, null, false, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatQuickquizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root, when given, supplies layout params; attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatQuickquizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Every inflate path ends here or in the two-argument form, both using
    // ui_layout_chat_quickquiz's id.
    return (UiLayoutChatQuickquizBinding)inflateInternal(inflater, R.layout.ui_layout_chat_quickquiz, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatQuickquizBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatQuickquizBinding bind(@NonNull View view, Object bindingComponent) {
    // The view must come from ui_layout_chat_quickquiz, since the layout id passed here selects
    // the binding class.
    return (UiLayoutChatQuickquizBinding)bind(bindingComponent, view, R.layout.ui_layout_chat_quickquiz);
  }
}
