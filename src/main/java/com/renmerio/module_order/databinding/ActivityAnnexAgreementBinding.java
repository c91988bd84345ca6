/*
 * Typed view holder for the annex agreement layout. It exposes the layout's recycler list, refresh
 * container, title text, tab row and back image as final fields, and holds two bindable variables:
 * the screen's activity and its view model. Every static inflate and bind method ends in the
 * library's inflateInternal or bind with the annex agreement layout id. The concrete subclass
 * implements the two setters that store those variables.
 */
package com.renmerio.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_order.R;
import com.renmerio.module_order.ui.activity.AnnexAgreementActivity;
import com.renmerio.module_order.ui.activity.viewmodel.AnnexAgreementViewModel;

public abstract class ActivityAnnexAgreementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView annexRecycle;

  @NonNull
  public final CpsSmartRefreshLayout annexSmart;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final RelativeLayout orderTabRoot;

  @NonNull
  public final ImageView pageBack;

  /**
   * Read by the concrete subclass when the back image is clicked; it is set through
   * setAnnexActivity so the subclass can mark it dirty.
   */
  @Bindable
  protected AnnexAgreementActivity mAnnexActivity;

  @Bindable
  protected AnnexAgreementViewModel mAnnexViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already located in the inflated tree and are fixed for the binding's lifetime.
   */
  protected ActivityAnnexAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView annexRecycle, CpsSmartRefreshLayout annexSmart, TextView bottomSheetTitle,
      RelativeLayout orderTabRoot, ImageView pageBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annexRecycle = annexRecycle;
    this.annexSmart = annexSmart;
    this.bottomSheetTitle = bottomSheetTitle;
    this.orderTabRoot = orderTabRoot;
    this.pageBack = pageBack;
  }

  public abstract void setAnnexActivity(@Nullable AnnexAgreementActivity annexActivity);

  @Nullable
  public AnnexAgreementActivity getAnnexActivity() {
    return mAnnexActivity;
  }

  public abstract void setAnnexViewModel(@Nullable AnnexAgreementViewModel annexViewModel);

  @Nullable
  public AnnexAgreementViewModel getAnnexViewModel() {
    return mAnnexViewModel;
  }

  @NonNull
  public static ActivityAnnexAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers that never configured one still get a
    // binding; the root is attached to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnexAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnexAgreementBinding>inflateInternal(inflater, R.layout.activity_annex_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnexAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnnexAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityAnnexAgreementBinding>inflateInternal(inflater, R.layout.activity_annex_agreement, null, false, component);
  }

  public static ActivityAnnexAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnexAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the annex agreement layout.
    return (ActivityAnnexAgreementBinding)bind(component, view, R.layout.activity_annex_agreement);
  }
}
