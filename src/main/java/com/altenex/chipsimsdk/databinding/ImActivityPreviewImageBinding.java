/*
 * Holds a typed reference to the single id'd view of the im_activity_preview_image layout, a
 * ScaleViewPager. The static factories are the way to obtain it. Each inflate overload builds the
 * view tree through ViewDataBinding.inflateInternal, and each bind overload wraps a tree that is
 * already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.widgets.image.ScaleViewPager;

public abstract class ImActivityPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ScaleViewPager viewpager;

  /**
   * Protected, so instances come from the factories below, which hand over views already found in
   * the inflated tree; _localFieldCount passes straight through to ViewDataBinding.
   */
  protected ImActivityPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; with false,
   * root only supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static ImActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityPreviewImageBinding>inflateInternal(inflater, R.layout.im_activity_preview_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view is returned unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ImActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityPreviewImageBinding>inflateInternal(inflater, R.layout.im_activity_preview_image, null, false, component);
  }

  /**
   * Use on a view inflated from im_activity_preview_image; no new views are created.
   */
  @NonNull
  public static ImActivityPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImActivityPreviewImageBinding)bind(component, view, R.layout.im_activity_preview_image);
  }
}
