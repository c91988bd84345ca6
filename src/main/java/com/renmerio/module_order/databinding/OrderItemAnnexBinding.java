/*
 * Binds one row of the order_item_annex layout, which has a sign-contract text button and a
 * view-contract text button. It also carries two data binding variables, an AnnexAgreementActivity
 * and an AnnexEntity. Setters for those variables are abstract and left to the concrete binding;
 * the getters just read the protected fields. The inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.activity.AnnexAgreementActivity;
import com.renmerio.module_order.ui.entity.AnnexAgreementEntity;

public abstract class OrderItemAnnexBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSigningContract;

  @NonNull
  public final TextView btnViewContract;

  @Bindable
  protected AnnexAgreementActivity mAnnexActivity;

  @Bindable
  protected AnnexAgreementEntity.AnnexEntity mAnnexEntity;

  /**
   * Only the two button views are taken here; both variables start as null and are not set by the
   * constructor.
   */
  protected OrderItemAnnexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSigningContract, TextView btnViewContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSigningContract = btnSigningContract;
    this.btnViewContract = btnViewContract;
  }

  /**
   * Abstract, so storing the value and updating views is the concrete binding's job.
   */
  public abstract void setAnnexActivity(@Nullable AnnexAgreementActivity annexActivity);

  /**
   * Returns the field directly; it is null until a value has been stored there.
   */
  @Nullable
  public AnnexAgreementActivity getAnnexActivity() {
    return mAnnexActivity;
  }

  /**
   * Same pattern as setAnnexActivity, and null is accepted.
   */
  public abstract void setAnnexEntity(@Nullable AnnexAgreementEntity.AnnexEntity annexEntity);

  @Nullable
  public AnnexAgreementEntity.AnnexEntity getAnnexEntity() {
    return mAnnexEntity;
  }

  @NonNull
  public static OrderItemAnnexBinding inflate(@NonNull LayoutInflater inflater,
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
  public static OrderItemAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated row is added to root.
    return ViewDataBinding.<OrderItemAnnexBinding>inflateInternal(inflater, R.layout.order_item_annex, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderItemAnnexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attaching, so the caller must add the returned row to a parent.
    return ViewDataBinding.<OrderItemAnnexBinding>inflateInternal(inflater, R.layout.order_item_annex, null, false, component);
  }

  public static OrderItemAnnexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static OrderItemAnnexBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, so view should be a root inflated from
    // order_item_annex.
    return (OrderItemAnnexBinding)bind(component, view, R.layout.order_item_annex);
  }
}
