/*
 * Declares view references and bindable variables for the live search record layout: a cancel
 * button, a search field with its image, a record container and a RecyclerView of records. Setters
 * for the search activity and view model are left to a subclass that schedules rebinds. Static
 * inflate and bind factories resolve to R.layout.activity_live_search_record, passing the
 * DataBindingUtil default component when none is given.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.module_live.R;
import com.lib.module_live.ui.activity.LiveSearchRecordActivity;
import com.lib.module_live.viewmodel.LiveSearchRecordViewModel;

/**
 * Fields are final and set once in the constructor from views the subclass maps out of the layout.
 */
public abstract class ActivityLiveSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout hasSearchRecordRoot;

  @NonNull
  public final EditText liveSearchEdit;

  @NonNull
  public final ImageView liveSearchImg;

  /**
   * RecyclerView for the record list; no adapter is assigned here.
   */
  @NonNull
  public final RecyclerView searchRecordRcv;

  /**
   * Bindable variables written by the subclass setters; the getters return the last value set,
   * possibly null.
   */
  @Bindable
  protected LiveSearchRecordActivity mSearchActivity;

  @Bindable
  protected LiveSearchRecordViewModel mSearchViewModel;

  protected ActivityLiveSearchRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, LinearLayout hasSearchRecordRoot, EditText liveSearchEdit,
      ImageView liveSearchImg, RecyclerView searchRecordRcv) {
    // _localFieldCount is the number of observable slots the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.hasSearchRecordRoot = hasSearchRecordRoot;
    this.liveSearchEdit = liveSearchEdit;
    this.liveSearchImg = liveSearchImg;
    this.searchRecordRcv = searchRecordRcv;
  }

  public abstract void setSearchActivity(@Nullable LiveSearchRecordActivity searchActivity);

  @Nullable
  public LiveSearchRecordActivity getSearchActivity() {
    return mSearchActivity;
  }

  public abstract void setSearchViewModel(@Nullable LiveSearchRecordViewModel searchViewModel);

  @Nullable
  public LiveSearchRecordViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @NonNull
  public static ActivityLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveSearchRecordBinding>inflateInternal(inflater, R.layout.activity_live_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveSearchRecordBinding>inflateInternal(inflater, R.layout.activity_live_search_record, null, false, component);
  }

  @NonNull
  public static ActivityLiveSearchRecordBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from this layout; the component overload casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveSearchRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLiveSearchRecordBinding)bind(component, view, R.layout.activity_live_search_record);
  }
}
