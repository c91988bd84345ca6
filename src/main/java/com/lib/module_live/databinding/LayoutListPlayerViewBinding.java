/*
 * Holds the views of layout_list_player_view: a play icon, a LoadingView, a SeekBar, a
 * LinearLayout and two time TextViews. It declares no bindable variables, so the binding only
 * gives typed access to the views, and callers drive them directly. Every inflate and bind
 * overload resolves through ViewDataBinding with R.layout.layout_list_player_view and returns the
 * concrete subclass.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.module_live.R;
import com.tencent.liteav.demo.superplayer.ui.tipsview.LoadingView;

public abstract class LayoutListPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LoadingView ivPlayLoading;

  @NonNull
  public final TextView savvySmallVideoPlayerTimeTv;

  @NonNull
  public final SeekBar savvySmallVideoSeekBar;

  @NonNull
  public final LinearLayout savvySmallVideoTimeLy;

  @NonNull
  public final TextView savvySmallVideoTotalTimeTv;

  /**
   * The subclass resolves all six views from the inflated hierarchy and passes zero for
   * _localFieldCount, since nothing is observed. Each view is stored once in its final field.
   */
  protected LayoutListPlayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlayIcon, LoadingView ivPlayLoading,
      TextView savvySmallVideoPlayerTimeTv, SeekBar savvySmallVideoSeekBar,
      LinearLayout savvySmallVideoTimeLy, TextView savvySmallVideoTotalTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayIcon = ivPlayIcon;
    this.ivPlayLoading = ivPlayLoading;
    this.savvySmallVideoPlayerTimeTv = savvySmallVideoPlayerTimeTv;
    this.savvySmallVideoSeekBar = savvySmallVideoSeekBar;
    this.savvySmallVideoTimeLy = savvySmallVideoTimeLy;
    this.savvySmallVideoTotalTimeTv = savvySmallVideoTotalTimeTv;
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed on so binding adapters can be resolved through it.
    return ViewDataBinding.<LayoutListPlayerViewBinding>inflateInternal(inflater, R.layout.layout_list_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing null and false to the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<LayoutListPlayerViewBinding>inflateInternal(inflater, R.layout.layout_list_player_view, null, false, component);
  }

  public static LayoutListPlayerViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_list_player_view.
    return (LayoutListPlayerViewBinding)bind(component, view, R.layout.layout_list_player_view);
  }
}
