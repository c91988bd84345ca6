/*
 * Data-binding base for the invite list fragment layout, exposing the refresh container and the
 * ViewPagerRecyclerView it wraps. The subclass supplies both views through the protected
 * constructor. The inflate overloads feed R.layout.fg_personal_invite_base_list to
 * ViewDataBinding.inflateInternal, and the bind overloads feed it to ViewDataBinding.bind. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.invite.widget.ViewPagerRecyclerView;

public abstract class FgPersonalInviteBaseListBinding extends ViewDataBinding {
  @NonNull
  public final CpsSmartRefreshLayout acPersonalArticleListRefreshLy;

  @NonNull
  public final ViewPagerRecyclerView acPersonalArticleListView;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this layout;
   * the subclass passes 0.
   */
  protected FgPersonalInviteBaseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CpsSmartRefreshLayout acPersonalArticleListRefreshLy,
      ViewPagerRecyclerView acPersonalArticleListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acPersonalArticleListRefreshLy = acPersonalArticleListRefreshLy;
    this.acPersonalArticleListView = acPersonalArticleListView;
  }

  @NonNull
  public static FgPersonalInviteBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the deprecated overload with the default component; root and
    // attachToRoot reach the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPersonalInviteBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FgPersonalInviteBaseListBinding)ViewDataBinding.<FgPersonalInviteBaseListBinding>inflateInternal(inflater, R.layout.fg_personal_invite_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static FgPersonalInviteBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgPersonalInviteBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the inflated view stays detached and must be placed by the caller.
    return (FgPersonalInviteBaseListBinding)ViewDataBinding.<FgPersonalInviteBaseListBinding>inflateInternal(inflater, R.layout.fg_personal_invite_base_list, null, false, component);
  }

  public static FgPersonalInviteBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgPersonalInviteBaseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over an already-inflated view; the layout id, not the view, picks the
    // binding class, so the view must come from this layout.
    return (FgPersonalInviteBaseListBinding)bind(component, view, R.layout.fg_personal_invite_base_list);
  }
}
