/*
 * Wraps the home_item_recommod_test layout: a LinearLayout root holding one text view and one
 * RecyclerView. The inflate overloads produce the root and pass it to bind. bind looks up both
 * children by id and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the view it could not find.
 */
package com.renmerio.module_v2_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_v2_home.R;

public final class HomeItemRecommodTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendQuest;

  @NonNull
  public final RecyclerView recommendRecycles;

  private HomeItemRecommodTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendQuest, @NonNull RecyclerView recommendRecycles) {
    this.rootView = rootView;
    this.recommendQuest = recommendQuest;
    this.recommendRecycles = recommendRecycles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommodTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are dropped until the caller
    // sets layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommodTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params but
    // returns the root itself; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.home_item_recommod_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommodTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so if recommendRecycles is missing, the break leaves id
    // at R.id.recommendRecycles, and that is the view reported.
    missingId: {
      id = R.id.recommendQuest;
      TextView recommendQuest = rootView.findViewById(id);
      if (recommendQuest == null) {
        break missingId;
      }

      id = R.id.recommendRecycles;
      RecyclerView recommendRecycles = rootView.findViewById(id);
      if (recommendRecycles == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new HomeItemRecommodTestBinding((LinearLayout) rootView, recommendQuest,
          recommendRecycles);
    }
    // Reached only by a break; getResourceName turns id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
