/*
 * Declares the views of the im_activity_select_contact layout as public final fields, together
 * with static inflate and bind methods that return a binding typed to this layout. Callers either
 * inflate the layout through one of the two inflate overloads or wrap an existing tree with bind.
 * Every path uses the default DataBindingComponent and the layout id
 * R.layout.im_activity_select_contact. The subclass supplies the views through the protected
 * constructor.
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
 * Binding of im_activity_select_contact (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivitySelectContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContactList;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final RecyclerView recyclerViewSelectedMember;

  @NonNull
  public final FrameLayout searchContactFragment;

  @NonNull
  public final TextView tvSureBtn;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the subclass passes 0 because nothing is observed.
   */
  protected ImActivitySelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContactList, LinearLayout llBottomContent, RecyclerView recyclerViewSelectedMember, FrameLayout searchContactFragment, TextView tvSureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContactList = flContactList;
    this.llBottomContent = llBottomContent;
    this.recyclerViewSelectedMember = recyclerViewSelectedMember;
    this.searchContactFragment = searchContactFragment;
    this.tvSureBtn = tvSureBtn;
  }

  @NonNull
  public static ImActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is created for the inflated layout whether or not the tree is attached to root.
    return ViewDataBinding.<ImActivitySelectContactBinding>inflateInternal(inflater, R.layout.im_activity_select_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false, so the caller must
    // add the returned root to a parent itself.
    return ViewDataBinding.<ImActivitySelectContactBinding>inflateInternal(inflater, R.layout.im_activity_select_contact, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivitySelectContactBinding bind(@NonNull View view) {
    // Uses the layout id to pick the binding class for the given view, then narrows the result to
    // this type.
    return (ImActivitySelectContactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_select_contact);
  }
}
