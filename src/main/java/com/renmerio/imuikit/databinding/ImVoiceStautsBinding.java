/*
 * Holds the five views of im_voice_stauts (two image views, two RelativeLayout panels and a text
 * view), plus static factories that inflate the layout or bind a view inflated from it. Each
 * factory without a component argument uses DataBindingUtil.getDefaultComponent() and delegates to
 * its deprecated twin. The twin calls the library with R.layout.im_voice_stauts and casts the
 * result, while ImVoiceStautsBindingImpl performs the id lookup and fills the fields.
 */
package com.renmerio.imuikit.databinding;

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

import com.renmerio.imuikit.R;

/**
 * Binding of im_voice_stauts: the recording panel with its level image, and the short notice panel.
 */
public abstract class ImVoiceStautsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlRco;

  @NonNull
  public final RelativeLayout rlSpeakShort;

  @NonNull
  public final TextView tvMsg;

  /**
   * Parameters follow the order image, ivIcon, rlRco, rlSpeakShort, tvMsg, matching slots 1 to 5
   * in the subclass; swapping two of the same type would still compile but bind the wrong view.
   */
  protected ImVoiceStautsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView ivIcon, RelativeLayout rlRco, RelativeLayout rlSpeakShort, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivIcon = ivIcon;
    this.rlRco = rlRco;
    this.rlSpeakShort = rlSpeakShort;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ImVoiceStautsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImVoiceStautsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ImVoiceStautsBinding)inflateInternal(inflater, R.layout.im_voice_stauts, null, false, bindingComponent);
  }

  @NonNull
  public static ImVoiceStautsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot go unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImVoiceStautsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ImVoiceStautsBinding)inflateInternal(inflater, R.layout.im_voice_stauts, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImVoiceStautsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImVoiceStautsBinding bind(@NonNull View view, Object bindingComponent) {
    // Expects a view inflated from im_voice_stauts; the library finds the binding by this layout
    // id.
    return (ImVoiceStautsBinding)bind(bindingComponent, view, R.layout.im_voice_stauts);
  }
}
