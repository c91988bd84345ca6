/*
 * Typed access to the three views of the order_dialog_applicable_items layout: a LinearLayout
 * container, a text view and a close image. Every static factory passes this layout's id to the
 * data binding library. It either inflates the layout fresh or binds a view already inflated from
 * it, and returns the subclass chosen for that id. Overloads without a component argument pass
 * DataBindingUtil's default component and otherwise behave the same.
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

import com.renmerio.module_order.R;

public abstract class OrderDialogApplicableItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBtnRoot;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView productPropertiesClose;

  /**
   * Called by a subclass with the three views already found. The field count sets how many
   * observable fields the base class tracks.
   */
  protected OrderDialogApplicableItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogBtnRoot, TextView itemContent,
      ImageView productPropertiesClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtnRoot = dialogBtnRoot;
    this.itemContent = itemContent;
    this.productPropertiesClose = productPropertiesClose;
  }

  /**
   * With attachToRoot false, root is still used for layout parameters, but the view is not added
   * to it.
   */
  @NonNull
  public static OrderDialogApplicableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_dialog_applicable_items, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderDialogApplicableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDialogApplicableItemsBinding>inflateInternal(inflater, R.layout.order_dialog_applicable_items, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the layout's root produce no layout
   * parameters.
   */
  @NonNull
  public static OrderDialogApplicableItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_dialog_applicable_items, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderDialogApplicableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDialogApplicableItemsBinding>inflateInternal(inflater, R.layout.order_dialog_applicable_items, null, false, component);
  }

  public static OrderDialogApplicableItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OrderDialogApplicableItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from order_dialog_applicable_items.
    return (OrderDialogApplicableItemsBinding)bind(component, view, R.layout.order_dialog_applicable_items);
  }
}
