/*
 * Gives static factories for the im_net_tips layout; this binding exposes no view fields, only the
 * root through ViewDataBinding. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated form, which calls the
 * library with R.layout.im_net_tips and casts the result.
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

/**
 * Binding of im_net_tips, the bar shown above the conversation list while the network is down.
 */
public abstract class ImNetTipsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; ImNetTipsBindingImpl passes 0 for _localFieldCount.
   */
  protected ImNetTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImNetTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImNetTipsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ImNetTipsBinding)inflateInternal(inflater, R.layout.im_net_tips, null, false, bindingComponent);
  }

  @NonNull
  public static ImNetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImNetTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; the binding still refers to the
    // inflated layout's own root.
    return (ImNetTipsBinding)inflateInternal(inflater, R.layout.im_net_tips, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImNetTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImNetTipsBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only for a view inflated from im_net_tips.
    return (ImNetTipsBinding)bind(bindingComponent, view, R.layout.im_net_tips);
  }
}
