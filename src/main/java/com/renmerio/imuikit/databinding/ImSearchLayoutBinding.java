/*
 * Supplies static factories for im_search_layout; no view field is exposed, so the root from
 * ViewDataBinding is the only handle. Overloads without a component insert
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which call the
 * library with R.layout.im_search_layout and cast.
 */
package com.renmerio.imuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.imuikit.R;

/**
 * Binding of im_search_layout, the search bar at the top of the conversation list.
 */
public abstract class ImSearchLayoutBinding extends ViewDataBinding {
  /**
   * Only passes its arguments to ViewDataBinding; the Impl gives 0 for _localFieldCount.
   */
  protected ImSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and attachToRoot false, so the caller must add the returned root to a view group
    // itself.
    return (ImSearchLayoutBinding)inflateInternal(inflater, R.layout.im_search_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ImSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ImSearchLayoutBinding)inflateInternal(inflater, R.layout.im_search_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImSearchLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // Valid only for a view inflated from im_search_layout, which the library looks up by this
    // layout id.
    return (ImSearchLayoutBinding)bind(bindingComponent, view, R.layout.im_search_layout);
  }
}
