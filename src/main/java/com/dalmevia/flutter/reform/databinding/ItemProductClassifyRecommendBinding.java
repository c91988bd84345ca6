/*
 * Declares the binding for the classify recommend item: a public ShapeableImageView imageIcon, a
 * TextView tvClassifyName and a bindable Classify whose setter each subclass supplies. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_product_classify_recommend, and bind resolves an existing view through the same
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). The ones
 * that take a component are deprecated.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.local.Classify;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemProductClassifyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final TextView tvClassifyName;

  /**
   * Holds the last value passed to setClassify and is read back by getClassify.
   */
  @Bindable
  protected Classify mClassify;

  protected ItemProductClassifyRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imageIcon, TextView tvClassifyName) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.tvClassifyName = tvClassifyName;
  }

  /**
   * The subclass must store the value, mark it dirty and request a rebind so the image and name
   * refresh.
   */
  public abstract void setClassify(@Nullable Classify classify);

  @Nullable
  public Classify getClassify() {
    return mClassify;
  }

  @NonNull
  public static ItemProductClassifyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductClassifyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ItemProductClassifyRecommendBinding>inflateInternal(inflater, R.layout.item_product_classify_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductClassifyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductClassifyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root.
    return ViewDataBinding.<ItemProductClassifyRecommendBinding>inflateInternal(inflater, R.layout.item_product_classify_recommend, null, false, component);
  }

  public static ItemProductClassifyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductClassifyRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout id on a view that has already been inflated and casts it
    // to this type.
    return (ItemProductClassifyRecommendBinding)bind(component, view, R.layout.item_product_classify_recommend);
  }
}
