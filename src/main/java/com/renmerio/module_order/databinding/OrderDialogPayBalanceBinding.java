/*
 * Holds typed references to the views of the order_dialog_pay_balance layout: a pay button, a
 * button row, a close image and a RecyclerView. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Since the class is abstract, callers receive the concrete
 * binding the data binding library has for this layout.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;

public abstract class OrderDialogPayBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnToPay;

  @NonNull
  public final LinearLayout dialogBtnRoot;

  @NonNull
  public final ImageView productPropertiesClose;

  @NonNull
  public final RecyclerView stagingRecycle;

  /**
   * The fields are final and assigned once here, so a binding refers to the same view objects for
   * its whole life.
   */
  protected OrderDialogPayBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnToPay, LinearLayout dialogBtnRoot,
      ImageView productPropertiesClose, RecyclerView stagingRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToPay = btnToPay;
    this.dialogBtnRoot = dialogBtnRoot;
    this.productPropertiesClose = productPropertiesClose;
    this.stagingRecycle = stagingRecycle;
  }

  @NonNull
  public static OrderDialogPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDialogPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when root is null, attachToRoot adds nothing, and the view is only added
    // when root is given and attachToRoot is true.
    return ViewDataBinding.<OrderDialogPayBalanceBinding>inflateInternal(inflater, R.layout.order_dialog_pay_balance, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDialogPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and attachToRoot false, so the caller
    // must place the returned root view.
    return ViewDataBinding.<OrderDialogPayBalanceBinding>inflateInternal(inflater, R.layout.order_dialog_pay_balance, null, false, component);
  }

  public static OrderDialogPayBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static OrderDialogPayBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so view should be the root
    // of an inflated order_dialog_pay_balance.
    return (OrderDialogPayBalanceBinding)bind(component, view, R.layout.order_dialog_pay_balance);
  }
}
