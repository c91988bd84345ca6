/*
 * Exposes the title bar and list of the auto-reply settings layout as public final fields. Its
 * static factories either inflate the layout or wrap an existing view, all through
 * DataBindingUtil's default component.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.renmerio.cpsui.weight.comment.DggTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_auto_reply_setting (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityAutoReplySettingBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final RecyclerView rvReplySetting;

  /**
   * The concrete subclass passes 0 observed fields and the two views from slots 1 and 2.
   */
  protected ImActivityAutoReplySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, DggTitleBar dggTitleBar, RecyclerView rvReplySetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.rvReplySetting = rvReplySetting;
  }

  @NonNull
  public static ImActivityAutoReplySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates im_activity_auto_reply_setting; with attachToRoot false, root only supplies layout
    // params and the caller adds the view later.
    return ViewDataBinding.<ImActivityAutoReplySettingBinding>inflateInternal(inflater, R.layout.im_activity_auto_reply_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityAutoReplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImActivityAutoReplySettingBinding>inflateInternal(inflater, R.layout.im_activity_auto_reply_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityAutoReplySettingBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout; the cast assumes the returned binding is of
    // this type.
    return (ImActivityAutoReplySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_auto_reply_setting);
  }
}
