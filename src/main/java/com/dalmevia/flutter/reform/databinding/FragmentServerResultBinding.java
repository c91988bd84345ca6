/*
 * Exposes the three views of the fragment_server_result layout, a RecyclerView, a
 * CpsStyleHeadScreenGroupView and a CpsSmartRefreshLayout, and offers static factories that
 * inflate that layout or wrap an already inflated one. The three-argument inflate, the
 * one-argument inflate and bind(View) each forward to a deprecated overload, passing
 * DataBindingUtil's default component. Those overloads hand the layout id to ViewDataBinding,
 * which creates the concrete subclass and fills the fields through the protected constructor.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.lib_common.widget.CpsStyleHeadScreenGroupView;
import com.dalmevia.flutter.reform.R;

public abstract class FragmentServerResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerBody;

  @NonNull
  public final CpsStyleHeadScreenGroupView screenDetails;

  @NonNull
  public final CpsSmartRefreshLayout smart;

  /**
   * Takes the views in field declaration order; the concrete subclass must pull each one from the
   * right slot of its mapped view array before calling this.
   */
  protected FragmentServerResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerBody, CpsStyleHeadScreenGroupView screenDetails,
      CpsSmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBody = recyclerBody;
    this.screenDetails = screenDetails;
    this.smart = smart;
  }

  @NonNull
  public static FragmentServerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent representing the binding adapters used by 
   *   this layout.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentServerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServerResultBinding>inflateInternal(inflater, R.layout.fragment_server_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent representing the binding adapters used by 
   *   this layout.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentServerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned binding's root is detached
    // from any hierarchy until the caller adds it.
    return ViewDataBinding.<FragmentServerResultBinding>inflateInternal(inflater, R.layout.fragment_server_result, null, false, component);
  }

  @NonNull
  public static FragmentServerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The DataBindingComponent representing the binding adapters used by 
   *   this layout.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static FragmentServerResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast expects view to be the root of
    // fragment_server_result.
    return (FragmentServerResultBinding)bind(component, view, R.layout.fragment_server_result);
  }
}
