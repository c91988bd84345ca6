/*
 * Binds fragment_lecture_catalog_savvy, whose one exposed view is the RecyclerView held in
 * recyclerCatalogue. The inflate overloads build the view tree from that resource, and the bind
 * overloads wrap one that already exists. In each pair, the overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated one. The deprecated one calls
 * ViewDataBinding, which creates the binding and stores the RecyclerView through the protected
 * constructor.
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

import com.renmerio.savvy.R;

public abstract class FragmentLectureCatalogSavvyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCatalogue;

  /**
   * recyclerCatalogue is final and set only here, so it stays tied to the tree this binding was
   * created from.
   */
  protected FragmentLectureCatalogSavvyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerCatalogue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCatalogue = recyclerCatalogue;
  }

  @NonNull
  public static FragmentLectureCatalogSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives correct layout params without adding the
    // view, which is the form fragments use, since the fragment host attaches the returned root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLectureCatalogSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal; the result's root is the inflated top view.
    return ViewDataBinding.<FragmentLectureCatalogSavvyBinding>inflateInternal(inflater, R.layout.fragment_lecture_catalog_savvy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureCatalogSavvyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLectureCatalogSavvyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureCatalogSavvyBinding>inflateInternal(inflater, R.layout.fragment_lecture_catalog_savvy, null, false, component);
  }

  public static FragmentLectureCatalogSavvyBinding bind(@NonNull View view) {
    // view must come from fragment_lecture_catalog_savvy, because bind resolves the binding by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLectureCatalogSavvyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLectureCatalogSavvyBinding)bind(component, view, R.layout.fragment_lecture_catalog_savvy);
  }
}
