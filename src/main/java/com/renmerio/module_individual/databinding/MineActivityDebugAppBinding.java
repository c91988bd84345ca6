/*
 * Abstract data-binding class for mine_activity_debug_app that exposes fourteen views: a
 * DggTitleBar, a Switch, seven ConstraintLayouts and five AppCompatTextViews. Its static inflate
 * and bind methods hand the layout id to ViewDataBinding helpers, which construct the concrete
 * subclass with the views already found in the tree. The overloads without a component argument
 * use DataBindingUtil's default component, while the deprecated ones let a caller pass its own.
 * Every view field is final, so the references never change after construction.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_individual.R;

public abstract class MineActivityDebugAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView analysisCode;

  @NonNull
  public final ConstraintLayout debugAnalysis;

  @NonNull
  public final ConstraintLayout debugDokit;

  @NonNull
  public final ConstraintLayout debugUserid;

  @NonNull
  public final ConstraintLayout deleteMinApps;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final AppCompatTextView mineAboutUsItemTitle;

  @NonNull
  public final ConstraintLayout queryMinApps;

  @NonNull
  public final ConstraintLayout redirectMinAppH5;

  @NonNull
  public final ConstraintLayout redirectMinAppTiny;

  @NonNull
  public final Switch switchPerformance;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView whiteCode;

  /**
   * Parameters follow the alphabetical order of the fields, not the slot order the Impl uses to
   * number the views. A subclass must therefore pass each view in its matching position, and the
   * Impl does this by indexing its bindings array.
   */
  protected MineActivityDebugAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView analysisCode, ConstraintLayout debugAnalysis,
      ConstraintLayout debugDokit, ConstraintLayout debugUserid, ConstraintLayout deleteMinApps,
      DggTitleBar dggTitleBar, AppCompatTextView mineAboutUsItemTitle,
      ConstraintLayout queryMinApps, ConstraintLayout redirectMinAppH5,
      ConstraintLayout redirectMinAppTiny, Switch switchPerformance, AppCompatTextView tv1,
      AppCompatTextView tv2, AppCompatTextView whiteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisCode = analysisCode;
    this.debugAnalysis = debugAnalysis;
    this.debugDokit = debugDokit;
    this.debugUserid = debugUserid;
    this.deleteMinApps = deleteMinApps;
    this.dggTitleBar = dggTitleBar;
    this.mineAboutUsItemTitle = mineAboutUsItemTitle;
    this.queryMinApps = queryMinApps;
    this.redirectMinAppH5 = redirectMinAppH5;
    this.redirectMinAppTiny = redirectMinAppTiny;
    this.switchPerformance = switchPerformance;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.whiteCode = whiteCode;
  }

  @NonNull
  public static MineActivityDebugAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDebugAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater, so with true and a parent the inflated root is
    // added to that parent.
    return ViewDataBinding.<MineActivityDebugAppBinding>inflateInternal(inflater, R.layout.mine_activity_debug_app, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityDebugAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDebugAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root in a view
    // tree.
    return ViewDataBinding.<MineActivityDebugAppBinding>inflateInternal(inflater, R.layout.mine_activity_debug_app, null, false, component);
  }

  public static MineActivityDebugAppBinding bind(@NonNull View view) {
    // Equivalent to calling the deprecated overload with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDebugAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data-binding mapper choose the concrete class. The cast assumes that
    // class is a subclass of this one.
    return (MineActivityDebugAppBinding)bind(component, view, R.layout.mine_activity_debug_app);
  }
}
