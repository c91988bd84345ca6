/*
 * Binding class for the activity_jsweb layout. It holds the title bar, its left and right
 * controls, a progress bar and a BridgeWebView as final non-null fields. The static inflate and
 * bind factories are the entry points. Each overload without a component passes DataBindingUtil's
 * default component to the matching deprecated overload. inflateInternal builds the view tree from
 * R.layout.activity_jsweb and returns the concrete binding. bind wraps a view that was already
 * inflated from that layout.
 */
package com.renmerio.basemodule.databinding;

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

import com.renmerio.basemodule.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

@SuppressWarnings("UnusedReturnValue")
public abstract class ActivityJswebBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView bridgeView;

  @NonNull
  public final LinearLayout flLeft;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ActivityJswebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView bridgeView, LinearLayout flLeft, ImageView imRight, ImageView ivLeft,
      ProgressBar progressBar, RelativeLayout rlTitleBar, TextView tvLeft, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeView = bridgeView;
    this.flLeft = flLeft;
    this.imRight = imRight;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.rlTitleBar = rlTitleBar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityJswebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with the default component, so both paths inflate the
    // layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJswebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view has no
    // parent.
    return ViewDataBinding.<ActivityJswebBinding>inflateInternal(inflater, R.layout.activity_jsweb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJswebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJswebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityJswebBinding>inflateInternal(inflater, R.layout.activity_jsweb, null, false, component);
  }

  /**
   * The view must be the root of an activity_jsweb layout, because the lookup uses that layout id.
   */
  public static ActivityJswebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJswebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is an ActivityJswebBinding.
    return (ActivityJswebBinding)bind(component, view, R.layout.activity_jsweb);
  }
}
