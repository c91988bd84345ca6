/*
 * Exposes the seven views of ui_layout_chat_top and one bindable variable of type TopClickHandler,
 * plus the usual inflate and bind factories. A subclass constructor fills the view fields once.
 * The abstract setHandler changes the handler, and getHandler reads back mHandler. As
 * UiLayoutChatTopBindingImpl shows, the handler becomes click listeners on the voice, input,
 * emoji, more and send views only when a binding pass runs, so a new handler takes effect after
 * that pass.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.AtEditText;
import com.renmerio.imuikit.widget.keybord.handler.TopClickHandler;

/**
 * Binding of ui_layout_chat_top: the input bar of the chat keyboard. The voice toggle, the input
 * and the send button call the TopClickHandler set as handler.
 */
public abstract class UiLayoutChatTopBinding extends ViewDataBinding {
  @NonNull
  public final AtEditText edInputPanel;

  @NonNull
  public final FontIconView ibEmjio;

  @NonNull
  public final FontIconView ibMore;

  @NonNull
  public final TextView ibSend;

  @NonNull
  public final FontIconView ibVoice;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The binding pass in UiLayoutChatTopBindingImpl attaches no listener to tvVoicePanel or rlTop,
   * so their clicks are not routed to the handler by that pass.
   */
  @NonNull
  public final TextView tvVoicePanel;

  @Bindable
  protected TopClickHandler mHandler;

  /**
   * The view arguments arrive in the slot order used by UiLayoutChatTopBindingImpl: edInputPanel
   * at 1 through tvVoicePanel at 7.
   */
  protected UiLayoutChatTopBinding(Object _bindingComponent, View _root, int _localFieldCount, AtEditText edInputPanel, FontIconView ibEmjio, FontIconView ibMore, TextView ibSend, FontIconView ibVoice, RelativeLayout rlTop, TextView tvVoicePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInputPanel = edInputPanel;
    this.ibEmjio = ibEmjio;
    this.ibMore = ibMore;
    this.ibSend = ibSend;
    this.ibVoice = ibVoice;
    this.rlTop = rlTop;
    this.tvVoicePanel = tvVoicePanel;
  }

  /**
   * In UiLayoutChatTopBindingImpl this stores the handler, marks the binding dirty and requests a
   * rebind. The listeners change only when that pass runs.
   */
  public abstract void setHandler(@Nullable TopClickHandler handler);

  @Nullable
  public TopClickHandler getHandler() {
    // Null until a handler is assigned.
    return mHandler;
  }

  @NonNull
  public static UiLayoutChatTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatTopBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached. Its layout_
    // attributes are ignored because there is no parent to build params from.
    return (UiLayoutChatTopBinding)inflateInternal(inflater, R.layout.ui_layout_chat_top, null, false, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. The binding's root is still the layout's
    // own view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiLayoutChatTopBinding)inflateInternal(inflater, R.layout.ui_layout_chat_top, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiLayoutChatTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutChatTopBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds because the library picks the binding class from this layout id.
    return (UiLayoutChatTopBinding)bind(bindingComponent, view, R.layout.ui_layout_chat_top);
  }
}
