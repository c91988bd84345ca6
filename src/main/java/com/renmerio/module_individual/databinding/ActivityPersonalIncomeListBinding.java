/*
 * Keeps direct references to the four id-carrying views of activity_personal_income_list: a back
 * image, a list, the refresh container around it and an error frame. An activity can then use them
 * without looking views up. Callers get an instance from one of the static inflate methods, which
 * inflate the layout, or from bind on a root that is already inflated. In both cases the concrete
 * subclass fills the final fields once, in its constructor.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;

/**
 * Views of the partner income list.
 */
public abstract class ActivityPersonalIncomeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acIncomeListBack;

  @NonNull
  public final RecyclerView acIncomeListRefreshListView;

  @NonNull
  public final CpsSmartRefreshLayout acIncomeListRefreshLy;

  @NonNull
  public final FrameLayout mAcInComeListErrorLy;

  /**
   * Only the subclass calls this, passing views it has already found and cast. The fields are
   * final, so they cannot be replaced later. The subclass passes zero as the local field count
   * because no observable objects are tracked.
   */
  protected ActivityPersonalIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acIncomeListBack,
      RecyclerView acIncomeListRefreshListView,
      CpsSmartRefreshLayout acIncomeListRefreshLy,
      FrameLayout mAcInComeListErrorLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acIncomeListBack = acIncomeListBack;
    this.acIncomeListRefreshListView = acIncomeListRefreshListView;
    this.acIncomeListRefreshLy = acIncomeListRefreshLy;
    this.mAcInComeListErrorLy = mAcInComeListErrorLy;
  }

  @NonNull
  public static ActivityPersonalIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null when none has been set, and
    // hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding built for the new tree.
    return ViewDataBinding.<ActivityPersonalIncomeListBinding>inflateInternal(inflater, R.layout.activity_personal_income_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as above, but for the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the root detached. Its layout_ attributes are not
    // applied until the caller adds it to a parent.
    return ViewDataBinding.<ActivityPersonalIncomeListBinding>inflateInternal(inflater, R.layout.activity_personal_income_list, null, false, component);
  }

  public static ActivityPersonalIncomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalIncomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_personal_income_list, because the cast assumes the
    // binding found for it is this type.
    return (ActivityPersonalIncomeListBinding)bind(component, view, R.layout.activity_personal_income_list);
  }
}
