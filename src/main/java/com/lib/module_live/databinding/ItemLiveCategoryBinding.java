/*
 * Typed binding base for one category list item: it exposes the category image and title text
 * views and holds one bindable category entity. The inflate and bind overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads
 * hand off to ViewDataBinding with R.layout.item_live_category. ItemLiveCategoryBindingImpl
 * supplies setLiveCategory and pushes the entity's picture, title and checked state into the
 * views.
 */
package com.lib.module_live.databinding;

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

import com.lib.module_live.R;
import com.lib.module_live.entity.LiveCategoryEntity;

public abstract class ItemLiveCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView liveCategoryTxt;

  /**
   * Holds the entity last given to setLiveCategory. It is null until then, and getLiveCategory
   * returns it as stored.
   */
  @Bindable
  protected LiveCategoryEntity mLiveCategory;

  protected ItemLiveCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryImage, TextView liveCategoryTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.liveCategoryTxt = liveCategoryTxt;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and requests a rebind. Null is
   * accepted and binds the unchecked, empty state.
   */
  public abstract void setLiveCategory(@Nullable LiveCategoryEntity liveCategory);

  @Nullable
  public LiveCategoryEntity getLiveCategory() {
    return mLiveCategory;
  }

  @NonNull
  public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters. With attachToParent true, the inflated layout is also
    // added to parent.
    return ViewDataBinding.<ItemLiveCategoryBinding>inflateInternal(inflater, R.layout.item_live_category, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither given container layout parameters nor attached, so the caller must add
    // it to a parent.
    return ViewDataBinding.<ItemLiveCategoryBinding>inflateInternal(inflater, R.layout.item_live_category, null, false, component);
  }

  public static ItemLiveCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from R.layout.item_live_category. The cast expects that
    // layout id to map to this binding type.
    return (ItemLiveCategoryBinding)bind(component, view, R.layout.item_live_category);
  }
}
