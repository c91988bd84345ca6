/*
 * Declares the typed view holder for the activity_live_reserve_detail layout, exposing the anchor
 * avatar and name, the back icon, the cover image and the studio name views as final fields. It
 * stores a LiveReserveDetailViewModel and the LiveReserveDetailActivity as bindable variables
 * whose setters are left abstract for a concrete subclass. Its static inflate and bind factories
 * all resolve through ViewDataBinding using that one layout id.
 */
package com.renmerio.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_live.R;
import com.lib.module_live.ui.activity.LiveReserveDetailActivity;
import com.lib.module_live.viewmodel.LiveReserveDetailViewModel;

public abstract class ActivityLiveReserveDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorAvatar;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final ImageView reserveBack;

  @NonNull
  public final ImageView reserveCoverUrl;

  @NonNull
  public final TextView reserveStudioName;

  /**
   * Read back by getViewModel; assign through setViewModel so the subclass can refresh the views.
   */
  @Bindable
  protected LiveReserveDetailViewModel mViewModel;

  /**
   * Activity reference, read by getReserveDetailActivity and changed through
   * setReserveDetailActivity.
   */
  @Bindable
  protected LiveReserveDetailActivity mReserveDetailActivity;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityLiveReserveDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView anchorAvatar, TextView anchorName, ImageView reserveBack,
      ImageView reserveCoverUrl, TextView reserveStudioName) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Inflates with an optional parent and the default binding component; a non-null root with
   * attachToRoot false still supplies layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ActivityLiveReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveReserveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveReserveDetailBinding>inflateInternal(inflater, R.layout.activity_live_reserve_detail, root, attachToRoot, component);
  }

  /**
   * Parentless variant: nothing is attached, so the caller must place getRoot() itself.
   */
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

  /**
   * Binds an existing view; the cast holds only if the view was inflated from
   * activity_live_reserve_detail.
   */
  public static ActivityLiveReserveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveReserveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveReserveDetailBinding)bind(component, view, R.layout.activity_live_reserve_detail);
  }
}
