/*
 * Exposes the three views of the strategy details layout, an error container and two text views,
 * as public fields. It also offers static ways to get the binding, either by inflating that layout
 * or by binding a view already inflated from it. Every inflate overload ends in inflateInternal
 * with R.layout.activity_personal_invite_strategy_details_layout, and both bind overloads pass
 * that same layout id to ViewDataBinding.bind. In both paths the data binding library creates the
 * concrete subclass, which fills these fields.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public abstract class ActivityPersonalInviteStrategyDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mAcErrorLy;

  @NonNull
  public final TextView mAcStrategyContent;

  @NonNull
  public final TextView mAcStrategyTitle;

  /**
   * Only subclasses call this, passing views they have already looked up; each final field is set
   * once here.
   */
  protected ActivityPersonalInviteStrategyDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mAcErrorLy, TextView mAcStrategyContent,
      TextView mAcStrategyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAcErrorLy = mAcErrorLy;
    this.mAcStrategyContent = mAcStrategyContent;
    this.mAcStrategyTitle = mAcStrategyTitle;
  }

  @NonNull
  public static ActivityPersonalInviteStrategyDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInviteStrategyDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<ActivityPersonalInviteStrategyDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_strategy_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInviteStrategyDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInviteStrategyDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout params from the XML are
    // not applied.
    return ViewDataBinding.<ActivityPersonalInviteStrategyDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_strategy_details_layout, null, false, component);
  }

  public static ActivityPersonalInviteStrategyDetailsLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInviteStrategyDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityPersonalInviteStrategyDetailsLayoutBinding)bind(component, view, R.layout.activity_personal_invite_strategy_details_layout);
  }
}
