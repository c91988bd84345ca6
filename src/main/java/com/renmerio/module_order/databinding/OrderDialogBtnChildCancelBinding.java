/*
 * Holds the views of the order_dialog_btn_child_cancel layout: a title, a description, a
 * RecyclerView, two text buttons, a bottom LinearLayout, and this module's MaxHeightView as
 * dialogBtnRoot. The static inflate and bind methods pass this layout's resource id to the data
 * binding library, which creates and returns the subclass that fills these fields. Overloads
 * without a component argument use DataBindingUtil's default one. The fields are assigned once in
 * the constructor and never replaced.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.weight.MaxHeightView;

public abstract class OrderDialogBtnChildCancelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView childOrderDescription;

  /**
   * The binding sets no adapter on this list, so it stays empty until other code supplies one.
   */
  @NonNull
  public final RecyclerView childOrderRecycle;

  @NonNull
  public final TextView childOrderTitle;

  @NonNull
  public final TextView confirmCancelBtn;

  /**
   * Typed as this module's MaxHeightView, so that class's own methods can be called without a
   * cast.
   */
  @NonNull
  public final MaxHeightView dialogBtnRoot;

  @NonNull
  public final TextView notCancelBtn;

  /**
   * Arguments arrive in a fixed order from the subclass. Several parameters share the TextView
   * type, so a swapped order would still compile but bind the wrong views.
   */
  protected OrderDialogBtnChildCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottom, TextView childOrderDescription,
      RecyclerView childOrderRecycle, TextView childOrderTitle, TextView confirmCancelBtn,
      MaxHeightView dialogBtnRoot, TextView notCancelBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.childOrderDescription = childOrderDescription;
    this.childOrderRecycle = childOrderRecycle;
    this.childOrderTitle = childOrderTitle;
    this.confirmCancelBtn = confirmCancelBtn;
    this.dialogBtnRoot = dialogBtnRoot;
    this.notCancelBtn = notCancelBtn;
  }

  @NonNull
  public static OrderDialogBtnChildCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_dialog_btn_child_cancel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderDialogBtnChildCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns the binding type named in the
    // type argument.
    return ViewDataBinding.<OrderDialogBtnChildCancelBinding>inflateInternal(inflater, R.layout.order_dialog_btn_child_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogBtnChildCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_dialog_btn_child_cancel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderDialogBtnChildCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and no parent-based layout parameters
    // are applied.
    return ViewDataBinding.<OrderDialogBtnChildCancelBinding>inflateInternal(inflater, R.layout.order_dialog_btn_child_cancel, null, false, component);
  }

  public static OrderDialogBtnChildCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OrderDialogBtnChildCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderDialogBtnChildCancelBinding)bind(component, view, R.layout.order_dialog_btn_child_cancel);
  }
}
