package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;

/**
 * Binding for R.layout.item_live_list_v2. It exposes the avatar, name and cover views and holds two
 * variables: the list entry and a LiveConstant.
 */
public abstract class ItemLiveListV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorAvatar;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final ImageView liveCover;

  /**
   * Returned by getLiveListData. It is null until setLiveListData runs.
   */
  @Bindable
  protected LiveListDataEntity mLiveListData;

  /**
   * Returned by getLiveConstant. It is a separate variable and is null until setLiveConstant runs.
   */
  @Bindable
  protected LiveConstant mLiveConstant;

  protected ItemLiveListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anchorAvatar, TextView anchorName, ImageView liveCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorAvatar = anchorAvatar;
    this.anchorName = anchorName;
    this.liveCover = liveCover;
  }

  /**
   * Both setters are abstract, and each variable has to be set on its own.
   */
  public abstract void setLiveListData(@Nullable LiveListDataEntity liveListData);

  @Nullable
  public LiveListDataEntity getLiveListData() {
    return mLiveListData;
  }

  public abstract void setLiveConstant(@Nullable LiveConstant liveConstant);

  @Nullable
  public LiveConstant getLiveConstant() {
    return mLiveConstant;
  }

  /**
   * Uses the default binding component. When attachToParent is false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static ItemLiveListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveListV2Binding>inflateInternal(inflater, R.layout.item_live_list_v2, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLiveListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component. It has no parent, so the root is left detached.
   */
  @Deprecated
  @NonNull
  public static ItemLiveListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveListV2Binding>inflateInternal(inflater, R.layout.item_live_list_v2, null, false, component);
  }

  /**
   * The view must be the root of item_live_list, because the result is cast to this type.
   */
  public static ItemLiveListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveListV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveListV2Binding)bind(component, view, R.layout.item_live_list_v2);
  }
}
