/*
 * Typed entry point for the fragment_savvy_home_material_design layout. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind; those without a component argument pass DataBindingUtil's default
 * component. No view fields are declared, so only the root is reachable, through the base class.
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

public abstract class FragmentSavvyHomeMaterialDesignBinding extends ViewDataBinding {
  protected FragmentSavvyHomeMaterialDesignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSavvyHomeMaterialDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null it provides layout params for the inflated root; the view is added to
    // it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeMaterialDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavvyHomeMaterialDesignBinding>inflateInternal(inflater, R.layout.fragment_savvy_home_material_design, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyHomeMaterialDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeMaterialDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and no attaching, so the caller must give the root layout params
    // when placing it.
    return ViewDataBinding.<FragmentSavvyHomeMaterialDesignBinding>inflateInternal(inflater, R.layout.fragment_savvy_home_material_design, null, false, component);
  }

  public static FragmentSavvyHomeMaterialDesignBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHomeMaterialDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view is expected to be the root inflated from
    // fragment_savvy_home_material_design.
    return (FragmentSavvyHomeMaterialDesignBinding)bind(component, view, R.layout.fragment_savvy_home_material_design);
  }
}
