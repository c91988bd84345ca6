/*
 * Declares typed references to the four views of activity_product_classify_result and the static
 * ways to get a binding: inflate the layout, with or without a parent, or bind a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones, which do the work through the base class. A concrete subclass
 * supplies the views through the constructor.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;

/**
 * View references for activity_product_classify_result (normally generated).
 */
public abstract class ActivityProductClassifyResultBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once, by the constructor.
   */
  @NonNull
  public final FrameLayout frameProductClassifyResult;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvSearch;

  protected ActivityProductClassifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameProductClassifyResult,
      ImageView imageBack,
      TextView tvClassify,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameProductClassifyResult = frameProductClassifyResult;
    this.imageBack = imageBack;
    this.tvClassify = tvClassify;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityProductClassifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductClassifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding made for it; when attachToRoot is false, a
    // non-null root still supplies the layout params.
    return ViewDataBinding.<ActivityProductClassifyResultBinding>inflateInternal(inflater, R.layout.activity_product_classify_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductClassifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductClassifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityProductClassifyResultBinding>inflateInternal(inflater, R.layout.activity_product_classify_result, null, false, component);
  }

  public static ActivityProductClassifyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductClassifyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id; the cast assumes the view is the root of
    // activity_product_classify_result.
    return (ActivityProductClassifyResultBinding)bind(component, view, R.layout.activity_product_classify_result);
  }
}

