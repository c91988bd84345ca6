/*
 * Holds typed references to the five views of the my_home_item_fixed_navigation layout and creates
 * them through the data binding library. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, called with that layout id and a binding component. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the library
 * supplies the concrete subclass, which calls the constructor with the views it located.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public abstract class MyHomeItemFixedNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView labelNumber;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already found inside _root. _localFieldCount is handed unchanged to
   * ViewDataBinding, together with the component and the root.
   */
  protected MyHomeItemFixedNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView labelNumber, RelativeLayout rlItem,
      RelativeLayout rlMain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.labelNumber = labelNumber;
    this.rlItem = rlItem;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MyHomeItemFixedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the global default component, which is null
    // unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeItemFixedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters to the
    // inflated view. If attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<MyHomeItemFixedNavigationBinding>inflateInternal(inflater, R.layout.my_home_item_fixed_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MyHomeItemFixedNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeItemFixedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters until some caller adds it
    // to a parent.
    return ViewDataBinding.<MyHomeItemFixedNavigationBinding>inflateInternal(inflater, R.layout.my_home_item_fixed_navigation, null, false, component);
  }

  public static MyHomeItemFixedNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomeItemFixedNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from my_home_item_fixed_navigation, because the
    // library chooses the binding class by that layout id.
    return (MyHomeItemFixedNavigationBinding)bind(component, view, R.layout.my_home_item_fixed_navigation);
  }
}
