package com.renmerio.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renmerio.videorecording.R;

public abstract class PopVideoRecordingLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoadingName;

  protected PopVideoRecordingLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLoadingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadingName = tvLoadingName;
  }

  @NonNull
  public static PopVideoRecordingLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVideoRecordingLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVideoRecordingLoadingBinding>inflateInternal(inflater, R.layout.pop_video_recording_loading, root, attachToRoot, component);
  }

  @NonNull
  public static PopVideoRecordingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVideoRecordingLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopVideoRecordingLoadingBinding>inflateInternal(inflater, R.layout.pop_video_recording_loading, null, false, component);
  }

  @NonNull
  public static PopVideoRecordingLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVideoRecordingLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopVideoRecordingLoadingBinding)bind(component, view, R.layout.pop_video_recording_loading);
  }
}
