/*
 * Data binding base for ac_classify_base_ly that exposes the back image, a FrameLayout container
 * and a title TextView as public final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload reaches
 * ViewDataBinding.bind; both build the concrete subclass. Overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class AcClassifyBaseLyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final FrameLayout mAcClassifyLy;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * A subclass calls this with views it has already found in the inflated layout; _localFieldCount
   * is the number of observable fields that subclass tracks.
   */
  protected AcClassifyBaseLyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, FrameLayout mAcClassifyLy, TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.mAcClassifyLy = mAcClassifyLy;
    this.tvSearchTitle = tvSearchTitle;
  }

  @NonNull
  public static AcClassifyBaseLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcClassifyBaseLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the view is not added to it.
    return ViewDataBinding.<AcClassifyBaseLyBinding>inflateInternal(inflater, R.layout.ac_classify_base_ly, root, attachToRoot, component);
  }

  @NonNull
  public static AcClassifyBaseLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcClassifyBaseLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<AcClassifyBaseLyBinding>inflateInternal(inflater, R.layout.ac_classify_base_ly, null, false, component);
  }

  public static AcClassifyBaseLyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcClassifyBaseLyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from ac_classify_base_ly, because bind picks the
    // binding class from that layout id.
    return (AcClassifyBaseLyBinding)bind(component, view, R.layout.ac_classify_base_ly);
  }
}
