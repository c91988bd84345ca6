/*
 * Gives typed access to the four views of the dialog_publish_classify layout. The binding can be
 * created either by inflating that layout or by attaching to a view that already exists. Every
 * inflate and bind entry point ends in the library's inflateInternal or bind call with this
 * layout's id. The overloads that take no component pass the library's default one. A concrete
 * subclass finds the views and hands them to the constructor, which stores them in final fields,
 * so they stay fixed for the binding's lifetime.
 */
package com.renmerio.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renmerio.videorecording.R;

public abstract class DialogPublishClassifyBinding extends ViewDataBinding {
  @NonNull
  public final View VDismiss;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSelect;

  /**
   * The views arrive already located; _localFieldCount tells the base class how many observable
   * fields it must watch.
   */
  protected DialogPublishClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, View VDismiss, RecyclerView recyclerRight, TextView tvDismiss, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VDismiss = VDismiss;
    this.recyclerRight = recyclerRight;
    this.tvDismiss = tvDismiss;
    this.tvSelect = tvSelect;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DialogPublishClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishClassifyBinding>inflateInternal(inflater, R.layout.dialog_publish_classify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static DialogPublishClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishClassifyBinding>inflateInternal(inflater, R.layout.dialog_publish_classify, null, false, component);
  }

  /**
   * The view passed in must be the root of dialog_publish_classify; the library's default
   * component is used.
   */
  @NonNull
  public static DialogPublishClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPublishClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPublishClassifyBinding)bind(component, view, R.layout.dialog_publish_classify);
  }
}
