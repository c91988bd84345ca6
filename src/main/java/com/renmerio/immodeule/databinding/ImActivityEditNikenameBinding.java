/*
 * Exposes the views of the im_activity_edit_nikename layout as public final fields: a title bar,
 * an EditText, a FontIconView and a line view. Callers get an instance through inflate, which
 * builds the tree from the layout, or through bind, which attaches to a tree already inflated from
 * it. ViewDataBinding then creates the concrete subclass, which supplies the views to the
 * constructor.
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

public abstract class ImActivityEditNikenameBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FontIconView icClear;

  @NonNull
  public final View line;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its tracking of observable fields;
   * the view references are stored unchanged.
   */
  protected ImActivityEditNikenameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DggTitleBar dggTitleBar, EditText etName, FontIconView icClear,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.etName = etName;
    this.icClear = icClear;
    this.line = line;
  }

  @NonNull
  public static ImActivityEditNikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the caller needs only the inflater, the
    // parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityEditNikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only takes layout parameters
    // from it.
    return ViewDataBinding.<ImActivityEditNikenameBinding>inflateInternal(inflater, R.layout.im_activity_edit_nikename, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityEditNikenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityEditNikenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the result is a detached tree that the caller adds
    // itself.
    return ViewDataBinding.<ImActivityEditNikenameBinding>inflateInternal(inflater, R.layout.im_activity_edit_nikename, null, false, component);
  }

  public static ImActivityEditNikenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityEditNikenameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from im_activity_edit_nikename, since the layout id
    // decides which binding class is built.
    return (ImActivityEditNikenameBinding)bind(component, view, R.layout.im_activity_edit_nikename);
  }
}
