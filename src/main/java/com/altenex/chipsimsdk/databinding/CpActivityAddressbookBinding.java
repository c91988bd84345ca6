package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.widgets.IndexBar;

/**
 * One final reference per view with an id in cp_activity_addressbook. All are marked non-null, so
 * every one of these views must exist in that layout.
 */
public abstract class CpActivityAddressbookBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar cpIndexbar;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAddressBook;

  @NonNull
  public final TextView tvCpOverlay;

  /**
   * Views are handed over in this parameter order. The subclass picks each one by its slot index,
   * so the two orders need not match.
   */
  protected CpActivityAddressbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar cpIndexbar, DggTitleBar dggTitleBar, ImageView emptyImage, TextView emptyTxt,
      LinearLayout llEmpty, RecyclerView rvAddressBook, TextView tvCpOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpIndexbar = cpIndexbar;
    this.dggTitleBar = dggTitleBar;
    this.emptyImage = emptyImage;
    this.emptyTxt = emptyTxt;
    this.llEmpty = llEmpty;
    this.rvAddressBook = rvAddressBook;
    this.tvCpOverlay = tvCpOverlay;
  }

  @NonNull
  public static CpActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. The inflated view joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * You can consider removing the type from the parameter in your code and using
   * DataBindingUtil.getDefaultComponent() instead if you don't use a custom
   * DataBindingComponent.
   * 
   * @param bindingComponent
   *          The DataBindingComponent, as an Object, for the Data Binding. This will often
   *          be the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CpActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both Object-component inflate paths end here with the layout id fixed to
    // cp_activity_addressbook.
    return ViewDataBinding.<CpActivityAddressbookBinding>inflateInternal(inflater, R.layout.cp_activity_addressbook, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * You can consider removing the type from the parameter in your code and using
   * DataBindingUtil.getDefaultComponent() instead if you don't use a custom
   * DataBindingComponent.
   * 
   * @param bindingComponent
   *          The DataBindingComponent, as an Object, for the Data Binding. This will often
   *          be the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CpActivityAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CpActivityAddressbookBinding>inflateInternal(inflater, R.layout.cp_activity_addressbook, null, false, bindingComponent);
  }

  public static CpActivityAddressbookBinding bind(@NonNull View view) {
    // The view must be the root of cp_activity_addressbook, because that layout id is what bind is
    // given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * You can consider removing the type from the parameter in your code and using
   * DataBindingUtil.getDefaultComponent() instead if you don't use a custom
   * DataBindingComponent.
   * 
   * @param bindingComponent
   *          The DataBindingComponent, as an Object, for the Data Binding. This will often
   *          be the default DataBindingComponent.
   */
  @Deprecated
  public static CpActivityAddressbookBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CpActivityAddressbookBinding)bind(bindingComponent, view, R.layout.cp_activity_addressbook);
  }
}
