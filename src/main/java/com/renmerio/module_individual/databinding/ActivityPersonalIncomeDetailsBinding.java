/*
 * Holds final references to the eleven views of the income details layout, plus the bindable order
 * bean. A concrete binding supplies the views through the protected constructor and implements the
 * abstract setter, which stores the bean and rebinds. The getter reads back that same field. The
 * static inflate and bind methods go through the data binding library with its default component.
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
import com.renmerio.module_individual.ui.bean.PersonalInviteIncomeOrderInfoBean;

/**
 * Views of one income record and the order it came from; the order bean fills the goods, order number and amount.
 */
public abstract class ActivityPersonalIncomeDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the view found by id and is never
   * reassigned.
   */
  @NonNull
  public final ImageView acIncomeDetailBack;

  @NonNull
  public final TextView acInviteIncomeDetailsMoneyTv;

  @NonNull
  public final TextView acInviteIncomeDetailsTypeTv;

  @NonNull
  public final TextView acPersonalIncomeDetailOrderAmountTv;

  @NonNull
  public final LinearLayout acPersonalIncomeDetailOrderCustomBottomBaseLy;

  @NonNull
  public final TextView acPersonalIncomeDetailOrderCustomNameTv;

  @NonNull
  public final TextView acPersonalIncomeDetailOrderGoodsTv;

  @NonNull
  public final TextView acPersonalIncomeDetailOrderIdTv;

  @NonNull
  public final TextView acPersonalIncomeDetailOrderPlanNameTv;

  @NonNull
  public final TextView acPersonalIncomeDetailTimeTv;

  @NonNull
  public final TextView acPersonalIncomeDetailTypeTv;

  /**
   * Written by the concrete setter and null until then; while null, the bound text views get null
   * text.
   */
  @Bindable
  protected PersonalInviteIncomeOrderInfoBean mMPersonalInviteIncomeOrderInfoBean;

  /**
   * _localFieldCount counts the observed slots the concrete binding tracks. It passes 0, since the
   * bean is read directly rather than watched.
   */
  protected ActivityPersonalIncomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acIncomeDetailBack,
      TextView acInviteIncomeDetailsMoneyTv,
      TextView acInviteIncomeDetailsTypeTv,
      TextView acPersonalIncomeDetailOrderAmountTv,
      LinearLayout acPersonalIncomeDetailOrderCustomBottomBaseLy,
      TextView acPersonalIncomeDetailOrderCustomNameTv,
      TextView acPersonalIncomeDetailOrderGoodsTv,
      TextView acPersonalIncomeDetailOrderIdTv,
      TextView acPersonalIncomeDetailOrderPlanNameTv,
      TextView acPersonalIncomeDetailTimeTv,
      TextView acPersonalIncomeDetailTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acIncomeDetailBack = acIncomeDetailBack;
    this.acInviteIncomeDetailsMoneyTv = acInviteIncomeDetailsMoneyTv;
    this.acInviteIncomeDetailsTypeTv = acInviteIncomeDetailsTypeTv;
    this.acPersonalIncomeDetailOrderAmountTv = acPersonalIncomeDetailOrderAmountTv;
    this.acPersonalIncomeDetailOrderCustomBottomBaseLy = acPersonalIncomeDetailOrderCustomBottomBaseLy;
    this.acPersonalIncomeDetailOrderCustomNameTv = acPersonalIncomeDetailOrderCustomNameTv;
    this.acPersonalIncomeDetailOrderGoodsTv = acPersonalIncomeDetailOrderGoodsTv;
    this.acPersonalIncomeDetailOrderIdTv = acPersonalIncomeDetailOrderIdTv;
    this.acPersonalIncomeDetailOrderPlanNameTv = acPersonalIncomeDetailOrderPlanNameTv;
    this.acPersonalIncomeDetailTimeTv = acPersonalIncomeDetailTimeTv;
    this.acPersonalIncomeDetailTypeTv = acPersonalIncomeDetailTypeTv;
  }

  /**
   * The concrete binding stores the bean in mMPersonalInviteIncomeOrderInfoBean, marks it dirty
   * and schedules a rebind, so the bound text views follow.
   */
  public abstract void setMPersonalInviteIncomeOrderInfoBean(@Nullable PersonalInviteIncomeOrderInfoBean mPersonalInviteIncomeOrderInfoBean);

  @Nullable
  public PersonalInviteIncomeOrderInfoBean getMPersonalInviteIncomeOrderInfoBean() {
    return mMPersonalInviteIncomeOrderInfoBean;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityPersonalIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_personal_income_details and returns the binding the library creates for
    // it.
    return ViewDataBinding.<ActivityPersonalIncomeDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_income_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalIncomeDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_income_details, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_personal_income_details.
   */
  public static ActivityPersonalIncomeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalIncomeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalIncomeDetailsBinding)bind(component, view, R.layout.activity_personal_income_details);
  }
}
