/*
 * Wraps the head_video_home layout in a typed binding with no views or variables of its own. The
 * inflate overloads delegate to inflateInternal with R.layout.head_video_home. The bind overloads
 * look up the binding for an existing view by the same layout id. Overloads without a component
 * supply DataBindingUtil's default.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lib.module_live.R;

public abstract class HeadVideoHomeBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count reach the base class, because the layout exposes
   * nothing else.
   */
  protected HeadVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeadVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadVideoHomeBinding>inflateInternal(inflater, R.layout.head_video_home, root, attachToRoot, component);
  }

  @NonNull
  public static HeadVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root stays detached and its XML layout params are left
    // unresolved.
    return ViewDataBinding.<HeadVideoHomeBinding>inflateInternal(inflater, R.layout.head_video_home, null, false, component);
  }

  public static HeadVideoHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadVideoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadVideoHomeBinding)bind(component, view, R.layout.head_video_home);
  }
}
