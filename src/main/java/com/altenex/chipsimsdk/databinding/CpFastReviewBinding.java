/*
 * Binds the cp_fast_review layout: a title label and two tappable labels, one confirming and one
 * declining. Besides the three view references it carries one bindable variable, a
 * FastReviewLayout handler, which the subclass turns into click listeners on the two action
 * labels. Callers inflate or bind through the static factories, then call setHandler so taps reach
 * that handler.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.widgets.fastfuncation.FastReviewLayout;

public abstract class CpFastReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass when bindings run; null until setHandler is called, in which case the
   * labels get no click listeners.
   */
  @Bindable
  protected FastReviewLayout mHandler;

  /**
   * Only tvItemNo, tvItemSure and tvTitle are exposed; the root container is kept by the subclass.
   */
  protected CpFastReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemNo, TextView tvItemSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemNo = tvItemNo;
    this.tvItemSure = tvItemSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks it changed and schedules a rebind
   * rather than wiring listeners at once.
   */
  public abstract void setHandler(@Nullable FastReviewLayout handler);

  @Nullable
  public FastReviewLayout getHandler() {
    // Returns the last handler passed to setHandler, or null if none was set.
    return mHandler;
  }

  @NonNull
  public static CpFastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpFastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<CpFastReviewBinding>inflateInternal(inflater, R.layout.cp_fast_review, root, attachToRoot, component);
  }

  @NonNull
  public static CpFastReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpFastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree with no parent layout parameters.
    return ViewDataBinding.<CpFastReviewBinding>inflateInternal(inflater, R.layout.cp_fast_review, null, false, component);
  }

  public static CpFastReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpFastReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // View must be the root of a cp_fast_review layout for the cast to succeed.
    return (CpFastReviewBinding)bind(component, view, R.layout.cp_fast_review);
  }
}
