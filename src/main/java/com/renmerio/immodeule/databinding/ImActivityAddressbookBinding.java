/*
 * Exposes the five views of the address-book layout as final fields: an index bar, a title bar, a
 * linear layout, a recycler view and a text view. The static inflate and bind methods return this
 * abstract type, and the concrete subclass supplies the views from its mapped array.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.immodeule.ui.view.IndexBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_addressbook (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityAddressbookBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar cpIndexbar;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAddressBook;

  @NonNull
  public final TextView tvCpOverlay;

  /**
   * Stores each view once; the fields are final, so a binding stays tied to the views it was built
   * with.
   */
  protected ImActivityAddressbookBinding(Object _bindingComponent, View _root, int _localFieldCount, IndexBar cpIndexbar, DggTitleBar dggTitleBar, LinearLayout llEmpty, RecyclerView rvAddressBook, TextView tvCpOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpIndexbar = cpIndexbar;
    this.dggTitleBar = dggTitleBar;
    this.llEmpty = llEmpty;
    this.rvAddressBook = rvAddressBook;
    this.tvCpOverlay = tvCpOverlay;
  }

  @NonNull
  public static ImActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates im_activity_addressbook under root, attaching only if attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<ImActivityAddressbookBinding>inflateInternal(inflater, R.layout.im_activity_addressbook, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImActivityAddressbookBinding>inflateInternal(inflater, R.layout.im_activity_addressbook, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityAddressbookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ImActivityAddressbookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_addressbook);
  }
}
