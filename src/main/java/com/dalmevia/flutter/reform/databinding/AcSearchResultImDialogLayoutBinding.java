/*
 * Data binding base for ac_search_result_im_dialog_layout that exposes ten views as public final
 * fields: three ImageViews, an AppCompatTextView, four TextViews, a LinearLayout and a plain View.
 * Inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind overloads
 * reach ViewDataBinding.bind. The one-argument inflate and bind and the three-argument inflate
 * pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;

public abstract class AcSearchResultImDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mAcImDialogCallPhoneBtn;

  @NonNull
  public final AppCompatTextView mAcImDialogPlannerDesTv;

  @NonNull
  public final ImageView mAcImDialogPlannerHeadImg;

  @NonNull
  public final TextView mAcImDialogPlannerNameTv;

  @NonNull
  public final TextView mAcImDialogPlannerScoreTv;

  @NonNull
  public final LinearLayout mAcImDialogPlannerTagLy;

  @NonNull
  public final ImageView mAcImDialogSendImMsgBtn;

  @NonNull
  public final TextView mAcImDialogTjTime;

  @NonNull
  public final TextView mAcImDialogTjTitle;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mImDialogTopView;

  /**
   * Parameters, and so the fields, run in alphabetical order of field name rather than layout
   * order. A subclass must pass each view in that order, or views land in the wrong fields.
   */
  protected AcSearchResultImDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mAcImDialogCallPhoneBtn,
      AppCompatTextView mAcImDialogPlannerDesTv, ImageView mAcImDialogPlannerHeadImg,
      TextView mAcImDialogPlannerNameTv, TextView mAcImDialogPlannerScoreTv,
      LinearLayout mAcImDialogPlannerTagLy, ImageView mAcImDialogSendImMsgBtn,
      TextView mAcImDialogTjTime, TextView mAcImDialogTjTitle, View mImDialogTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAcImDialogCallPhoneBtn = mAcImDialogCallPhoneBtn;
    this.mAcImDialogPlannerDesTv = mAcImDialogPlannerDesTv;
    this.mAcImDialogPlannerHeadImg = mAcImDialogPlannerHeadImg;
    this.mAcImDialogPlannerNameTv = mAcImDialogPlannerNameTv;
    this.mAcImDialogPlannerScoreTv = mAcImDialogPlannerScoreTv;
    this.mAcImDialogPlannerTagLy = mAcImDialogPlannerTagLy;
    this.mAcImDialogSendImMsgBtn = mAcImDialogSendImMsgBtn;
    this.mAcImDialogTjTime = mAcImDialogTjTime;
    this.mAcImDialogTjTitle = mAcImDialogTjTitle;
    this.mImDialogTopView = mImDialogTopView;
  }

  @NonNull
  public static AcSearchResultImDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the view to root only when attachToRoot is true; root may be null when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSearchResultImDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSearchResultImDialogLayoutBinding>inflateInternal(inflater, R.layout.ac_search_result_im_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcSearchResultImDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSearchResultImDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcSearchResultImDialogLayoutBinding>inflateInternal(inflater, R.layout.ac_search_result_im_dialog_layout, null, false, component);
  }

  public static AcSearchResultImDialogLayoutBinding bind(@NonNull View view) {
    // Looks up the binding through the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSearchResultImDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind chooses the binding class by layout id, so the cast matches only for this layout.
    return (AcSearchResultImDialogLayoutBinding)bind(component, view, R.layout.ac_search_result_im_dialog_layout);
  }
}
