/*
 * Holds typed references to the views of the order_dialog_product_properties layout: a container
 * typed as the module's MaxHeightView, a close image and a properties RecyclerView. The static
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach to an existing view through ViewDataBinding.bind, and both use the same layout
 * id. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * abstract class is only a type, so the object returned is the library's concrete binding for this
 * layout.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.weight.MaxHeightView;

public abstract class OrderDialogProductPropertiesBinding extends ViewDataBinding {
  /**
   * Declared as MaxHeightView, so callers reach that class's members without a cast.
   */
  @NonNull
  public final MaxHeightView dialogBtnRoot;

  @NonNull
  public final ImageView productPropertiesClose;

  @NonNull
  public final RecyclerView propertiesRecycle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the three views are stored once and the
   * fields are final.
   */
  protected OrderDialogProductPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxHeightView dialogBtnRoot, ImageView productPropertiesClose,
      RecyclerView propertiesRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtnRoot = dialogBtnRoot;
    this.productPropertiesClose = productPropertiesClose;
    this.propertiesRecycle = propertiesRecycle;
  }

  @NonNull
  public static OrderDialogProductPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDialogProductPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: true with a non-null root adds
    // the dialog's view to root.
    return ViewDataBinding.<OrderDialogProductPropertiesBinding>inflateInternal(inflater, R.layout.order_dialog_product_properties, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogProductPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderDialogProductPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so no parent layout parameters are applied to the
    // returned view.
    return ViewDataBinding.<OrderDialogProductPropertiesBinding>inflateInternal(inflater, R.layout.order_dialog_product_properties, null, false, component);
  }

  public static OrderDialogProductPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static OrderDialogProductPropertiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to come from order_dialog_product_properties, since that id picks the
    // binding the library creates.
    return (OrderDialogProductPropertiesBinding)bind(component, view, R.layout.order_dialog_product_properties);
  }
}
