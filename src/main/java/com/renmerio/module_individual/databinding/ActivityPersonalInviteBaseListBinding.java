/*
 * Holds the four id-carrying views of activity_personal_invite_base_list: a back image, a title
 * text view, a RecyclerView and the refresh container around it. Because the title is a plain
 * field and not a bound variable, one layout can serve several lists, with each caller setting its
 * own title and adapter. Instances come from the static inflate methods or from bind on an
 * inflated root, and the fields are fixed once the constructor sets them.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.module_individual.R;

/**
 * A titled, refreshable list page.
 */
public abstract class ActivityPersonalInviteBaseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acPersonalBaseListBack;

  /**
   * Refresh container for the list. The field has the custom type, so its own refresh calls can be
   * made without casting.
   */
  @NonNull
  public final CpsSmartRefreshLayout acPersonalBaseListRefreshLy;

  /**
   * Plain TextView. The title is set by calling code, since the layout binds no variables.
   */
  @NonNull
  public final TextView acPersonalBaseListTitle;

  /**
   * Its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView acPersonalBaseListView;

  /**
   * Only a subclass calls this, passing already cast views in this order: back image, refresh
   * container, title, list.
   */
  protected ActivityPersonalInviteBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acPersonalBaseListBack,
      CpsSmartRefreshLayout acPersonalBaseListRefreshLy,
      TextView acPersonalBaseListTitle,
      RecyclerView acPersonalBaseListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acPersonalBaseListBack = acPersonalBaseListBack;
    this.acPersonalBaseListRefreshLy = acPersonalBaseListRefreshLy;
    this.acPersonalBaseListTitle = acPersonalBaseListTitle;
    this.acPersonalBaseListView = acPersonalBaseListView;
  }

  @NonNull
  public static ActivityPersonalInviteBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and hands off to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<ActivityPersonalInviteBaseListBinding>inflateInternal(inflater, R.layout.activity_personal_invite_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInviteBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null-parent path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalInviteBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root is returned detached. Its layout_ attributes apply
    // once the caller adds it to a parent.
    return ViewDataBinding.<ActivityPersonalInviteBaseListBinding>inflateInternal(inflater, R.layout.activity_personal_invite_base_list, null, false, component);
  }

  public static ActivityPersonalInviteBaseListBinding bind(@NonNull View view) {
    // The view must be the root of activity_personal_invite_base_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPersonalInviteBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (ActivityPersonalInviteBaseListBinding)bind(component, view, R.layout.activity_personal_invite_base_list);
  }
}
