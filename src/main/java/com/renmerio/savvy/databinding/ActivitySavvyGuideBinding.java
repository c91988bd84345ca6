package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.savvy.R;

/**
 * Binding for activity_savvy_guide, holding the vBottom image and the vp pager. Both are non-null
 * once bound.
 */
public abstract class ActivitySavvyGuideBinding extends ViewDataBinding {

  @NonNull
  public final ImageView vBottom;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount is the number of watched observable fields. The Impl passes 0.
   */
  protected ActivitySavvyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vBottom, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottom = vBottom;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySavvyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid @notNull annotations in generated Java files.
   * Received object is casted to DataBindingComponent implementations internally by generated
   * BR and R classes if java.lang.ClassCastException is thrown.
   * Have to use this Api if there is no android.databinding.DataBindingComponent defined
   * in build.gradle
   */
  @Deprecated
  @NonNull
  public static ActivitySavvyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root and no parent layout
    // params apply.
    return ViewDataBinding.<ActivitySavvyGuideBinding>inflateInternal(inflater, R.layout.activity_savvy_guide, null, false, component);
  }

  @NonNull
  public static ActivitySavvyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid @notNull annotations in generated Java files.
   * Received object is casted to DataBindingComponent implementations internally by generated
   * BR and R classes if java.lang.ClassCastException is thrown.
   * Have to use this Api if there is no android.databinding.DataBindingComponent defined
   * in build.gradle
   */
  @Deprecated
  @NonNull
  public static ActivitySavvyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root joins parent immediately. With false, parent only
    // provides layout params.
    return ViewDataBinding.<ActivitySavvyGuideBinding>inflateInternal(inflater, R.layout.activity_savvy_guide, parent, attachToParent, component);
  }

  public static ActivitySavvyGuideBinding bind(@NonNull View view) {
    // The view must be the root of activity_savvy_guide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid @notNull annotations in generated Java files.
   * Received object is casted to DataBindingComponent implementations internally by generated
   * BR and R classes if java.lang.ClassCastException is thrown.
   * Have to use this Api if there is no android.databinding.DataBindingComponent defined
   * in build.gradle
   */
  @Deprecated
  public static ActivitySavvyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The result is cast to this layout's binding type.
    return (ActivitySavvyGuideBinding)bind(component, view, R.layout.activity_savvy_guide);
  }
}
