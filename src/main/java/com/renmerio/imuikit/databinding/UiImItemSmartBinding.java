/*
 * Gives typed access to the one text view of ui_im_item_smart and the static ways to create or
 * attach the binding. Overloads without a component use DataBindingUtil.getDefaultComponent(). All
 * of them pass R.layout.ui_im_item_smart to inflateInternal or bind in ViewDataBinding and cast
 * the result to this type. The binding declares no variables.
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

/**
 * Binding of ui_im_item_smart, one suggested reply.
 */
public abstract class UiImItemSmartBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view with id tv_comment; the same id name is used by
   * ui_im_item_comment.
   */
  @NonNull
  public final TextView tvComment;

  /**
   * Receives the text view found by the subclass and a local field count of 0.
   */
  protected UiImItemSmartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
  }

  @NonNull
  public static UiImItemSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiImItemSmartBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // params.
    return (UiImItemSmartBinding)inflateInternal(inflater, R.layout.ui_im_item_smart, null, false, bindingComponent);
  }

  @NonNull
  public static UiImItemSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, with attachToRoot false, supplies only layout params; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiImItemSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiImItemSmartBinding)inflateInternal(inflater, R.layout.ui_im_item_smart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiImItemSmartBinding bind(@NonNull View view) {
    // Binds a view already inflated from ui_im_item_smart.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiImItemSmartBinding bind(@NonNull View view, Object bindingComponent) {
    return (UiImItemSmartBinding)bind(bindingComponent, view, R.layout.ui_im_item_smart);
  }
}
