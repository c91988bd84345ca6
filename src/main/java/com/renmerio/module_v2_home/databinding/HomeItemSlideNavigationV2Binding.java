/*
 * Binds the home_item_slide_navigation_v2 layout, an icon, a label and a name text view, to a
 * CmsNavigationEntity variable through Android data binding. Instances come from the inflate and
 * bind factories. The entity is then supplied through the abstract setNavigationEntity, and
 * getNavigationEntity returns the field it is kept in. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both with
 * this layout id, and the non-deprecated ones pass the default binding component.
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

public abstract class HomeItemSlideNavigationV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuLabel;

  @NonNull
  public final TextView menuName;

  @Bindable
  protected CmsNavigationEntity mNavigationEntity;

  protected HomeItemSlideNavigationV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView menuIcon, TextView menuLabel, TextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuLabel = menuLabel;
    this.menuName = menuName;
  }

  /**
   * Abstract, so storing the entity and updating the views are left to the implementing subclass;
   * null is permitted.
   */
  public abstract void setNavigationEntity(@Nullable CmsNavigationEntity navigationEntity);

  @Nullable
  public CmsNavigationEntity getNavigationEntity() {
    return mNavigationEntity;
  }

  @NonNull
  public static HomeItemSlideNavigationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemSlideNavigationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards parent and attachToRoot unchanged; when attaching, the parent must be non-null.
    return ViewDataBinding.<HomeItemSlideNavigationV2Binding>inflateInternal(inflater, R.layout.home_item_slide_navigation_v2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSlideNavigationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemSlideNavigationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored, so layout params must be supplied
    // when the view is placed.
    return ViewDataBinding.<HomeItemSlideNavigationV2Binding>inflateInternal(inflater, R.layout.home_item_slide_navigation_v2, null, false, component);
  }

  public static HomeItemSlideNavigationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSlideNavigationV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from home_item_slide_navigation_v2.
    return (HomeItemSlideNavigationV2Binding)bind(component, view, R.layout.home_item_slide_navigation_v2);
  }
}
