/*
 * Holds typed references to the image, the two text views and the root LinearLayout of the
 * home_layout_empty layout, and offers static factories that create or attach that layout through
 * the data-binding library. Each factory without a component argument passes DataBindingUtil's
 * default component on to its deprecated counterpart. That counterpart calls
 * ViewDataBinding.inflateInternal or bind with R.layout.home_layout_empty, and the library returns
 * the concrete subclass that filled these fields.
 */
package com.renmerio.module_v2_home.databinding;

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

import com.renmerio.module_v2_home.R;

public abstract class HomeLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyLoad;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Stores the views a subclass has already looked up; _localFieldCount is forwarded unchanged to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected HomeLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, TextView emptyLoad, TextView emptyTxt, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.emptyLoad = emptyLoad;
    this.emptyTxt = emptyTxt;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static HomeLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to root is decided by attachToRoot, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<HomeLayoutEmptyBinding>inflateInternal(inflater, R.layout.home_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<HomeLayoutEmptyBinding>inflateInternal(inflater, R.layout.home_layout_empty, null, false, component);
  }

  public static HomeLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from home_layout_empty, since the lookup is
    // keyed by that layout id.
    return (HomeLayoutEmptyBinding)bind(component, view, R.layout.home_layout_empty);
  }
}
