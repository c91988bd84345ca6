/*
 * Declares the binding for the item_search_video layout: three public views, including the
 * searchVideoImageRoot container, and two nullable variables, a LiveConstant and a
 * LiveListDataEntity, whose setters a subclass supplies. The inflate and bind factories pass the
 * layout id to ViewDataBinding and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.renmerio.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_live.R;
import com.lib.module_live.entity.LiveListDataEntity;
import com.lib.module_live.util.LiveConstant;

public abstract class ItemSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchVideoImage;

  @NonNull
  public final RelativeLayout searchVideoImageRoot;

  @NonNull
  public final TextView searchVideoTitle;

  /**
   * Each variable is stored by the subclass setter and read back unchanged by its getter; both may
   * be null.
   */
  @Bindable
  protected LiveConstant mLiveConstant;

  @Bindable
  protected LiveListDataEntity mSearchVideo;

  /**
   * Stores the views handed over by the subclass, which has already located them in the inflated
   * layout.
   */
  protected ItemSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchVideoImage, RelativeLayout searchVideoImageRoot, TextView searchVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchVideoImage = searchVideoImage;
    this.searchVideoImageRoot = searchVideoImageRoot;
    this.searchVideoTitle = searchVideoTitle;
  }

  public abstract void setLiveConstant(@Nullable LiveConstant liveConstant);

  @Nullable
  public LiveConstant getLiveConstant() {
    return mLiveConstant;
  }

  public abstract void setSearchVideo(@Nullable LiveListDataEntity searchVideo);

  @Nullable
  public LiveListDataEntity getSearchVideo() {
    return mSearchVideo;
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root when attachToRoot is true; a non-null root also supplies
    // layout parameters.
    return ViewDataBinding.<ItemSearchVideoBinding>inflateInternal(inflater, R.layout.item_search_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout is not attached anywhere.
    return ViewDataBinding.<ItemSearchVideoBinding>inflateInternal(inflater, R.layout.item_search_video, null, false, component);
  }

  public static ItemSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_search_video and casts the generic binding to this
    // type.
    return (ItemSearchVideoBinding)bind(component, view, R.layout.item_search_video);
  }
}
