/*
 * Binds fragment_savvy_class, exposing a RecyclerView as recyclerSavvyClass and a
 * CpsSmartRefreshLayout as smartSavvyClass. The inflate overloads build the tree from that
 * resource, and the bind overloads wrap one that already exists. All paths end in ViewDataBinding,
 * which creates the binding and fills both fields through the protected constructor. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), which is null unless one
 * was set with DataBindingUtil.setDefaultComponent.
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

public abstract class FragmentSavvyClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSavvyClass;

  @NonNull
  public final CpsSmartRefreshLayout smartSavvyClass;

  /**
   * Each field is final and assigned only here; their distinct types mean the compiler rejects
   * arguments passed in the wrong order.
   */
  protected FragmentSavvyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSavvyClass, CpsSmartRefreshLayout smartSavvyClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSavvyClass = recyclerSavvyClass;
    this.smartSavvyClass = smartSavvyClass;
  }

  @NonNull
  public static FragmentSavvyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false with a non-null root only uses it
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSavvyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyClassBinding>inflateInternal(inflater, R.layout.fragment_savvy_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSavvyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and attachToRoot false, so the caller must place the returned root.
    return ViewDataBinding.<FragmentSavvyClassBinding>inflateInternal(inflater, R.layout.fragment_savvy_class, null, false, component);
  }

  public static FragmentSavvyClassBinding bind(@NonNull View view) {
    // view must come from fragment_savvy_class, since bind resolves the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSavvyClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed in matches this binding.
    return (FragmentSavvyClassBinding)bind(component, view, R.layout.fragment_savvy_class);
  }
}
