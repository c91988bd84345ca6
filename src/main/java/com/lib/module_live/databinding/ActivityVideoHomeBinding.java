/*
 * Wraps the activity_video_home layout for view binding. inflate builds the tree, and bind looks
 * up frameHomeVideo by id, returning a holder for the root RelativeLayout and that frame, or
 * throwing when the id is absent.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

public final class ActivityVideoHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameHomeVideo;

  private ActivityVideoHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameHomeVideo) {
    this.rootView = rootView;
    this.frameHomeVideo = frameHomeVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent still supplies layout params; attachToParent true with
    // a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, while id
    // still holds the missing view's resource id.
    missingId: {
      id = R.id.frame_home_video;
      FrameLayout frameHomeVideo = rootView.findViewById(id);
      if (frameHomeVideo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityVideoHomeBinding((RelativeLayout) rootView, frameHomeVideo);
    }
    // getResourceName yields a name in the form package:id/frame_home_video, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
