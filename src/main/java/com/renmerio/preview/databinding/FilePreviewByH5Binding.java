/*
 * Typed holder for the file_preview_by_h5 layout, which exposes a WebView and a ProgressBar as
 * final fields. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view.
 * FilePreviewByH5BindingImpl supplies both views from its id map.
 */
package com.renmerio.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.preview.R;

public abstract class FilePreviewByH5Binding extends ViewDataBinding {
  @NonNull
  public final WebView fileViewctrl;

  @NonNull
  public final ProgressBar ivStateLoading;

  /**
   * _localFieldCount counts observed fields, and the subclass passes 0.
   */
  protected FilePreviewByH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView fileViewctrl, ProgressBar ivStateLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileViewctrl = fileViewctrl;
    this.ivStateLoading = ivStateLoading;
  }

  @NonNull
  public static FilePreviewByH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePreviewByH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root.
    return ViewDataBinding.<FilePreviewByH5Binding>inflateInternal(inflater, R.layout.file_preview_by_h5, root, attachToRoot, component);
  }

  @NonNull
  public static FilePreviewByH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePreviewByH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<FilePreviewByH5Binding>inflateInternal(inflater, R.layout.file_preview_by_h5, null, false, component);
  }

  public static FilePreviewByH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilePreviewByH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from file_preview_by_h5. The library picks the binding class from the
    // layout id.
    return (FilePreviewByH5Binding)bind(component, view, R.layout.file_preview_by_h5);
  }
}
