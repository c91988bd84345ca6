/*
 * Gives typed access to the one frame container of the new group audio call screen, plus inflate
 * and bind factories. The factories pass this layout's id and the default binding component to the
 * library, which constructs the concrete subclass. That subclass hands the frame to the protected
 * constructor, and the field does not change after that.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of im_activity_new_group_audiocall (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class ImActivityNewGroupAudiocallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelaout;

  /**
   * The local field count is forwarded to the library, which sizes its per-field listener storage
   * from it; the concrete class passes 0.
   */
  protected ImActivityNewGroupAudiocallBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout framelaout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelaout = framelaout;
  }

  @NonNull
  public static ImActivityNewGroupAudiocallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ImActivityNewGroupAudiocallBinding>inflateInternal(inflater, R.layout.im_activity_new_group_audiocall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImActivityNewGroupAudiocallBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImActivityNewGroupAudiocallBinding>inflateInternal(inflater, R.layout.im_activity_new_group_audiocall, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ImActivityNewGroupAudiocallBinding bind(@NonNull View view) {
    return (ImActivityNewGroupAudiocallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.im_activity_new_group_audiocall);
  }
}
