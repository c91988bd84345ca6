/*
 * Gives final typed handles to a title bar, a status image and three TextViews of
 * my_certification_result, along with static ways to obtain them. Each inflate or bind overload
 * without a component passes the default one to its counterpart. The counterpart hands
 * R.layout.my_certification_result to the base class and returns the result typed as this class.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.module_individual.R;

/**
 * Views of the real-name certification result.
 */
public abstract class MyCertificationResultBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  /**
   * Slot 2 in the subclass and the only ImageView here.
   */
  @NonNull
  public final ImageView ivCertificationStatus;

  /**
   * Slots 3, 4 and 5 are TextViews; their constructor order must match the subclass casts, because
   * a swap would still compile.
   */
  @NonNull
  public final TextView tvCertificationBtn;

  @NonNull
  public final TextView tvCertificationHint;

  @NonNull
  public final TextView tvCertificationStatus;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected MyCertificationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar,
      ImageView ivCertificationStatus,
      TextView tvCertificationBtn,
      TextView tvCertificationHint,
      TextView tvCertificationStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.ivCertificationStatus = ivCertificationStatus;
    this.tvCertificationBtn = tvCertificationBtn;
    this.tvCertificationHint = tvCertificationHint;
    this.tvCertificationStatus = tvCertificationStatus;
  }

  @NonNull
  public static MyCertificationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MyCertificationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return ViewDataBinding.<MyCertificationResultBinding>inflateInternal(inflater, R.layout.my_certification_result, root, attachToRoot, component);
  }

  @NonNull
  public static MyCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MyCertificationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the root.
    return ViewDataBinding.<MyCertificationResultBinding>inflateInternal(inflater, R.layout.my_certification_result, null, false, component);
  }

  public static MyCertificationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MyCertificationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id.
    return (MyCertificationResultBinding)bind(component, view, R.layout.my_certification_result);
  }
}
