/*
 * Gives typed access to the views of the fragment_savvy_home_v2 layout: two ImageViews for add and
 * search, three title TextViews each named with a matching bottom ImageView, and a ViewPager2. The
 * static inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads give the layout id to ViewDataBinding, which builds
 * the concrete binding for it. The binding declares no variables or observed fields, so it serves
 * only as a holder of view references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.savvy.R;

public abstract class FragmentSavvyHomeV2Binding extends ViewDataBinding {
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

  @NonNull
  public final ImageView vBottomFollow;

  @NonNull
  public final ImageView vBottomRecommend;

  @NonNull
  public final ImageView vBottomVideo;

  @NonNull
  public final ViewPager2 vpSavvyHomeV2;

  protected FragmentSavvyHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAdd, ImageView imageSearch, TextView tvFollowTitle, TextView tvRecommendTitle,
      TextView tvVideoTitle, ImageView vBottomFollow, ImageView vBottomRecommend,
      ImageView vBottomVideo, ViewPager2 vpSavvyHomeV2) {
    // Every field is final and marked non-null, so the subclass must supply each view in this
    // exact parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdd = imageAdd;
    this.imageSearch = imageSearch;
    this.tvFollowTitle = tvFollowTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.vBottomFollow = vBottomFollow;
    this.vBottomRecommend = vBottomRecommend;
    this.vBottomVideo = vBottomVideo;
    this.vpSavvyHomeV2 = vpSavvyHomeV2;
  }

  @NonNull
  public static FragmentSavvyHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentSavvyHomeV2Binding>inflateInternal(inflater, R.layout.fragment_savvy_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavvyHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavvyHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent-derived layout parameters.
    return ViewDataBinding.<FragmentSavvyHomeV2Binding>inflateInternal(inflater, R.layout.fragment_savvy_home_v2, null, false, component);
  }

  public static FragmentSavvyHomeV2Binding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavvyHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_savvy_home_v2 tree, since the layout id selects the
    // concrete binding.
    return (FragmentSavvyHomeV2Binding)bind(component, view, R.layout.fragment_savvy_home_v2);
  }
}
