/*
 * Gives code that holds the im_chat_session_layout view tree direct, typed access to its
 * RecyclerView rvSession and its CpsSmartRefreshLayout smartLayout. The static inflate methods
 * create the tree and the binding together, while the bind methods build a binding for a tree
 * inflated elsewhere. Each short overload supplies DataBindingUtil.getDefaultComponent() and calls
 * the longer deprecated one. Both paths end in ViewDataBinding with the same layout id.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.altenex.chipsimsdk.R;

public abstract class ImChatSessionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSession;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  protected ImChatSessionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSession, CpsSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSession = rvSession;
    this.smartLayout = smartLayout;
  }

  /**
   * Passing attachToRoot false with a non-null root sizes the top view by root's layout rules
   * without adding it, and the caller adds getRoot() itself.
   */
  @NonNull
  public static ImChatSessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImChatSessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImChatSessionLayoutBinding>inflateInternal(inflater, R.layout.im_chat_session_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatSessionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ImChatSessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImChatSessionLayoutBinding>inflateInternal(inflater, R.layout.im_chat_session_layout, null, false, component);
  }

  /**
   * Wraps an existing tree; the rvSession and smartLayout fields point at children of view rather
   * than new views.
   */
  @NonNull
  public static ImChatSessionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImChatSessionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImChatSessionLayoutBinding)bind(component, view, R.layout.im_chat_session_layout);
  }
}
