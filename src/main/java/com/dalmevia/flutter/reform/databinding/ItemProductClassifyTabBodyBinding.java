/*
 * Gives typed access to the four views of the tab body item layout and the static ways to create
 * that access. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * resource, and every bind overload ends in ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass hands the views in
 * through the protected constructor, so the four final fields are fixed once the object exists.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;

public abstract class ItemProductClassifyTabBodyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBody;

  @NonNull
  public final ImageView imageItemBg;

  @NonNull
  public final ImageView imageSelectIcon;

  @NonNull
  public final AppCompatTextView tvTabName;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the concrete
   * subclass passes 0 as the field count.
   */
  protected ItemProductClassifyTabBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBody, ImageView imageItemBg, ImageView imageSelectIcon,
      AppCompatTextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBody = constraintBody;
    this.imageItemBg = imageItemBg;
    this.imageSelectIcon = imageSelectIcon;
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static ItemProductClassifyTabBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductClassifyTabBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductClassifyTabBodyBinding>inflateInternal(inflater, R.layout.item_product_classify_tab_body, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductClassifyTabBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductClassifyTabBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the returned root has no container layout parameters and
    // is not attached anywhere.
    return ViewDataBinding.<ItemProductClassifyTabBodyBinding>inflateInternal(inflater, R.layout.item_product_classify_tab_body, null, false, component);
  }

  public static ItemProductClassifyTabBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductClassifyTabBodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout resource and returns the base type, hence
    // the cast; unlike inflate, this method carries no @NonNull.
    return (ItemProductClassifyTabBodyBinding)bind(component, view, R.layout.item_product_classify_tab_body);
  }
}
