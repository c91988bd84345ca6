/*
 * Gives typed access to the three views of the activity_personal_invite_new_base_list layout: the
 * tab strip, the title bar and the ViewPager2 that holds the pages. An instance comes from an
 * inflate overload, which creates the view tree, or from bind, which wraps a tree already inflated
 * from this layout. Every overload ends in the data binding library with this layout id, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_individual.R;

/**
 * Views of the recommended-customer list: title, status tabs and their pages.
 */
public abstract class ActivityPersonalInviteNewBaseListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout customerTab;

  @NonNull
  public final DggTitleBar mAcInviteCustomerListTitle;

  @NonNull
  public final ViewPager2 vpCustom;

  /**
   * The library finds each view by id and passes it here, and the final fields keep these
   * references fixed for the life of the binding.
   */
  protected ActivityPersonalInviteNewBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout customerTab,
      DggTitleBar mAcInviteCustomerListTitle,
      ViewPager2 vpCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerTab = customerTab;
    this.mAcInviteCustomerListTitle = mAcInviteCustomerListTitle;
    this.vpCustom = vpCustom;
  }

  @NonNull
  public static ActivityPersonalInviteNewBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteNewBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params even when attachToRoot is false, and with
    // true the view is also added to root.
    return ViewDataBinding.<ActivityPersonalInviteNewBaseListBinding>inflateInternal(inflater, R.layout.activity_personal_invite_new_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInviteNewBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteNewBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityPersonalInviteNewBaseListBinding>inflateInternal(inflater, R.layout.activity_personal_invite_new_base_list, null, false, component);
  }

  public static ActivityPersonalInviteNewBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalInviteNewBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from activity_personal_invite_new_base_list,
    // since the result is cast to this type.
    return (ActivityPersonalInviteNewBaseListBinding)bind(component, view, R.layout.activity_personal_invite_new_base_list);
  }
}
