/*
 * Gives typed access to cp_im_session_fragment, which nests two included bindings, the session
 * title and the bigdatalayout block, next to tip bars, a search bar, a top bar view and a
 * ViewPager2. The constructor registers both nested bindings as contained, so their rebind
 * requests are sent up to this binding. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding using this layout id, and the Impl subclass supplies the mapped
 * views.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.cpsui.weight.comment.ActionSafeView;
import com.renmerio.immodeule.R;
import com.renmerio.imuikit.widget.ImNetTipLayout;
import com.renmerio.imuikit.widget.ImNoticeTipLayout;
import com.renmerio.imuikit.widget.ImSearchLayout;

@SuppressWarnings("all")
public abstract class CpImSessionFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding, so its text views are reached as bigdatalayout.tvNum and similar, not
   * directly on this class.
   */
  @NonNull
  public final CpImSessionFragmentBigdatalayoutBinding bigdatalayout;

  @NonNull
  public final ImNetTipLayout netTips;

  @NonNull
  public final ImNoticeTipLayout noticeTips;

  @NonNull
  public final ImSearchLayout searchLayout;

  @NonNull
  public final ActionSafeView topBar;

  @NonNull
  public final CpSessionTitleBinding topTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The Impl passes 2 local fields, one for each included binding.
   */
  protected CpImSessionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CpImSessionFragmentBigdatalayoutBinding bigdatalayout, ImNetTipLayout netTips,
      ImNoticeTipLayout noticeTips, ImSearchLayout searchLayout, ActionSafeView topBar,
      CpSessionTitleBinding topTitle, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigdatalayout = bigdatalayout;
    // Makes this binding the container of the block, so rebinds of the block are requested through
    // this binding.
    setContainedBinding(this.bigdatalayout);
    this.netTips = netTips;
    this.noticeTips = noticeTips;
    this.searchLayout = searchLayout;
    this.topBar = topBar;
    this.topTitle = topTitle;
    // The title is registered the same way, so both children are run from this binding's pass.
    setContainedBinding(this.topTitle);
    this.viewpager = viewpager;
  }

  @NonNull
  public static CpImSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless it has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpImSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cp_im_session_fragment under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<CpImSessionFragmentBinding>inflateInternal(inflater, R.layout.cp_im_session_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CpImSessionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpImSessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached; the caller adds the root where it
    // is needed.
    return ViewDataBinding.<CpImSessionFragmentBinding>inflateInternal(inflater, R.layout.cp_im_session_fragment, null, false, component);
  }

  public static CpImSessionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpImSessionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cp_im_session_fragment tree for the cast to hold.
    return (CpImSessionFragmentBinding)bind(component, view, R.layout.cp_im_session_fragment);
  }
}
