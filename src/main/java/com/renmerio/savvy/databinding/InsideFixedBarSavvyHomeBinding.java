/*
 * Gives typed access to two images, a recycler and a relative layout from the
 * inside_fixed_bar_savvy_home layout, and creates bindings for it. inflate overloads differ only
 * in parent, attach choice and component, and all of them reach inflateInternal with the same
 * layout id. bind overloads wrap a view that was already inflated. Without an explicit component,
 * DataBindingUtil's default one is used.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.savvy.R;

public abstract class InsideFixedBarSavvyHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRedBot;

  @NonNull
  public final ImageView imageSavvyClassify;

  @NonNull
  public final RecyclerView recyclerSavvyTitle;

  @NonNull
  public final RelativeLayout rlClassify;

  /**
   * The four view fields are final and assigned once here. A subclass must pass them in this
   * order: imageRedBot, imageSavvyClassify, recyclerSavvyTitle, rlClassify.
   */
  protected InsideFixedBarSavvyHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageRedBot, ImageView imageSavvyClassify,
      RecyclerView recyclerSavvyTitle, RelativeLayout rlClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRedBot = imageRedBot;
    this.imageSavvyClassify = imageSavvyClassify;
    this.recyclerSavvyTitle = recyclerSavvyTitle;
    this.rlClassify = rlClassify;
  }

  @NonNull
  public static InsideFixedBarSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsideFixedBarSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.inside_fixed_bar_savvy_home and returns its binding typed
    // as this class.
    return ViewDataBinding.<InsideFixedBarSavvyHomeBinding>inflateInternal(inflater, R.layout.inside_fixed_bar_savvy_home, root, attachToRoot, component);
  }

  @NonNull
  public static InsideFixedBarSavvyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsideFixedBarSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root view.
    return ViewDataBinding.<InsideFixedBarSavvyHomeBinding>inflateInternal(inflater, R.layout.inside_fixed_bar_savvy_home, null, false, component);
  }

  @NonNull
  public static InsideFixedBarSavvyHomeBinding bind(@NonNull View view) {
    // Fills in the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsideFixedBarSavvyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of inside_fixed_bar_savvy_home. The result is cast from
    // ViewDataBinding.
    return (InsideFixedBarSavvyHomeBinding)bind(component, view, R.layout.inside_fixed_bar_savvy_home);
  }
}
