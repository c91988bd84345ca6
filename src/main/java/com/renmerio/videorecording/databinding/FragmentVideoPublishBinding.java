/*
 * Holds typed references to the 28 named views of the fragment_video_publish layout, so fragment
 * code can read the title and merchant text fields, switch the radio choices and toggle view
 * groups without id lookups. An instance comes from inflate, which inflates the layout, or from
 * bind, which wraps a view already inflated from it. Both route through ViewDataBinding, which
 * creates the concrete subclass and feeds the located views into the protected constructor. Every
 * field is final and set once there, so a view added to the layout needs a matching field,
 * constructor parameter and slot in the subclass's table.
 */
package com.renmerio.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renmerio.videorecording.R;
import com.renmerio.videorecording.widget.RecordingTitleBar;
import com.lihang.ShadowLayout;

public abstract class FragmentVideoPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText editMerchantInfo;

  @NonNull
  public final EditText editMerchantTitle;

  @NonNull
  public final EditText editVideoTitle;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call shows or hides a whole set of views.
   */
  @NonNull
  public final Group groupMerchant;

  @NonNull
  public final Group groupUser;

  @NonNull
  public final ImageView imageCover;

  /**
   * Guidelines are invisible positioning aids in ConstraintLayout. These fields matter only for
   * reading or moving the guide position at runtime.
   */
  @NonNull
  public final Guideline lineEnd;

  @NonNull
  public final Guideline lineStart;

  @NonNull
  public final LinearLayout linearClassify;

  @NonNull
  public final LinearLayout linearMerchantClassify;

  @NonNull
  public final LinearLayout linearMerchantUserClassify;

  @NonNull
  public final LinearLayout linerMerchantClassifyGroup;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioGroup radioGroupMerchant;

  @NonNull
  public final RadioButton radioUser;

  @NonNull
  public final ShadowLayout shadowBtn;

  @NonNull
  public final ShadowLayout shadowCover;

  @NonNull
  public final RecordingTitleBar titleBar;

  @NonNull
  public final TextView tvBtnClassify;

  /**
   * The field type mirrors the class used in the layout, so it differs from the plain TextView
   * labels.
   */
  @NonNull
  public final AppCompatTextView tvBtnPreview;

  @NonNull
  public final TextView tvCTitleNum;

  @NonNull
  public final TextView tvClassifyHint;

  @NonNull
  public final TextView tvMerchantClassify;

  @NonNull
  public final TextView tvMerchantUserClassify;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * Plain View fields offer only base View methods, such as visibility and click listeners.
   */
  @NonNull
  public final View vEdit;

  @NonNull
  public final View vEditLine;

  /**
   * Parameters come in the same order as the fields. The subclass passes 28 views by position, so
   * swapping two of the same type would still compile but would bind the wrong views.
   */
  protected FragmentVideoPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editMerchantInfo, EditText editMerchantTitle,
      EditText editVideoTitle, Group groupMerchant, Group groupUser, ImageView imageCover,
      Guideline lineEnd, Guideline lineStart, LinearLayout linearClassify,
      LinearLayout linearMerchantClassify, LinearLayout linearMerchantUserClassify,
      LinearLayout linerMerchantClassifyGroup, RadioButton radioAll, RadioGroup radioGroupMerchant,
      RadioButton radioUser, ShadowLayout shadowBtn, ShadowLayout shadowCover,
      RecordingTitleBar titleBar, TextView tvBtnClassify, AppCompatTextView tvBtnPreview,
      TextView tvCTitleNum, TextView tvClassifyHint, TextView tvMerchantClassify,
      TextView tvMerchantUserClassify, TextView tvPublish, TextView tvTitleNum, View vEdit,
      View vEditLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMerchantInfo = editMerchantInfo;
    this.editMerchantTitle = editMerchantTitle;
    this.editVideoTitle = editVideoTitle;
    this.groupMerchant = groupMerchant;
    this.groupUser = groupUser;
    this.imageCover = imageCover;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.linearClassify = linearClassify;
    this.linearMerchantClassify = linearMerchantClassify;
    this.linearMerchantUserClassify = linearMerchantUserClassify;
    this.linerMerchantClassifyGroup = linerMerchantClassifyGroup;
    this.radioAll = radioAll;
    this.radioGroupMerchant = radioGroupMerchant;
    this.radioUser = radioUser;
    this.shadowBtn = shadowBtn;
    this.shadowCover = shadowCover;
    this.titleBar = titleBar;
    this.tvBtnClassify = tvBtnClassify;
    this.tvBtnPreview = tvBtnPreview;
    this.tvCTitleNum = tvCTitleNum;
    this.tvClassifyHint = tvClassifyHint;
    this.tvMerchantClassify = tvMerchantClassify;
    this.tvMerchantUserClassify = tvMerchantUserClassify;
    this.tvPublish = tvPublish;
    this.tvTitleNum = tvTitleNum;
    this.vEdit = vEdit;
    this.vEditLine = vEditLine;
  }

  @NonNull
  public static FragmentVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set for the
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_video_publish. root gives the new view its layout parameters and receives
    // it as a child only if attachToRoot is true.
    return ViewDataBinding.<FragmentVideoPublishBinding>inflateInternal(inflater, R.layout.fragment_video_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view stays detached and has no parent-derived layout parameters
    // until the caller adds it.
    return ViewDataBinding.<FragmentVideoPublishBinding>inflateInternal(inflater, R.layout.fragment_video_publish, null, false, component);
  }

  @NonNull
  public static FragmentVideoPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build, so view should be the
    // root inflated from this layout.
    return (FragmentVideoPublishBinding)bind(component, view, R.layout.fragment_video_publish);
  }
}
