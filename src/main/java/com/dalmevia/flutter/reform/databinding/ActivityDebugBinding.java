/*
 * Holds direct references to the views of activity_debug, found by id once at bind time with no
 * data-binding machinery. Both inflate overloads end in bind. bind looks up each required id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. The
 * root must be a LinearLayout, and getRoot returns it.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmerio.lib_common.widget.ProductStyleTextView;
import com.dalmevia.flutter.reform.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeEmpty;

  @NonNull
  public final TextView changeEmpty1;

  @NonNull
  public final TextView changeEmpty2;

  @NonNull
  public final TextView changeFooter;

  @NonNull
  public final TextView changeHead;

  @NonNull
  public final RecyclerView recyclerBody;

  @NonNull
  public final TextView showEmpty;

  @NonNull
  public final ProductStyleTextView tv1;

  @NonNull
  public final ProductStyleTextView tv2;

  @NonNull
  public final ProductStyleTextView tv3;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull TextView changeEmpty,
      @NonNull TextView changeEmpty1, @NonNull TextView changeEmpty2,
      @NonNull TextView changeFooter, @NonNull TextView changeHead,
      @NonNull RecyclerView recyclerBody, @NonNull TextView showEmpty,
      @NonNull ProductStyleTextView tv1, @NonNull ProductStyleTextView tv2,
      @NonNull ProductStyleTextView tv3) {
    this.rootView = rootView;
    this.changeEmpty = changeEmpty;
    this.changeEmpty1 = changeEmpty1;
    this.changeEmpty2 = changeEmpty2;
    this.changeFooter = changeFooter;
    this.changeHead = changeHead;
    this.recyclerBody = recyclerBody;
    this.showEmpty = showEmpty;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the return value is the layout's own root, then adds it
    // manually. Passing parent still lets the inflater build matching layout params. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names exactly the missing view.
    int id;
    // Any failed lookup breaks out to the error path below. Only the path where every lookup
    // succeeds returns from inside the block.
    missingId: {
      id = R.id.changeEmpty;
      TextView changeEmpty = rootView.findViewById(id);
      if (changeEmpty == null) {
        break missingId;
      }

      id = R.id.changeEmpty1;
      TextView changeEmpty1 = rootView.findViewById(id);
      if (changeEmpty1 == null) {
        break missingId;
      }

      id = R.id.changeEmpty2;
      TextView changeEmpty2 = rootView.findViewById(id);
      if (changeEmpty2 == null) {
        break missingId;
      }

      id = R.id.changeFooter;
      TextView changeFooter = rootView.findViewById(id);
      if (changeFooter == null) {
        break missingId;
      }

      id = R.id.changeHead;
      TextView changeHead = rootView.findViewById(id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.recycler_body;
      RecyclerView recyclerBody = rootView.findViewById(id);
      if (recyclerBody == null) {
        break missingId;
      }

      id = R.id.showEmpty;
      TextView showEmpty = rootView.findViewById(id);
      if (showEmpty == null) {
        break missingId;
      }

      id = R.id.tv_1;
      ProductStyleTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      ProductStyleTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      ProductStyleTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityDebugBinding((LinearLayout) rootView, changeEmpty, changeEmpty1,
          changeEmpty2, changeFooter, changeHead, recyclerBody, showEmpty, tv1, tv2, tv3);
    }
    // getResourceName gives the full name. For example, if changeFooter is missing after three
    // lookups succeed, the message ends with the package name followed by ":id/changeFooter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
