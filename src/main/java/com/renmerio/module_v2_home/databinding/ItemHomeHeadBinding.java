/*
 * Declares the data-binding type for the item_home_head layout. It exposes seven child views as
 * public final fields and has no bindable variables. The subclass constructor fills these fields
 * from the view array the library builds from the layout, so they are set once at construction and
 * then stay fixed. Each inflate and bind overload resolves to item_home_head, using the default
 * DataBindingUtil component when none is supplied. Callers therefore work with the views directly
 * instead of through binding expressions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.module_v2_home.R;

public abstract class ItemHomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final ActionSafeView actionBar;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView topLocationTxt;

  @NonNull
  public final TextView tvAppName;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vHomeHead;

  @NonNull
  public final RecyclerView vpHeadHome;

  /**
   * The seven views arrive in this fixed parameter order, and the subclass must pass its array
   * slots in the same order.
   */
  protected ItemHomeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionSafeView actionBar, ImageView imageLogo, ImageView imageMore, TextView topLocationTxt,
      TextView tvAppName, View vHomeHead, RecyclerView vpHeadHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imageLogo = imageLogo;
    this.imageMore = imageMore;
    this.topLocationTxt = topLocationTxt;
    this.tvAppName = tvAppName;
    this.vHomeHead = vHomeHead;
    this.vpHeadHome = vpHeadHome;
  }

  @NonNull
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path through inflateInternal uses item_home_head, so the layout and the subclass must
    // agree on the set of ids.
    return ViewDataBinding.<ItemHomeHeadBinding>inflateInternal(inflater, R.layout.item_home_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached; the caller owns placing the root.
    return ViewDataBinding.<ItemHomeHeadBinding>inflateInternal(inflater, R.layout.item_home_head, null, false, component);
  }

  public static ItemHomeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind to this layout's type.
    return (ItemHomeHeadBinding)bind(component, view, R.layout.item_home_head);
  }
}
