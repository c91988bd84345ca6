/*
 * Gives typed access to the one image view of ui_item_gridview and the static factories that
 * create or attach the binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All of them reach inflateInternal or bind in
 * ViewDataBinding with R.layout.ui_item_gridview and cast the result to this type. No variables
 * are declared.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;

/**
 * Binding of ui_item_gridview, one emoji cell.
 */
public abstract class UiItemGridviewBinding extends ViewDataBinding {
  /**
   * Taken from the view with id iv_img and assigned once.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * Receives the image view found by the subclass and a local field count of 0.
   */
  protected UiItemGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static UiItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent, so the cell view is detached and lacks container layout params.
    return (UiItemGridviewBinding)inflateInternal(inflater, R.layout.ui_item_gridview, null, false, bindingComponent);
  }

  @NonNull
  public static UiItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (UiItemGridviewBinding)inflateInternal(inflater, R.layout.ui_item_gridview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UiItemGridviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ui_item_gridview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemGridviewBinding bind(@NonNull View view, Object bindingComponent) {
    return (UiItemGridviewBinding)bind(bindingComponent, view, R.layout.ui_item_gridview);
  }
}
