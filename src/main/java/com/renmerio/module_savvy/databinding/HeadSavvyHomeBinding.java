/*
 * Typed access to the head_savvy_home layout: it holds the layout's ImageView and TextView as
 * final fields and offers static factories that inflate the layout or wrap a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and both bind overloads end in the inherited bind lookup. The shorter overloads only add
 * DataBindingUtil's default component and forward to the longer ones.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_savvy.R;

/**
 * The class is abstract, so the instance returned by inflateInternal or bind is a concrete
 * subclass suited to this layout.
 */
public abstract class HeadSavvyHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final TextView tvSavvySearch;

  protected HeadSavvyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAdd, TextView tvSavvySearch) {
    // The superclass is initialised first; both view fields are final, so they are assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdd = imageAdd;
    this.tvSavvySearch = tvSavvySearch;
  }

  @NonNull
  public static HeadSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater size the layout for that parent even when attachToRoot is
    // false.
    return ViewDataBinding.<HeadSavvyHomeBinding>inflateInternal(inflater, R.layout.head_savvy_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeadSavvyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the layout's root has no container to resolve
    // its layout parameters against.
    return ViewDataBinding.<HeadSavvyHomeBinding>inflateInternal(inflater, R.layout.head_savvy_home, null, false, component);
  }

  public static HeadSavvyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadSavvyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning the binding registered for this layout's id.
    return (HeadSavvyHomeBinding)bind(component, view, R.layout.head_savvy_home);
  }
}
