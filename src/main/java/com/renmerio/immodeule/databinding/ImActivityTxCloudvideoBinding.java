/*
 * Abstract typed handle to the cloud video layout, holding its one player view. The static methods
 * inflate or bind the layout with the default binding component and return the concrete subclass
 * for that layout id.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmerio.superplayer.SuperPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_tx_cloudvideo (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityTxCloudvideoBinding extends ViewDataBinding {
  @NonNull
  public final SuperPlayerView txcloudVideo;

  protected ImActivityTxCloudvideoBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperPlayerView txcloudVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txcloudVideo = txcloudVideo;
  }

  @NonNull
  public static ImActivityTxCloudvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is not null, root still supplies layout params but the
    // view is not added to it.
    return ViewDataBinding.<ImActivityTxCloudvideoBinding>inflateInternal(inflater, R.layout.im_activity_tx_cloudvideo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityTxCloudvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root view gets no layout params from its XML attributes until it
    // is added somewhere.
    return ViewDataBinding.<ImActivityTxCloudvideoBinding>inflateInternal(inflater, R.layout.im_activity_tx_cloudvideo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityTxCloudvideoBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the lookup goes by layout id, hence the
    // cast to this type.
    return (ImActivityTxCloudvideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_tx_cloudvideo);
  }
}
