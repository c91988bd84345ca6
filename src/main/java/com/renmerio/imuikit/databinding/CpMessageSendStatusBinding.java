/*
 * Typed binding for the send-status layout, exposing its fail icon and loading spinner as final
 * fields fixed at construction. Each inflate and bind overload hands the single layout id to the
 * ViewDataBinding base and casts the result. The short forms supply DataBindingUtil's default
 * component; the deprecated forms take one explicitly.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;

/**
 * Binding of cp_message_send_status: the failed mark and the sending spinner of an outgoing message.
 */
public abstract class CpMessageSendStatusBinding extends ViewDataBinding {
  /**
   * Both views are set once in the constructor and never reassigned, so callers can hold them for
   * the life of the binding.
   */
  @NonNull
  public final ImageView ivStateFail;

  @NonNull
  public final ProgressBar ivStateLoading;

  /**
   * Receives the two views the subclass has already found and stores them after the base
   * constructor runs.
   */
  protected CpMessageSendStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStateFail, ProgressBar ivStateLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStateFail = ivStateFail;
    this.ivStateLoading = ivStateLoading;
  }

  @NonNull
  public static CpMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (CpMessageSendStatusBinding)inflateInternal(inflater, R.layout.cp_message_send_status, null, false, bindingComponent);
  }

  @NonNull
  public static CpMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot true adds the view to root; false only uses root for layout parameters, the
    // usual LayoutInflater rule.
    return (CpMessageSendStatusBinding)inflateInternal(inflater, R.layout.cp_message_send_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpMessageSendStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpMessageSendStatusBinding bind(@NonNull View view, Object bindingComponent) {
    return (CpMessageSendStatusBinding)bind(bindingComponent, view, R.layout.cp_message_send_status);
  }
}
