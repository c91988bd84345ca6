/*
 * Holds typed references to the four id views of activity_reform_classify_result and offers static
 * factories that inflate the layout or bind an existing view to it. Every inflate overload ends in
 * inflateInternal with this layout id, and the shorter forms fill in DataBindingUtil's default
 * component. bind takes the same route through the superclass bind. The subclass constructor
 * supplies the views it found.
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
 * View references for activity_reform_classify_result (normally generated).
 */
public abstract class ActivityReformClassifyResultBinding extends ViewDataBinding {
  @NonNull
  public final View cardEdit;

  @NonNull
  public final FrameLayout frameServer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView tvSearch;

  /**
   * Each view is assigned once and the fields are final, so references taken from the binding stay
   * valid for its lifetime.
   */
  protected ActivityReformClassifyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardEdit,
      FrameLayout frameServer,
      ImageView imageBack,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEdit = cardEdit;
    this.frameServer = frameServer;
    this.imageBack = imageBack;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityReformClassifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReformClassifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReformClassifyResultBinding>inflateInternal(inflater, R.layout.activity_reform_classify_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReformClassifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReformClassifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and the inflated root's
    // parent layout params are not applied, so the caller must attach it.
    return ViewDataBinding.<ActivityReformClassifyResultBinding>inflateInternal(inflater, R.layout.activity_reform_classify_result, null, false, component);
  }

  public static ActivityReformClassifyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReformClassifyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ActivityReformClassifyResultBinding)bind(component, view, R.layout.activity_reform_classify_result);
  }
}

