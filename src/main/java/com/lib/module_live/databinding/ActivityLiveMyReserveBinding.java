/*
 * Binds the my-reservations layout to a LiveMyReserveActivity and a LiveMyReserveViewModel,
 * exposing the list, its refresh wrapper, the back button and the root. Every inflate and bind
 * path ends in ViewDataBinding with the activity_live_my_reserve layout id. A subclass must
 * implement the two setters that store those variables.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.lib.module_live.R;
import com.lib.module_live.ui.activity.LiveMyReserveActivity;
import com.lib.module_live.viewmodel.LiveMyReserveViewModel;

public abstract class ActivityLiveMyReserveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveMyReserveRecycle;

  @NonNull
  public final CpsSmartRefreshLayout liveMyReserveSmart;

  @NonNull
  public final ImageView reserveBack;

  @NonNull
  public final LinearLayout reserveRoot;

  /**
   * Bindable variables read by the layout's expressions; the getters return them as stored and
   * yield null before the setters run.
   */
  @Bindable
  protected LiveMyReserveActivity mReserveActivity;

  @Bindable
  protected LiveMyReserveViewModel mReserveViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivityLiveMyReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView liveMyReserveRecycle, CpsSmartRefreshLayout liveMyReserveSmart,
      ImageView reserveBack, LinearLayout reserveRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveMyReserveRecycle = liveMyReserveRecycle;
    this.liveMyReserveSmart = liveMyReserveSmart;
    this.reserveBack = reserveBack;
    this.reserveRoot = reserveRoot;
  }

  /**
   * Abstract so the implementation can mark the variable dirty and schedule a rebind along with
   * storing it.
   */
  public abstract void setReserveActivity(@Nullable LiveMyReserveActivity reserveActivity);

  @Nullable
  public LiveMyReserveActivity getReserveActivity() {
    return mReserveActivity;
  }

  public abstract void setReserveViewModel(@Nullable LiveMyReserveViewModel reserveViewModel);

  @Nullable
  public LiveMyReserveViewModel getReserveViewModel() {
    return mReserveViewModel;
  }

  @NonNull
  public static ActivityLiveMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the root's layout params apply to the inflated view even when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityLiveMyReserveBinding>inflateInternal(inflater, R.layout.activity_live_my_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params that a parent would supply are not applied.
    return ViewDataBinding.<ActivityLiveMyReserveBinding>inflateInternal(inflater, R.layout.activity_live_my_reserve, null, false, component);
  }

  public static ActivityLiveMyReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveMyReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_live_my_reserve; the layout id tells the mapper
    // which binding class to build for the view.
    return (ActivityLiveMyReserveBinding)bind(component, view, R.layout.activity_live_my_reserve);
  }
}
