/*
 * Declares handles for the common_dialog_no_permission_confirm_tip layout: a title, a content
 * text, cancel and confirm texts, and two plain View lines. Static inflate and bind overloads
 * build or attach a binding for that one layout. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent(), then reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. A concrete subclass resolves the views and sets
 * the final fields once, through the protected constructor.
 */
package com.renmerio.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.R;

public abstract class CommonDialogNoPermissionConfirmTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView tvDialogContent;

  @NonNull
  public final TextView warmCancel;

  /**
   * warmCenterLine and warmTopLine are typed only as View, so only base View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View warmCenterLine;

  @NonNull
  public final TextView warmConfirm;

  @NonNull
  public final View warmTopLine;

  /**
   * The subclass supplies the views in this exact order. The two AppCompatTextViews, the two
   * TextViews and the two Views each share a type, so a swapped argument would still compile.
   */
  protected CommonDialogNoPermissionConfirmTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dialogTitle, AppCompatTextView tvDialogContent,
      TextView warmCancel, View warmCenterLine, TextView warmConfirm, View warmTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.tvDialogContent = tvDialogContent;
    this.warmCancel = warmCancel;
    this.warmCenterLine = warmCenterLine;
    this.warmConfirm = warmConfirm;
    this.warmTopLine = warmTopLine;
  }

  @NonNull
  public static CommonDialogNoPermissionConfirmTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_dialog_no_permission_confirm_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonDialogNoPermissionConfirmTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; the tree is added to root only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<CommonDialogNoPermissionConfirmTipBinding>inflateInternal(inflater, R.layout.common_dialog_no_permission_confirm_tip, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogNoPermissionConfirmTipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree through the overload below, which fixes root to null and
    // attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_dialog_no_permission_confirm_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonDialogNoPermissionConfirmTipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogNoPermissionConfirmTipBinding>inflateInternal(inflater, R.layout.common_dialog_no_permission_confirm_tip, null, false, component);
  }

  public static CommonDialogNoPermissionConfirmTipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this dialog layout, using the default component, instead
    // of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonDialogNoPermissionConfirmTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here matching the dialog layout the base class
    // binds.
    return (CommonDialogNoPermissionConfirmTipBinding)bind(component, view, R.layout.common_dialog_no_permission_confirm_tip);
  }
}
