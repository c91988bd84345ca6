/*
 * Holds the single title-bar view of the file preview screen and offers three ways to obtain it:
 * inflate with a parent, inflate without one, or bind to an existing root. Each route ends in the
 * library call that picks the concrete binding from the layout id and passes the found title bar
 * into the protected constructor.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmerio.cpsui.weight.comment.DggTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_imfilepreview (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityImfilepreviewBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped array, so it holds whatever view the layout carries under
   * that id.
   */
  @NonNull
  public final DggTitleBar dggTitleBar;

  protected ImActivityImfilepreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
  }

  @NonNull
  public static ImActivityImfilepreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImActivityImfilepreviewBinding>inflateInternal(inflater, R.layout.im_activity_imfilepreview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityImfilepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ImActivityImfilepreviewBinding>inflateInternal(inflater, R.layout.im_activity_imfilepreview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityImfilepreviewBinding bind(@NonNull View view) {
    return (ImActivityImfilepreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_imfilepreview);
  }
}
