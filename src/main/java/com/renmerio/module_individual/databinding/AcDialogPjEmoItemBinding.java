/*
 * Gives typed access to the ac_dialog_pj_emo_item layout, exposing the ImageView dialogPjImg and
 * the TextView dialogPjText. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps a view that already exists. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public abstract class AcDialogPjEmoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogPjImg;

  @NonNull
  public final TextView dialogPjText;

  protected AcDialogPjEmoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogPjImg, TextView dialogPjText) {
    // The superclass keeps the root and component; the subclass passes 0 local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are set once here and are final afterwards.
    this.dialogPjImg = dialogPjImg;
    this.dialogPjText = dialogPjText;
  }

  @NonNull
  public static AcDialogPjEmoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcDialogPjEmoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater; false means root only supplies layout
    // params.
    return ViewDataBinding.<AcDialogPjEmoItemBinding>inflateInternal(inflater, R.layout.ac_dialog_pj_emo_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcDialogPjEmoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcDialogPjEmoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, which suits inflating list items whose parent attaches them
    // later.
    return ViewDataBinding.<AcDialogPjEmoItemBinding>inflateInternal(inflater, R.layout.ac_dialog_pj_emo_item, null, false, component);
  }

  public static AcDialogPjEmoItemBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDialogPjEmoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ac_dialog_pj_emo_item.
    return (AcDialogPjEmoItemBinding)bind(component, view, R.layout.ac_dialog_pj_emo_item);
  }
}
