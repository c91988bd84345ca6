/*
 * Holds typed references to the views of the fragment_v4_home layout and offers static factories
 * that either inflate that layout or bind an already inflated view, each returning an instance of
 * this type through the Android Data Binding library. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated Object-component overloads, which do the
 * work through inflateInternal or the base bind. The constructor receives views already located by
 * a subclass and stores them in final fields. It also registers the nested headFloat binding, so
 * changes in that binding reach this one.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_v2_home.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentV4HomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ItemHomeHeadTabFloatBinding headFloat;

  @NonNull
  public final RecyclerView recyclerHomeHead;

  @NonNull
  public final CpsSmartRefreshLayout smartHead;

  @NonNull
  public final TextView tvHeadGone;

  @NonNull
  public final ViewPager2 vpHome;

  protected FragmentV4HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinator, ItemHomeHeadTabFloatBinding headFloat,
      RecyclerView recyclerHomeHead, CpsSmartRefreshLayout smartHead, TextView tvHeadGone,
      ViewPager2 vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.headFloat = headFloat;
    // Registers the included binding as a child so it reports changes to this binding and is
    // rebound with it; it runs after the assignment because it is handed the stored field.
    setContainedBinding(this.headFloat);
    this.recyclerHomeHead = recyclerHomeHead;
    this.smartHead = smartHead;
    this.tvHeadGone = tvHeadGone;
    this.vpHome = vpHome;
  }

  @NonNull
  public static FragmentV4HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true and a non-null root, the inflated
    // view is added to root, otherwise root only serves for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentV4HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so the layout id used by every factory of this type is fixed to
    // fragment_v4_home in this line and the one below.
    return ViewDataBinding.<FragmentV4HomeBinding>inflateInternal(inflater, R.layout.fragment_v4_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentV4HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentV4HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentV4HomeBinding>inflateInternal(inflater, R.layout.fragment_v4_home, null, false, component);
  }

  public static FragmentV4HomeBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from fragment_v4_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentV4HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_v4_home; any other layout yields a
    // different binding type.
    return (FragmentV4HomeBinding)bind(component, view, R.layout.fragment_v4_home);
  }
}
