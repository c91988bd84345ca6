/*
 * Keeps final references to the five views of cp_activity_showfile and offers static inflate and
 * bind factories for that layout. Each factory resolves a DataBindingComponent, defaulting to
 * DataBindingUtil's. It then ends in ViewDataBinding.inflateInternal or bind, which create the
 * concrete subclass; that subclass finds the views by id and passes them to the constructor here.
 */
package com.altenex.chipsimsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altenex.chipsimsdk.R;
import com.mpaas.aar.demo.custom.view.FreshDownloadView;

/**
 * Binding of cp_activity_showfile: the file icon, name and size, the download button and its progress
 * ring.
 */
public abstract class CpActivityShowfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final FreshDownloadView viewDownload;

  /**
   * Each view is assigned exactly once, and because the fields are final a binding cannot be
   * pointed at other views after construction.
   */
  protected CpActivityShowfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFile, TextView tvDownload, TextView tvFileName, TextView tvFileSize, FreshDownloadView viewDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFile = imgFile;
    this.tvDownload = tvDownload;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.viewDownload = viewDownload;
  }

  @NonNull
  public static CpActivityShowfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityShowfileBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attaching, leaving binding.getRoot() for the caller to add,
    // for example through setContentView.
    return (CpActivityShowfileBinding)inflateInternal(inflater, R.layout.cp_activity_showfile, null, false, bindingComponent);
  }

  @NonNull
  public static CpActivityShowfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityShowfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The deprecated overloads do the actual work; the other overloads only fill in the default
    // component and delegate here.
    return (CpActivityShowfileBinding)inflateInternal(inflater, R.layout.cp_activity_showfile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CpActivityShowfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpActivityShowfileBinding bind(@NonNull View view, Object bindingComponent) {
    // Expects view to be the root of an inflated cp_activity_showfile and returns a new binding
    // wrapping it.
    return (CpActivityShowfileBinding)bind(bindingComponent, view, R.layout.cp_activity_showfile);
  }
}
