/*
 * Holds typed references to the four views of the layout_right_cus_edit layout: an EditText, an
 * ImageView, a TextView and the root LinearLayout. It also exposes static factories to inflate
 * that layout or bind a view already inflated from it. The component-less factories forward to the
 * deprecated ones with DataBindingUtil's default component, and those pass the layout ID to
 * ViewDataBinding to create the concrete binding.
 */
package com.renmerio.cpsui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.R;

public abstract class LayoutRightCusEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edNickname;

  @NonNull
  public final ImageView iconDel;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvHint;

  /**
   * Views arrive already located. The fields are final and are assigned only here, after the base
   * class has stored the root.
   */
  protected LayoutRightCusEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edNickname, ImageView iconDel, LinearLayout llMain, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edNickname = edNickname;
    this.iconDel = iconDel;
    this.llMain = llMain;
    this.tvHint = tvHint;
  }

  @NonNull
  public static LayoutRightCusEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root applies the root's layout params without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRightCusEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the binding the mapper creates for this
    // layout ID.
    return (LayoutRightCusEditBinding)ViewDataBinding.<LayoutRightCusEditBinding>inflateInternal(inflater, R.layout.layout_right_cus_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRightCusEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRightCusEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so there are no parent-derived layout params.
    return (LayoutRightCusEditBinding)ViewDataBinding.<LayoutRightCusEditBinding>inflateInternal(inflater, R.layout.layout_right_cus_edit, null, false, component);
  }

  @NonNull
  public static LayoutRightCusEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRightCusEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_right_cus_edit hierarchy, because the lookup uses that
    // layout ID.
    return (LayoutRightCusEditBinding)bind(component, view, R.layout.layout_right_cus_edit);
  }
}
