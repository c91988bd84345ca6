/*
 * Declares the data-binding contract for the reserve-list row: five view references plus one
 * bindable LiveReserveListEntity variable. Every inflate and bind overload resolves to the layout
 * item_reserve_list through ViewDataBinding, which supplies the concrete binding registered for
 * that layout. Callers therefore obtain instances only through these factories. Passing an entity
 * to the abstract setter is what makes the views refresh.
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

  /**
   * Holds the last entity passed to setReserveListEntity. It is null until set, and the getter
   * returns it as-is.
   */
  @Bindable
  protected LiveReserveListEntity mReserveListEntity;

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
   * The subclass implements this to store the entity, mark it dirty and schedule a rebind.
   */
  public abstract void setReserveListEntity(@Nullable LiveReserveListEntity reserveListEntity);

  @Nullable
  public LiveReserveListEntity getReserveListEntity() {
    return mReserveListEntity;
  }

  @NonNull
  public static ItemReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so both call styles
    // share the deprecated implementations below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_reserve_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReserveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReserveListBinding>inflateInternal(inflater, R.layout.item_reserve_list, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, again using the default
   * component.
   */
  @NonNull
  public static ItemReserveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from item_reserve_list.
    return (ItemReserveListBinding)bind(component, view, R.layout.item_reserve_list);
  }
}
