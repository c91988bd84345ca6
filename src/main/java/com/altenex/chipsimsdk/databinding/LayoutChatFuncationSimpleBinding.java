/*
 * Exposes the simpler chat function panel of layout_chat_funcation_simple. It uses simple variants
 * of the top bar and emoji bindings but the same more-panel binding type as the full panel, plus
 * the forbid-send text view. Static factories inflate the layout or bind a view already built from
 * it. The default-component overloads forward to the deprecated ones, and only the deprecated ones
 * hand the layout id to ViewDataBinding.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;

public abstract class LayoutChatFuncationSimpleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmojiSimpleBinding chatEmoji;

  @NonNull
  public final LayoutChatMoreBinding chatMore;

  @NonNull
  public final LayoutChatTopSimpleBinding chatTop;

  @NonNull
  public final TextView tvForbidSend;

  /**
   * The nested arguments arrive as finished bindings of their included layouts, so their views are
   * reached through chatEmoji, chatMore and chatTop. The constructor keeps each reference
   * unchanged.
   */
  protected LayoutChatFuncationSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmojiSimpleBinding chatEmoji, LayoutChatMoreBinding chatMore,
      LayoutChatTopSimpleBinding chatTop, TextView tvForbidSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatEmoji = chatEmoji;
    this.chatMore = chatMore;
    this.chatTop = chatTop;
    this.tvForbidSend = tvForbidSend;
  }

  @NonNull
  public static LayoutChatFuncationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatFuncationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the returned root is
    // not added to it.
    return ViewDataBinding.<LayoutChatFuncationSimpleBinding>inflateInternal(inflater, R.layout.layout_chat_funcation_simple, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatFuncationSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatFuncationSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root stands alone until the caller adds it somewhere.
    return ViewDataBinding.<LayoutChatFuncationSimpleBinding>inflateInternal(inflater, R.layout.layout_chat_funcation_simple, null, false, component);
  }

  public static LayoutChatFuncationSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatFuncationSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from layout_chat_funcation_simple.
    return (LayoutChatFuncationSimpleBinding)bind(component, view, R.layout.layout_chat_funcation_simple);
  }
}
