/*
 * Declares the typed view holder for the search-result video row. It exposes the cover image, the
 * cover's container and the title view, plus two bindable variables: a LiveConstant and the
 * live-list entity. The static inflate and bind methods create instances through the data-binding
 * runtime against layout item_search_video. A subclass implements both setters and binds the
 * entity's values into the views.
 */
package com.lib.module_live.databinding;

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

import com.lib.module_live.R;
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
   * Last LiveConstant passed to setLiveConstant, returned unchanged by getLiveConstant.
   */
  @Bindable
  protected LiveConstant mLiveConstant;

  /**
   * Last entity passed to setSearchVideo; it is null until one is set.
   */
  @Bindable
  protected LiveListDataEntity mSearchVideo;

  protected ItemSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchVideoImage, RelativeLayout searchVideoImageRoot, TextView searchVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchVideoImage = searchVideoImage;
    this.searchVideoImageRoot = searchVideoImageRoot;
    this.searchVideoTitle = searchVideoTitle;
  }

  /**
   * Implemented by the subclass; the value it stores is what getLiveConstant returns.
   */
  public abstract void setLiveConstant(@Nullable LiveConstant liveConstant);

  @Nullable
  public LiveConstant getLiveConstant() {
    return mLiveConstant;
  }

  /**
   * Implemented by the subclass, which also schedules a rebind so the row reflects the new entity.
   */
  public abstract void setSearchVideo(@Nullable LiveListDataEntity searchVideo);

  @Nullable
  public LiveListDataEntity getSearchVideo() {
    return mSearchVideo;
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for any instance binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_video. With attachToRoot true, the row is also added to root.
    return ViewDataBinding.<ItemSearchVideoBinding>inflateInternal(inflater, R.layout.item_search_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSearchVideoBinding>inflateInternal(inflater, R.layout.item_search_video, null, false, component);
  }

  @NonNull
  public static ItemSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_video.
    return (ItemSearchVideoBinding)bind(component, view, R.layout.item_search_video);
  }
}
