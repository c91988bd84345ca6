/*
 * Declares the data-binding view references for the dialog_order_nts layout: close and cover
 * images, a ProgressBar with its text, a RecyclerView, a CardView body, a loading RelativeLayout,
 * and title and tip texts. The class is abstract; the data-binding library creates the concrete
 * subclass through inflateInternal and through bind, both keyed by the layout ID. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.module_order_v2.R;

public abstract class DialogOrderNtsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageGoodsCover;

  @NonNull
  public final ProgressBar proNts;

  @NonNull
  public final RecyclerView recyclerNts;

  @NonNull
  public final CardView relativeBody;

  @NonNull
  public final RelativeLayout relativeLoading;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed to
   * ViewDataBinding; DialogOrderNtsBindingImpl passes 0.
   */
  protected DialogOrderNtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, ImageView imageGoodsCover, ProgressBar proNts,
      RecyclerView recyclerNts, CardView relativeBody, RelativeLayout relativeLoading,
      TextView tvPro, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageGoodsCover = imageGoodsCover;
    this.proNts = proNts;
    this.recyclerNts = recyclerNts;
    this.relativeBody = relativeBody;
    this.relativeLoading = relativeLoading;
    this.tvPro = tvPro;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogOrderNtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_order_nts, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static DialogOrderNtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding happen in one library call, which uses R.layout.dialog_order_nts to
    // choose the concrete binding class; the generic type argument only fixes the return type.
    return ViewDataBinding.<DialogOrderNtsBinding>inflateInternal(inflater, R.layout.dialog_order_nts, parent, attachToParent, component);
  }

  @NonNull
  public static DialogOrderNtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_order_nts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogOrderNtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, matching the one-argument inflate.
    return ViewDataBinding.<DialogOrderNtsBinding>inflateInternal(inflater, R.layout.dialog_order_nts, null, false, component);
  }

  @NonNull
  public static DialogOrderNtsBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogOrderNtsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is handed the layout ID so it can build the matching
    // binding; the cast assumes the view was inflated from dialog_order_nts.
    return (DialogOrderNtsBinding)bind(component, view, R.layout.dialog_order_nts);
  }
}
