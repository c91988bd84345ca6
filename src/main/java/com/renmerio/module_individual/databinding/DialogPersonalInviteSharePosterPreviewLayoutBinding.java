/*
 * Declares the data-binding contract for the invite share-poster preview dialog, with four view
 * fields that a subclass fills through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with
 * R.layout.dialog_personal_invite_share_poster_preview_layout. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public abstract class DialogPersonalInviteSharePosterPreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogSharePosterBgLy;

  @NonNull
  public final ImageView dialogSharePosterCloseBtn;

  @NonNull
  public final ImageView dialogSharePosterImg;

  @NonNull
  public final LinearLayout dialogSharePosterSaveBtn;

  /**
   * Only subclasses call this, passing views already located in the inflated layout;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected DialogPersonalInviteSharePosterPreviewLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RelativeLayout dialogSharePosterBgLy,
      ImageView dialogSharePosterCloseBtn, ImageView dialogSharePosterImg,
      LinearLayout dialogSharePosterSaveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSharePosterBgLy = dialogSharePosterBgLy;
    this.dialogSharePosterCloseBtn = dialogSharePosterCloseBtn;
    this.dialogSharePosterImg = dialogSharePosterImg;
    this.dialogSharePosterSaveBtn = dialogSharePosterSaveBtn;
  }

  @NonNull
  public static DialogPersonalInviteSharePosterPreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so this gives the same result as the deprecated
    // overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalInviteSharePosterPreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for it, which is cast
    // back to this type.
    return (DialogPersonalInviteSharePosterPreviewLayoutBinding)ViewDataBinding.<DialogPersonalInviteSharePosterPreviewLayoutBinding>inflateInternal(inflater, R.layout.dialog_personal_invite_share_poster_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonalInviteSharePosterPreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalInviteSharePosterPreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached and its layout params are
    // not resolved against a container; the caller must place the returned root itself.
    return (DialogPersonalInviteSharePosterPreviewLayoutBinding)ViewDataBinding.<DialogPersonalInviteSharePosterPreviewLayoutBinding>inflateInternal(inflater, R.layout.dialog_personal_invite_share_poster_preview_layout, null, false, component);
  }

  public static DialogPersonalInviteSharePosterPreviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonalInviteSharePosterPreviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the layout
    // id, not the view, selects the binding, so the view must come from that layout.
    return (DialogPersonalInviteSharePosterPreviewLayoutBinding)bind(component, view, R.layout.dialog_personal_invite_share_poster_preview_layout);
  }
}
