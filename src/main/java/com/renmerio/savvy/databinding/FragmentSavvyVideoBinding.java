/*
 * Gives typed access to the fragment_savvy_video layout's RecyclerView and CpsSmartRefreshLayout,
 * and provides static factories that inflate that layout or bind to an existing tree from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those give the layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;

public abstract class FragmentSavvyVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSavvyVideo;

  @NonNull
  public final CpsSmartRefreshLayout smartSavvyVideo;

  protected FragmentSavvyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSavvyVideo, CpsSmartRefreshLayout smartSavvyVideo) {
    // The base class records the root and the observed-field count before the two view fields are
    // assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSavvyVideo = recyclerSavvyVideo;
    this.smartSavvyVideo = smartSavvyVideo;
  }

  @NonNull
  public static FragmentSavvyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentSavvyVideoBinding>inflateInternal(inflater, R.layout.fragment_savvy_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a view with no parent-derived layout parameters.
    return ViewDataBinding.<FragmentSavvyVideoBinding>inflateInternal(inflater, R.layout.fragment_savvy_video, null, false, component);
  }

  public static FragmentSavvyVideoBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_savvy_video, since the layout id selects the binding.
    return (FragmentSavvyVideoBinding)bind(component, view, R.layout.fragment_savvy_video);
  }
}
