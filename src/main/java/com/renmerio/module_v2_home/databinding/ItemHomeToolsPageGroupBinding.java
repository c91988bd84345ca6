/*
 * Exposes a RecyclerView and a group-name TextView from the item_home_tools_page_group layout,
 * plus one bindable variable, mTools, of type HomePageToolsEmpty. getTools reads the field, and
 * the abstract setTools leaves storing and rebinding to the concrete subclass. Inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and delegate to
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_v2_home.R;
import com.renmerio.module_v2_home.empty.local.HomePageToolsEmpty;

/**
 * View references for item_home_tools_page_group (normally generated).
 */
public abstract class ItemHomeToolsPageGroupBinding extends ViewDataBinding {
  /**
   * Final and set once from the view under the recycler_tools_group id; the shown bindings do not
   * give it an adapter or any items, so the caller must set those up.
   */
  @NonNull
  public final RecyclerView recyclerToolsGroup;

  /**
   * The text that executeBindings fills with the group's name.
   */
  @NonNull
  public final TextView tvGroupName;

  /**
   * Written only by the subclass's setTools, and read by getTools and executeBindings.
   */
  @Bindable
  protected HomePageToolsEmpty mTools;

  protected ItemHomeToolsPageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerToolsGroup,
      TextView tvGroupName) {
    // The subclass passes zero observed fields, so a change inside the tools object is not picked
    // up without calling setTools again.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter order, recycler then name, must match the casts of slots 1 and 2 in the
    // subclass.
    this.recyclerToolsGroup = recyclerToolsGroup;
    this.tvGroupName = tvGroupName;
  }

  /**
   * The implementation must store the value in mTools and request a rebind; null is allowed.
   */
  public abstract void setTools(@Nullable HomePageToolsEmpty tools);

  @Nullable
  public HomePageToolsEmpty getTools() {
    // Returns the last value given to setTools, or null before any call.
    return mTools;
  }

  @NonNull
  public static ItemHomeToolsPageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller picks the parent and the attach flag; the component is the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeToolsPageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by the layout id, so renaming the layout file needs a change here too.
    return ViewDataBinding.<ItemHomeToolsPageGroupBinding>inflateInternal(inflater, R.layout.item_home_tools_page_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeToolsPageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeToolsPageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root for the caller to attach.
    return ViewDataBinding.<ItemHomeToolsPageGroupBinding>inflateInternal(inflater, R.layout.item_home_tools_page_group, null, false, component);
  }

  public static ItemHomeToolsPageGroupBinding bind(@NonNull View view) {
    // Wraps an existing view; setTools must be called afterwards to show a name.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeToolsPageGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from item_home_tools_page_group.
    return (ItemHomeToolsPageGroupBinding)bind(component, view, R.layout.item_home_tools_page_group);
  }
}

