/*
 * Typed binding for the simple chat input layout, exposing the emoji panel and the binding of the
 * included top bar as final fields. chatTop is itself a LayoutChatTopSimpleBinding, so the top
 * bar's views are reached through it rather than directly here. Every inflate and bind overload
 * passes the single layout id to the ViewDataBinding base and casts the result; the short forms
 * supply DataBindingUtil's default component.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.keybord.emoji.CpsEmojiSimpleLayout;

/**
 * Binding of im_layout_chat_funcation_simple: the simple input bar (included layout_chat_top_simple)
 * above its emoji panel.
 */
public abstract class ImLayoutChatFuncationSimpleBinding extends ViewDataBinding {
  @NonNull
  public final CpsEmojiSimpleLayout chatEmoji;

  @NonNull
  public final LayoutChatTopSimpleBinding chatTop;

  /**
   * Receives the emoji layout and the included binding from the subclass and stores both once.
   */
  protected ImLayoutChatFuncationSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, CpsEmojiSimpleLayout chatEmoji, LayoutChatTopSimpleBinding chatTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatEmoji = chatEmoji;
    this.chatTop = chatTop;
  }

  @NonNull
  public static ImLayoutChatFuncationSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutChatFuncationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller adds the root to a hierarchy itself.
    return (ImLayoutChatFuncationSimpleBinding)inflateInternal(inflater, R.layout.im_layout_chat_funcation_simple, null, false, bindingComponent);
  }

  @NonNull
  public static ImLayoutChatFuncationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutChatFuncationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ImLayoutChatFuncationSimpleBinding)inflateInternal(inflater, R.layout.im_layout_chat_funcation_simple, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImLayoutChatFuncationSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutChatFuncationSimpleBinding bind(@NonNull View view, Object bindingComponent) {
    // Wraps a view already inflated from this layout; the cast expects that layout's binding type.
    return (ImLayoutChatFuncationSimpleBinding)bind(bindingComponent, view, R.layout.im_layout_chat_funcation_simple);
  }
}
