/*
 * Abstract binding for activity_test_mian_v2 with no view fields of its own. Callers reach the
 * layout through the static inflate overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.activity_test_mian_v2, or through bind for a view that is already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_v2_home.R;

/**
 * View references for activity_test_mian_v2 (normally generated).
 */
public abstract class ActivityTestMianV2Binding extends ViewDataBinding {
  protected ActivityTestMianV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestMianV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both overloads share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestMianV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestMianV2Binding>inflateInternal(inflater, R.layout.activity_test_mian_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestMianV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestMianV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root-less inflation: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityTestMianV2Binding>inflateInternal(inflater, R.layout.activity_test_mian_v2, null, false, component);
  }

  public static ActivityTestMianV2Binding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestMianV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is narrowed here to this type.
    return (ActivityTestMianV2Binding)bind(component, view, R.layout.activity_test_mian_v2);
  }
}

