/*
 * Abstract binding for the discovery layout that exposes its bridge web view as a field. It
 * creates instances either by inflating the layout or by binding an already inflated view, and
 * both paths use the default binding component.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renmerio.module_main.R;

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView jsDiscoveryWebView;

  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView jsDiscoveryWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jsDiscoveryWebView = jsDiscoveryWebView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id picks which concrete binding is built.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of this layout.
    return (FragmentDiscoveryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discovery);
  }
}
