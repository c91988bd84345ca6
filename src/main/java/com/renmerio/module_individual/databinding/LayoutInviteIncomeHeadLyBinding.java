/*
 * Declares the typed views of the income list head and the static ways to inflate or bind the
 * layout. The views are the wallet button, three money TextViews, a label, and a RadioGroup with
 * two RadioButtons. Every inflate path reaches inflateInternal with layout_invite_income_head_ly
 * and uses DataBindingUtil's default component unless a component is passed. bind wraps a view
 * already inflated from that layout. The fields are assigned once in the constructor from the
 * slots the subclass mapped.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

/**
 * Head of the income list: totals, the wallet button and the two income tabs.
 */
public abstract class LayoutInviteIncomeHeadLyBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAcIncomeOpenWalletBtn;

  @NonNull
  public final RadioButton mInviteIncomeRadBtn1;

  @NonNull
  public final RadioButton mInviteIncomeRadBtn2;

  @NonNull
  public final RadioGroup mInviteIncomeRadGroup;

  /**
   * The binding declares no bindable variables, so these TextViews change only through calls made
   * on them directly.
   */
  @NonNull
  public final TextView personalInviteIncomeTopItemArrivalMoney;

  @NonNull
  public final TextView personalInviteIncomeTopItemMoney;

  @NonNull
  public final TextView personalInviteIncomeTopItemNoArrivalMoney;

  @NonNull
  public final TextView personalInviteNoArrivalMoneyLabel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0 because it
   * observes no fields. The view arguments follow the order of slots 1 to 8.
   */
  protected LayoutInviteIncomeHeadLyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAcIncomeOpenWalletBtn,
      RadioButton mInviteIncomeRadBtn1,
      RadioButton mInviteIncomeRadBtn2,
      RadioGroup mInviteIncomeRadGroup,
      TextView personalInviteIncomeTopItemArrivalMoney,
      TextView personalInviteIncomeTopItemMoney,
      TextView personalInviteIncomeTopItemNoArrivalMoney,
      TextView personalInviteNoArrivalMoneyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAcIncomeOpenWalletBtn = mAcIncomeOpenWalletBtn;
    this.mInviteIncomeRadBtn1 = mInviteIncomeRadBtn1;
    this.mInviteIncomeRadBtn2 = mInviteIncomeRadBtn2;
    this.mInviteIncomeRadGroup = mInviteIncomeRadGroup;
    this.personalInviteIncomeTopItemArrivalMoney = personalInviteIncomeTopItemArrivalMoney;
    this.personalInviteIncomeTopItemMoney = personalInviteIncomeTopItemMoney;
    this.personalInviteIncomeTopItemNoArrivalMoney = personalInviteIncomeTopItemNoArrivalMoney;
    this.personalInviteNoArrivalMoneyLabel = personalInviteNoArrivalMoneyLabel;
  }

  /**
   * root supplies layout params for the inflated head; with attachToRoot true, the head is also
   * added to root.
   */
  @NonNull
  public static LayoutInviteIncomeHeadLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutInviteIncomeHeadLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed on untyped, and the shorter overloads pass getDefaultComponent()
    // here.
    return ViewDataBinding.<LayoutInviteIncomeHeadLyBinding>inflateInternal(inflater, R.layout.layout_invite_income_head_ly, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout attributes on the head's root are dropped until it is placed in
   * a parent.
   */
  @NonNull
  public static LayoutInviteIncomeHeadLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutInviteIncomeHeadLyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInviteIncomeHeadLyBinding>inflateInternal(inflater, R.layout.layout_invite_income_head_ly, null, false, component);
  }

  /**
   * For a view already inflated from layout_invite_income_head_ly; the default component is filled
   * in for the caller.
   */
  public static LayoutInviteIncomeHeadLyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutInviteIncomeHeadLyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInviteIncomeHeadLyBinding)bind(component, view, R.layout.layout_invite_income_head_ly);
  }
}
