/*
 * Gives typed access to three views of the sessionnormal_head_layout resource: emptyView, a
 * RecyclerView and a title TextView. Static factories inflate the layout or bind a view already
 * inflated from it, using the default binding component when none is passed. No model variable is
 * declared, so callers drive these views directly.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.immodeule.R;

public abstract class SessionnormalHeadLayoutBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topTitle;

  protected SessionnormalHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, RecyclerView recyclerView, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
  }

  @NonNull
  public static SessionnormalHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionnormalHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionnormalHeadLayoutBinding>inflateInternal(inflater, R.layout.sessionnormal_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SessionnormalHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionnormalHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add getRoot() itself.
    return ViewDataBinding.<SessionnormalHeadLayoutBinding>inflateInternal(inflater, R.layout.sessionnormal_head_layout, null, false, component);
  }

  public static SessionnormalHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionnormalHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sessionnormal_head_layout.
    return (SessionnormalHeadLayoutBinding)bind(component, view, R.layout.sessionnormal_head_layout);
  }
}
