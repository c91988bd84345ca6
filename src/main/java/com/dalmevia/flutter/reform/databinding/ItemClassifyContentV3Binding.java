/*
 * Holds typed references to the views of the item_classify_content_v3 layout and offers static
 * inflate and bind entry points. Each entry point returns the concrete subclass built by
 * ViewDataBinding for that layout id. No bindable variable or setter is declared, so the public
 * view fields are the only part of the layout this class exposes.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.ProductImgTextView;
import com.dalmevia.flutter.reform.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemClassifyContentV3Binding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowTag;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imageUserHead;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineLeft1;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  /**
   * Field names keep the layout's view ids as they stand, including the m prefix here and on the
   * next field.
   */
  @NonNull
  public final TextView mAcResultCouponContentTv;

  @NonNull
  public final LinearLayout mAcResultCouponLy;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed as ProductImgTextView, so callers reach that widget's own methods through this field.
   */
  @NonNull
  public final ProductImgTextView tvName;

  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  /**
   * The argument order must match the casts in the subclass constructor. Each field is final and
   * set once, which ties an instance to one inflated view tree.
   */
  protected ItemClassifyContentV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout flowTag, ImageView imageType, ImageView imageUserHead,
      Guideline lineLeft, Guideline lineLeft1, Guideline lineRight, Guideline lineTop,
      TextView mAcResultCouponContentTv, LinearLayout mAcResultCouponLy, AppCompatTextView tvMoney,
      TextView tvMsg, ProductImgTextView tvName, AppCompatTextView tvTag1, AppCompatTextView tvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTag = flowTag;
    this.imageType = imageType;
    this.imageUserHead = imageUserHead;
    this.lineLeft = lineLeft;
    this.lineLeft1 = lineLeft1;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.mAcResultCouponContentTv = mAcResultCouponContentTv;
    this.mAcResultCouponLy = mAcResultCouponLy;
    this.tvMoney = tvMoney;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @NonNull
  public static ItemClassifyContentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifyContentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_classify_content_v3; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemClassifyContentV3Binding>inflateInternal(inflater, R.layout.item_classify_content_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifyContentV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifyContentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no container layout params.
    return ViewDataBinding.<ItemClassifyContentV3Binding>inflateInternal(inflater, R.layout.item_classify_content_v3, null, false, component);
  }

  public static ItemClassifyContentV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifyContentV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for this view, so view must be that
    // layout's root.
    return (ItemClassifyContentV3Binding)bind(component, view, R.layout.item_classify_content_v3);
  }
}
