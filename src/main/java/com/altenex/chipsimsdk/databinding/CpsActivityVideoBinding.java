/*
 * Binds the cps_activity_video layout, exposing its DggTitleBar and its JzvdStdvideo player. Every
 * inflate and bind overload targets that single layout resource and returns a subclass instance
 * holding both views. Calls without a component use the default one registered through
 * DataBindingUtil.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.widgets.JzvdStdvideo;

public abstract class CpsActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final JzvdStdvideo jzVideo;

  /**
   * Both views are stored once in final fields and are not reassigned afterwards.
   */
  protected CpsActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar, JzvdStdvideo jzVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.jzVideo = jzVideo;
  }

  @NonNull
  public static CpsActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpsActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the video layout to root; false only borrows
    // root's layout parameters.
    return ViewDataBinding.<CpsActivityVideoBinding>inflateInternal(inflater, R.layout.cps_activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static CpsActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpsActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller receives an unattached root view.
    return ViewDataBinding.<CpsActivityVideoBinding>inflateInternal(inflater, R.layout.cps_activity_video, null, false, component);
  }

  public static CpsActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpsActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from cps_activity_video yields a binding of this type; the cast relies
    // on that.
    return (CpsActivityVideoBinding)bind(component, view, R.layout.cps_activity_video);
  }
}
