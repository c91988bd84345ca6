/*
 * Exposes the title bar, the EditText, the FontIconView and the divider view of the
 * im_activity_annotation_addoredit layout. It also creates bindings for that layout, either by
 * inflating it through ViewDataBinding.inflateInternal or by binding an existing view through
 * ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.immodeule.R;

public abstract class ImActivityAnnotationAddoreditBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final FontIconView icftClear;

  @NonNull
  public final View line;

  /**
   * Stores the four views that the subclass found, in alphabetical parameter order. The fields are
   * final, so they are set only here.
   */
  protected ImActivityAnnotationAddoreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, EditText edInput, FontIconView icftClear,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.edInput = edInput;
    this.icftClear = icftClear;
    this.line = line;
  }

  /**
   * Passes the default component to the four-argument overload. root may be null, in which case
   * there is no parent to attach to.
   */
  @NonNull
  public static ImActivityAnnotationAddoreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityAnnotationAddoreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityAnnotationAddoreditBinding>inflateInternal(inflater, R.layout.im_activity_annotation_addoredit, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ImActivityAnnotationAddoreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityAnnotationAddoreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityAnnotationAddoreditBinding>inflateInternal(inflater, R.layout.im_activity_annotation_addoredit, null, false, component);
  }

  /**
   * Binds a view that already has this layout, using the default component.
   */
  public static ImActivityAnnotationAddoreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from im_activity_annotation_addoredit.
   */
  @Deprecated
  public static ImActivityAnnotationAddoreditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImActivityAnnotationAddoreditBinding)bind(component, view, R.layout.im_activity_annotation_addoredit);
  }
}
