/*
 * Typed handle to a larger header layout. It has the same right call container and centre title as
 * the smaller header, plus group notice and phone invitation rows, a user tag area with its close
 * frame, title and RecyclerView, a title view and one untyped model variable. The subclass
 * constructor fills all twelve final view fields once. The static methods inflate or bind this
 * layout with the default binding component, and setModel is left to the subclass.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of qsb_header_layout (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class QsbHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clGroupnotice;

  @NonNull
  public final LinearLayout clGroupphoneNotice;

  @NonNull
  public final FrameLayout flCloseUserTag;

  @NonNull
  public final LinearLayout flRightCall;

  @NonNull
  public final TextView llTitleTag;

  @NonNull
  public final LinearLayout llUserTag;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvGroupnotice;

  @NonNull
  public final TextView tvPhoneinvitation;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Holds the last value given to setModel, or null before any call; executeBindings does not use
   * it.
   */
  @Nullable
  protected Object mModel;

  /**
   * The twelve views come in this fixed order, and the subclass reads them from slots 1 to 12 in
   * the same order. Several share a type, so a misordered argument would still compile.
   */
  protected QsbHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clGroupnotice, LinearLayout clGroupphoneNotice, FrameLayout flCloseUserTag, LinearLayout flRightCall, TextView llTitleTag, LinearLayout llUserTag, RecyclerView rvTag, TextView titleView, TextView tvCenterTitle, TextView tvGroupnotice, TextView tvPhoneinvitation, TextView tvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGroupnotice = clGroupnotice;
    this.clGroupphoneNotice = clGroupphoneNotice;
    this.flCloseUserTag = flCloseUserTag;
    this.flRightCall = flRightCall;
    this.llTitleTag = llTitleTag;
    this.llUserTag = llUserTag;
    this.rvTag = rvTag;
    this.titleView = titleView;
    this.tvCenterTitle = tvCenterTitle;
    this.tvGroupnotice = tvGroupnotice;
    this.tvPhoneinvitation = tvPhoneinvitation;
    this.tvTagTitle = tvTagTitle;
  }

  /**
   * Also reached through setVariable when the id is BR.model.
   */
  public abstract void setModel(@Nullable Object model);

  @NonNull
  public static QsbHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QsbHeaderLayoutBinding>inflateInternal(inflater, R.layout.qsb_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QsbHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QsbHeaderLayoutBinding>inflateInternal(inflater, R.layout.qsb_header_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QsbHeaderLayoutBinding bind(@NonNull View view) {
    return (QsbHeaderLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qsb_header_layout);
  }
}
