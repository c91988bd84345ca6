/*
 * Exposes typed fields for the fragment_cover_preview layout: an ImageView for the cover, a
 * RecordingTitleBar and a TextView for changing the cover. The binding is created either by
 * inflating that layout or by binding its existing root view. All routes finish in the library's
 * inflateInternal or bind with this layout's id. Overloads that take no component fall back to
 * DataBindingUtil's default. The constructor stores the views, which a concrete subclass has
 * already located, in final fields so they do not change later.
 */
package com.renmerio.videorecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.widget.RecordingTitleBar;

public abstract class FragmentCoverPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final RecordingTitleBar titleBar;

  @NonNull
  public final TextView tvChangeCover;

  /**
   * The views arrive already located, and _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected FragmentCoverPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageCover, RecordingTitleBar titleBar, TextView tvChangeCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.titleBar = titleBar;
    this.tvChangeCover = tvChangeCover;
  }

  /**
   * root may be null; with attachToRoot false, the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverPreviewBinding>inflateInternal(inflater, R.layout.fragment_cover_preview, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view is neither attached nor given a parent's layout parameters.
   */
  @NonNull
  public static FragmentCoverPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoverPreviewBinding>inflateInternal(inflater, R.layout.fragment_cover_preview, null, false, component);
  }

  /**
   * The view must be the root of fragment_cover_preview; the default component is used.
   */
  @NonNull
  public static FragmentCoverPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoverPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCoverPreviewBinding)bind(component, view, R.layout.fragment_cover_preview);
  }
}
