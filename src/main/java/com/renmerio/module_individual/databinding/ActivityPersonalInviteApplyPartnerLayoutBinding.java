/*
 * Gives typed access to the nine id-carrying views of
 * activity_personal_invite_apply_partner_layout. These are a title bar, two EditTexts, a commit
 * text view, a frame with an image view and a delete icon, and a layout with its own button. The
 * layout binds no data, so these fields are its whole interface: text is read from and written to
 * the views directly. Instances come from the static inflate methods or from bind on an inflated
 * root, and the subclass sets each field once.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_individual.R;

/**
 * Views of the partner application form: company name, credit code and licence photo.
 */
public abstract class ActivityPersonalInviteApplyPartnerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout acPersonalInviteApplyChooseImgLy;

  /**
   * No binding expression is attached to this EditText, so nothing copies its text into a model.
   * Callers must read it themselves.
   */
  @NonNull
  public final EditText acPersonalInviteApplyCodeEv;

  @NonNull
  public final TextView acPersonalInviteApplyCommitBtn;

  @NonNull
  public final ImageView acPersonalInviteApplyDel;

  @NonNull
  public final ImageView acPersonalInviteApplyImg;

  @NonNull
  public final EditText acPersonalInviteApplyNameEv;

  @NonNull
  public final TextView acPersonalInviteUploadFailBtn;

  /**
   * The subclass fills this from the layout id ending in _upload_fail_ly through the slot table.
   */
  @NonNull
  public final LinearLayout acPersonalInviteUploadFailLY;

  /**
   * DggTitleBar comes from com.renmerio.cpsui. The subclass casts slot 9 to it, so the view with
   * that id in the layout must be this class or a subclass, or construction fails with a
   * ClassCastException.
   */
  @NonNull
  public final DggTitleBar mAcInviteApplyPartnerTitle;

  /**
   * Parameters follow the slot order the subclass uses, 1 to 9. For example, the two EditTexts
   * arrive from slots 2 and 6, and swapping them here would compile but wire the wrong fields.
   */
  protected ActivityPersonalInviteApplyPartnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout acPersonalInviteApplyChooseImgLy,
      EditText acPersonalInviteApplyCodeEv,
      TextView acPersonalInviteApplyCommitBtn,
      ImageView acPersonalInviteApplyDel,
      ImageView acPersonalInviteApplyImg,
      EditText acPersonalInviteApplyNameEv,
      TextView acPersonalInviteUploadFailBtn,
      LinearLayout acPersonalInviteUploadFailLY,
      DggTitleBar mAcInviteApplyPartnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acPersonalInviteApplyChooseImgLy = acPersonalInviteApplyChooseImgLy;
    this.acPersonalInviteApplyCodeEv = acPersonalInviteApplyCodeEv;
    this.acPersonalInviteApplyCommitBtn = acPersonalInviteApplyCommitBtn;
    this.acPersonalInviteApplyDel = acPersonalInviteApplyDel;
    this.acPersonalInviteApplyImg = acPersonalInviteApplyImg;
    this.acPersonalInviteApplyNameEv = acPersonalInviteApplyNameEv;
    this.acPersonalInviteUploadFailBtn = acPersonalInviteUploadFailBtn;
    this.acPersonalInviteUploadFailLY = acPersonalInviteUploadFailLY;
    this.mAcInviteApplyPartnerTitle = mAcInviteApplyPartnerTitle;
  }

  @NonNull
  public static ActivityPersonalInviteApplyPartnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null, and hands off to the inflating overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteApplyPartnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityPersonalInviteApplyPartnerLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_apply_partner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInviteApplyPartnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null-parent path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteApplyPartnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is returned detached, and its layout_ attributes take
    // effect only once a parent is added.
    return ViewDataBinding.<ActivityPersonalInviteApplyPartnerLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_invite_apply_partner_layout, null, false, component);
  }

  public static ActivityPersonalInviteApplyPartnerLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalInviteApplyPartnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (ActivityPersonalInviteApplyPartnerLayoutBinding)bind(component, view, R.layout.activity_personal_invite_apply_partner_layout);
  }
}
