package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lib.module_live.R;
import com.flyco.tablayout.CommonTabLayout;
import com.lib.module_live.ui.activity.LiveSearchResultActivity;
import com.lib.module_live.viewmodel.LiveSearchResultViewModel;

/**
 * Typed view holder for activity_live_search_result. Each view field is set once in the
 * constructor and never reassigned. The two bound variables are held in protected fields.
 */
public abstract class ActivityLiveSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText liveSearchEdit;

  @NonNull
  public final ImageView liveSearchImg;

  @NonNull
  public final ImageView liveSearchInputDelete;

  @NonNull
  public final ImageView liveSearchResultBack;

  @NonNull
  public final ViewPager liveSearchResultPager;

  @NonNull
  public final CommonTabLayout liveSearchResultTab;

  /**
   * Assign these only through the abstract setters, which flag the change and schedule a rebind.
   * Writing the field directly leaves the views stale.
   */
  @Bindable
  protected LiveSearchResultActivity mSearchResultActivity;

  @Bindable
  protected LiveSearchResultViewModel mSearchResultViewModel;

  /**
   * Three arguments share the ImageView type, so swapping them still compiles but binds the wrong
   * view.
   */
  protected ActivityLiveSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText liveSearchEdit, ImageView liveSearchImg,
      ImageView liveSearchInputDelete, ImageView liveSearchResultBack,
      ViewPager liveSearchResultPager, CommonTabLayout liveSearchResultTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveSearchEdit = liveSearchEdit;
    this.liveSearchImg = liveSearchImg;
    this.liveSearchInputDelete = liveSearchInputDelete;
    this.liveSearchResultBack = liveSearchResultBack;
    this.liveSearchResultPager = liveSearchResultPager;
    this.liveSearchResultTab = liveSearchResultTab;
  }

  public abstract void setSearchResultActivity(@Nullable LiveSearchResultActivity searchResultActivity);

  @Nullable
  public LiveSearchResultActivity getSearchResultActivity() {
    return mSearchResultActivity;
  }

  public abstract void setSearchResultViewModel(@Nullable LiveSearchResultViewModel searchResultViewModel);

  @Nullable
  public LiveSearchResultViewModel getSearchResultViewModel() {
    return mSearchResultViewModel;
  }

  @NonNull
  public static ActivityLiveSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. The overloads that take an explicit
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivityLiveSearchResultBinding>inflateInternal(inflater, R.layout.activity_live_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityLiveSearchResultBinding>inflateInternal(inflater, R.layout.activity_live_search_result, null, false, component);
  }

  public static ActivityLiveSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_live_search_result layout.
    return (ActivityLiveSearchResultBinding)bind(component, view, R.layout.activity_live_search_result);
  }
}
