/*
 * Binds the cps_activity_tx_cloudvideo layout, whose only named view is a SuperPlayerView held in
 * txcloudVideo. The static inflate and bind factories produce a subclass instance for that layout,
 * using the default DataBindingComponent unless one is passed.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;
import com.renmerio.superplayer.SuperPlayerView;

public abstract class CpsActivityTxCloudvideoBinding extends ViewDataBinding {
  @NonNull
  public final SuperPlayerView txcloudVideo;

  /**
   * Keeps the player view in a final field; the base constructor receives the count of observable
   * fields.
   */
  protected CpsActivityTxCloudvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperPlayerView txcloudVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txcloudVideo = txcloudVideo;
  }

  @NonNull
  public static CpsActivityTxCloudvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpsActivityTxCloudvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and root is non-null; otherwise root, if
    // any, just supplies layout parameters.
    return ViewDataBinding.<CpsActivityTxCloudvideoBinding>inflateInternal(inflater, R.layout.cps_activity_tx_cloudvideo, root, attachToRoot, component);
  }

  @NonNull
  public static CpsActivityTxCloudvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpsActivityTxCloudvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters applied to the root view.
    return ViewDataBinding.<CpsActivityTxCloudvideoBinding>inflateInternal(inflater, R.layout.cps_activity_tx_cloudvideo, null, false, component);
  }

  public static CpsActivityTxCloudvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpsActivityTxCloudvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // View must be the root of cps_activity_tx_cloudvideo for the cast to this type to succeed.
    return (CpsActivityTxCloudvideoBinding)bind(component, view, R.layout.cps_activity_tx_cloudvideo);
  }
}
