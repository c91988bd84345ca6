/*
 * Exposes four child views of the item_home_tools_page_child layout and one bindable variable,
 * mTool, of type CMSEmpty. The getter reads that field; the setter is left abstract so the
 * concrete subclass can store the value, mark itself dirty and schedule a rebind. Static inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads that pass the layout id to ViewDataBinding.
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

import com.renmerio.lib_common.cmsdb.CMSEmpty;
import com.renmerio.module_v2_home.R;

/**
 * View references for item_home_tools_page_child (normally generated).
 */
public abstract class ItemHomeToolsPageChildBinding extends ViewDataBinding {
  /**
   * Final and set once from the view under the acToolMenuLabel id; the shown bindings never write
   * to it.
   */
  @NonNull
  public final TextView acToolMenuLabel;

  /**
   * The icon that executeBindings loads from the tool's cover.
   */
  @NonNull
  public final ImageView imageToolIcon;

  /**
   * Final and set once from the view under the mAcToolNameWidthTv id; the shown bindings never
   * write to it.
   */
  @NonNull
  public final TextView mAcToolNameWidthTv;

  /**
   * The title that executeBindings fills with the tool's name.
   */
  @NonNull
  public final TextView tvToolTitle;

  /**
   * Written only by the subclass's setTool, and read back by getTool and executeBindings.
   */
  @Bindable
  protected CMSEmpty mTool;

  protected ItemHomeToolsPageChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acToolMenuLabel,
      ImageView imageToolIcon,
      TextView mAcToolNameWidthTv,
      TextView tvToolTitle) {
    // The subclass passes zero observed fields, so changes inside the tool object do not trigger a
    // rebind on their own; a new setTool call is needed.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter order must match the casts of slots 1 to 4 in the subclass.
    this.acToolMenuLabel = acToolMenuLabel;
    this.imageToolIcon = imageToolIcon;
    this.mAcToolNameWidthTv = mAcToolNameWidthTv;
    this.tvToolTitle = tvToolTitle;
  }

  /**
   * The implementation must store the value in mTool and request a rebind; a null value is
   * accepted.
   */
  public abstract void setTool(@Nullable CMSEmpty tool);

  @Nullable
  public CMSEmpty getTool() {
    // Returns the last value given to setTool, or null before the first call.
    return mTool;
  }

  @NonNull
  public static ItemHomeToolsPageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller picks the parent and the attach flag; the component is the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeToolsPageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by the layout id, so a renamed layout file needs a matching change here.
    return ViewDataBinding.<ItemHomeToolsPageChildBinding>inflateInternal(inflater, R.layout.item_home_tools_page_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeToolsPageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeToolsPageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root for the caller to attach.
    return ViewDataBinding.<ItemHomeToolsPageChildBinding>inflateInternal(inflater, R.layout.item_home_tools_page_child, null, false, component);
  }

  public static ItemHomeToolsPageChildBinding bind(@NonNull View view) {
    // Wraps an already-inflated view; call setTool afterwards to show data.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeToolsPageChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_home_tools_page_child.
    return (ItemHomeToolsPageChildBinding)bind(component, view, R.layout.item_home_tools_page_child);
  }
}

