/*
 * Offers static factories for im_notice_tips and no view fields, so callers reach its views
 * through the root only. The forms without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated forms, which pass R.layout.im_notice_tips to the library and cast
 * the result to this class.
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
 * Binding of im_notice_tips, the bar shown above the conversation list while notifications are off.
 */
public abstract class ImNoticeTipsBinding extends ViewDataBinding {
  /**
   * Nothing is kept beyond what ViewDataBinding stores; the subclass passes 0 local fields.
   */
  protected ImNoticeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImNoticeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImNoticeTipsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates detached: no parent and attachToRoot false.
    return (ImNoticeTipsBinding)inflateInternal(inflater, R.layout.im_notice_tips, null, false, bindingComponent);
  }

  @NonNull
  public static ImNoticeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImNoticeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ImNoticeTipsBinding)inflateInternal(inflater, R.layout.im_notice_tips, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImNoticeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImNoticeTipsBinding bind(@NonNull View view, Object bindingComponent) {
    // Expects a view inflated from im_notice_tips; the library looks the binding up by this layout
    // id.
    return (ImNoticeTipsBinding)bind(bindingComponent, view, R.layout.im_notice_tips);
  }
}
