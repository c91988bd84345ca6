/*
 * Declares the four views of the im_activity_strong_notice_entry layout as public final fields,
 * along with static inflate and bind methods. inflate creates the view tree and returns the
 * binding for it, and bind wraps a tree that already exists. Both use the default
 * DataBindingComponent, and a subclass supplies the views once through the protected constructor.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.renmerio.cpsui.weight.comment.DggTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_strong_notice_entry (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityStrongNoticeEntryBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final SwitchCompat swRobot;

  @NonNull
  public final TextView tvAutoReplyStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * The two TextViews share a type, so their order in the call alone decides which becomes
   * tvAutoReplyStatus and which tvStatus.
   */
  protected ImActivityStrongNoticeEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, SwitchCompat swRobot, TextView tvAutoReplyStatus, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.swRobot = swRobot;
    this.tvAutoReplyStatus = tvAutoReplyStatus;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ImActivityStrongNoticeEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated tree to root only when root is non-null.
    return ViewDataBinding.<ImActivityStrongNoticeEntryBinding>inflateInternal(inflater, R.layout.im_activity_strong_notice_entry, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityStrongNoticeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ImActivityStrongNoticeEntryBinding>inflateInternal(inflater, R.layout.im_activity_strong_notice_entry, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityStrongNoticeEntryBinding bind(@NonNull View view) {
    // Narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ImActivityStrongNoticeEntryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_strong_notice_entry);
  }
}
