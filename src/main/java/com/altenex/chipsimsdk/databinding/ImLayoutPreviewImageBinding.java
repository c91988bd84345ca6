/*
 * Binds the im_layout_preview_image layout, exposing its PhotoView photoView and TextView tvShow
 * as final fields. The static inflate overloads create the views from
 * R.layout.im_layout_preview_image, and the bind overloads wrap views already inflated. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() before delegating to the
 * deprecated ones, which call ViewDataBinding.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class ImLayoutPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvShow;

  /**
   * photoView and tvShow are set once here and never reassigned.
   */
  protected ImLayoutPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.tvShow = tvShow;
  }

  @NonNull
  public static ImLayoutPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal is given the layout id, so the object it returns is that layout's binding,
   * typed here as this class.
   */
  @NonNull
  @Deprecated
  public static ImLayoutPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImLayoutPreviewImageBinding>inflateInternal(inflater, R.layout.im_layout_preview_image, root, attachToRoot, component);
  }

  /**
   * Without a parent, the top view's XML layout parameters are not resolved against any container
   * at inflation time.
   */
  @NonNull
  public static ImLayoutPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImLayoutPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImLayoutPreviewImageBinding>inflateInternal(inflater, R.layout.im_layout_preview_image, null, false, component);
  }

  @NonNull
  public static ImLayoutPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImLayoutPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImLayoutPreviewImageBinding)bind(component, view, R.layout.im_layout_preview_image);
  }
}
