/*
 * Gives typed, non-null access to the views of the im_voice_stauts layout: two ImageViews, two
 * RelativeLayouts and one TextView. Its static factories either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one, and only those three calls reach
 * ViewDataBinding with the layout id.
 */
package com.altenex.chipsimsdk.databinding;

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

import com.altenex.chipsimsdk.R;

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
   * A subclass finds the views under the root and hands them in. The constructor only stores them,
   * so each final field keeps that view for the life of the binding.
   */
  protected ImVoiceStautsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivIcon, RelativeLayout rlRco, RelativeLayout rlSpeakShort,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivIcon = ivIcon;
    this.rlRco = rlRco;
    this.rlSpeakShort = rlSpeakShort;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ImVoiceStautsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImVoiceStautsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImVoiceStautsBinding>inflateInternal(inflater, R.layout.im_voice_stauts, root, attachToRoot, component);
  }

  @NonNull
  public static ImVoiceStautsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImVoiceStautsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no view group, so the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ImVoiceStautsBinding>inflateInternal(inflater, R.layout.im_voice_stauts, null, false, component);
  }

  public static ImVoiceStautsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImVoiceStautsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from im_voice_stauts, the layout id passed alongside it.
    return (ImVoiceStautsBinding)bind(component, view, R.layout.im_voice_stauts);
  }
}
