/*
 * Declares the binding for the item_search_anchor layout: three public views, a nullable
 * SearchAnchorEntity variable whose setter a subclass supplies, and static inflate and bind
 * factories. Every factory passes the layout id to ViewDataBinding, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_live.databinding;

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

import com.renmerio.module_live.R;
import com.lib.module_live.entity.SearchAnchorEntity;

public abstract class ItemSearchAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchAnchorAvatar;

  @NonNull
  public final TextView searchAnchorDescription;

  @NonNull
  public final TextView searchAnchorName;

  /**
   * Holds the last entity given to setSearchAnchor; getSearchAnchor returns it as is and may
   * return null.
   */
  @Bindable
  protected SearchAnchorEntity mSearchAnchor;

  /**
   * The views arrive already located by the subclass and are stored unchanged; the field count
   * goes straight to ViewDataBinding.
   */
  protected ItemSearchAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchAnchorAvatar, TextView searchAnchorDescription, TextView searchAnchorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchAnchorAvatar = searchAnchorAvatar;
    this.searchAnchorDescription = searchAnchorDescription;
    this.searchAnchorName = searchAnchorName;
  }

  public abstract void setSearchAnchor(@Nullable SearchAnchorEntity searchAnchor);

  @Nullable
  public SearchAnchorEntity getSearchAnchor() {
    return mSearchAnchor;
  }

  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; a non-null root also supplies the
    // layout parameters.
    return ViewDataBinding.<ItemSearchAnchorBinding>inflateInternal(inflater, R.layout.item_search_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout's root gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemSearchAnchorBinding>inflateInternal(inflater, R.layout.item_search_anchor, null, false, component);
  }

  public static ItemSearchAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the generic result to this type.
    return (ItemSearchAnchorBinding)bind(component, view, R.layout.item_search_anchor);
  }
}
