/*
 * Keeps direct references to the image, the two text views and the container of im_layout_empty,
 * and offers static factories that inflate the layout or wrap a view already inflated from it.
 * Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The twin calls the library with R.layout.im_layout_empty
 * and casts the result, while ImLayoutEmptyBindingImpl does the view lookup.
 */
package com.renmerio.imuikit.databinding;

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

import com.renmerio.imuikit.R;

/**
 * Binding of im_layout_empty: an image, two text views and the LinearLayout that holds them.
 */
public abstract class ImLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLoad;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The view fields are final and set only here; the subclass passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected ImLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImage, TextView emptyLoad, TextView emptyTxt, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyLoad = emptyLoad;
    this.emptyTxt = emptyTxt;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static ImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so the returned root is not attached
    // anywhere.
    return (ImLayoutEmptyBinding)inflateInternal(inflater, R.layout.im_layout_empty, null, false, bindingComponent);
  }

  @NonNull
  public static ImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ImLayoutEmptyBinding)inflateInternal(inflater, R.layout.im_layout_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImLayoutEmptyBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes the view was inflated from im_layout_empty, so that the library returns a
    // binding of this class.
    return (ImLayoutEmptyBinding)bind(bindingComponent, view, R.layout.im_layout_empty);
  }
}
