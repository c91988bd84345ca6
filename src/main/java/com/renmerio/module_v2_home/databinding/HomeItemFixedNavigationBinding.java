/*
 * Binds the home_item_fixed_navigation layout, an icon and a name text view, to a
 * CmsNavigationEntity variable through Android data binding. Callers obtain an instance from an
 * inflate or bind factory, then call setNavigationEntity to supply the entity. getNavigationEntity
 * only reads back the field that holds it. All factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * non-deprecated ones supply the default binding component.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.bean.CmsNavigationEntity;
import com.renmerio.module_v2_home.R;

public abstract class HomeItemFixedNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  @Bindable
  protected CmsNavigationEntity mNavigationEntity;

  protected HomeItemFixedNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView menuIcon, TextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  /**
   * Abstract, so storing the entity and refreshing the views depend on the implementing subclass;
   * null is an accepted value.
   */
  public abstract void setNavigationEntity(@Nullable CmsNavigationEntity navigationEntity);

  @Nullable
  public CmsNavigationEntity getNavigationEntity() {
    return mNavigationEntity;
  }

  @NonNull
  public static HomeItemFixedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemFixedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemFixedNavigationBinding>inflateInternal(inflater, R.layout.home_item_fixed_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemFixedNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemFixedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored, so the caller must supply layout
    // params when placing the view.
    return ViewDataBinding.<HomeItemFixedNavigationBinding>inflateInternal(inflater, R.layout.home_item_fixed_navigation, null, false, component);
  }

  public static HomeItemFixedNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemFixedNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from home_item_fixed_navigation.
    return (HomeItemFixedNavigationBinding)bind(component, view, R.layout.home_item_fixed_navigation);
  }
}
