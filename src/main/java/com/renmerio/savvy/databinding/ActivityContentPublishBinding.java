package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;
import com.lihang.ShadowLayout;

/**
 * Binding for activity_content_publish. Each field is a view from that layout and is non-null once
 * bound.
 */
public abstract class ActivityContentPublishBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final LinearLayout linearHead;

  @NonNull
  public final RecyclerView maxRecycler;

  @NonNull
  public final ShadowLayout shadowImage;

  @NonNull
  public final CpsSmartRefreshLayout smart;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDialogMiss;

  /**
   * _localFieldCount is how many observable fields are watched. The Impl passes 0.
   */
  protected ActivityContentPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageHead, LinearLayout linearDialog,
      LinearLayout linearHead, RecyclerView maxRecycler, ShadowLayout shadowImage,
      CpsSmartRefreshLayout smart, TextView tvDismiss, TextView tvUserLabel, TextView tvUserName,
      View vDialogMiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHead = imageHead;
    this.linearDialog = linearDialog;
    this.linearHead = linearHead;
    this.maxRecycler = maxRecycler;
    this.shadowImage = shadowImage;
    this.smart = smart;
    this.tvDismiss = tvDismiss;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
    this.vDialogMiss = vDialogMiss;
  }

  @NonNull
  public static ActivityContentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so binding adapters registered there apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid @notNull annotations in generated Java files.
   * Received object is casted to DataBindingComponent implementations internally by generated
   * BR and R classes if java.lang.ClassCastException is thrown.
   * Have to use this Api if there is no android.databinding.DataBindingComponent defined
   * in build.gradle
   */
  @Deprecated
  @NonNull
  public static ActivityContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied. The caller must add the returned
    // root to a view tree itself.
    return ViewDataBinding.<ActivityContentPublishBinding>inflateInternal(inflater, R.layout.activity_content_publish, null, false, component);
  }

  @NonNull
  public static ActivityContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid @notNull annotations in generated Java files.
   * Received object is casted to DataBindingComponent implementations internally by generated
   * BR and R classes if java.lang.ClassCastException is thrown.
   * Have to use this Api if there is no android.databinding.DataBindingComponent defined
   * in build.gradle
   */
  @Deprecated
  @NonNull
  public static ActivityContentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent at once. With false, parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityContentPublishBinding>inflateInternal(inflater, R.layout.activity_content_publish, parent, attachToParent, component);
  }

  public static ActivityContentPublishBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_content_publish.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid @notNull annotations in generated Java files.
   * Received object is casted to DataBindingComponent implementations internally by generated
   * BR and R classes if java.lang.ClassCastException is thrown.
   * Have to use this Api if there is no android.databinding.DataBindingComponent defined
   * in build.gradle
   */
  @Deprecated
  public static ActivityContentPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating. The returned type is cast, so binding a view of
    // another layout does not produce this class.
    return (ActivityContentPublishBinding)bind(component, view, R.layout.activity_content_publish);
  }
}
