/*
 * Abstract data-binding class for the map_layout_empty layout. It exposes that layout's image, its
 * two text views and its LinearLayout container as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). bind wraps a view that has already been inflated
 * instead of creating a new one.
 */
package com.renmerio.cpsmap.databinding;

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

import com.renmerio.cpsmap.R;

public abstract class MapLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLoad;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final LinearLayout llEmpty;

  protected MapLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView emptyLoad, TextView emptyTxt, LinearLayout llEmpty) {
    // The base class receives the root view and component first. The view fields below are then
    // assigned once and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyLoad = emptyLoad;
    this.emptyTxt = emptyTxt;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static MapLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<MapLayoutEmptyBinding>inflateInternal(inflater, R.layout.map_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static MapLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters cannot be applied to the inflated view, and it
    // is not attached anywhere.
    return ViewDataBinding.<MapLayoutEmptyBinding>inflateInternal(inflater, R.layout.map_layout_empty, null, false, component);
  }

  public static MapLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from map_layout_empty.
    return (MapLayoutEmptyBinding)bind(component, view, R.layout.map_layout_empty);
  }
}
