/*
 * Declares the typed view fields for the data-binding layout dialog_picker_view: title, cancel and
 * confirm text views plus four LiveWheelView pickers. This abstract class holds the fields and
 * static factories, and a generated subclass supplies the binding logic. Each non-deprecated
 * factory fetches DataBindingUtil's default component and delegates to its deprecated twin. The
 * twin passes the layout id to ViewDataBinding, which inflates or binds and returns the matching
 * binding.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;
import com.lib.module_live.weight.LiveWheelView;

public abstract class DialogPickerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView pickerCancer;

  @NonNull
  public final TextView pickerConfirm;

  @NonNull
  public final LiveWheelView pickerDay;

  @NonNull
  public final LiveWheelView pickerMonth;

  @NonNull
  public final LiveWheelView pickerOther;

  @NonNull
  public final TextView pickerTitle;

  @NonNull
  public final LiveWheelView pickerYear;

  /**
   * Called by the subclass with views it mapped from the root. _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  protected DialogPickerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pickerCancer, TextView pickerConfirm, LiveWheelView pickerDay,
      LiveWheelView pickerMonth, LiveWheelView pickerOther, TextView pickerTitle,
      LiveWheelView pickerYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerCancer = pickerCancer;
    this.pickerConfirm = pickerConfirm;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerOther = pickerOther;
    this.pickerTitle = pickerTitle;
    this.pickerYear = pickerYear;
  }

  @NonNull
  public static DialogPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged to inflateInternal rather than handled here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickerViewBinding>inflateInternal(inflater, R.layout.dialog_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the view comes back detached.
    return ViewDataBinding.<DialogPickerViewBinding>inflateInternal(inflater, R.layout.dialog_picker_view, null, false, component);
  }

  @NonNull
  public static DialogPickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by layout id. The cast relies on that id resolving
    // to this class or a subclass.
    return (DialogPickerViewBinding)bind(component, view, R.layout.dialog_picker_view);
  }
}
