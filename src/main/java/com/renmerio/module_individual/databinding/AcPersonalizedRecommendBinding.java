/*
 * Gives typed access to the ac_personalized_recommend layout, exposing a CardView, a
 * ConstraintLayout, a title, a content text, a divider View and two side TextViews. The
 * constructor parameters follow the field names in alphabetical order, so a subclass must pass
 * views in exactly that order. Static inflate overloads end in ViewDataBinding.inflateInternal
 * with the layout id, bind wraps an existing view, and overloads without a component use the
 * default.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.module_individual.R;

public abstract class AcPersonalizedRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBody;

  @NonNull
  public final ConstraintLayout constraintBody;

  /**
   * An AppCompatTextView rather than a plain TextView, so callers can use AppCompat text features
   * on it.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with no text or children.
   */
  @NonNull
  public final View vLine;

  protected AcPersonalizedRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardBody, ConstraintLayout constraintBody,
      AppCompatTextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle,
      View vLine) {
    // The superclass keeps the root and component, and _localFieldCount sets how many observables
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBody = cardBody;
    this.constraintBody = constraintBody;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    // All seven fields are final and set only here.
    this.vLine = vLine;
  }

  @NonNull
  public static AcPersonalizedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPersonalizedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends its layout params.
    return ViewDataBinding.<AcPersonalizedRecommendBinding>inflateInternal(inflater, R.layout.ac_personalized_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static AcPersonalizedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPersonalizedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller attaches the returned root.
    return ViewDataBinding.<AcPersonalizedRecommendBinding>inflateInternal(inflater, R.layout.ac_personalized_recommend, null, false, component);
  }

  public static AcPersonalizedRecommendBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPersonalizedRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ac_personalized_recommend.
    return (AcPersonalizedRecommendBinding)bind(component, view, R.layout.ac_personalized_recommend);
  }
}
