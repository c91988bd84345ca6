/*
 * Data binding base for activity_classify_search that exposes thirteen views as public final
 * fields: a CardView, an EditText, two CpsTagFlowLayouts, four ImageViews, a LinearLayout, a
 * RecyclerView, a RelativeLayout and two TextViews. Inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads reach
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's default component.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.widget.CpsTagFlowLayout;
import com.dalmevia.flutter.reform.R;

public abstract class ActivityClassifySearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final EditText editSearch;

  /**
   * This type comes from the common library module, not from Android or AndroidX.
   */
  @NonNull
  public final CpsTagFlowLayout flowHistory;

  @NonNull
  public final CpsTagFlowLayout flowYouLike;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final LinearLayout imageRefreshLy;

  @NonNull
  public final ImageView mAcSearchCloseBtn;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RelativeLayout relatvieSearchHistory;

  /**
   * Typed as an ImageView despite the tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvDismiss;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters follow alphabetical field order. A subclass must pass views in that order, or
   * neighbours of the same type, such as imageClear and imageRefresh, would swap silently.
   */
  protected ActivityClassifySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardEdit, EditText editSearch, CpsTagFlowLayout flowHistory,
      CpsTagFlowLayout flowYouLike, ImageView imageClear, ImageView imageRefresh,
      LinearLayout imageRefreshLy, ImageView mAcSearchCloseBtn, RecyclerView recyclerHot,
      RelativeLayout relatvieSearchHistory, ImageView tvDismiss, TextView tvHotTitle,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEdit = cardEdit;
    this.editSearch = editSearch;
    this.flowHistory = flowHistory;
    this.flowYouLike = flowYouLike;
    this.imageClear = imageClear;
    this.imageRefresh = imageRefresh;
    this.imageRefreshLy = imageRefreshLy;
    this.mAcSearchCloseBtn = mAcSearchCloseBtn;
    this.recyclerHot = recyclerHot;
    this.relatvieSearchHistory = relatvieSearchHistory;
    this.tvDismiss = tvDismiss;
    this.tvHotTitle = tvHotTitle;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityClassifySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding built for that layout.
    return ViewDataBinding.<ActivityClassifySearchBinding>inflateInternal(inflater, R.layout.activity_classify_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassifySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifySearchBinding>inflateInternal(inflater, R.layout.activity_classify_search, null, false, component);
  }

  public static ActivityClassifySearchBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an activity_classify_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only because bind selects the binding class from this layout id.
    return (ActivityClassifySearchBinding)bind(component, view, R.layout.activity_classify_search);
  }
}
