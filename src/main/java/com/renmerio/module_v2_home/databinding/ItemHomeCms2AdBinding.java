/*
 * Declares the binding type for item_home_cms_2_ad. It exposes two LinearLayouts, two TextViews
 * and an ImageView as final fields, plus a bindable CmsAdEntity. The protected constructor
 * receives the views from the implementation. setAdEntity is left abstract so the implementation
 * can record the change and schedule a rebind, while getAdEntity reads the stored field directly.
 * Static inflate and bind factories resolve R.layout.item_home_cms_2_ad, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;

/**
 * View references for item_home_cms_2_ad (normally generated).
 */
public abstract class ItemHomeCms2AdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeAdsItemTimeLy;

  @NonNull
  public final TextView homeAdsItemDesTitle;

  @NonNull
  public final TextView homeAdsItemTitle;

  @NonNull
  public final LinearLayout homeAdsItemTitleLy;

  @NonNull
  public final ImageView imageAd;

  @Bindable
  protected CmsAdEntity mAdEntity;

  protected ItemHomeCms2AdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeAdsItemTimeLy,
      TextView homeAdsItemDesTitle,
      TextView homeAdsItemTitle,
      LinearLayout homeAdsItemTitleLy,
      ImageView imageAd) {
    // super must run before the final view fields can be assigned; the views keep the order in
    // which the implementation passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAdsItemTimeLy = homeAdsItemTimeLy;
    this.homeAdsItemDesTitle = homeAdsItemDesTitle;
    this.homeAdsItemTitle = homeAdsItemTitle;
    this.homeAdsItemTitleLy = homeAdsItemTitleLy;
    this.imageAd = imageAd;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies BR.adEntity listeners and
   * requests a rebind.
   */
  public abstract void setAdEntity(@Nullable CmsAdEntity adEntity);

  @Nullable
  public CmsAdEntity getAdEntity() {
    // Returns the value last given to setAdEntity, or null before any call.
    return mAdEntity;
  }

  @NonNull
  public static ItemHomeCms2AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCms2AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot true, the result is still this layout's binding, not root's.
    return ViewDataBinding.<ItemHomeCms2AdBinding>inflateInternal(inflater, R.layout.item_home_cms_2_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCms2AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCms2AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params apply.
    return ViewDataBinding.<ItemHomeCms2AdBinding>inflateInternal(inflater, R.layout.item_home_cms_2_ad, null, false, component);
  }

  public static ItemHomeCms2AdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCms2AdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from item_home_cms_2_ad.
    return (ItemHomeCms2AdBinding)bind(component, view, R.layout.item_home_cms_2_ad);
  }
}

