/*
 * Holds the views of the item_savvy_home_title_v2 layout: add and search ImageViews, plus three
 * titles (recommend, follow, video), each paired with a vBottom View. No data variables are
 * declared, so callers drive these views directly through the final fields. Inflation and binding
 * overloads route to inflateInternal or bind with the layout id, using DataBindingUtil's default
 * component when none is given. The concrete subclass maps the views and passes them to the
 * constructor.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public abstract class ItemSavvyHomeTitleV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * The three vBottom fields are typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View vBottomFollow;

  @NonNull
  public final View vBottomRecommend;

  @NonNull
  public final View vBottomVideo;

  protected ItemSavvyHomeTitleV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAdd, ImageView imageSearch, TextView tvFollowTitle, TextView tvRecommendTitle,
      TextView tvVideoTitle, View vBottomFollow, View vBottomRecommend, View vBottomVideo) {
    // Each argument is stored unchanged; the subclass decides which mapped view fills which
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdd = imageAdd;
    this.imageSearch = imageSearch;
    this.tvFollowTitle = tvFollowTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.vBottomFollow = vBottomFollow;
    this.vBottomRecommend = vBottomRecommend;
    this.vBottomVideo = vBottomVideo;
  }

  @NonNull
  public static ItemSavvyHomeTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savvy_home_title_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavvyHomeTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is created but not added to root; root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSavvyHomeTitleV2Binding>inflateInternal(inflater, R.layout.item_savvy_home_title_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvyHomeTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savvy_home_title_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavvyHomeTitleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters reach the inflated root.
    return ViewDataBinding.<ItemSavvyHomeTitleV2Binding>inflateInternal(inflater, R.layout.item_savvy_home_title_v2, null, false, component);
  }

  public static ItemSavvyHomeTitleV2Binding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSavvyHomeTitleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view, and the result is cast to this type.
    return (ItemSavvyHomeTitleV2Binding) bind(component, view, R.layout.item_savvy_home_title_v2);
  }
}
