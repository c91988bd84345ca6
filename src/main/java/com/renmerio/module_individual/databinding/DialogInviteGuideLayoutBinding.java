/*
 * Exposes the nine views of the invite guide dialog layout as typed final fields and supplies the
 * factories that create the binding through the data binding runtime. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.dialog_invite_guide_layout to ViewDataBinding, which creates the concrete
 * subclass. That subclass resolves the views and hands them to the protected constructor, which
 * takes them positionally, so it must pass them in exactly this parameter order.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public abstract class DialogInviteGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inviteGuideAnimImg;

  @NonNull
  public final FrameLayout inviteGuideBg;

  @NonNull
  public final ImageView inviteGuideBgImg;

  @NonNull
  public final ConstraintLayout inviteGuideRootLy;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final Button mAcInviteCommitClueBtn;

  /**
   * mBaseLy is the layout's root view; the concrete class fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final FrameLayout mBaseLy;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass maps its bindings
   * slots onto these positions one by one.
   */
  protected DialogInviteGuideLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView inviteGuideAnimImg, FrameLayout inviteGuideBg,
      ImageView inviteGuideBgImg, ConstraintLayout inviteGuideRootLy, LinearLayout llAction,
      Button mAcInviteCommitClueBtn, FrameLayout mBaseLy, TextView tvNext, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteGuideAnimImg = inviteGuideAnimImg;
    this.inviteGuideBg = inviteGuideBg;
    this.inviteGuideBgImg = inviteGuideBgImg;
    this.inviteGuideRootLy = inviteGuideRootLy;
    this.llAction = llAction;
    this.mAcInviteCommitClueBtn = mAcInviteCommitClueBtn;
    this.mBaseLy = mBaseLy;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static DialogInviteGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteGuideLayoutBinding>inflateInternal(inflater, R.layout.dialog_invite_guide_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInviteGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogInviteGuideLayoutBinding>inflateInternal(inflater, R.layout.dialog_invite_guide_layout, null, false, component);
  }

  public static DialogInviteGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteGuideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for the view; the cast
    // relies on that being this class's subclass.
    return (DialogInviteGuideLayoutBinding)bind(component, view, R.layout.dialog_invite_guide_layout);
  }
}
