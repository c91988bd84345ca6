/*
 * Exposes the cover ImageView and the name TextView of the item_home_tool_liner layout, and offers
 * static factories for inflating or binding that layout. Every inflate or bind overload without a
 * component forwards, with DataBindingUtil's default component, to a deprecated overload. That
 * overload gives ViewDataBinding the layout id and receives the concrete subclass, whose
 * constructor passes both views in.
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

import com.renmerio.module_v2_home.R;

/**
 * View references for item_home_tool_liner (normally generated).
 */
public abstract class ItemHomeToolLinerBinding extends ViewDataBinding {
  /**
   * Final and set once from the view under the imageCover id.
   */
  @NonNull
  public final ImageView imageCover;

  /**
   * Final and set once from the view under the tvName id.
   */
  @NonNull
  public final TextView tvName;

  protected ItemHomeToolLinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCover,
      TextView tvName) {
    // The subclass in this package passes zero observed fields, so no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order, cover then name, must match the order of the casts in the subclass.
    this.imageCover = imageCover;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHomeToolLinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach; the component is the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeToolLinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by the layout id, so renaming the layout file requires changing this
    // reference.
    return ViewDataBinding.<ItemHomeToolLinerBinding>inflateInternal(inflater, R.layout.item_home_tool_liner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeToolLinerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeToolLinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<ItemHomeToolLinerBinding>inflateInternal(inflater, R.layout.item_home_tool_liner, null, false, component);
  }

  public static ItemHomeToolLinerBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeToolLinerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_home_tool_liner.
    return (ItemHomeToolLinerBinding)bind(component, view, R.layout.item_home_tool_liner);
  }
}

