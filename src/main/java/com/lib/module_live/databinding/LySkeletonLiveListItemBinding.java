/*
 * Binds a placeholder row for the live list: the inflate overloads inflate the layout and pass its
 * root to bind, which finds three child views by id and wraps them, with the root, in an immutable
 * holder. A missing child stops the lookup and throws with that view's resource name.
 */
package com.lib.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lib.module_live.R;

public final class LySkeletonLiveListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View mLiveSkeletonItemHead;

  @NonNull
  public final View mLiveSkeletonItemImg;

  @NonNull
  public final View mLiveSkeletonTitle;

  private LySkeletonLiveListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mLiveSkeletonItemHead, @NonNull View mLiveSkeletonItemImg,
      @NonNull View mLiveSkeletonTitle) {
    this.rootView = rootView;
    this.mLiveSkeletonItemHead = mLiveSkeletonItemHead;
    this.mLiveSkeletonItemImg = mLiveSkeletonItemImg;
    this.mLiveSkeletonTitle = mLiveSkeletonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LySkeletonLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LySkeletonLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which
    // bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.ly_skeleton_live_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LySkeletonLiveListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path; if all three are
    // found the block returns and never falls through.
    missingId: {
      id = R.id.mLiveSkeletonItemHead;
      View mLiveSkeletonItemHead = rootView.findViewById(id);
      if (mLiveSkeletonItemHead == null) {
        break missingId;
      }

      id = R.id.mLiveSkeletonItemImg;
      View mLiveSkeletonItemImg = rootView.findViewById(id);
      if (mLiveSkeletonItemImg == null) {
        break missingId;
      }

      id = R.id.mLiveSkeletonTitle;
      View mLiveSkeletonTitle = rootView.findViewById(id);
      if (mLiveSkeletonTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new LySkeletonLiveListItemBinding((ConstraintLayout) rootView, mLiveSkeletonItemHead,
          mLiveSkeletonItemImg, mLiveSkeletonTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
