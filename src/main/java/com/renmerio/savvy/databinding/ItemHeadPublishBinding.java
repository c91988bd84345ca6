/*
 * Exposes four LinearLayouts from the item_head_publish layout and creates bindings for it. The
 * inflate overloads go through inflateInternal with R.layout.item_head_publish, and the bind
 * overloads wrap an existing root of that layout. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.renmerio.savvy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.savvy.R;

public abstract class ItemHeadPublishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddAnswering;

  @NonNull
  public final LinearLayout llAddArticle;

  @NonNull
  public final LinearLayout llAddQuestion;

  @NonNull
  public final LinearLayout llAddVideo;

  /**
   * Arguments follow the alphabetical order of the field names (answering, article, question,
   * video), and the subclass must match that order.
   */
  protected ItemHeadPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddAnswering, LinearLayout llAddArticle, LinearLayout llAddQuestion,
      LinearLayout llAddVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddAnswering = llAddAnswering;
    this.llAddArticle = llAddArticle;
    this.llAddQuestion = llAddQuestion;
    this.llAddVideo = llAddVideo;
  }

  @NonNull
  public static ItemHeadPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. With attachToRoot true, the inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.item_head_publish and returns the matching binding.
    return ViewDataBinding.<ItemHeadPublishBinding>inflateInternal(inflater, R.layout.item_head_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce an unattached root view.
    return ViewDataBinding.<ItemHeadPublishBinding>inflateInternal(inflater, R.layout.item_head_publish, null, false, component);
  }

  @NonNull
  public static ItemHeadPublishBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_head_publish. The cast narrows the ViewDataBinding
    // result.
    return (ItemHeadPublishBinding)bind(component, view, R.layout.item_head_publish);
  }
}
