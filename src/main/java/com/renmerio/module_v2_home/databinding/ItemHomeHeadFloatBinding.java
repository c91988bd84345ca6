/*
 * Declares the data-binding type for the item_home_head_float layout. It exposes four views as
 * public final fields and has no bindable variables. A subclass constructor sets the fields once
 * from the layout's view array, and they never change after that. The inflate overloads go through
 * inflateInternal and the bind overloads through the base bind, all with the item_home_head_float
 * layout id. Overloads without a component argument use DataBindingUtil's default component, so
 * the simpler signatures behave like the component ones with that default.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.module_v2_home.R;

public abstract class ItemHomeHeadFloatBinding extends ViewDataBinding {
  @NonNull
  public final ActionSafeView actionBarFloat;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final TextView tvHomeSearch;

  /**
   * Kept as a plain View; callers needing a specific type must cast.
   */
  @NonNull
  public final View vHomeFloatBg;

  /**
   * The subclass must pass the four views in exactly this order, since each parameter is assigned
   * to the field of the same position.
   */
  protected ItemHomeHeadFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionSafeView actionBarFloat, ImageView imageCode, TextView tvHomeSearch, View vHomeFloatBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarFloat = actionBarFloat;
    this.imageCode = imageCode;
    this.tvHomeSearch = tvHomeSearch;
    this.vHomeFloatBg = vHomeFloatBg;
  }

  @NonNull
  public static ItemHomeHeadFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeadFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path inflates item_home_head_float, so the ids behind these fields must exist in that
    // layout.
    return ViewDataBinding.<ItemHomeHeadFloatBinding>inflateInternal(inflater, R.layout.item_home_head_float, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHeadFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeadFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must attach the returned root.
    return ViewDataBinding.<ItemHomeHeadFloatBinding>inflateInternal(inflater, R.layout.item_home_head_float, null, false, component);
  }

  public static ItemHomeHeadFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeadFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns the general ViewDataBinding type.
    return (ItemHomeHeadFloatBinding)bind(component, view, R.layout.item_home_head_float);
  }
}
