/*
 * Typed binding base for the three-banner list item, holding its single banner image view and one
 * bindable banner entity. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand off to
 * ViewDataBinding with R.layout.item_live_all_three_banner. The subclass implements setMBanner.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;
import com.lib.module_live.entity.LiveCommonAdEntity;

public abstract class ItemLiveAllThreeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView apBannerThreeItemImg;

  /**
   * Set only through setMBanner and returned unchanged by getMBanner. It is null until the first
   * set.
   */
  @Bindable
  protected LiveCommonAdEntity mMBanner;

  protected ItemLiveAllThreeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView apBannerThreeItemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apBannerThreeItemImg = apBannerThreeItemImg;
  }

  /**
   * The subclass only stores the banner and sets no dirty bit, so calling this leaves the image
   * view as it was.
   */
  public abstract void setMBanner(@Nullable LiveCommonAdEntity mBanner);

  @Nullable
  public LiveCommonAdEntity getMBanner() {
    return mMBanner;
  }

  @NonNull
  public static ItemLiveAllThreeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveAllThreeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters. With attachToParent true, the inflated layout is also
    // added to parent.
    return ViewDataBinding.<ItemLiveAllThreeBannerBinding>inflateInternal(inflater, R.layout.item_live_all_three_banner, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLiveAllThreeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveAllThreeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemLiveAllThreeBannerBinding>inflateInternal(inflater, R.layout.item_live_all_three_banner, null, false, component);
  }

  public static ItemLiveAllThreeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAllThreeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_live_all_three_banner. The cast expects
    // that layout id to map to this binding type.
    return (ItemLiveAllThreeBannerBinding)bind(component, view, R.layout.item_live_all_three_banner);
  }
}
