/*
 * Exposes the eight views of adapter_invite_share_qa_item as public final fields and holds one
 * bindable question-and-answer bean, so row code can set images, click handlers or text directly.
 * Instances come from an inflate overload when the row view is created, or from bind when the view
 * already exists. Each overload ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id, and uses DataBindingUtil's default component unless one is passed. The subclass fills
 * the fields in its constructor and implements the setter that triggers rebinding.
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
import com.renmerio.module_individual.ui.bean.InviteQaBean;

public abstract class AdapterInviteShareQaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView apItemQaCommentTv;

  @NonNull
  public final TextView apItemQaContentTv;

  @NonNull
  public final ImageView apItemQaHeadImg;

  @NonNull
  public final ImageView apItemQaImg;

  @NonNull
  public final LinearLayout apItemQaImgLy;

  @NonNull
  public final View apItemQaItemLine;

  @NonNull
  public final ImageView apItemQaShareBtn;

  @NonNull
  public final TextView apItemQaTitle;

  /**
   * Current bean for the row. The subclass's executeBindings and the getter below read it, and it
   * is null until it is set.
   */
  @Bindable
  protected InviteQaBean.QaBean mMInviteQaBean;

  /**
   * The views arrive already cast by the subclass from its bindings array. The parameter order
   * must stay in step with the casts there, or views land in the wrong fields.
   */
  protected AdapterInviteShareQaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView apItemQaCommentTv, TextView apItemQaContentTv,
      ImageView apItemQaHeadImg, ImageView apItemQaImg, LinearLayout apItemQaImgLy,
      View apItemQaItemLine, ImageView apItemQaShareBtn, TextView apItemQaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apItemQaCommentTv = apItemQaCommentTv;
    this.apItemQaContentTv = apItemQaContentTv;
    this.apItemQaHeadImg = apItemQaHeadImg;
    this.apItemQaImg = apItemQaImg;
    this.apItemQaImgLy = apItemQaImgLy;
    this.apItemQaItemLine = apItemQaItemLine;
    this.apItemQaShareBtn = apItemQaShareBtn;
    this.apItemQaTitle = apItemQaTitle;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind. Passing null leaves the
   * two bound texts empty on the next pass.
   */
  public abstract void setMInviteQaBean(@Nullable InviteQaBean.QaBean mInviteQaBean);

  @Nullable
  public InviteQaBean.QaBean getMInviteQaBean() {
    return mMInviteQaBean;
  }

  /**
   * Inside a list, pass the parent with attachToRoot false: the parent's layout params then apply,
   * but the parent still adds the view itself.
   */
  @NonNull
  public static AdapterInviteShareQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteShareQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterInviteShareQaItemBinding>inflateInternal(inflater, R.layout.adapter_invite_share_qa_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params from the layout's root element are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static AdapterInviteShareQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteShareQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterInviteShareQaItemBinding>inflateInternal(inflater, R.layout.adapter_invite_share_qa_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_invite_share_qa_item instead of inflating a new
   * one.
   */
  @NonNull
  public static AdapterInviteShareQaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterInviteShareQaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterInviteShareQaItemBinding)bind(component, view, R.layout.adapter_invite_share_qa_item);
  }
}
