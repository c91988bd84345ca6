/*
 * Exposes the RecyclerView rvChat and the CpsSmartRefreshLayout smartLayout from the
 * im_chat_page_layout layout as final fields, so callers reach them without looking them up by id.
 * Instances are made only through the static factories. The inflate overloads build the tree from
 * R.layout.im_chat_page_layout, and the bind overloads attach to a tree that already exists. The
 * non-deprecated overloads only add the default component before delegating.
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

public abstract class ImChatPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  /**
   * Both views are stored as given; a subclass calling this must pass them in this order, rvChat
   * then smartLayout.
   */
  protected ImChatPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChat, CpsSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChat = rvChat;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ImChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and handed on to inflateInternal unchanged; null means no
   * component.
   */
  @NonNull
  @Deprecated
  public static ImChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImChatPageLayoutBinding>inflateInternal(inflater, R.layout.im_chat_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImChatPageLayoutBinding>inflateInternal(inflater, R.layout.im_chat_page_layout, null, false, component);
  }

  @NonNull
  public static ImChatPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view was inflated from im_chat_page_layout, because the binding type
   * returned follows the layout id passed here.
   */
  @NonNull
  @Deprecated
  public static ImChatPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImChatPageLayoutBinding)bind(component, view, R.layout.im_chat_page_layout);
  }
}
