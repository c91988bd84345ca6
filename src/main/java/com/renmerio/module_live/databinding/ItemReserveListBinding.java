/*
 * Abstract binding for one reservation row: anchor avatar and name, a cover image, a status button
 * and a studio name, plus a bindable LiveReserveListEntity. The entity setter is abstract, so the
 * implementing class decides how a new entity reaches the views. The static inflate overloads all
 * end in inflateInternal with R.layout.item_reserve_list and fall back to the default component
 * when none is passed. The bind overloads wrap a view that is already inflated.
 */
package com.renmerio.module_live.databinding;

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

import com.renmerio.module_live.R;
import com.lib.module_live.entity.LiveReserveListEntity;

public abstract class ItemReserveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorAvatar;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final ImageView reserveCoverUrl;

  @NonNull
  public final TextView reserveStatusBtn;

  @NonNull
  public final TextView reserveStudioName;

  @Bindable
  protected LiveReserveListEntity mReserveListEntity;

  /**
   * The five views come from the layout in the order given here, and each is stored in its public
   * final field.
   */
  protected ItemReserveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anchorAvatar, TextView anchorName, ImageView reserveCoverUrl,
      TextView reserveStatusBtn, TextView reserveStudioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorAvatar = anchorAvatar;
    this.anchorName = anchorName;
    this.reserveCoverUrl = reserveCoverUrl;
    this.reserveStatusBtn = reserveStatusBtn;
    this.reserveStudioName = reserveStudioName;
  }

  /**
   * Implementations store the entity in mReserveListEntity, which the getter below returns.
   */
  public abstract void setReserveListEntity(@Nullable LiveReserveListEntity reserveListEntity);

  @Nullable
  public LiveReserveListEntity getReserveListEntity() {
    // Returns whatever was last stored, or null before any entity is set.
    return mReserveListEntity;
  }

  @NonNull
  public static ItemReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes its layout parameters
    // from it.
    return ViewDataBinding.<ItemReserveListBinding>inflateInternal(inflater, R.layout.item_reserve_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReserveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<ItemReserveListBinding>inflateInternal(inflater, R.layout.item_reserve_list, null, false, component);
  }

  public static ItemReserveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReserveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the superclass check that the view comes from item_reserve_list before
    // returning the binding.
    return (ItemReserveListBinding)bind(component, view, R.layout.item_reserve_list);
  }
}
