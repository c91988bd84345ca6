/*
 * Binds the no-server fragment layout and exposes its FrameLayout as frameNoServer. Every inflate
 * overload ends in inflateInternal with that layout id, and bind wraps a view that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(); the
 * deprecated overloads take the component explicitly.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmevia.flutter.reform.R;

public abstract class FragmentClassifyNoServerGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameNoServer;

  protected FragmentClassifyNoServerGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameNoServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameNoServer = frameNoServer;
  }

  @NonNull
  public static FragmentClassifyNoServerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only receives layout
    // params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyNoServerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyNoServerGroupBinding>inflateInternal(inflater, R.layout.fragment_classify_no_server_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyNoServerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyNoServerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<FragmentClassifyNoServerGroupBinding>inflateInternal(inflater, R.layout.fragment_classify_no_server_group, null, false, component);
  }

  /**
   * Use for a view already inflated from the no-server layout, when the binding should wrap it
   * instead of inflating a new one.
   */
  public static FragmentClassifyNoServerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyNoServerGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentClassifyNoServerGroupBinding)bind(component, view, R.layout.fragment_classify_no_server_group);
  }
}
