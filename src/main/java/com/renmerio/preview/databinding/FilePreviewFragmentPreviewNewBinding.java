/*
 * Binding for the file_preview_fragment_preview_new layout, which exposes no child views and no
 * variables, only the root held by ViewDataBinding. Callers use the inflate overloads, each ending
 * in ViewDataBinding.inflateInternal with this layout id, or bind on an existing view.
 * FilePreviewFragmentPreviewNewBindingImpl supplies the root.
 */
package com.renmerio.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.preview.R;

public abstract class FilePreviewFragmentPreviewNewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout gives no child view an id that the binding exposes.
   */
  protected FilePreviewFragmentPreviewNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FilePreviewFragmentPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePreviewFragmentPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<FilePreviewFragmentPreviewNewBinding>inflateInternal(inflater, R.layout.file_preview_fragment_preview_new, root, attachToRoot, component);
  }

  @NonNull
  public static FilePreviewFragmentPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilePreviewFragmentPreviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root view has no container layout
    // parameters.
    return ViewDataBinding.<FilePreviewFragmentPreviewNewBinding>inflateInternal(inflater, R.layout.file_preview_fragment_preview_new, null, false, component);
  }

  public static FilePreviewFragmentPreviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilePreviewFragmentPreviewNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The layout id selects the binding class.
    return (FilePreviewFragmentPreviewNewBinding)bind(component, view, R.layout.file_preview_fragment_preview_new);
  }
}
