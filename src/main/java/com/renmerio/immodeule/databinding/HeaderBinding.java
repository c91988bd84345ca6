/*
 * Declares the three text views of the header layout as public fields. Its static entry points
 * either inflate the layout or wrap an already inflated view, both through the default binding
 * component.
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
 * Binding of header (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTV;

  @NonNull
  public final TextView menuTV;

  @NonNull
  public final TextView titleTV;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; the implementation
   * passes 0.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backTV, TextView menuTV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTV = backTV;
    this.menuTV = menuTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add the
    // root view itself.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderBinding bind(@NonNull View view) {
    return (HeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header);
  }
}
