/*
 * Declares typed handles to the twelve views of the activity_jsweb layout, plus static entry
 * points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_jsweb. Every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and pass it on. The view fields are final and are set
 * once, through the protected constructor, by a concrete subclass that has already resolved the
 * views.
 */
package com.renmerio.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.lib_common.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class ActivityJswebBinding extends ViewDataBinding {

  @NonNull
  public final BridgeWebView bridgeView;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final LinearLayout flLeft;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final ImageView ivLeft;

  /**
   * progressBar and webProgress are two separate ProgressBar views with different ids, so they are
   * not interchangeable handles.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * A subclass must pass the views in exactly this parameter order. Several parameters share a
   * type, such as the two ProgressBars, two RelativeLayouts and three TextViews. Reordering them
   * would therefore compile but silently swap views. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityJswebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView bridgeView, DggTitleBar dggTitleBar, LinearLayout flLeft, ImageView imRight,
      ImageView ivLeft, ProgressBar progressBar, RelativeLayout rlTitleBar, RelativeLayout rlWeb,
      TextView tvLeft, TextView tvRight, TextView tvTitle, ProgressBar webProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeView = bridgeView;
    this.dggTitleBar = dggTitleBar;
    this.flLeft = flLeft;
    this.imRight = imRight;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rlTitleBar = rlTitleBar;
    this.rlWeb = rlWeb;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.webProgress = webProgress;
  }

  @NonNull
  public static ActivityJswebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and delegates to the four-argument overload, so both paths
    // end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_jsweb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityJswebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot has the usual LayoutInflater meaning: the inflated tree is
    // added to root only when it is true and root is non-null.
    return ViewDataBinding.<ActivityJswebBinding>inflateInternal(inflater, R.layout.activity_jsweb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJswebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below, which passes a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_jsweb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityJswebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned tree is detached and has no parent
    // layout params applied.
    return ViewDataBinding.<ActivityJswebBinding>inflateInternal(inflater, R.layout.activity_jsweb, null, false, component);
  }

  public static ActivityJswebBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_jsweb instead of inflating a new tree,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityJswebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast depends on that id being
    // activity_jsweb.
    return (ActivityJswebBinding)bind(component, view, R.layout.activity_jsweb);
  }
}
