/*
 * Holds typed references to the four views of the ap_qy_util_layout layout and offers static
 * factories that create the binding. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart hands the
 * layout id to the ViewDataBinding base class, which builds the concrete subclass and fills these
 * fields through the protected constructor.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public abstract class ApQyUtilLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView menuLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Called by the subclass with views it has already looked up; _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected ApQyUtilLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, ImageView imageCover, TextView menuLabel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.imageCover = imageCover;
    this.menuLabel = menuLabel;
    this.tvName = tvName;
  }

  @NonNull
  public static ApQyUtilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApQyUtilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApQyUtilLayoutBinding>inflateInternal(inflater, R.layout.ap_qy_util_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ApQyUtilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApQyUtilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ApQyUtilLayoutBinding>inflateInternal(inflater, R.layout.ap_qy_util_layout, null, false, component);
  }

  public static ApQyUtilLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApQyUtilLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, and this cast relies on that
    // class being a subclass of this one.
    return (ApQyUtilLayoutBinding)bind(component, view, R.layout.ap_qy_util_layout);
  }
}
