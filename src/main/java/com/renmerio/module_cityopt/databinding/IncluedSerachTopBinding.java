/*
 * Gives typed access to the inclued_serach_top layout, exposing the FontIconView cityBack and the
 * TextView tvSearchBox. Its static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, and those without a component use
 * DataBindingUtil's default. A concrete subclass supplies both views through the protected
 * constructor.
 */
package com.renmerio.module_cityopt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.module_cityopt.R;

public abstract class IncluedSerachTopBinding extends ViewDataBinding {
  @NonNull
  public final FontIconView cityBack;

  @NonNull
  public final TextView tvSearchBox;

  protected IncluedSerachTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontIconView cityBack, TextView tvSearchBox) {
    // The superclass keeps the root and component, and _localFieldCount tells it how many
    // observables to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Both view fields are final and assigned only here, so they are fixed for the life of the
    // binding.
    this.cityBack = cityBack;
    this.tvSearchBox = tvSearchBox;
  }

  @NonNull
  public static IncluedSerachTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncluedSerachTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends its layout
    // params.
    return ViewDataBinding.<IncluedSerachTopBinding>inflateInternal(inflater, R.layout.inclued_serach_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncluedSerachTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncluedSerachTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<IncluedSerachTopBinding>inflateInternal(inflater, R.layout.inclued_serach_top, null, false, component);
  }

  public static IncluedSerachTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncluedSerachTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from inclued_serach_top.
    return (IncluedSerachTopBinding)bind(component, view, R.layout.inclued_serach_top);
  }
}
