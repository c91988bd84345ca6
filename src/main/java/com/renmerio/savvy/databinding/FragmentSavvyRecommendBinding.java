/*
 * Binding type for the fragment_savvy_recommend layout that exposes no view fields, only the
 * static inflate and bind factories. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those give the layout id to ViewDataBinding,
 * which builds the concrete binding. Callers reach the views only through getRoot.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public abstract class FragmentSavvyRecommendBinding extends ViewDataBinding {
  protected FragmentSavvyRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root and the observed-field count are recorded; there are no view fields to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSavvyRecommendBinding>inflateInternal(inflater, R.layout.fragment_savvy_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached.
    return ViewDataBinding.<FragmentSavvyRecommendBinding>inflateInternal(inflater, R.layout.fragment_savvy_recommend, null, false, component);
  }

  public static FragmentSavvyRecommendBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_savvy_recommend, since the layout id selects the binding.
    return (FragmentSavvyRecommendBinding)bind(component, view, R.layout.fragment_savvy_recommend);
  }
}
