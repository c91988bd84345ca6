/*
 * Binding for the item_savvy_small_video_list layout, used to show one SavvyVideoEntity. It
 * exposes the item's ConstraintLayout root container, an ImageView, a plain divider View and three
 * TextViews, and holds the bound entity in a @Bindable field that a concrete subclass fills
 * through the abstract setter. Static inflate overloads create the item view tree, and bind
 * overloads wrap one that is already inflated. Each short overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload that names the layout resource.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.SavvyVideoEntity;

public abstract class ItemSavvySmallVideoListBinding extends ViewDataBinding {
  @Bindable
  protected SavvyVideoEntity mSmallVideoItemBean;

  @NonNull
  public final ConstraintLayout adapterSavvySmallVideoItem;

  @NonNull
  public final ImageView adapterSavvySmallVideoItemImg;

  /**
   * Typed as a plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View adapterSavvySmallVideoItemLine;

  @NonNull
  public final TextView adapterSavvySmallVideoItemTitle;

  @NonNull
  public final TextView adapterSavvySmallVideoLookNumberTv;

  @NonNull
  public final TextView adapterSavvySmallVideoLookNumberUnitTv;

  /**
   * Stores the six views the subclass has located; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ItemSavvySmallVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adapterSavvySmallVideoItem,
      ImageView adapterSavvySmallVideoItemImg, View adapterSavvySmallVideoItemLine,
      TextView adapterSavvySmallVideoItemTitle, TextView adapterSavvySmallVideoLookNumberTv,
      TextView adapterSavvySmallVideoLookNumberUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterSavvySmallVideoItem = adapterSavvySmallVideoItem;
    this.adapterSavvySmallVideoItemImg = adapterSavvySmallVideoItemImg;
    this.adapterSavvySmallVideoItemLine = adapterSavvySmallVideoItemLine;
    this.adapterSavvySmallVideoItemTitle = adapterSavvySmallVideoItemTitle;
    this.adapterSavvySmallVideoLookNumberTv = adapterSavvySmallVideoLookNumberTv;
    this.adapterSavvySmallVideoLookNumberUnitTv = adapterSavvySmallVideoLookNumberUnitTv;
  }

  /**
   * Abstract, so the concrete binding decides how the entity reaches the views; null is an
   * accepted value.
   */
  public abstract void setSmallVideoItemBean(@Nullable SavvyVideoEntity SmallVideoItemBean);

  @Nullable
  public SavvyVideoEntity getSmallVideoItemBean() {
    // Returns the field as it stands, which is null until a value is stored in it.
    return mSmallVideoItemBean;
  }

  @NonNull
  public static ItemSavvySmallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adapters usually pass the RecyclerView as root with attachToRoot false, so the item gets the
    // list's layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavvySmallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavvySmallVideoListBinding>inflateInternal(inflater, R.layout.item_savvy_small_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavvySmallVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavvySmallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root gets no parent layout params.
    return ViewDataBinding.<ItemSavvySmallVideoListBinding>inflateInternal(inflater, R.layout.item_savvy_small_video_list, null, false, component);
  }

  public static ItemSavvySmallVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavvySmallVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be an item inflated from item_savvy_small_video_list, the layout id used for
    // the lookup before the cast.
    return (ItemSavvySmallVideoListBinding)bind(component, view, R.layout.item_savvy_small_video_list);
  }
}
