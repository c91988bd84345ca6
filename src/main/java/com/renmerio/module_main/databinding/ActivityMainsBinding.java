/*
 * View binding for activity_mains, whose FrameLayout root holds a MainTabLayout with id
 * chipsTabLayout. inflate always inflates unattached and then calls bind. bind finds the child and
 * fails with a NullPointerException that names the missing id.
 */
package com.renmerio.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_main.R;
import com.renmerio.module_main.weight.MainTabLayout;

public final class ActivityMainsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainTabLayout chipsTabLayout;

  @NonNull
  public final FrameLayout mainRoot;

  private ActivityMainsBinding(@NonNull FrameLayout rootView,
      @NonNull MainTabLayout chipsTabLayout, @NonNull FrameLayout mainRoot) {
    this.rootView = rootView;
    this.chipsTabLayout = chipsTabLayout;
    this.mainRoot = mainRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params from parent but does not add it;
    // the explicit addView below is the only attach, so it happens once.
    View root = inflater.inflate(R.layout.activity_mains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the exception below names exactly the view that was not found.
    missingId: {
      id = R.id.chipsTabLayout;
      MainTabLayout chipsTabLayout = rootView.findViewById(id);
      if (chipsTabLayout == null) {
        break missingId;
      }

      // mainRoot is the root itself, so getRoot() and mainRoot return the same object; if the
      // layout root is not a FrameLayout, this cast throws ClassCastException.
      FrameLayout mainRoot = (FrameLayout) rootView;

      return new ActivityMainsBinding((FrameLayout) rootView, chipsTabLayout, mainRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
