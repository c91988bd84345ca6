/*
 * Typed binding for the permission tip layout. It exposes no view fields, so callers work through
 * getRoot(). All inflate and bind overloads pass the single layout id to the ViewDataBinding base
 * and cast the result. The non-deprecated forms only add DataBindingUtil's default component and
 * forward.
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
 * Binding of im_dialog_common_tip_permissions, the permission explanation shown at the top of the
 * screen.
 */
public abstract class ImDialogCommonTipPermissionsBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses create instances; it stores nothing beyond what the base
   * constructor keeps.
   */
  protected ImDialogCommonTipPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImDialogCommonTipPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImDialogCommonTipPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the view comes back detached and without
    // parent layout parameters.
    return (ImDialogCommonTipPermissionsBinding)inflateInternal(inflater, R.layout.im_dialog_common_tip_permissions, null, false, bindingComponent);
  }

  @NonNull
  public static ImDialogCommonTipPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only reads root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImDialogCommonTipPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ImDialogCommonTipPermissionsBinding)inflateInternal(inflater, R.layout.im_dialog_common_tip_permissions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImDialogCommonTipPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImDialogCommonTipPermissionsBinding bind(@NonNull View view, Object bindingComponent) {
    return (ImDialogCommonTipPermissionsBinding)bind(bindingComponent, view, R.layout.im_dialog_common_tip_permissions);
  }
}
