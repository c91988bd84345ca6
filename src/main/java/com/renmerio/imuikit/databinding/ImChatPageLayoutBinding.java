/*
 * Typed binding for the chat page layout, exposing the message RecyclerView and the refresh layout
 * around it as final fields set once at construction. Every inflate and bind overload passes the
 * single layout id to the ViewDataBinding base and casts the result. The short forms use
 * DataBindingUtil's default component and forward to the deprecated forms, which take one
 * explicitly.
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

/**
 * Binding of im_chat_page_layout: the message list inside its pull-to-load-history layout.
 */
public abstract class ImChatPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  /**
   * The subclass passes in the two views it has already looked up; this constructor only stores
   * them after the base is set up.
   */
  protected ImChatPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChat, CpsSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChat = rvChat;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ImChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ImChatPageLayoutBinding)inflateInternal(inflater, R.layout.im_chat_page_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ImChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ImChatPageLayoutBinding)inflateInternal(inflater, R.layout.im_chat_page_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImChatPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated; the cast expects that view to come from this layout.
   */
  @Deprecated
  @NonNull
  public static ImChatPageLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    return (ImChatPageLayoutBinding)bind(bindingComponent, view, R.layout.im_chat_page_layout);
  }
}
