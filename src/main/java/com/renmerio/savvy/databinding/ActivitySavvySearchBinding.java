/*
 * Gives typed access to the views of the activity_savvy_search layout. The inflate overloads build
 * the view tree from R.layout.activity_savvy_search, and the bind overloads wrap a tree that was
 * already inflated. Both routes end in ViewDataBinding helpers, which return the binding for that
 * layout id and hand it the located views through the protected constructor. The thirteen public
 * fields are final and set only in that constructor, so a binding keeps pointing at the views of
 * the tree it was made for. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set with
 * DataBindingUtil.setDefaultComponent.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renmerio.lib_common.widget.CpsTagFlowLayout;
import com.renmerio.savvy.R;

public abstract class ActivitySavvySearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final CpsTagFlowLayout flowHistory;

  @NonNull
  public final CpsTagFlowLayout flowYouLike;

  @NonNull
  public final FrameLayout frameVp;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final LinearLayout imageRefreshLy;

  @NonNull
  public final ImageView mAcSearchCloseBtn;

  @NonNull
  public final RelativeLayout relatvieSearchHistory;

  @NonNull
  public final ImageView tvDismiss;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vpTopic;

  /**
   * Stores each view exactly as passed, so the caller must hand in views of the matching types in
   * this parameter order; _localFieldCount is the number of observable slots the base class
   * tracks.
   */
  protected ActivitySavvySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardEdit, EditText editSearch, CpsTagFlowLayout flowHistory,
      CpsTagFlowLayout flowYouLike, FrameLayout frameVp, ImageView imageClear,
      ImageView imageRefresh, LinearLayout imageRefreshLy, ImageView mAcSearchCloseBtn,
      RelativeLayout relatvieSearchHistory, ImageView tvDismiss, TextView tvSearch,
      ViewPager2 vpTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEdit = cardEdit;
    this.editSearch = editSearch;
    this.flowHistory = flowHistory;
    this.flowYouLike = flowYouLike;
    this.frameVp = frameVp;
    this.imageClear = imageClear;
    this.imageRefresh = imageRefresh;
    this.imageRefreshLy = imageRefreshLy;
    this.mAcSearchCloseBtn = mAcSearchCloseBtn;
    this.relatvieSearchHistory = relatvieSearchHistory;
    this.tvDismiss = tvDismiss;
    this.tvSearch = tvSearch;
    this.vpTopic = vpTopic;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params for the top view
   * and does not receive it; with a null root, attachToRoot has no effect.
   */
  @NonNull
  public static ActivitySavvySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySavvySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal; the returned binding's root is the inflated top
    // view, and when attachToRoot is true that view has also been added to root.
    return ViewDataBinding.<ActivitySavvySearchBinding>inflateInternal(inflater, R.layout.activity_savvy_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavvySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the four-argument path with a null parent and attachToRoot false, so the
    // returned root has no parent and the caller must place it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySavvySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false flag are fixed here, which is why this overload needs no
    // ViewGroup.
    return ViewDataBinding.<ActivitySavvySearchBinding>inflateInternal(inflater, R.layout.activity_savvy_search, null, false, component);
  }

  /**
   * view must belong to a tree inflated from activity_savvy_search, because the lookup is keyed by
   * that layout id.
   */
  public static ActivitySavvySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySavvySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast is valid only because the layout id
    // passed in is this binding's own.
    return (ActivitySavvySearchBinding)bind(component, view, R.layout.activity_savvy_search);
  }
}
