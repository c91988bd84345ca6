/*
 * Holds references to the RecyclerView and title text of the item_classify_search_hot_group
 * layout, whose root is a ShadowLayout. inflate builds the tree and hands it to bind. bind looks
 * up both children by id and either returns a binding or throws an exception naming the first
 * missing id.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;
import com.lihang.ShadowLayout;

public final class ItemClassifySearchHotGroupBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RecyclerView recyclerBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemClassifySearchHotGroupBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView recyclerBody, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerBody = recyclerBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifySearchHotGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifySearchHotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only lends layout parameters. attachToParent true
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_classify_search_hot_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifySearchHotGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // recyclerBody is checked before tvTitle, so when both are missing the message names
    // recyclerBody.
    missingId: {
      id = R.id.recyclerBody;
      RecyclerView recyclerBody = rootView.findViewById(id);
      if (recyclerBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout.
      return new ItemClassifySearchHotGroupBinding((ShadowLayout) rootView, recyclerBody, tvTitle);
    }
    // Only reached via break, so id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
