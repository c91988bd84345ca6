/*
 * Declares the data-binding class for layout_home_action_navigation, holding eighteen view fields:
 * five RelativeLayouts, three ImageViews, eight TextViews and two plain Views. The class is
 * abstract, so the objects returned are instances of a subclass obtained through ViewDataBinding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * casts what ViewDataBinding.bind returns. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, so they all share whatever default component is set.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

public abstract class LayoutHomeActionNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adRoots;

  @NonNull
  public final RelativeLayout assetTransactionRoot;

  @NonNull
  public final ImageView enterpriseServiceLiveImage;

  @NonNull
  public final RelativeLayout enterpriseServiceLiveRoot;

  /**
   * hLine and vLine are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final RelativeLayout helpServiceFreeToNews;

  @NonNull
  public final TextView leftBottomDescription;

  @NonNull
  public final TextView leftBottomTitle;

  @NonNull
  public final TextView leftTopDescription;

  @NonNull
  public final TextView leftTopTitle;

  @NonNull
  public final TextView rightBottomDescription;

  @NonNull
  public final TextView rightBottomTitle;

  @NonNull
  public final TextView rightTopDescription;

  @NonNull
  public final TextView rightTopTitle;

  @NonNull
  public final ImageView tenMillionSubsidiesLeftImage;

  @NonNull
  public final ImageView tenMillionSubsidiesRightImage;

  @NonNull
  public final RelativeLayout tenMillionSubsidiesRoot;

  @NonNull
  public final View vLine;

  /**
   * Hands the binding component, the root view and the count of observed local fields to
   * ViewDataBinding. The child views arrive already found; this constructor only stores them.
   */
  protected LayoutHomeActionNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adRoots, RelativeLayout assetTransactionRoot,
      ImageView enterpriseServiceLiveImage, RelativeLayout enterpriseServiceLiveRoot, View hLine,
      RelativeLayout helpServiceFreeToNews, TextView leftBottomDescription,
      TextView leftBottomTitle, TextView leftTopDescription, TextView leftTopTitle,
      TextView rightBottomDescription, TextView rightBottomTitle, TextView rightTopDescription,
      TextView rightTopTitle, ImageView tenMillionSubsidiesLeftImage,
      ImageView tenMillionSubsidiesRightImage, RelativeLayout tenMillionSubsidiesRoot, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adRoots = adRoots;
    this.assetTransactionRoot = assetTransactionRoot;
    this.enterpriseServiceLiveImage = enterpriseServiceLiveImage;
    this.enterpriseServiceLiveRoot = enterpriseServiceLiveRoot;
    this.hLine = hLine;
    this.helpServiceFreeToNews = helpServiceFreeToNews;
    this.leftBottomDescription = leftBottomDescription;
    this.leftBottomTitle = leftBottomTitle;
    this.leftTopDescription = leftTopDescription;
    this.leftTopTitle = leftTopTitle;
    this.rightBottomDescription = rightBottomDescription;
    this.rightBottomTitle = rightBottomTitle;
    this.rightTopDescription = rightTopDescription;
    this.rightTopTitle = rightTopTitle;
    this.tenMillionSubsidiesLeftImage = tenMillionSubsidiesLeftImage;
    this.tenMillionSubsidiesRightImage = tenMillionSubsidiesRightImage;
    this.tenMillionSubsidiesRoot = tenMillionSubsidiesRoot;
    this.vLine = vLine;
  }

  @NonNull
  public static LayoutHomeActionNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component instead of one from
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeActionNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching when attachToRoot is true. The
    // explicit type argument gives the result this class's type.
    return ViewDataBinding.<LayoutHomeActionNavigationBinding>inflateInternal(inflater, R.layout.layout_home_action_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeActionNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeActionNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root itself.
    return ViewDataBinding.<LayoutHomeActionNavigationBinding>inflateInternal(inflater, R.layout.layout_home_action_navigation, null, false, component);
  }

  public static LayoutHomeActionNavigationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeActionNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind on ViewDataBinding returns a general ViewDataBinding for the view and this
    // layout id, so the result is cast to this class.
    return (LayoutHomeActionNavigationBinding)bind(component, view, R.layout.layout_home_action_navigation);
  }
}
