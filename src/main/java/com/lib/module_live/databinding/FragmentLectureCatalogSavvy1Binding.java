/*
 * Declares the catalog fragment's data-binding wrapper, which exposes its single RecyclerView and
 * routes all inflation and binding through ViewDataBinding. The inflate overloads that take no
 * component look up DataBindingUtil's default component and pass it to the overloads that take
 * one. Those in turn call inflateInternal with this layout's id. The subclass that builds the view
 * list supplies the concrete instance.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.module_live.R;

public abstract class FragmentLectureCatalogSavvy1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCatalogue;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected FragmentLectureCatalogSavvy1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerCatalogue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCatalogue = recyclerCatalogue;
  }

  @NonNull
  public static FragmentLectureCatalogSavvy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at call time, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureCatalogSavvy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then returns the
    // wrapper matched to it, cast to this type.
    return ViewDataBinding.<FragmentLectureCatalogSavvy1Binding>inflateInternal(inflater, R.layout.fragment_lecture_catalog_savvy_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureCatalogSavvy1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureCatalogSavvy1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is built detached and keeps no layout params from a container.
    return ViewDataBinding.<FragmentLectureCatalogSavvy1Binding>inflateInternal(inflater, R.layout.fragment_lecture_catalog_savvy_1, null, false, component);
  }

  public static FragmentLectureCatalogSavvy1Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLectureCatalogSavvy1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for the view belonging to this layout id.
    return (FragmentLectureCatalogSavvy1Binding)bind(component, view, R.layout.fragment_lecture_catalog_savvy_1);
  }
}
