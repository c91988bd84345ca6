package com.renmerio.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renmerio.videorecording.R;

public abstract class VideoRecordingPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvReload;

  protected VideoRecordingPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageClose, TextView tvReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.tvReload = tvReload;
  }

  @NonNull
  public static VideoRecordingPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRecordingPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoRecordingPermissionsBinding>inflateInternal(inflater, R.layout.video_recording_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static VideoRecordingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRecordingPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VideoRecordingPermissionsBinding>inflateInternal(inflater, R.layout.video_recording_permissions, null, false, component);
  }

  @NonNull
  public static VideoRecordingPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoRecordingPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoRecordingPermissionsBinding)bind(component, view, R.layout.video_recording_permissions);
  }
}
