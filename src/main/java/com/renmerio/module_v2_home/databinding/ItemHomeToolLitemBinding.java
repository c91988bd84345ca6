/*
 * Exposes four child views of the item_home_tool_litem layout: a cover image, an icon image, a
 * menu label and a name. It also offers static factories that inflate or bind that layout.
 * Overloads without a component take DataBindingUtil's default component and delegate to
 * deprecated overloads. Those pass the layout id to ViewDataBinding, which constructs the concrete
 * subclass and fills the four fields through the protected constructor.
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
 * View references for item_home_tool_litem (normally generated).
 */
public abstract class ItemHomeToolLitemBinding extends ViewDataBinding {
  /**
   * Final and set once from the view under the image_cover id.
   */
  @NonNull
  public final ImageView imageCover;

  /**
   * Final and set once from the view under the image_icon id.
   */
  @NonNull
  public final ImageView imageIcon;

  /**
   * Final and set once from the view under the menuLabel id.
   */
  @NonNull
  public final TextView menuLabel;

  /**
   * Final and set once from the view under the tv_name id.
   */
  @NonNull
  public final TextView tvName;

  protected ItemHomeToolLitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCover,
      ImageView imageIcon,
      TextView menuLabel,
      TextView tvName) {
    // The subclass in this package passes zero observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter order (cover, icon, label, name) must match the order of the casts made by the
    // subclass.
    this.imageCover = imageCover;
    this.imageIcon = imageIcon;
    this.menuLabel = menuLabel;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHomeToolLitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller controls the parent and the attach flag; the component is the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeToolLitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by the layout id, so renaming the layout file needs a matching change
    // here.
    return ViewDataBinding.<ItemHomeToolLitemBinding>inflateInternal(inflater, R.layout.item_home_tool_litem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeToolLitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeToolLitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root.
    return ViewDataBinding.<ItemHomeToolLitemBinding>inflateInternal(inflater, R.layout.item_home_tool_litem, null, false, component);
  }

  public static ItemHomeToolLitemBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeToolLitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_home_tool_litem.
    return (ItemHomeToolLitemBinding)bind(component, view, R.layout.item_home_tool_litem);
  }
}

