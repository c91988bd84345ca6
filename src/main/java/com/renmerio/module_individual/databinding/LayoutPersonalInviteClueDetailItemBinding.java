/*
 * Exposes the two TextViews of layout_personal_invite_clue_detail_item as final typed handles and
 * supplies the static ways to obtain them. Overloads without a component fetch the default one and
 * delegate to the overloads that take it. Those pass the layout id to the base class, which
 * inflates or looks up the views. The constructor sets the handles once and never reassigns them.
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

/**
 * One demand row: the demand and its progress.
 */
public abstract class LayoutPersonalInviteClueDetailItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's view array, so it is never null once the binding is
   * built.
   */
  @NonNull
  public final TextView mInviteClueDetailsItemContent;

  /**
   * Filled from slot 2 of that same array.
   */
  @NonNull
  public final TextView mInviteClueDetailsItemLabel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass shown passes
   * 0 followed by the two views.
   */
  protected LayoutPersonalInviteClueDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mInviteClueDetailsItemContent,
      TextView mInviteClueDetailsItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInviteClueDetailsItemContent = mInviteClueDetailsItemContent;
    this.mInviteClueDetailsItemLabel = mInviteClueDetailsItemLabel;
  }

  @NonNull
  public static LayoutPersonalInviteClueDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutPersonalInviteClueDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated view, and with attachToRoot true the view
    // is also added to root.
    return ViewDataBinding.<LayoutPersonalInviteClueDetailItemBinding>inflateInternal(inflater, R.layout.layout_personal_invite_clue_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonalInviteClueDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutPersonalInviteClueDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<LayoutPersonalInviteClueDetailItemBinding>inflateInternal(inflater, R.layout.layout_personal_invite_clue_detail_item, null, false, component);
  }

  public static LayoutPersonalInviteClueDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutPersonalInviteClueDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the base result to this type.
    return (LayoutPersonalInviteClueDetailItemBinding)bind(component, view, R.layout.layout_personal_invite_clue_detail_item);
  }
}
