/*
 * Gives typed access to the cp_im_session_normal_fragment layout, which exposes only a session
 * RecyclerView and a refresh layout. The static inflate methods create the tree from the layout id
 * and bind wraps an existing one, all through ViewDataBinding, and the Impl subclass fills the two
 * fields.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.immodeule.R;

@SuppressWarnings("all")
public abstract class CpImSessionNormalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cpImSessionList;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  /**
   * The Impl passes 0 local fields, since this layout observes nothing.
   */
  protected CpImSessionNormalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cpImSessionList, CpsSmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpImSessionList = cpImSessionList;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static CpImSessionNormalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless it has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpImSessionNormalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CpImSessionNormalFragmentBinding>inflateInternal(inflater, R.layout.cp_im_session_normal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CpImSessionNormalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpImSessionNormalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the root.
    return ViewDataBinding.<CpImSessionNormalFragmentBinding>inflateInternal(inflater, R.layout.cp_im_session_normal_fragment, null, false, component);
  }

  public static CpImSessionNormalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpImSessionNormalFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a cp_im_session_normal_fragment tree for the cast to hold.
    return (CpImSessionNormalFragmentBinding)bind(component, view, R.layout.cp_im_session_normal_fragment);
  }
}
