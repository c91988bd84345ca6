/*
 * Gives typed access to the chat activity layout's single view, flClientHead, and offers three
 * static ways to get an instance: inflate under an optional parent, inflate with no parent, or
 * bind a view already inflated from that layout. Each passes the layout id and the default binding
 * component to ViewDataBinding, which builds the concrete subclass.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of cp_im_chat_activity (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class CpImChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClientHead;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arrives
   * already cast to its type.
   */
  protected CpImChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flClientHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flClientHead = flClientHead;
  }

  @NonNull
  public static CpImChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CpImChatActivityBinding>inflateInternal(inflater, R.layout.cp_im_chat_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpImChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CpImChatActivityBinding>inflateInternal(inflater, R.layout.cp_im_chat_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CpImChatActivityBinding bind(@NonNull View view) {
    return (CpImChatActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cp_im_chat_activity);
  }
}
