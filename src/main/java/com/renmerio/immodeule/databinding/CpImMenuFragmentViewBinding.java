/*
 * Exposes eight views of the menu layout as final fields, six LinearLayouts and two plain Views,
 * stored once by the protected constructor. The static inflate and bind methods give the layout id
 * and the default binding component to ViewDataBinding, which returns the concrete subclass that
 * found the views by their ids.
 */
package com.renmerio.immodeule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.immodeule.R;

/**
 * Binding of cp_im_menu_fragment_view (normally generated from the layout): the views the code uses.
 */
@SuppressWarnings("all")
public abstract class CpImMenuFragmentViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressbookGroupLl;

  @NonNull
  public final LinearLayout clearLl;

  @NonNull
  public final LinearLayout createGroupLl;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View grouoQdsview;

  @NonNull
  public final View grouoSpview;

  @NonNull
  public final LinearLayout llViewBg;

  @NonNull
  public final LinearLayout settingGroupLl;

  @NonNull
  public final LinearLayout settingInformationLl;

  /**
   * The eight views must be passed in this exact order, the same order in which the subclass casts
   * its slots 1 to 8.
   */
  protected CpImMenuFragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressbookGroupLl, LinearLayout clearLl, LinearLayout createGroupLl, View grouoQdsview, View grouoSpview, LinearLayout llViewBg, LinearLayout settingGroupLl, LinearLayout settingInformationLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressbookGroupLl = addressbookGroupLl;
    this.clearLl = clearLl;
    this.createGroupLl = createGroupLl;
    this.grouoQdsview = grouoQdsview;
    this.grouoSpview = grouoSpview;
    this.llViewBg = llViewBg;
    this.settingGroupLl = settingGroupLl;
    this.settingInformationLl = settingInformationLl;
  }

  @NonNull
  public static CpImMenuFragmentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<CpImMenuFragmentViewBinding>inflateInternal(inflater, R.layout.cp_im_menu_fragment_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpImMenuFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CpImMenuFragmentViewBinding>inflateInternal(inflater, R.layout.cp_im_menu_fragment_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CpImMenuFragmentViewBinding bind(@NonNull View view) {
    // The view must come from cp_im_menu_fragment_view; the result is cast to this type.
    return (CpImMenuFragmentViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cp_im_menu_fragment_view);
  }
}
