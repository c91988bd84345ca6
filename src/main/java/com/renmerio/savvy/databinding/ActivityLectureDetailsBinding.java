/*
 * Abstract binding for the activity_lecture_details layout. It exposes the layout's views as final
 * fields and holds two bindable variables, an activity and a view model, whose setters the
 * subclass implements to mark state dirty and schedule a rebind. The static inflate and bind
 * overloads hand the layout id to ViewDataBinding.inflateInternal or bind. When no component is
 * passed, they use DataBindingUtil's default component.
 */
package com.renmerio.savvy.databinding;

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

import com.renmerio.savvy.R;
import com.renmerio.savvy.model.LectureDetailsViewModel;
import com.renmerio.savvy.ui.activity.LectureDetailsActivity;
import com.renmerio.savvy.video.CpsVideoPlayerView;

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
  public final CpsVideoPlayerView cpsVideoPlayer;

  @NonNull
  public final TextView introductionLabel;

  @NonNull
  public final RelativeLayout introductionRoot;

  @NonNull
  public final ViewPager lecturePager;

  /**
   * The activity whose clickTabLabel the click listeners call; it is read at click time, so a
   * later setLecturesActivity takes effect without a rebind.
   */
  @Bindable
  protected LectureDetailsActivity mLecturesActivity;

  /**
   * The view model whose isSelectIntroduction LiveData decides which tab label shows as selected
   * and which indicator view is visible.
   */
  @Bindable
  protected LectureDetailsViewModel mLectureViewModel;

  /**
   * The views arrive already looked up from the inflated layout, and this constructor only stores
   * them; _localFieldCount is the number of observable fields the subclass watches, one in the
   * implementation.
   */
  protected ActivityLectureDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout acVideoDetailBottomLy, TextView acVideoDetailBottomLyCollectBtn,
      TextView acVideoDetailBottomLyConmentBtn, TextView acVideoDetailBottomLyInputCommentBtn,
      TextView acVideoDetailBottomLyPraiseBtn, TextView catalogLabel, RelativeLayout catalogRoot,
      CpsVideoPlayerView cpsVideoPlayer, TextView introductionLabel,
      RelativeLayout introductionRoot, ViewPager lecturePager) {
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
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setLecturesActivity(@Nullable LectureDetailsActivity lecturesActivity);

  @Nullable
  public LectureDetailsActivity getLecturesActivity() {
    return mLecturesActivity;
  }

  /**
   * Changing the view model makes the next pass re-read isSelectIntroduction and observe the new
   * LiveData in place of the old one.
   */
  public abstract void setLectureViewModel(@Nullable LectureDetailsViewModel lectureViewModel);

  @Nullable
  public LectureDetailsViewModel getLectureViewModel() {
    return mLectureViewModel;
  }

  @NonNull
  public static ActivityLectureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLectureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root view has no
    // parent until the caller adds it.
    return ViewDataBinding.<ActivityLectureDetailsBinding>inflateInternal(inflater, R.layout.activity_lecture_details, null, false, component);
  }

  @NonNull
  public static ActivityLectureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; if attachToRoot is true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLectureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLectureDetailsBinding>inflateInternal(inflater, R.layout.activity_lecture_details, root, attachToRoot, component);
  }

  public static ActivityLectureDetailsBinding bind(@NonNull View view) {
    // For a view that already holds this layout; it wraps it in a binding without inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLectureDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLectureDetailsBinding)bind(component, view, R.layout.activity_lecture_details);
  }
}
