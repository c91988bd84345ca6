/*
 * Typed access to the inside_fixed_bar_savvy_home layout: it holds an ImageView, a RecyclerView
 * and a RelativeLayout from it and offers static factories that inflate the layout or wrap an
 * existing view of it. The short inflate and bind overloads only fill in DataBindingUtil's default
 * component. They then forward to the overloads that take a component, which call
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. No bindable
 * variable is declared, so the binding only caches view references.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_savvy.R;

public abstract class InsideFixedBarSavvyHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSavvyClassify;

  @NonNull
  public final RecyclerView recyclerSavvyTitle;

  @NonNull
  public final RelativeLayout rlClassify;

  protected InsideFixedBarSavvyHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSavvyClassify, RecyclerView recyclerSavvyTitle,
      RelativeLayout rlClassify) {
    // Zero or more local fields are passed straight up; the three view references are final and
    // set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSavvyClassify = imageSavvyClassify;
    this.recyclerSavvyTitle = recyclerSavvyTitle;
    this.rlClassify = rlClassify;
  }

  @NonNull
  public static InsideFixedBarSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsideFixedBarSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater also adds the layout's root to root, but the returned
    // binding still wraps the inflated layout.
    return ViewDataBinding.<InsideFixedBarSavvyHomeBinding>inflateInternal(inflater, R.layout.inside_fixed_bar_savvy_home, root, attachToRoot, component);
  }

  @NonNull
  public static InsideFixedBarSavvyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsideFixedBarSavvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<InsideFixedBarSavvyHomeBinding>inflateInternal(inflater, R.layout.inside_fixed_bar_savvy_home, null, false, component);
  }

  public static InsideFixedBarSavvyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsideFixedBarSavvyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning the binding registered for this layout's id.
    return (InsideFixedBarSavvyHomeBinding)bind(component, view, R.layout.inside_fixed_bar_savvy_home);
  }
}
