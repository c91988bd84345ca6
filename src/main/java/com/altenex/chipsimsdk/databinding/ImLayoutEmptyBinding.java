/*
 * Wraps the im_layout_empty layout with direct references to its ImageView emptyImage, its
 * TextViews emptyLoad and emptyTxt, and its LinearLayout llEmpty. The static inflate methods
 * create the view tree and its binding in one step. The bind methods attach a binding to a tree
 * already inflated. Every path reaches ViewDataBinding with R.layout.im_layout_empty after the
 * shorter overloads fill in the default component.
 */
package com.altenex.chipsimsdk.databinding;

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

import com.altenex.chipsimsdk.R;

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
   * Each view reference is stored once; because the fields are final, they point at the same views
   * for the binding's whole life.
   */
  protected ImLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView emptyLoad, TextView emptyTxt, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyLoad = emptyLoad;
    this.emptyTxt = emptyTxt;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static ImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, attachToRoot has no effect and the tree is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImLayoutEmptyBinding>inflateInternal(inflater, R.layout.im_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImLayoutEmptyBinding>inflateInternal(inflater, R.layout.im_layout_empty, null, false, component);
  }

  /**
   * No new views are created; the returned binding's fields refer to children of view.
   */
  @NonNull
  public static ImLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImLayoutEmptyBinding)bind(component, view, R.layout.im_layout_empty);
  }
}
