/*
 * Declares handles for the common_dialog_no_permission_tip layout: title and content texts, a
 * dismiss text and a top line View. Static inflate overloads reach ViewDataBinding.inflateInternal
 * with that layout id, and bind overloads reach ViewDataBinding.bind. Overloads without a
 * component first add DataBindingUtil.getDefaultComponent(). The four final fields are set once,
 * in the protected constructor, by a subclass that has located the views.
 */
package com.renmerio.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.R;

public abstract class CommonDialogNoPermissionTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final AppCompatTextView tvDismiss;

  @NonNull
  public final View warmTopLine;

  /**
   * Three parameters are AppCompatTextViews, so a subclass must keep this exact order or titles,
   * content and the dismiss text would be swapped without a compile error.
   */
  protected CommonDialogNoPermissionTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dialogTitle, AppCompatTextView tvDialogContent,
      AppCompatTextView tvDismiss, View warmTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.tvDialogContent = tvDialogContent;
    this.tvDismiss = tvDismiss;
    this.warmTopLine = warmTopLine;
  }

  @NonNull
  public static CommonDialogNoPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_dialog_no_permission_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonDialogNoPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree joins root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<CommonDialogNoPermissionTipBinding>inflateInternal(inflater, R.layout.common_dialog_no_permission_tip, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogNoPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree through the overload below, with null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_dialog_no_permission_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonDialogNoPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogNoPermissionTipBinding>inflateInternal(inflater, R.layout.common_dialog_no_permission_tip, null, false, component);
  }

  public static CommonDialogNoPermissionTipBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonDialogNoPermissionTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correctness of the cast depends on this layout id matching the view's layout.
    return (CommonDialogNoPermissionTipBinding)bind(component, view, R.layout.common_dialog_no_permission_tip);
  }
}
