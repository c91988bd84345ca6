/*
 * Typed view holder for activity_product_classify, with seven final view fields set once by a
 * subclass constructor. The inflate and bind overloads come in pairs. The public ones supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding with the layout id and type or cast the result.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.dalmevia.flutter.reform.R;

public abstract class ActivityProductClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView classifySearchText;

  @NonNull
  public final LinearLayout mFgClassifyBottomBaseLy;

  @NonNull
  public final FrameLayout mFgErrorLy;

  @NonNull
  public final LinearLayout mFgTopToolBarLy;

  @NonNull
  public final RecyclerView recyclerLeftTab;

  @NonNull
  public final ActionSafeView stateBarView;

  @NonNull
  public final ViewPager2 vpTab;

  /**
   * Fields are assigned in parameter order. The two LinearLayout parameters share a type, so
   * swapping them still compiles but binds the wrong views.
   */
  protected ActivityProductClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classifySearchText, LinearLayout mFgClassifyBottomBaseLy,
      FrameLayout mFgErrorLy, LinearLayout mFgTopToolBarLy, RecyclerView recyclerLeftTab,
      ActionSafeView stateBarView, ViewPager2 vpTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifySearchText = classifySearchText;
    this.mFgClassifyBottomBaseLy = mFgClassifyBottomBaseLy;
    this.mFgErrorLy = mFgErrorLy;
    this.mFgTopToolBarLy = mFgTopToolBarLy;
    this.recyclerLeftTab = recyclerLeftTab;
    this.stateBarView = stateBarView;
    this.vpTab = vpTab;
  }

  @NonNull
  public static ActivityProductClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_product_classify and returns the library's
    // binding for that layout id.
    return ViewDataBinding.<ActivityProductClassifyBinding>inflateInternal(inflater, R.layout.activity_product_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attach false.
    return ViewDataBinding.<ActivityProductClassifyBinding>inflateInternal(inflater, R.layout.activity_product_classify, null, false, component);
  }

  public static ActivityProductClassifyBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_product_classify.
    return (ActivityProductClassifyBinding)bind(component, view, R.layout.activity_product_classify);
  }
}
