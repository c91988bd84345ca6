/*
 * Declares the data-binding type for the item_home_head_ad layout, whose single bindable variable
 * is a CmsAdEntity. Each inflate overload resolves to inflateInternal with the item_home_head_ad
 * layout id, and each bind overload resolves to the base bind with the same id. The default
 * DataBindingUtil component is used when no component is given. The subclass implements setPath
 * and turns the entity into what the layout displays.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;

public abstract class ItemHomeHeadAdBinding extends ViewDataBinding {
  @Bindable
  protected CmsAdEntity mPath;

  protected ItemHomeHeadAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind so the view reflects the new entity.
   */
  public abstract void setPath(@Nullable CmsAdEntity path);

  @Nullable
  public CmsAdEntity getPath() {
    return mPath;
  }

  @NonNull
  public static ItemHomeHeadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot go to the four-argument overload
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHeadAdBinding>inflateInternal(inflater, R.layout.item_home_head_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHeadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemHomeHeadAdBinding>inflateInternal(inflater, R.layout.item_home_head_ad, null, false, component);
  }

  public static ItemHomeHeadAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeadAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns the general ViewDataBinding type.
    return (ItemHomeHeadAdBinding)bind(component, view, R.layout.item_home_head_ad);
  }
}
