/*
 * Holds typed references to the views of the item_classify_content_v2 layout and one bindable
 * ClassifyDetailsBean, and offers static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The object those calls return is the concrete subclass, which fills the
 * view fields through the protected constructor and implements setDetailsBean. Callers set the
 * bean, and the subclass later copies its values into the views.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.ClassifyDetailsBean;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemClassifyContentV2Binding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TagFlowLayout flowTag;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imageUserHead;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineLeft1;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final RecyclerView recyclerUserTag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setDetailsBean and read back by getDetailsBean; it is null until a
   * bean is set.
   */
  @Bindable
  protected ClassifyDetailsBean mDetailsBean;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments arrive in the order
   * the subclass casts them from its bindings array, so adding a view means changing both argument
   * lists together.
   */
  protected ItemClassifyContentV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, TagFlowLayout flowTag, ImageView imageType, ImageView imageUserHead,
      Guideline lineBottom, Guideline lineLeft, Guideline lineLeft1, Guideline lineRight,
      Guideline lineTop, RecyclerView recyclerUserTag, TextView tvMoney, TextView tvMoneyUnit,
      TextView tvMsg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.flowTag = flowTag;
    this.imageType = imageType;
    this.imageUserHead = imageUserHead;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineLeft1 = lineLeft1;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.recyclerUserTag = recyclerUserTag;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  /**
   * Null is accepted; the subclass then passes null values to every bound view.
   */
  public abstract void setDetailsBean(@Nullable ClassifyDetailsBean vm);

  @Nullable
  public ClassifyDetailsBean getDetailsBean() {
    return mDetailsBean;
  }

  @NonNull
  public static ItemClassifyContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifyContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<ItemClassifyContentV2Binding>inflateInternal(inflater, R.layout.item_classify_content_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassifyContentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassifyContentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<ItemClassifyContentV2Binding>inflateInternal(inflater, R.layout.item_classify_content_v2, null, false, component);
  }

  public static ItemClassifyContentV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassifyContentV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose which binding to create, so view must be the root
    // of item_classify_content_v2.
    return (ItemClassifyContentV2Binding)bind(component, view, R.layout.item_classify_content_v2);
  }
}
