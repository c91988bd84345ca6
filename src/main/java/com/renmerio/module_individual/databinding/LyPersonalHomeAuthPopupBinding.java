/*
 * Abstract data-binding class for ly_personal_home_auth_popup that exposes two TextViews. Its
 * static methods pass the layout id to ViewDataBinding helpers, which build the concrete subclass.
 * Overloads without a component use DataBindingUtil's default component, and the deprecated ones
 * accept one from the caller.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public abstract class LyPersonalHomeAuthPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView lyAuthPopupTitle;

  @NonNull
  public final TextView mLyCommitClueBtn;

  /**
   * The subclass supplies the two TextViews after mapping the inflated tree. Both are final, so
   * the binding always points at the same views.
   */
  protected LyPersonalHomeAuthPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lyAuthPopupTitle, TextView mLyCommitClueBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyAuthPopupTitle = lyAuthPopupTitle;
    this.mLyCommitClueBtn = mLyCommitClueBtn;
  }

  @NonNull
  public static LyPersonalHomeAuthPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyPersonalHomeAuthPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true and a parent the inflated root is
    // added to that parent.
    return ViewDataBinding.<LyPersonalHomeAuthPopupBinding>inflateInternal(inflater, R.layout.ly_personal_home_auth_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LyPersonalHomeAuthPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyPersonalHomeAuthPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<LyPersonalHomeAuthPopupBinding>inflateInternal(inflater, R.layout.ly_personal_home_auth_popup, null, false, component);
  }

  public static LyPersonalHomeAuthPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyPersonalHomeAuthPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding class. The cast assumes that class extends this
    // one.
    return (LyPersonalHomeAuthPopupBinding)bind(component, view, R.layout.ly_personal_home_auth_popup);
  }
}
