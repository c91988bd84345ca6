/*
 * Typed access to the item_follow_head layout: it holds a LinearLayout and a RecyclerView from it
 * and offers static factories that inflate the layout or wrap a view already inflated from it. The
 * overloads without a component argument add DataBindingUtil's default component and forward to
 * those that take one. Those in turn call ViewDataBinding.inflateInternal or the inherited bind
 * with this layout's id. No bindable variable is declared.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_savvy.R;

public abstract class ItemFollowHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerUser;

  protected ItemFollowHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdd, RecyclerView recyclerUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.recyclerUser = recyclerUser;
  }

  @NonNull
  public static ItemFollowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater size the layout for that parent even when it is not attached.
    return ViewDataBinding.<ItemFollowHeadBinding>inflateInternal(inflater, R.layout.item_follow_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ItemFollowHeadBinding>inflateInternal(inflater, R.layout.item_follow_head, null, false, component);
  }

  public static ItemFollowHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning the binding registered for this layout's id.
    return (ItemFollowHeadBinding)bind(component, view, R.layout.item_follow_head);
  }
}
