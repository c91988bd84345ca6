/*
 * Holds typed references to the views of the im_activity_aite_user layout that carry ids, and
 * offers static ways to create a binding by inflating that layout or by attaching to a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind, so the data binding
 * library picks and builds the concrete subclass. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The views are passed in once through the constructor
 * and kept in final fields.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FontIconView;
import com.renmerio.immodeule.R;

public abstract class ImActivityAiteUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView cpImTitleRight;

  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final EditText etKeywordInput;

  @NonNull
  public final FrameLayout flClean;

  @NonNull
  public final FontIconView ivSearchIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvAite;

  /**
   * Receives the views already looked up by the subclass, in alphabetical parameter order rather
   * than layout order. The subclass must pass the matching view to each parameter.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ImActivityAiteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cpImTitleRight, DggTitleBar dggTitleBar, EditText etKeywordInput,
      FrameLayout flClean, FontIconView ivSearchIcon, View line, RecyclerView rvAite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpImTitleRight = cpImTitleRight;
    this.dggTitleBar = dggTitleBar;
    this.etKeywordInput = etKeywordInput;
    this.flClean = flClean;
    this.ivSearchIcon = ivSearchIcon;
    this.line = line;
    this.rvAite = rvAite;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root view
   * is not added to it. With true, the root view is added to root.
   */
  @NonNull
  public static ImActivityAiteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityAiteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityAiteUserBinding>inflateInternal(inflater, R.layout.im_activity_aite_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ImActivityAiteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityAiteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityAiteUserBinding>inflateInternal(inflater, R.layout.im_activity_aite_user, null, false, component);
  }

  /**
   * Meant for a view that was inflated from im_activity_aite_user, such as an activity's content
   * view. The cast to this type relies on that layout id.
   */
  public static ImActivityAiteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityAiteUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImActivityAiteUserBinding)bind(component, view, R.layout.im_activity_aite_user);
  }
}
