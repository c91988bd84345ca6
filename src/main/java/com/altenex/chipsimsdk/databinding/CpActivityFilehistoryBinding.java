/*
 * Declares the title bar, empty-state layout and file list of one layout as final fields, with
 * static factories that inflate the layout or bind an existing view. Overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overload that takes one.
 * There the base class inflates the layout id and the result is cast to this type.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altenex.chipsimsdk.R;
import com.renmerio.cpsui.weight.comment.DggTitleBar;

/**
 * Binding of cp_activity_filehistory: title bar, the file list and the empty hint shown instead of it.
 */
public abstract class CpActivityFilehistoryBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvFile;

  /**
   * The subclass passes views it found by id; each field is set here once and never reassigned.
   */
  protected CpActivityFilehistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, LinearLayout llEmpty, RecyclerView rvFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.llEmpty = llEmpty;
    this.rvFile = rvFile;
  }

  @NonNull
  public static CpActivityFilehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityFilehistoryBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent and no attach, so layout parameters written on the layout root are dropped.
    return (CpActivityFilehistoryBinding)inflateInternal(inflater, R.layout.cp_activity_filehistory, null, false, bindingComponent);
  }

  @NonNull
  public static CpActivityFilehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityFilehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast assumes the mapper returns a binding of this type for this layout id.
    return (CpActivityFilehistoryBinding)inflateInternal(inflater, R.layout.cp_activity_filehistory, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpActivityFilehistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityFilehistoryBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds a view that was already inflated from this layout.
    return (CpActivityFilehistoryBinding)bind(bindingComponent, view, R.layout.cp_activity_filehistory);
  }
}
