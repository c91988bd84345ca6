/*
 * Exposes the client chat activity layout's title bar as a single final field set once by the
 * protected constructor. The static inflate methods and bind hand this layout's id and the default
 * binding component to ViewDataBinding, which returns the concrete subclass that supplies the
 * title bar.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renmerio.cpsui.weight.comment.DggTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of cps_service_im_client_chat_activity (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class CpsServiceImClientChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  protected CpsServiceImClientChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
  }

  @NonNull
  public static CpsServiceImClientChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<CpsServiceImClientChatActivityBinding>inflateInternal(inflater, R.layout.cps_service_im_client_chat_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpsServiceImClientChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<CpsServiceImClientChatActivityBinding>inflateInternal(inflater, R.layout.cps_service_im_client_chat_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CpsServiceImClientChatActivityBinding bind(@NonNull View view) {
    // Expects a view inflated from cps_service_im_client_chat_activity; the result is cast to this
    // type.
    return (CpsServiceImClientChatActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cps_service_im_client_chat_activity);
  }
}
