/*
 * Exposes the chat function panel of layout_chat_funcation: three nested bindings for the top bar,
 * the more panel and the emoji panel, plus the forbid-send text view. Static factories inflate
 * that layout or bind a view already built from it. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which alone pass the
 * layout id to ViewDataBinding.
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

public abstract class LayoutChatFuncationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmojiBinding chatEmoji;

  @NonNull
  public final LayoutChatMoreBinding chatMore;

  @NonNull
  public final LayoutChatTopBinding chatTop;

  @NonNull
  public final TextView tvForbidSend;

  /**
   * The three nested arguments are bindings of their own included layouts, not plain views, so a
   * caller reaches their views through them, for example through chatMore's fields.
   */
  protected LayoutChatFuncationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmojiBinding chatEmoji, LayoutChatMoreBinding chatMore, LayoutChatTopBinding chatTop,
      TextView tvForbidSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatEmoji = chatEmoji;
    this.chatMore = chatMore;
    this.chatTop = chatTop;
    this.tvForbidSend = tvForbidSend;
  }

  @NonNull
  public static LayoutChatFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root to the hierarchy.
    return ViewDataBinding.<LayoutChatFuncationBinding>inflateInternal(inflater, R.layout.layout_chat_funcation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatFuncationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatFuncationBinding>inflateInternal(inflater, R.layout.layout_chat_funcation, null, false, component);
  }

  public static LayoutChatFuncationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatFuncationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatFuncationBinding)bind(component, view, R.layout.layout_chat_funcation);
  }
}
