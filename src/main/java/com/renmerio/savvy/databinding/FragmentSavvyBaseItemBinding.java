/*
 * Binds fragment_savvy_base_item, exposing a RecyclerView as rlSavvy and a CpsSmartRefreshLayout
 * as smartSavvy. The inflate overloads build the tree from that resource, and the bind overloads
 * wrap one that was already inflated. Every path ends in ViewDataBinding, which creates the
 * binding and sets both fields once through the protected constructor. Overloads that lack a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;

public abstract class FragmentSavvyBaseItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlSavvy;

  @NonNull
  public final CpsSmartRefreshLayout smartSavvy;

  /**
   * Both fields are final, and the two parameter types differ, so a swapped order would not
   * compile.
   */
  protected FragmentSavvyBaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlSavvy, CpsSmartRefreshLayout smartSavvy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSavvy = rlSavvy;
    this.smartSavvy = smartSavvy;
  }

  @NonNull
  public static FragmentSavvyBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params; true also adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSavvyBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyBaseItemBinding>inflateInternal(inflater, R.layout.fragment_savvy_base_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSavvyBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag are fixed here, so the root is returned unattached.
    return ViewDataBinding.<FragmentSavvyBaseItemBinding>inflateInternal(inflater, R.layout.fragment_savvy_base_item, null, false, component);
  }

  public static FragmentSavvyBaseItemBinding bind(@NonNull View view) {
    // view must belong to a tree inflated from fragment_savvy_base_item, because bind looks up the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSavvyBaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing the base type is valid only because the layout id passed in is this binding's own.
    return (FragmentSavvyBaseItemBinding)bind(component, view, R.layout.fragment_savvy_base_item);
  }
}
