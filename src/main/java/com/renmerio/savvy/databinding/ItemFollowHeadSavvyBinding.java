/*
 * Provides typed access to two LinearLayouts and an AnchorRecyclerView from the
 * item_follow_head_savvy layout, and creates bindings for it. The inflate overloads all end in
 * inflateInternal with R.layout.item_follow_head_savvy. The bind overloads attach this type to a
 * view that was already inflated. Wherever no component is given, DataBindingUtil's default
 * component is supplied.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.AnchorRecyclerView;
import com.renmerio.savvy.R;

public abstract class ItemFollowHeadSavvyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineSavvyFollowHead;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final AnchorRecyclerView recyclerUser;

  /**
   * Sets the three final fields once. A subclass passes views in the order lineSavvyFollowHead,
   * llAdd, recyclerUser.
   */
  protected ItemFollowHeadSavvyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineSavvyFollowHead, LinearLayout llAdd, AnchorRecyclerView recyclerUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineSavvyFollowHead = lineSavvyFollowHead;
    this.llAdd = llAdd;
    this.recyclerUser = recyclerUser;
  }

  @NonNull
  public static ItemFollowHeadSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowHeadSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ItemFollowHeadSavvyBinding>inflateInternal(inflater, R.layout.item_follow_head_savvy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowHeadSavvyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowHeadSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, leaving placement to the caller.
    return ViewDataBinding.<ItemFollowHeadSavvyBinding>inflateInternal(inflater, R.layout.item_follow_head_savvy, null, false, component);
  }

  @NonNull
  public static ItemFollowHeadSavvyBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowHeadSavvyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_follow_head_savvy. The cast narrows the result to this
    // class.
    return (ItemFollowHeadSavvyBinding)bind(component, view, R.layout.item_follow_head_savvy);
  }
}
