/*
 * Gives typed access to the views of the cp_im_session_fragment_back layout: a session
 * RecyclerView, network and notice tip bars, a search bar, a refresh layout and the included title
 * binding. The static inflate methods create the view tree from the layout resource, and bind
 * wraps a tree that is already inflated. Both paths go through ViewDataBinding with this layout
 * id, and the Impl subclass fills the final fields from the views it maps.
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
import com.renmerio.imuikit.widget.ImNetTipLayout;
import com.renmerio.imuikit.widget.ImNoticeTipLayout;
import com.renmerio.imuikit.widget.ImSearchLayout;

@SuppressWarnings("all")
public abstract class CpImSessionFragmentBackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cpImSessionList;

  @NonNull
  public final ImNetTipLayout netTips;

  @NonNull
  public final ImNoticeTipLayout noticeTips;

  @NonNull
  public final ImSearchLayout searchLayout;

  @NonNull
  public final CpsSmartRefreshLayout smartLayout;

  /**
   * Binding of the included cp_session_title layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final CpSessionTitleBinding topTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 1, for
   * topTitle.
   */
  protected CpImSessionFragmentBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cpImSessionList, ImNetTipLayout netTips, ImNoticeTipLayout noticeTips,
      ImSearchLayout searchLayout, CpsSmartRefreshLayout smartLayout,
      CpSessionTitleBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpImSessionList = cpImSessionList;
    this.netTips = netTips;
    this.noticeTips = noticeTips;
    this.searchLayout = searchLayout;
    this.smartLayout = smartLayout;
    this.topTitle = topTitle;
    // Makes this binding the title's container, so rebind requests from the title are forwarded up
    // to this binding instead of being scheduled on their own.
    setContainedBinding(this.topTitle);
  }

  @NonNull
  public static CpImSessionFragmentBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpImSessionFragmentBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching the result only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<CpImSessionFragmentBackBinding>inflateInternal(inflater, R.layout.cp_im_session_fragment_back, root, attachToRoot, component);
  }

  @NonNull
  public static CpImSessionFragmentBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpImSessionFragmentBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root's layout params are not resolved against any
    // parent; the caller adds the view itself.
    return ViewDataBinding.<CpImSessionFragmentBackBinding>inflateInternal(inflater, R.layout.cp_im_session_fragment_back, null, false, component);
  }

  public static CpImSessionFragmentBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpImSessionFragmentBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cp_im_session_fragment_back tree for the lookup to yield this
    // binding type.
    return (CpImSessionFragmentBackBinding)bind(component, view, R.layout.cp_im_session_fragment_back);
  }
}
