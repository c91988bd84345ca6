/*
 * Typed handle to the ui_layout_chat_keyboard layout. It exposes the emoji layout and the
 * forbid-send TextView as views, and the top bar and more panel as nested bindings of their own
 * types. The constructor stores all four and ties the two nested bindings to this one. The static
 * inflate and bind overloads reach inflateInternal or bind with this layout id, using the default
 * component when none is passed.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.keybord.emoji.CpsEmojiLayout;

public abstract class UiLayoutChatKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final CpsEmojiLayout chatEmoji;

  @NonNull
  public final UiLayoutChatMoreBinding chatMore;

  @NonNull
  public final UiLayoutChatTopBinding chatTop;

  @NonNull
  public final TextView tvForbidSend;

  /**
   * The parameter order must match the subclass's casts: emoji from slot 5, more from 4, top from
   * 2, text from 6.
   */
  protected UiLayoutChatKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CpsEmojiLayout chatEmoji, UiLayoutChatMoreBinding chatMore,
      UiLayoutChatTopBinding chatTop, TextView tvForbidSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatEmoji = chatEmoji;
    this.chatMore = chatMore;
    // Marks this binding as chatMore's container, so requests to rebind the child go through this
    // parent.
    setContainedBinding(this.chatMore);;
    this.chatTop = chatTop;
    // The subclass's invalidateAll and hasPendingBindings dereference chatTop and chatMore, so
    // both must be set by the end of this constructor.
    setContainedBinding(this.chatTop);;
    this.tvForbidSend = tvForbidSend;
  }

  @NonNull
  public static UiLayoutChatKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates detached from any parent; the caller attaches the root view.
    return (UiLayoutChatKeyboardBinding)inflateInternal(inflater, R.layout.ui_layout_chat_keyboard, null, false, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, same as the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // All inflate paths use ui_layout_chat_keyboard's id, so the library builds the matching
    // subclass along with its included child bindings.
    return (UiLayoutChatKeyboardBinding)inflateInternal(inflater, R.layout.ui_layout_chat_keyboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatKeyboardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ui_layout_chat_keyboard layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatKeyboardBinding bind(@NonNull View view, Object bindingComponent) {
    return (UiLayoutChatKeyboardBinding)bind(bindingComponent, view, R.layout.ui_layout_chat_keyboard);
  }
}
