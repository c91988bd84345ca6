/*
 * Declares handles for the dialog_common_tip_permissions layout: a LinearLayout named
 * frameDismiss, plus message and title texts. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads reach
 * ViewDataBinding.bind. Calls that omit a component add DataBindingUtil.getDefaultComponent()
 * first. The three final fields are filled once, via the protected constructor, by a subclass that
 * has already located the views.
 */
package com.renmerio.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.R;

public abstract class DialogCommonTipPermissionsBinding extends ViewDataBinding {
  /**
   * frameDismiss is typed as a LinearLayout, not a text view, so it exposes the container's
   * methods.
   */
  @NonNull
  public final LinearLayout frameDismiss;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * tvMessage and tvTitle share a type, so a subclass that swapped them would still compile but
   * fill the wrong views.
   */
  protected DialogCommonTipPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout frameDismiss, AppCompatTextView tvMessage,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameDismiss = frameDismiss;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonTipPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_tip_permissions, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonTipPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree joins root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogCommonTipPermissionsBinding>inflateInternal(inflater, R.layout.dialog_common_tip_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTipPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree through the overload below, with null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_common_tip_permissions, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommonTipPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonTipPermissionsBinding>inflateInternal(inflater, R.layout.dialog_common_tip_permissions, null, false, component);
  }

  public static DialogCommonTipPermissionsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCommonTipPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from dialog_common_tip_permissions.
    return (DialogCommonTipPermissionsBinding)bind(component, view, R.layout.dialog_common_tip_permissions);
  }
}
