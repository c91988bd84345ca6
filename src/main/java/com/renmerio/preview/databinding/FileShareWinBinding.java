/*
 * Typed holder for the views of the file_share_win layout: its content column, outer container,
 * file list, operation label and top divider. The views are exposed as final fields, and static
 * factories either inflate the layout or attach to a view that is already inflated. Every factory
 * passes R.layout.file_share_win to ViewDataBinding's inflateInternal or bind, with either an
 * explicit component or DataBindingUtil's default one. A concrete subclass looks up the views and
 * passes them to the constructor.
 */
package com.renmerio.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.preview.R;

public abstract class FileShareWinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final View warmTopLine;

  protected FileShareWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RelativeLayout rlOut, RecyclerView rvFile, TextView tvOperation,
      View warmTopLine) {
    // The base constructor has to run before the fields are assigned. The views arrive already
    // resolved, so each field is set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rlOut = rlOut;
    this.rvFile = rvFile;
    this.tvOperation = tvOperation;
    this.warmTopLine = warmTopLine;
  }

  @NonNull
  public static FileShareWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers without custom binding adapters need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FileShareWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileShareWinBinding>inflateInternal(inflater, R.layout.file_share_win, root, attachToRoot, component);
  }

  @NonNull
  public static FileShareWinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FileShareWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout on its own; the caller must add the
    // returned root to a parent.
    return ViewDataBinding.<FileShareWinBinding>inflateInternal(inflater, R.layout.file_share_win, null, false, component);
  }

  public static FileShareWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FileShareWinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a file_share_win layout.
    return (FileShareWinBinding)bind(component, view, R.layout.file_share_win);
  }
}
