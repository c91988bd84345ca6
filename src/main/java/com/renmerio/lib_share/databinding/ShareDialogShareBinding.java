/*
 * Binding for the share_dialog_share layout. It holds the layout's views as final, non-null fields
 * and offers static factories that either inflate the layout or wrap a view already inflated from
 * it. Every factory ends in a ViewDataBinding helper keyed by the layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). Because the class is abstract,
 * callers get instances only through these factories.
 */
package com.renmerio.lib_share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.lib_share.R;

public abstract class ShareDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMoments;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final ImageView shareCopy;

  @NonNull
  public final ImageView shareMoments;

  @NonNull
  public final ImageView shareWechat;

  @NonNull
  public final TextView tvCancel;

  /**
   * Each view reference is stored as given. The superclass receives the binding component, the
   * root view and the count of observed local fields.
   */
  protected ShareDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, RelativeLayout rlCopy, RelativeLayout rlMain, RelativeLayout rlMoments,
      RelativeLayout rlWechat, ImageView shareCopy, ImageView shareMoments, ImageView shareWechat,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rlCopy = rlCopy;
    this.rlMain = rlMain;
    this.rlMoments = rlMoments;
    this.rlWechat = rlWechat;
    this.shareCopy = shareCopy;
    this.shareMoments = shareMoments;
    this.shareWechat = shareWechat;
    this.tvCancel = tvCancel;
  }

  /**
   * Uses the default binding component and defers to the four-argument overload.
   */
  @NonNull
  public static ShareDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes its layout params from root but is not
    // added to it.
    return ViewDataBinding.<ShareDialogShareBinding>inflateInternal(inflater, R.layout.share_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the XML root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ShareDialogShareBinding>inflateInternal(inflater, R.layout.share_dialog_share, null, false, component);
  }

  /**
   * Wraps an existing view from share_dialog_share instead of inflating a new one.
   */
  public static ShareDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (ShareDialogShareBinding)bind(component, view, R.layout.share_dialog_share);
  }
}
