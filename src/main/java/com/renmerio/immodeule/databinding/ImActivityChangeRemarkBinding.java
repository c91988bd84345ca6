/*
 * Holds the change-remark layout's clear image, edit text and included header binding as public
 * final fields. Its static inflate and bind factories use the default binding component. Its
 * fields and constructor match those of the change-group-name binding.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import com.renmerio.immodeule.databinding.HeaderBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_change_remark (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityChangeRemarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearIV;

  /**
   * A HeaderBinding rather than a View, because the layout includes the header layout; its text
   * views are reached through it.
   */
  @NonNull
  public final HeaderBinding headerView;

  @NonNull
  public final EditText remarkET;

  /**
   * The concrete subclass passes 0 observed fields and the views from slots 1, 2 and 3 in this
   * order.
   */
  protected ImActivityChangeRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clearIV, HeaderBinding headerView, EditText remarkET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearIV = clearIV;
    this.headerView = headerView;
    this.remarkET = remarkET;
  }

  @NonNull
  public static ImActivityChangeRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImActivityChangeRemarkBinding>inflateInternal(inflater, R.layout.im_activity_change_remark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityChangeRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImActivityChangeRemarkBinding>inflateInternal(inflater, R.layout.im_activity_change_remark, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityChangeRemarkBinding bind(@NonNull View view) {
    // Binds to a view already inflated from im_activity_change_remark.
    return (ImActivityChangeRemarkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_change_remark);
  }
}
