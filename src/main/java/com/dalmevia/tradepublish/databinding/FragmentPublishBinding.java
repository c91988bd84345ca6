/*
 * View binding for fragment_publish: after inflation, bind finds the included bar, the list and
 * the submit view, in that order, and wraps them with the LinearLayout root. The first view found
 * missing stops the lookup, and its resource name goes into the thrown exception.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalmevia.tradepublish.R;

/**
 * Binding for fragment_publish.
 */
public final class FragmentPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBarBinding barInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnSubmit;

  private FragmentPublishBinding(@NonNull LinearLayout rootView, @NonNull LayoutBarBinding barInclude, @NonNull RecyclerView recyclerView, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.barInclude = barInclude;
    this.recyclerView = recyclerView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself;
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_include;
      View barInclude = rootView.findViewById(id);
      if (barInclude == null) {
        break missingId;
      }
      // Wraps the included bar view in its own binding before the next lookup.
      LayoutBarBinding binding_barInclude = LayoutBarBinding.bind(barInclude);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // btn_submit is typed as TextView, so any TextView subclass in the layout fits.
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new FragmentPublishBinding((LinearLayout) rootView, binding_barInclude, recyclerView, btnSubmit);
    }
    // For example, with btn_submit absent, id still equals R.id.btn_submit here, and the message
    // ends with its resource name in the package:id/btn_submit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
