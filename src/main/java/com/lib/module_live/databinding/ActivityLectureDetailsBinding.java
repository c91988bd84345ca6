/*
 * Binds the lecture details layout to a LectureDetailsActivity and a LectureDetailsViewModel,
 * holding typed references to the player, the tab roots and labels, the pager, the consult shadow
 * box and the bottom action buttons. The static inflate and bind methods all end in
 * ViewDataBinding with the activity_lecture_details layout id. The concrete subclass below
 * supplies the two setters, each of which stores a variable, marks it dirty and schedules a
 * rebind.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.lib_common.widget.shadowly.ShadowLayout;
import com.lib.module_live.R;
import com.lib.module_live.ui.activity.LectureDetailsActivity;
import com.lib.module_live.viewmodel.LectureDetailsViewModel;
import com.tencent.liteav.demo.superplayer.ChipsPlayer;

public abstract class ActivityLectureDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout acVideoDetailBottomLy;

  @NonNull
  public final TextView acVideoDetailBottomLyCollectBtn;

  @NonNull
  public final TextView acVideoDetailBottomLyConmentBtn;

  @NonNull
  public final TextView acVideoDetailBottomLyInputCommentBtn;

  @NonNull
  public final TextView acVideoDetailBottomLyPraiseBtn;

  @NonNull
  public final TextView catalogLabel;

  @NonNull
  public final RelativeLayout catalogRoot;

  @NonNull
  public final ChipsPlayer cpsVideoPlayer;

  @NonNull
  public final TextView introductionLabel;

  @NonNull
  public final RelativeLayout introductionRoot;

  /**
   * Holds the tab pages; the binding itself only wires clicks on the introduction and catalog
   * roots, not this pager.
   */
  @NonNull
  public final ViewPager lecturePager;

  @NonNull
  public final ShadowLayout shadowConsult;

  /**
   * Click target for the tab roots; it is read at the moment of each tap, so it may be set or
   * replaced after inflation without a rebind.
   */
  @Bindable
  protected LectureDetailsActivity mLecturesActivity;

  /**
   * Supplies the isSelectIntroduction LiveData that decides which tab label is selected and which
   * indicator is visible; as with any LiveData binding, a lifecycle owner must be set on the
   * binding for value changes to reach the views.
   */
  @Bindable
  protected LectureDetailsViewModel mLectureViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * below passes 1, for the view model's LiveData.
   */
  protected ActivityLectureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout acVideoDetailBottomLy, TextView acVideoDetailBottomLyCollectBtn,
      TextView acVideoDetailBottomLyConmentBtn, TextView acVideoDetailBottomLyInputCommentBtn,
      TextView acVideoDetailBottomLyPraiseBtn, TextView catalogLabel, RelativeLayout catalogRoot,
      ChipsPlayer cpsVideoPlayer, TextView introductionLabel, RelativeLayout introductionRoot,
      ViewPager lecturePager, ShadowLayout shadowConsult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acVideoDetailBottomLy = acVideoDetailBottomLy;
    this.acVideoDetailBottomLyCollectBtn = acVideoDetailBottomLyCollectBtn;
    this.acVideoDetailBottomLyConmentBtn = acVideoDetailBottomLyConmentBtn;
    this.acVideoDetailBottomLyInputCommentBtn = acVideoDetailBottomLyInputCommentBtn;
    this.acVideoDetailBottomLyPraiseBtn = acVideoDetailBottomLyPraiseBtn;
    this.catalogLabel = catalogLabel;
    this.catalogRoot = catalogRoot;
    this.cpsVideoPlayer = cpsVideoPlayer;
    this.introductionLabel = introductionLabel;
    this.introductionRoot = introductionRoot;
    this.lecturePager = lecturePager;
    this.shadowConsult = shadowConsult;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind along with storing the
   * field.
   */
  public abstract void setLecturesActivity(@Nullable LectureDetailsActivity lecturesActivity);

  @Nullable
  public LectureDetailsActivity getLecturesActivity() {
    return mLecturesActivity;
  }

  public abstract void setLectureViewModel(@Nullable LectureDetailsViewModel lectureViewModel);

  @Nullable
  public LectureDetailsViewModel getLectureViewModel() {
    return mLectureViewModel;
  }

  @NonNull
  public static ActivityLectureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLectureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLectureDetailsBinding>inflateInternal(inflater, R.layout.activity_lecture_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLectureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLectureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params that a parent would supply are not
    // applied.
    return ViewDataBinding.<ActivityLectureDetailsBinding>inflateInternal(inflater, R.layout.activity_lecture_details, null, false, component);
  }

  public static ActivityLectureDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLectureDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // activity_lecture_details.
    return (ActivityLectureDetailsBinding)bind(component, view, R.layout.activity_lecture_details);
  }
}
