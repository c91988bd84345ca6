/*
 * Wraps the image and video preview screen, whose one coded view is a ViewPager2. Instances come
 * from inflate or bind, both routed through the library with this layout's id and the default
 * binding component. The concrete subclass supplies the pager found in the inflated tree to the
 * protected constructor.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_preview_imagevideo (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityPreviewImagevideoBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager;

  protected ImActivityPreviewImagevideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  @NonNull
  public static ImActivityPreviewImagevideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding rather than the view; the inflated root is available from getRoot().
    return ViewDataBinding.<ImActivityPreviewImagevideoBinding>inflateInternal(inflater, R.layout.im_activity_preview_imagevideo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityPreviewImagevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImActivityPreviewImagevideoBinding>inflateInternal(inflater, R.layout.im_activity_preview_imagevideo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityPreviewImagevideoBinding bind(@NonNull View view) {
    // No inflation happens here: the existing view tree is mapped as it is.
    return (ImActivityPreviewImagevideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_preview_imagevideo);
  }
}
