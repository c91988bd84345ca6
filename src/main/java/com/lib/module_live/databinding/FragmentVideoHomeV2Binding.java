/*
 * Typed access to the fragment_video_home_v2 layout: two radio buttons inside a radio group and a
 * ViewPager2, held as final public fields. The static inflate and bind overloads all resolve
 * through the data binding library with R.layout.fragment_video_home_v2. The library creates the
 * concrete subclass that fills the fields. The overloads without a component pass
 * DataBindingUtil's default.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lib.module_live.R;

public abstract class FragmentVideoHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbShortVideo;

  @NonNull
  public final RadioButton rbSmallVideo;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final ViewPager2 vpVideoHome;

  /**
   * The view arguments arrive already cast, in the order rbShortVideo, rbSmallVideo, rgTitle,
   * vpVideoHome, which differs from their slot order in the mapped bindings array.
   */
  protected FragmentVideoHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbShortVideo, RadioButton rbSmallVideo, RadioGroup rgTitle, ViewPager2 vpVideoHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbShortVideo = rbShortVideo;
    this.rbSmallVideo = rbSmallVideo;
    this.rgTitle = rgTitle;
    this.vpVideoHome = vpVideoHome;
  }

  @NonNull
  public static FragmentVideoHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent still supplies layout params, which suits a fragment
    // handing its container to the inflater.
    return ViewDataBinding.<FragmentVideoHomeV2Binding>inflateInternal(inflater, R.layout.fragment_video_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoHomeV2Binding>inflateInternal(inflater, R.layout.fragment_video_home_v2, null, false, component);
  }

  public static FragmentVideoHomeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_video_home_v2, since the result is cast to this type.
    return (FragmentVideoHomeV2Binding)bind(component, view, R.layout.fragment_video_home_v2);
  }
}
