/*
 * Exposes typed fields for the two views of the fragment_video_publish_range_slider_demo layout: a
 * RangeSlider and a TextView for the interval. The binding comes from inflating that layout or
 * from binding a view that is already inflated. Both routes end in the library's inflateInternal
 * or bind with this layout's id, and overloads without a component use the default one. The
 * constructor, called by a concrete subclass with views already located, stores them in final
 * fields, so the same two views stay attached to the binding.
 */
package com.renmerio.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mpaas.aar.demo.custom.widget.slider.RangeSlider;
import com.renmerio.videorecording.R;

public abstract class FragmentVideoPublishRangeSliderDemoBinding extends ViewDataBinding {
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView tvInterval;

  /**
   * The views are handed in already found; _localFieldCount sets how many observable fields the
   * base class watches.
   */
  protected FragmentVideoPublishRangeSliderDemoBinding(Object _bindingComponent, View _root, int _localFieldCount, RangeSlider rangeSlider, TextView tvInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeSlider = rangeSlider;
    this.tvInterval = tvInterval;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view is
   * left for the caller to add.
   */
  @NonNull
  public static FragmentVideoPublishRangeSliderDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPublishRangeSliderDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPublishRangeSliderDemoBinding>inflateInternal(inflater, R.layout.fragment_video_publish_range_slider_demo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and has no container layout
   * parameters.
   */
  @NonNull
  public static FragmentVideoPublishRangeSliderDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPublishRangeSliderDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPublishRangeSliderDemoBinding>inflateInternal(inflater, R.layout.fragment_video_publish_range_slider_demo, null, false, component);
  }

  /**
   * The view must be the root of fragment_video_publish_range_slider_demo; the library's default
   * component is used.
   */
  @NonNull
  public static FragmentVideoPublishRangeSliderDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPublishRangeSliderDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoPublishRangeSliderDemoBinding)bind(component, view, R.layout.fragment_video_publish_range_slider_demo);
  }
}
