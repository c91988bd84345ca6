/*
 * Typed handle to a dialog fragment layout holding three TextViews, which the subclass constructor
 * sets once. The static inflate and bind methods build or reuse this layout through the default
 * binding component.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_singledialog_fragment (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImSingledialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSend;

  /**
   * All three views share one type, so this order must match the slot order the subclass casts
   * them from: name, receive name, send.
   */
  protected ImSingledialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvReceiveName, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvReceiveName = tvReceiveName;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ImSingledialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImSingledialogFragmentBinding>inflateInternal(inflater, R.layout.im_singledialog_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImSingledialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root view gets no layout params from its XML attributes until it
    // is added somewhere.
    return ViewDataBinding.<ImSingledialogFragmentBinding>inflateInternal(inflater, R.layout.im_singledialog_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImSingledialogFragmentBinding bind(@NonNull View view) {
    return (ImSingledialogFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_singledialog_fragment);
  }
}
