/*
 * Gives typed access to the two status views of the im_message_send_status layout: the ImageView
 * ivStateFail and the LottieAnimationView ivStateLoading. Instances come only from the static
 * factories. inflate creates the tree from R.layout.im_message_send_status, and bind wraps a tree
 * that already exists. Each short overload adds the default component and calls its deprecated
 * counterpart.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.altenex.chipsimsdk.R;

public abstract class ImMessageSendStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStateFail;

  @NonNull
  public final LottieAnimationView ivStateLoading;

  /**
   * Fields are final and filled once from the found views; protected access keeps creation inside
   * the factories and subclasses.
   */
  protected ImMessageSendStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStateFail, LottieAnimationView ivStateLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStateFail = ivStateFail;
    this.ivStateLoading = ivStateLoading;
  }

  @NonNull
  public static ImMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMessageSendStatusBinding>inflateInternal(inflater, R.layout.im_message_send_status, root, attachToRoot, component);
  }

  @NonNull
  public static ImMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a detached tree; the caller must add getRoot() to a parent for it to be shown.
   */
  @NonNull
  @Deprecated
  public static ImMessageSendStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMessageSendStatusBinding>inflateInternal(inflater, R.layout.im_message_send_status, null, false, component);
  }

  /**
   * view must be the top view of an inflated im_message_send_status tree for both fields to be
   * found.
   */
  @NonNull
  public static ImMessageSendStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMessageSendStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImMessageSendStatusBinding)bind(component, view, R.layout.im_message_send_status);
  }
}
