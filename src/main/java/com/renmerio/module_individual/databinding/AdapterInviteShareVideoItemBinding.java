/*
 * Gives typed access to the six views of adapter_invite_share_video_item and holds one bindable
 * video bean. Instances are created by an inflate overload or attached to an existing view by
 * bind. Each overload passes this layout id to ViewDataBinding, with DataBindingUtil's default
 * component as the fallback. The subclass maps the views and decides which bean properties reach
 * the screen.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteVideoBean;

public abstract class AdapterInviteShareVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView apInviteVideoImg;

  @NonNull
  public final TextView apInviteVideoLookNumber;

  @NonNull
  public final LinearLayout apInviteVideoShareLy;

  @NonNull
  public final TextView apInviteVideoTime;

  @NonNull
  public final TextView apInviteVideoTitle;

  @NonNull
  public final ImageView apItemQaShareBtn;

  /**
   * Video currently bound to the row. It is written by the subclass setter, read by
   * executeBindings and the getter, and null until set.
   */
  @Bindable
  protected InviteVideoBean.VideoBean mMInviteVideoBean;

  /**
   * Receives views cast by the subclass, in the same order as its bindings-array casts. Changing
   * one order without the other would put the wrong view in a field.
   */
  protected AdapterInviteShareVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView apInviteVideoImg, TextView apInviteVideoLookNumber,
      LinearLayout apInviteVideoShareLy, TextView apInviteVideoTime, TextView apInviteVideoTitle,
      ImageView apItemQaShareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apInviteVideoImg = apInviteVideoImg;
    this.apInviteVideoLookNumber = apInviteVideoLookNumber;
    this.apInviteVideoShareLy = apInviteVideoShareLy;
    this.apInviteVideoTime = apInviteVideoTime;
    this.apInviteVideoTitle = apInviteVideoTitle;
    this.apItemQaShareBtn = apItemQaShareBtn;
  }

  /**
   * The subclass stores the bean, sets its dirty bit and schedules a rebind; null clears the bound
   * title on the next pass.
   */
  public abstract void setMInviteVideoBean(@Nullable InviteVideoBean.VideoBean mInviteVideoBean);

  @Nullable
  public InviteVideoBean.VideoBean getMInviteVideoBean() {
    return mMInviteVideoBean;
  }

  /**
   * Uses the default component. With attachToRoot false the parent supplies layout params but does
   * not receive the child.
   */
  @NonNull
  public static AdapterInviteShareVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteShareVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterInviteShareVideoItemBinding>inflateInternal(inflater, R.layout.adapter_invite_share_video_item, root, attachToRoot, component);
  }

  /**
   * No parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static AdapterInviteShareVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteShareVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInviteShareVideoItemBinding>inflateInternal(inflater, R.layout.adapter_invite_share_video_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from adapter_invite_share_video_item.
   */
  @NonNull
  public static AdapterInviteShareVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteShareVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterInviteShareVideoItemBinding)bind(component, view, R.layout.adapter_invite_share_video_item);
  }
}
