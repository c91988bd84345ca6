/*
 * Binding for the im_activity_sesion layout with no view fields and no variables. It only provides
 * typed inflate and bind entry points, and callers reach the views through getRoot().
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_sesion (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivitySesionBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the only view it keeps is the root that the base class holds.
   */
  protected ImActivitySesionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImActivitySesionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImActivitySesionBinding>inflateInternal(inflater, R.layout.im_activity_sesion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivitySesionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ImActivitySesionBinding>inflateInternal(inflater, R.layout.im_activity_sesion, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivitySesionBinding bind(@NonNull View view) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ImActivitySesionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_sesion);
  }
}
