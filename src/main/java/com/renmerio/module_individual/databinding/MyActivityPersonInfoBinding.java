/*
 * Gives typed access to my_activity_person_info: a title bar and eight FormLayoutCommentLayout
 * rows, one per profile entry, each in a final field set once by the constructor. The static
 * inflate methods build the layout via ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. The short overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take a component. Because the class is abstract, the object returned is
 * always a subclass built for this layout.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.cpsui.weight.comment.DggTitleBar;
import com.renmerio.cpsui.weight.comment.FormLayoutCommentLayout;
import com.renmerio.module_individual.R;

public abstract class MyActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final DggTitleBar dggTitleBar;

  @NonNull
  public final FormLayoutCommentLayout flAddress;

  @NonNull
  public final FormLayoutCommentLayout flArea;

  @NonNull
  public final FormLayoutCommentLayout flBirthday;

  @NonNull
  public final FormLayoutCommentLayout flEmail;

  @NonNull
  public final FormLayoutCommentLayout flHeader;

  @NonNull
  public final FormLayoutCommentLayout flNickName;

  @NonNull
  public final FormLayoutCommentLayout flPersonalProfile;

  @NonNull
  public final FormLayoutCommentLayout flSex;

  /**
   * The nine views follow field-name order, not their order on screen. A subclass must cast each
   * binding slot to the parameter in the same position, or rows will be swapped.
   */
  protected MyActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DggTitleBar dggTitleBar, FormLayoutCommentLayout flAddress, FormLayoutCommentLayout flArea,
      FormLayoutCommentLayout flBirthday, FormLayoutCommentLayout flEmail,
      FormLayoutCommentLayout flHeader, FormLayoutCommentLayout flNickName,
      FormLayoutCommentLayout flPersonalProfile, FormLayoutCommentLayout flSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dggTitleBar = dggTitleBar;
    this.flAddress = flAddress;
    this.flArea = flArea;
    this.flBirthday = flBirthday;
    this.flEmail = flEmail;
    this.flHeader = flHeader;
    this.flNickName = flNickName;
    this.flPersonalProfile = flPersonalProfile;
    this.flSex = flSex;
  }

  @NonNull
  public static MyActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point; a null root inflates without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MyActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, and R.layout.my_activity_person_info fixes which view tree is
    // created.
    return ViewDataBinding.<MyActivityPersonInfoBinding>inflateInternal(inflater, R.layout.my_activity_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MyActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<MyActivityPersonInfoBinding>inflateInternal(inflater, R.layout.my_activity_person_info, null, false, component);
  }

  public static MyActivityPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MyActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of my_activity_person_info; the result is cast to this type.
    return (MyActivityPersonInfoBinding)bind(component, view, R.layout.my_activity_person_info);
  }
}
