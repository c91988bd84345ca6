/*
 * Holds typed references to the twenty-four views of the sp_header_layout resource and a
 * ChatImViewModel variable. Its static factories inflate that layout or attach to a view already
 * inflated from it. The factories supply the default binding component when none is passed and
 * always name the layout id themselves. View fields are final and filled once from the
 * constructor. The model is read through getModel and changed only through setModel, which a
 * concrete subclass implements; that subclass decides how the model reaches the views.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.ui.viewmodel.ChatImViewModel;

public abstract class SpHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The fields run in this order: three ConstraintLayout sections, then FrameLayouts, icon views,
   * LinearLayouts and TextViews. Each field matches the constructor argument of the same name.
   */
  @NonNull
  public final ConstraintLayout clGroupnotice;

  @NonNull
  public final ConstraintLayout clGroupphoneNotice;

  @NonNull
  public final ConstraintLayout conllEvaluate;

  @NonNull
  public final FrameLayout flClientChatting;

  @NonNull
  public final FrameLayout flLeftBack;

  @NonNull
  public final FrameLayout flLeftSpace;

  @NonNull
  public final FrameLayout flLeftSpace1;

  @NonNull
  public final FrameLayout flRightCall;

  @NonNull
  public final FrameLayout flRightShop;

  @NonNull
  public final FrameLayout flRightUser;

  @NonNull
  public final FontIconView icPhone;

  @NonNull
  public final ImageView icShangxia;

  @NonNull
  public final FontIconView ivRight;

  @NonNull
  public final LinearLayout llSpHeader;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final LinearLayout llTopdataView;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCpsPoint;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGroupnotice;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPhoneinvitation;

  @NonNull
  public final TextView tvService;

  /**
   * Bindable so a concrete binding can announce a new model under its own property id; protected
   * so that subclass can write it.
   */
  @Bindable
  protected ChatImViewModel mModel;

  /**
   * The subclass resolves every view and passes it in this order. Swapping two arguments of the
   * same type would still compile but point a field at the wrong view.
   */
  protected SpHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGroupnotice, ConstraintLayout clGroupphoneNotice,
      ConstraintLayout conllEvaluate, FrameLayout flClientChatting, FrameLayout flLeftBack,
      FrameLayout flLeftSpace, FrameLayout flLeftSpace1, FrameLayout flRightCall,
      FrameLayout flRightShop, FrameLayout flRightUser, FontIconView icPhone, ImageView icShangxia,
      FontIconView ivRight, LinearLayout llSpHeader, LinearLayout llTitleContainer,
      LinearLayout llTopdataView, LinearLayout titleView, TextView tvCenterTitle,
      TextView tvCpsPoint, TextView tvExperience, TextView tvGroupnotice, TextView tvMainTitle,
      TextView tvPhoneinvitation, TextView tvService) {
    // The local field count tells the superclass how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupnotice = clGroupnotice;
    this.clGroupphoneNotice = clGroupphoneNotice;
    this.conllEvaluate = conllEvaluate;
    this.flClientChatting = flClientChatting;
    this.flLeftBack = flLeftBack;
    this.flLeftSpace = flLeftSpace;
    this.flLeftSpace1 = flLeftSpace1;
    this.flRightCall = flRightCall;
    this.flRightShop = flRightShop;
    this.flRightUser = flRightUser;
    this.icPhone = icPhone;
    this.icShangxia = icShangxia;
    this.ivRight = ivRight;
    this.llSpHeader = llSpHeader;
    this.llTitleContainer = llTitleContainer;
    this.llTopdataView = llTopdataView;
    this.titleView = titleView;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCpsPoint = tvCpsPoint;
    this.tvExperience = tvExperience;
    this.tvGroupnotice = tvGroupnotice;
    this.tvMainTitle = tvMainTitle;
    this.tvPhoneinvitation = tvPhoneinvitation;
    this.tvService = tvService;
  }

  /**
   * Abstract, so what a new model changes on screen depends on the concrete subclass; the
   * annotation permits null.
   */
  public abstract void setModel(@Nullable ChatImViewModel model);

  @Nullable
  public ChatImViewModel getModel() {
    // Returns whatever was last stored in mModel, or null before any model is set.
    return mModel;
  }

  @NonNull
  public static SpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the new root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpHeaderLayoutBinding>inflateInternal(inflater, R.layout.sp_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<SpHeaderLayoutBinding>inflateInternal(inflater, R.layout.sp_header_layout, null, false, component);
  }

  public static SpHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sp_header_layout.
    return (SpHeaderLayoutBinding)bind(component, view, R.layout.sp_header_layout);
  }
}
