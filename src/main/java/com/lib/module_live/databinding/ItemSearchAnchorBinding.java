/*
 * Declares the typed view holder for the search-anchor list row: three public view fields for the
 * avatar, description and name, plus one bindable anchor entity. Instances come only from the
 * static inflate and bind methods, which go through the data-binding runtime with layout
 * item_search_anchor. A concrete subclass supplies setSearchAnchor and pushes the entity's values
 * into the three views.
 */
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
import com.lib.module_live.entity.SearchAnchorEntity;

public abstract class ItemSearchAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchAnchorAvatar;

  @NonNull
  public final TextView searchAnchorDescription;

  @NonNull
  public final TextView searchAnchorName;

  /**
   * Holds the last entity passed to setSearchAnchor. It is null until one is set, and
   * getSearchAnchor returns it as stored.
   */
  @Bindable
  protected SearchAnchorEntity mSearchAnchor;

  /**
   * Receives views that the subclass has already located; this class does no lookups of its own.
   */
  protected ItemSearchAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchAnchorAvatar, TextView searchAnchorDescription, TextView searchAnchorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchAnchorAvatar = searchAnchorAvatar;
    this.searchAnchorDescription = searchAnchorDescription;
    this.searchAnchorName = searchAnchorName;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind. A null entity
   * binds null strings to every view.
   */
  public abstract void setSearchAnchor(@Nullable SearchAnchorEntity searchAnchor);

  @Nullable
  public SearchAnchorEntity getSearchAnchor() {
    return mSearchAnchor;
  }

  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which supplies any instance binding adapters the
    // layout needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_anchor and builds its binding. With attachToRoot true, the row is also
    // added to root.
    return ViewDataBinding.<ItemSearchAnchorBinding>inflateInternal(inflater, R.layout.item_search_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSearchAnchorBinding>inflateInternal(inflater, R.layout.item_search_anchor, null, false, component);
  }

  @NonNull
  public static ItemSearchAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of item_search_anchor that is already inflated. The cast assumes the view came
    // from that layout.
    return (ItemSearchAnchorBinding)bind(component, view, R.layout.item_search_anchor);
  }
}
