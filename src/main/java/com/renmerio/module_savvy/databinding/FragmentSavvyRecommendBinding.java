/*
 * Typed binding for the fragment_savvy_recommend layout. It declares no view fields, so its views
 * are reached through the root that getRoot returns. All inflate and bind paths use the
 * fragment_savvy_recommend id, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.renmerio.module_savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_savvy.R;

public abstract class FragmentSavvyRecommendBinding extends ViewDataBinding {

  protected FragmentSavvyRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // ViewDataBinding receives the local field count unchanged and uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that set no custom component get the same result
    // as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyRecommendBinding>inflateInternal(inflater, R.layout.fragment_savvy_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavvyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the view comes back detached, and its root layout parameters are
    // not resolved.
    return ViewDataBinding.<FragmentSavvyRecommendBinding>inflateInternal(inflater, R.layout.fragment_savvy_recommend, null, false, component);
  }

  public static FragmentSavvyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_savvy_recommend; the id selects which binding
    // the library returns.
    return (FragmentSavvyRecommendBinding)bind(component, view, R.layout.fragment_savvy_recommend);
  }
}
