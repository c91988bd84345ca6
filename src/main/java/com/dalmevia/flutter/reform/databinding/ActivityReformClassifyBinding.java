/*
 * Holds typed references to the four views of activity_reform_classify and offers the static ways
 * to get a binding for it: inflate the layout, with or without a parent, or bind a view already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated versions, which call the base class with this layout's id. A subclass supplies the
 * views through the constructor.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.flutter.reform.R;

/**
 * View references for activity_reform_classify (normally generated).
 */
public abstract class ActivityReformClassifyBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it to use anything beyond View's own methods.
   */
  @NonNull
  public final View cardEdit;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerTab;

  protected ActivityReformClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardEdit,
      ImageView imageBack,
      RecyclerView recyclerContent,
      RecyclerView recyclerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEdit = cardEdit;
    this.imageBack = imageBack;
    this.recyclerContent = recyclerContent;
    this.recyclerTab = recyclerTab;
  }

  @NonNull
  public static ActivityReformClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating means every overload that takes no component binds with the same default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReformClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReformClassifyBinding>inflateInternal(inflater, R.layout.activity_reform_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReformClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReformClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied and the view is not attached.
    return ViewDataBinding.<ActivityReformClassifyBinding>inflateInternal(inflater, R.layout.activity_reform_classify, null, false, component);
  }

  public static ActivityReformClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReformClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_reform_classify.
    return (ActivityReformClassifyBinding)bind(component, view, R.layout.activity_reform_classify);
  }
}

