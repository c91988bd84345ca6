/*
 * Declares the abstract data-binding holder for the item_invite_tab layout. It exposes the tab
 * line image, the tab name text and the root ChildSelectRelativeLayout, plus one bindable
 * InviteTabBean variable. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The shorter overloads supply DataBindingUtil's default component. Storing the variable and
 * pushing its values into the views are left to the subclass; this class only reads the stored
 * bean back.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_common.widget.ChildSelectRelativeLayout;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.bean.InviteTabBean;

public abstract class ItemInviteTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inviteItemTabLine;

  @NonNull
  public final TextView inviteItemTabName;

  /**
   * Holds the last bean given to setTabInviteData, which may be null. The subclass writes this
   * field and reads it each time it rebinds.
   */
  @Bindable
  protected InviteTabBean mTabInviteData;

  @NonNull
  public final ChildSelectRelativeLayout relativeChild;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected ItemInviteTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inviteItemTabLine, TextView inviteItemTabName,
      ChildSelectRelativeLayout relativeChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteItemTabLine = inviteItemTabLine;
    this.inviteItemTabName = inviteItemTabName;
    this.relativeChild = relativeChild;
  }

  /**
   * The subclass must store the bean, mark it changed and schedule a rebind, so the name text
   * follows the new value.
   */
  public abstract void setTabInviteData(@Nullable InviteTabBean tabInviteData);

  @Nullable
  public InviteTabBean getTabInviteData() {
    return mTabInviteData;
  }

  @NonNull
  public static ItemInviteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom binding adapters registered there still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_invite_tab and returns the binding the data-binding runtime creates for it.
    // root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ItemInviteTabBinding>inflateInternal(inflater, R.layout.item_invite_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root params are not resolved against a container and the view
    // is left detached.
    return ViewDataBinding.<ItemInviteTabBinding>inflateInternal(inflater, R.layout.item_invite_tab, null, false, component);
  }

  public static ItemInviteTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against item_invite_tab and casts the result to
    // this type.
    return (ItemInviteTabBinding)bind(component, view, R.layout.item_invite_tab);
  }
}
