/*
 * Declares typed references to the views of layout_chat_top_simple, the bindable handler variable
 * and the static factories that create or attach the binding. Each inflate or bind overload that
 * takes no component fills in DataBindingUtil.getDefaultComponent(). Each then ends in the
 * ViewDataBinding helpers with R.layout.layout_chat_top_simple and casts the result to this type.
 * The handler lives in mHandler here, while the concrete subclass decides how setting it rebinds
 * the views.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.widget.keybord.ClickHandlerSimple;

/**
 * Binding of layout_chat_top_simple: the input bar of the simple keyboard. Its buttons call the
 * ClickHandlerSimple set as handler.
 */
public abstract class LayoutChatTopSimpleBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInputPanel;

  @NonNull
  public final FontIconView ibEmjio;

  @NonNull
  public final FontIconView ibMore;

  @NonNull
  public final FontIconView ibVoice;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvVoicePanel;

  @Bindable
  protected ClickHandlerSimple mHandler;

  /**
   * Receives the views the subclass already looked up and keeps them in final fields;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected LayoutChatTopSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edInputPanel, FontIconView ibEmjio, FontIconView ibMore, FontIconView ibVoice, LinearLayout llO, RelativeLayout rlTop, TextView tvVoicePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInputPanel = edInputPanel;
    this.ibEmjio = ibEmjio;
    this.ibMore = ibMore;
    this.ibVoice = ibVoice;
    this.llO = llO;
    this.rlTop = rlTop;
    this.tvVoicePanel = tvVoicePanel;
  }

  /**
   * Abstract so the concrete binding can store the handler, mark itself dirty and schedule a
   * rebind; a null handler removes the click listeners on the next bind.
   */
  public abstract void setHandler(@Nullable ClickHandlerSimple handler);

  @Nullable
  public ClickHandlerSimple getHandler() {
    // Returns the last handler set, or null if none has been set yet.
    return mHandler;
  }

  @NonNull
  public static LayoutChatTopSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTopSimpleBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the new root is detached and gets no
    // layout params from a container.
    return (LayoutChatTopSimpleBinding)inflateInternal(inflater, R.layout.layout_chat_top_simple, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutChatTopSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view and the
    // caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTopSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LayoutChatTopSimpleBinding)inflateInternal(inflater, R.layout.layout_chat_top_simple, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutChatTopSimpleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatTopSimpleBinding bind(@NonNull View view, Object bindingComponent) {
    return (LayoutChatTopSimpleBinding)bind(bindingComponent, view, R.layout.layout_chat_top_simple);
  }
}
