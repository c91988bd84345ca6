/*
 * Gives typed access to the views of my_activity_about: a title bar, two FormLayoutCommentLayout
 * rows, a ShadowLayout and a version TextView, each in a final field set once by the constructor.
 * The static inflate and bind methods turn a LayoutInflater or an existing view into this type.
 * Each short overload passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * hands R.layout.my_activity_about to ViewDataBinding.inflateInternal or bind. The class is
 * abstract, so callers always receive a subclass instance.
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

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout;
import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.renmerio.module_individual.R;

public abstract class MyActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final FormLayoutCommentLayout flMark;

  @NonNull
  public final FormLayoutCommentLayout flUpdate;

  @NonNull
  public final ShadowLayout mineActivityAboutUsIcon;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * The views arrive in field order, not in layout order, so a subclass must cast each binding
   * slot to the matching parameter. _localFieldCount goes straight to ViewDataBinding.
   */
  protected MyActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar, FormLayoutCommentLayout flMark, FormLayoutCommentLayout flUpdate,
      ShadowLayout mineActivityAboutUsIcon, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.flMark = flMark;
    this.flUpdate = flUpdate;
    this.mineActivityAboutUsIcon = mineActivityAboutUsIcon;
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static MyActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point when a parent is known; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MyActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
    // inflated tree is added to root.
    return ViewDataBinding.<MyActivityAboutBinding>inflateInternal(inflater, R.layout.my_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MyActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with no parent and attachToRoot false, so the
    // caller must add getRoot() to a parent itself.
    return ViewDataBinding.<MyActivityAboutBinding>inflateInternal(inflater, R.layout.my_activity_about, null, false, component);
  }

  public static MyActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MyActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from my_activity_about; the cast assumes the binding found for
    // that layout is of this type.
    return (MyActivityAboutBinding)bind(component, view, R.layout.my_activity_about);
  }
}
