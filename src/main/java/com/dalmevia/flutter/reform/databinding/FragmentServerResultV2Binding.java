/*
 * Gives typed access to the four views of the fragment_server_result_v2 layout: a
 * ProductActivitiesView named Activities, a RecyclerView, a CpsStyleHeadScreenGroupView and a
 * CpsSmartRefreshLayout. Static factories either inflate that layout or bind to an existing
 * instance of it. The non-deprecated factories add DataBindingUtil's default component and
 * delegate to deprecated overloads, which pass the layout id to ViewDataBinding. ViewDataBinding
 * then builds the concrete subclass and supplies the views through the protected constructor.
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
import com.dalmevia.flutter.reform.widget.ProductActivitiesView;

public abstract class FragmentServerResultV2Binding extends ViewDataBinding {
  @NonNull
  public final ProductActivitiesView Activities;

  @NonNull
  public final RecyclerView recyclerBody;

  @NonNull
  public final CpsStyleHeadScreenGroupView screenDetails;

  @NonNull
  public final CpsSmartRefreshLayout smart;

  /**
   * The view parameters follow field declaration order with Activities first; the base constructor
   * runs before any field is assigned, as Java requires.
   */
  protected FragmentServerResultV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductActivitiesView Activities, RecyclerView recyclerBody,
      CpsStyleHeadScreenGroupView screenDetails, CpsSmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Activities = Activities;
    this.recyclerBody = recyclerBody;
    this.screenDetails = screenDetails;
    this.smart = smart;
  }

  @NonNull
  public static FragmentServerResultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component; if attachToRoot is true
    // the inflated tree is added to root.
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
  public static FragmentServerResultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is typed by the explicit type argument, so no cast is written here, unlike
    // in bind.
    return ViewDataBinding.<FragmentServerResultV2Binding>inflateInternal(inflater, R.layout.fragment_server_result_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerResultV2Binding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentServerResultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root sits outside any hierarchy until the
    // caller adds it.
    return ViewDataBinding.<FragmentServerResultV2Binding>inflateInternal(inflater, R.layout.fragment_server_result_v2, null, false, component);
  }

  @NonNull
  public static FragmentServerResultV2Binding bind(@NonNull View view) {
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
  public static FragmentServerResultV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of fragment_server_result_v2, from whose layout id the
    // library resolves the binding class.
    return (FragmentServerResultV2Binding)bind(component, view, R.layout.fragment_server_result_v2);
  }
}
