/*
 * Supplies typed entry points for the dialog_invite_recommend_business_head_layout layout: inflate
 * methods build the view tree together with its binding, and bind methods wrap a view that is
 * already inflated. The overloads without a component argument fetch DataBindingUtil's default
 * component and hand off to the deprecated overloads, which call into ViewDataBinding.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * Declares no view fields, so callers reach the layout only through getRoot().
 */
public abstract class DialogInviteRecommendBusinessHeadLayoutBinding extends androidx.databinding.ViewDataBinding {

  protected DialogInviteRecommendBusinessHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInviteRecommendBusinessHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the tree comes back detached and the
    // caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteRecommendBusinessHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogInviteRecommendBusinessHeadLayoutBinding>inflateInternal(inflater, R.layout.dialog_invite_recommend_business_head_layout, null, false, bindingComponent);
  }

  @NonNull
  public static DialogInviteRecommendBusinessHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteRecommendBusinessHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false only lends its layout params to the inflated view,
    // as LayoutInflater does.
    return ViewDataBinding.<DialogInviteRecommendBusinessHeadLayoutBinding>inflateInternal(inflater, R.layout.dialog_invite_recommend_business_head_layout, root, attachToRoot, bindingComponent);
  }

  public static DialogInviteRecommendBusinessHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteRecommendBusinessHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of this same layout.
    return (DialogInviteRecommendBusinessHeadLayoutBinding)bind(bindingComponent, view, R.layout.dialog_invite_recommend_business_head_layout);
  }
}
