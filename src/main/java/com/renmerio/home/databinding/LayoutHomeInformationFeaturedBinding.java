/*
 * Holds the views of the featured-information layout, which FragmentHomeBindingImpl embeds as its
 * nested homeInformation binding. The views fall into three panels, each with a RelativeLayout
 * root, an image, a label and a title. The left panel has those four views, while right-top and
 * right-bottom each add a content TextView, giving fourteen views in all. The static factories
 * inflate or bind layout_home_information_featured, and overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.renmerio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.home.R;

public abstract class LayoutHomeInformationFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final RelativeLayout leftRoot;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightBottomContent;

  @NonNull
  public final ImageView rightBottomImage;

  @NonNull
  public final TextView rightBottomLabel;

  @NonNull
  public final RelativeLayout rightBottomRoot;

  @NonNull
  public final TextView rightBottomTitle;

  @NonNull
  public final TextView rightTopContent;

  @NonNull
  public final ImageView rightTopImage;

  @NonNull
  public final TextView rightTopLabel;

  @NonNull
  public final RelativeLayout rightTopRoot;

  @NonNull
  public final TextView rightTopTitle;

  protected LayoutHomeInformationFeaturedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftImage, TextView leftLabel, RelativeLayout leftRoot,
      TextView leftTitle, TextView rightBottomContent, ImageView rightBottomImage,
      TextView rightBottomLabel, RelativeLayout rightBottomRoot, TextView rightBottomTitle,
      TextView rightTopContent, ImageView rightTopImage, TextView rightTopLabel,
      RelativeLayout rightTopRoot, TextView rightTopTitle) {
    // The fourteen views arrive in the order of the parameters, which is alphabetical by field
    // name, not grouped by panel. A subclass must pass them in exactly that order, or views of the
    // same type, such as two TextViews, would end up in each other's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.leftLabel = leftLabel;
    this.leftRoot = leftRoot;
    this.leftTitle = leftTitle;
    this.rightBottomContent = rightBottomContent;
    this.rightBottomImage = rightBottomImage;
    this.rightBottomLabel = rightBottomLabel;
    this.rightBottomRoot = rightBottomRoot;
    this.rightBottomTitle = rightBottomTitle;
    this.rightTopContent = rightTopContent;
    this.rightTopImage = rightTopImage;
    this.rightTopLabel = rightTopLabel;
    this.rightTopRoot = rightTopRoot;
    this.rightTopTitle = rightTopTitle;
  }

  @NonNull
  public static LayoutHomeInformationFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeInformationFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. When the layout is embedded
    // through an include, the enclosing binding builds this binding from the mapped views instead
    // of calling this method.
    return ViewDataBinding.<LayoutHomeInformationFeaturedBinding>inflateInternal(inflater, R.layout.layout_home_information_featured, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeInformationFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeInformationFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the three panels are laid out without any container layout
    // params.
    return ViewDataBinding.<LayoutHomeInformationFeaturedBinding>inflateInternal(inflater, R.layout.layout_home_information_featured, null, false, component);
  }

  public static LayoutHomeInformationFeaturedBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from layout_home_information_featured and returns the
    // binding for its existing views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeInformationFeaturedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHomeInformationFeaturedBinding)bind(component, view, R.layout.layout_home_information_featured);
  }
}
