/*
 * Holds typed references to the seven views of the dialog_picker_view layout: three TextViews and
 * four LiveWheelView instances named pickerYear, pickerMonth, pickerDay and pickerOther. It
 * declares no bindable variables, so it only gives callers direct access to these views. The
 * inflate and bind methods create an instance for that layout or attach one to it. The shorter
 * forms pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.renmerio.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_live.R;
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
   * Each view is assigned once to a public final field. _localFieldCount is the number of observed
   * fields the subclass registers.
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
    // Delegates with the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_picker_view under root, attaching it only when attachToRoot is true, and
    // returns the binding for that layout.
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
    // A null parent and false leave the inflated root detached, so the caller must place it.
    return ViewDataBinding.<DialogPickerViewBinding>inflateInternal(inflater, R.layout.dialog_picker_view, null, false, component);
  }

  public static DialogPickerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_picker_view instead of inflating again;
    // the cast assumes that layout.
    return (DialogPickerViewBinding)bind(component, view, R.layout.dialog_picker_view);
  }
}
