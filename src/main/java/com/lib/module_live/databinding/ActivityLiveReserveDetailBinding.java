/*
 * Declares the view references and bindable variables for the live reservation detail layout, and
 * leaves the setters to a subclass that schedules rebinds. Its static inflate and bind factories
 * all resolve to R.layout.activity_live_reserve_detail; the overloads without a component pass the
 * default component from DataBindingUtil.
 */
package com.lib.module_live.databinding;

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

import com.lib.module_live.R;
import com.lib.module_live.ui.activity.LiveReserveDetailActivity;
import com.lib.module_live.viewmodel.LiveReserveDetailViewModel;

/**
 * 直播预约详情页面
 */
public abstract class ActivityLiveReserveDetailBinding extends ViewDataBinding {
  /**
   * Public for outside code; the detail implementation in this module binds no expression to this
   * layout and finds it only by its id.
   */
  @NonNull
  public final LinearLayout acLiveReservePersonalNumLy;

  @NonNull
  public final ImageView anchorAvatar;

  @NonNull
  public final TextView anchorName;

  /**
   * Public final so the activity can reach the views directly, but the implementation also clears
   * their tags and attaches click and image bindings.
   */
  @NonNull
  public final ImageView reserveBack;

  @NonNull
  public final ImageView reserveCoverUrl;

  @NonNull
  public final TextView reserveStudioName;

  /**
   * Written by setViewModel in the subclass; the getter returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected LiveReserveDetailViewModel mViewModel;

  /**
   * Kept for the click handlers, which read it when a click arrives.
   */
  @Bindable
  protected LiveReserveDetailActivity mReserveDetailActivity;

  protected ActivityLiveReserveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acLiveReservePersonalNumLy, ImageView anchorAvatar, TextView anchorName,
      ImageView reserveBack, ImageView reserveCoverUrl, TextView reserveStudioName) {
    // _localFieldCount tells the base class how many observable slots to track; the detail
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.acLiveReservePersonalNumLy = acLiveReservePersonalNumLy;
    this.anchorAvatar = anchorAvatar;
    this.anchorName = anchorName;
    this.reserveBack = reserveBack;
    this.reserveCoverUrl = reserveCoverUrl;
    this.reserveStudioName = reserveStudioName;
  }

  public abstract void setViewModel(@Nullable LiveReserveDetailViewModel viewModel);

  @Nullable
  public LiveReserveDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setReserveDetailActivity(
      @Nullable LiveReserveDetailActivity reserveDetailActivity);

  @Nullable
  public LiveReserveDetailActivity getReserveDetailActivity() {
    return mReserveDetailActivity;
  }

  @NonNull
  public static ActivityLiveReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root, false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveReserveDetailBinding>inflateInternal(inflater, R.layout.activity_live_reserve_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReserveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveReserveDetailBinding>inflateInternal(inflater, R.layout.activity_live_reserve_detail, null, false, component);
  }

  @NonNull
  public static ActivityLiveReserveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReserveDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from this layout; the result is cast to this
    // binding type.
    return (ActivityLiveReserveDetailBinding)bind(component, view, R.layout.activity_live_reserve_detail);
  }
}
