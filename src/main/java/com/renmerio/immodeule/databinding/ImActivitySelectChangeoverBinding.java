/*
 * Declares the typed view fields for the im_activity_select_changeover layout and the static entry
 * points that produce a binding for it. inflate builds the view tree from the layout and returns
 * the binding made for it, while bind attaches to a view tree that already exists. Both go through
 * the default DataBindingComponent. The fields are final and are set once in the constructor,
 * which the subclass calls with the views it found in the tree.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_select_changeover (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivitySelectChangeoverBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewContact;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Each view argument is stored unchanged. Passing two views of the same type in the wrong order,
   * such as the two RecyclerViews, would still compile but would put each view in the other's
   * field.
   */
  protected ImActivitySelectChangeoverBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, RecyclerView recyclerView, RecyclerView recyclerViewContact, EditText searchET, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.recyclerView = recyclerView;
    this.recyclerViewContact = recyclerViewContact;
    this.searchET = searchET;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ImActivitySelectChangeoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and this has effect only when
    // root is non-null. Either way the binding that is returned belongs to the layout's own views.
    return ViewDataBinding.<ImActivitySelectChangeoverBinding>inflateInternal(inflater, R.layout.im_activity_select_changeover, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivitySelectChangeoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and its layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ImActivitySelectChangeoverBinding>inflateInternal(inflater, R.layout.im_activity_select_changeover, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivitySelectChangeoverBinding bind(@NonNull View view) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ImActivitySelectChangeoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_select_changeover);
  }
}
