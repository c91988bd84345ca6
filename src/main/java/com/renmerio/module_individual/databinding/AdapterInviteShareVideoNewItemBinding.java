/*
 * Gives typed access to the five views of adapter_invite_share_video_new_item, among them a
 * background image inside a frame, and holds one bindable video bean. Callers inflate the layout
 * through an inflate overload or wrap an existing view with bind. Each overload passes this layout
 * id to ViewDataBinding and falls back to DataBindingUtil's default component. The subclass
 * locates the views and implements the setter.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteVideoBean;

public abstract class AdapterInviteShareVideoNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView apInviteVideoBgImg;

  @NonNull
  public final ImageView apInviteVideoImg;

  @NonNull
  public final FrameLayout apInviteVideoImgLy;

  @NonNull
  public final TextView apInviteVideoLookNumber;

  @NonNull
  public final TextView apInviteVideoTitle;

  /**
   * Bean for this row. It is written only through the subclass setter, read back by the getter,
   * and null until set.
   */
  @Bindable
  protected InviteVideoBean.VideoBean mMInviteVideoBean;

  /**
   * Each view comes in already cast by the subclass. The parameter order must match its casts from
   * the bindings array.
   */
  protected AdapterInviteShareVideoNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView apInviteVideoBgImg, ImageView apInviteVideoImg,
      FrameLayout apInviteVideoImgLy, TextView apInviteVideoLookNumber,
      TextView apInviteVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apInviteVideoBgImg = apInviteVideoBgImg;
    this.apInviteVideoImg = apInviteVideoImg;
    this.apInviteVideoImgLy = apInviteVideoImgLy;
    this.apInviteVideoLookNumber = apInviteVideoLookNumber;
    this.apInviteVideoTitle = apInviteVideoTitle;
  }

  /**
   * The subclass decides whether storing the bean also schedules a rebind; null is accepted.
   */
  public abstract void setMInviteVideoBean(@Nullable InviteVideoBean.VideoBean mInviteVideoBean);

  @Nullable
  public InviteVideoBean.VideoBean getMInviteVideoBean() {
    return mMInviteVideoBean;
  }

  /**
   * Uses the default component. Pass attachToRoot false when the parent adds the child view
   * itself.
   */
  @NonNull
  public static AdapterInviteShareVideoNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteShareVideoNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterInviteShareVideoNewItemBinding>inflateInternal(inflater, R.layout.adapter_invite_share_video_new_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view still has to be added to a container.
   */
  @NonNull
  public static AdapterInviteShareVideoNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteShareVideoNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInviteShareVideoNewItemBinding>inflateInternal(inflater, R.layout.adapter_invite_share_video_new_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_invite_share_video_new_item instead of inflating a
   * new one.
   */
  @NonNull
  public static AdapterInviteShareVideoNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteShareVideoNewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterInviteShareVideoNewItemBinding)bind(component, view, R.layout.adapter_invite_share_video_new_item);
  }
}
