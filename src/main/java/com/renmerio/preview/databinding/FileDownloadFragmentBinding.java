/*
 * Typed holder for the views of the file_download_fragment layout: image views, a plain View, two
 * LinearLayouts, a LineProView and text views, each held in a final field. Instances come from
 * inflate or bind. Each inflate path ends in ViewDataBinding.inflateInternal with this layout id.
 * FileDownloadFragmentBindingImpl passes the views it found into the constructor. No variables are
 * declared, so no data flows through this binding.
 */
package com.renmerio.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.preview.R;
import com.liys.view.LineProView;

public abstract class FileDownloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDownloadStyle;

  @NonNull
  public final LinearLayout llShowStyle;

  @NonNull
  public final LineProView progressCircular;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSize;

  /**
   * Argument order matches the field order. The subclass passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected FileDownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivImage, View line, LinearLayout llDownloadStyle,
      LinearLayout llShowStyle, LineProView progressCircular, TextView tvDownload, TextView tvName,
      TextView tvNotice, TextView tvPreview, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.line = line;
    this.llDownloadStyle = llDownloadStyle;
    this.llShowStyle = llShowStyle;
    this.progressCircular = progressCircular;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPreview = tvPreview;
    this.tvSize = tvSize;
  }

  @NonNull
  public static FileDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated view. It becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FileDownloadFragmentBinding>inflateInternal(inflater, R.layout.file_download_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FileDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileDownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root view has no container
    // layout parameters.
    return ViewDataBinding.<FileDownloadFragmentBinding>inflateInternal(inflater, R.layout.file_download_fragment, null, false, component);
  }

  public static FileDownloadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileDownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from file_download_fragment. The layout id tells the library
    // which binding class to create.
    return (FileDownloadFragmentBinding)bind(component, view, R.layout.file_download_fragment);
  }
}
