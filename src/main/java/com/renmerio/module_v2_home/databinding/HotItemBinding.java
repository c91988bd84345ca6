/*
 * Typed handle for the hot_item layout: it exposes the ConstraintLayout root rlMain, a
 * ShapeableImageView, a plain ImageView and five TextViews as final fields. Every inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.hot_item, and bind wraps an existing
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass hands the views in once through the protected constructor, and since the fields are
 * final they are never reassigned.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class HotItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivQiang;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHotName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXianshigou;

  /**
   * The parameter order here, not the order of views in the layout, decides which view lands in
   * which field, so a subclass must pass them in exactly this sequence.
   */
  protected HotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, ImageView ivQiang, ConstraintLayout rlMain, TextView tvDetail,
      TextView tvHotName, TextView tvLabel, TextView tvPrice, TextView tvXianshigou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivQiang = ivQiang;
    this.rlMain = rlMain;
    this.tvDetail = tvDetail;
    this.tvHotName = tvHotName;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvXianshigou = tvXianshigou;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates hot_item under root and attaches it only when attachToRoot is true. When it is
    // false, the parent still supplies layout params, which is the usual case for creating list
    // items.
    return ViewDataBinding.<HotItemBinding>inflateInternal(inflater, R.layout.hot_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<HotItemBinding>inflateInternal(inflater, R.layout.hot_item, null, false, component);
  }

  public static HotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from hot_item instead of inflating a new tree.
    return (HotItemBinding)bind(component, view, R.layout.hot_item);
  }
}
