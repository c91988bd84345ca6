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

/**
 * Holds the two views of a search-history row and the history string bound to them; a concrete
 * subclass implements setSearchHistory.
 */
public abstract class ItemLiveSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveSearchHistoryName;

  @NonNull
  public final ImageView liveSearchHistoryTimeImage;

  @Bindable
  protected String mSearchHistory;

  protected ItemLiveSearchRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView liveSearchHistoryName, ImageView liveSearchHistoryTimeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveSearchHistoryName = liveSearchHistoryName;
    this.liveSearchHistoryTimeImage = liveSearchHistoryTimeImage;
  }

  public abstract void setSearchHistory(@Nullable String searchHistory);

  /**
   * Returns the last value passed to setSearchHistory, or null before the first call.
   */
  @Nullable
  public String getSearchHistory() {
    return mSearchHistory;
  }

  @NonNull
  public static ItemLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with a null root, or with attachToRoot false, the
    // inflated view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSearchRecordBinding>inflateInternal(inflater, R.layout.item_live_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached and gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSearchRecordBinding>inflateInternal(inflater, R.layout.item_live_search_record, null, false, component);
  }

  public static ItemLiveSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_live_search_record layout for this cast to hold.
    return (ItemLiveSearchRecordBinding)bind(component, view, R.layout.item_live_search_record);
  }
}
