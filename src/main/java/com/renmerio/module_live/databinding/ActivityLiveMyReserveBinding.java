/*
 * Declares the typed view holder for the activity_live_my_reserve layout. Four views from that
 * layout are exposed as final fields. Two bindable variables, a LiveMyReserveViewModel and the
 * LiveMyReserveActivity, are stored here, while a concrete subclass supplies their setters and the
 * rebinding logic. Every static inflate and bind factory funnels into ViewDataBinding with the
 * same layout id, so callers get an instance of that subclass without naming it.
 */
package com.renmerio.module_live.databinding;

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
import com.renmerio.module_live.R;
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
   * Current view model; getReserveViewModel only reads this field, so changes must go through
   * setReserveViewModel for the subclass to mark its bindings dirty.
   */
  @Bindable
  protected LiveMyReserveViewModel mReserveViewModel;

  /**
   * Current activity, stored the same way and changed only through setReserveActivity.
   */
  @Bindable
  protected LiveMyReserveActivity mReserveActivity;

  /**
   * Called by the concrete subclass once it has located the views; _localFieldCount is handed
   * straight to ViewDataBinding as the number of observable slots the subclass will register.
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

  public abstract void setReserveViewModel(@Nullable LiveMyReserveViewModel reserveViewModel);

  @Nullable
  public LiveMyReserveViewModel getReserveViewModel() {
    return mReserveViewModel;
  }

  public abstract void setReserveActivity(@Nullable LiveMyReserveActivity reserveActivity);

  @Nullable
  public LiveMyReserveActivity getReserveActivity() {
    return mReserveActivity;
  }

  /**
   * Inflates against an optional parent using the process-wide default binding component;
   * attachToRoot keeps the usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityLiveMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveMyReserveBinding>inflateInternal(inflater, R.layout.activity_live_my_reserve, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned getRoot()
   * view itself.
   */
  @NonNull
  public static ActivityLiveMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveMyReserveBinding>inflateInternal(inflater, R.layout.activity_live_my_reserve, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast holds only if the view came from
   * activity_live_my_reserve, because bind looks the binding up by that layout id.
   */
  public static ActivityLiveMyReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveMyReserveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveMyReserveBinding)bind(component, view, R.layout.activity_live_my_reserve);
  }
}
