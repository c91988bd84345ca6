/*
 * Exposes the two image views of im_layout_imagepreview, a PhotoView and a
 * SubsamplingScaleImageView from the picture library, along with the static factories that create
 * the binding. Inflation and binding both pass R.layout.im_layout_imagepreview to the library and
 * cast its result. The overloads without a component supply DataBindingUtil.getDefaultComponent(),
 * and ImLayoutImagepreviewBindingImpl finds the views.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.renmerio.imuikit.R;

/**
 * Binding of im_layout_imagepreview: a zoomable image, and the view used for long images.
 */
public abstract class ImLayoutImagepreviewBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView longImg;

  @NonNull
  public final PhotoView photoView;

  /**
   * Arguments arrive in the order longImg, photoView, matching slots 1 and 2 of the subclass's
   * mapped array.
   */
  protected ImLayoutImagepreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, SubsamplingScaleImageView longImg, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longImg = longImg;
    this.photoView = photoView;
  }

  @NonNull
  public static ImLayoutImagepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload with the default component, so the result has no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutImagepreviewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ImLayoutImagepreviewBinding)inflateInternal(inflater, R.layout.im_layout_imagepreview, null, false, bindingComponent);
  }

  @NonNull
  public static ImLayoutImagepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutImagepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ImLayoutImagepreviewBinding)inflateInternal(inflater, R.layout.im_layout_imagepreview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImLayoutImagepreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutImagepreviewBinding bind(@NonNull View view, Object bindingComponent) {
    // Expects a view from im_layout_imagepreview; the library finds the binding by this layout id
    // before the cast.
    return (ImLayoutImagepreviewBinding)bind(bindingComponent, view, R.layout.im_layout_imagepreview);
  }
}
