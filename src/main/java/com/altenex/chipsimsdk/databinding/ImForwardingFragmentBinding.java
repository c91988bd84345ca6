/*
 * Collects six views from the im_forwarding_fragment layout into final fields of one binding
 * object: the ImageView ivForward, the LinearLayout llText, and the TextViews tvCancel, tvName,
 * tvReceiveName and tvSend. Callers obtain it from a static inflate method, which creates the
 * views from the layout resource, or from bind, which wraps views already in a tree. Short
 * overloads fetch the default component and forward to the deprecated overloads. Every overload
 * passes R.layout.im_forwarding_fragment so that ViewDataBinding returns this binding type.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;

public abstract class ImForwardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSend;

  /**
   * Argument order must match what the concrete subclass passes; swapping two TextView arguments
   * would still compile but would bind the wrong views.
   */
  protected ImForwardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForward, LinearLayout llText, TextView tvCancel, TextView tvName,
      TextView tvReceiveName, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForward = ivForward;
    this.llText = llText;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvReceiveName = tvReceiveName;
    this.tvSend = tvSend;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
   * default component.
   */
  @NonNull
  public static ImForwardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImForwardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImForwardingFragmentBinding>inflateInternal(inflater, R.layout.im_forwarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImForwardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImForwardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImForwardingFragmentBinding>inflateInternal(inflater, R.layout.im_forwarding_fragment, null, false, component);
  }

  /**
   * view should be the top view of im_forwarding_fragment; its six id'd children become the fields
   * above.
   */
  @NonNull
  public static ImForwardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImForwardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImForwardingFragmentBinding)bind(component, view, R.layout.im_forwarding_fragment);
  }
}
