/*
 * Exposes the add image and search text views of the head_savvy_home layout and creates bindings
 * for it. Each inflate overload resolves to inflateInternal with R.layout.head_savvy_home, and
 * each bind overload wraps an existing root of that layout. The variants without a component fall
 * back to DataBindingUtil's default component.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public abstract class HeadSavvyHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final TextView tvSavvySearch;

  /**
   * Called by the layout-specific subclass with the two views it mapped, in the order imageAdd
   * then tvSavvySearch.
   */
  protected HeadSavvyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAdd, TextView tvSavvySearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdd = imageAdd;
    this.tvSavvySearch = tvSavvySearch;
  }

  @NonNull
  public static HeadSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.head_savvy_home through the library, which builds the matching binding.
    return ViewDataBinding.<HeadSavvyHomeBinding>inflateInternal(inflater, R.layout.head_savvy_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeadSavvyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the returned root view has no parent.
    return ViewDataBinding.<HeadSavvyHomeBinding>inflateInternal(inflater, R.layout.head_savvy_home, null, false, component);
  }

  @NonNull
  public static HeadSavvyHomeBinding bind(@NonNull View view) {
    // Delegates with the default component. The view should be the root of head_savvy_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadSavvyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this class.
    return (HeadSavvyHomeBinding)bind(component, view, R.layout.head_savvy_home);
  }
}
