/*
 * View binding for fragment_publish_details, holding the included bar, the status view, the list
 * and the action row. bind checks them in that order inside a labeled block; the first absent one
 * leaves the block with its id still set, and that id's resource name is thrown in a
 * NullPointerException. Only when all four are found is the private constructor reached.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalmevia.tradepublish.R;
import com.dalmevia.tradepublish.StatusView;

/**
 * Binding for fragment_publish_details.
 */
public final class FragmentPublishDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBarBinding barInclude;

  @NonNull
  public final StatusView state;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llAction;

  private FragmentPublishDetailsBinding(@NonNull LinearLayout rootView, @NonNull LayoutBarBinding barInclude, @NonNull StatusView state, @NonNull RecyclerView recyclerView, @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.barInclude = barInclude;
    this.state = state;
    this.recyclerView = recyclerView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root rather than the parent; the
    // optional attach happens next.
    View root = inflater.inflate(R.layout.fragment_publish_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_include;
      View barInclude = rootView.findViewById(id);
      if (barInclude == null) {
        break missingId;
      }
      // The bar is bound as its own binding before state is looked up.
      LayoutBarBinding binding_barInclude = LayoutBarBinding.bind(barInclude);

      id = R.id.state;
      StatusView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // ll_action is the last check; if only it is missing, the message names ll_action.
      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentPublishDetailsBinding((LinearLayout) rootView, binding_barInclude, state, recyclerView, llAction);
    }
    // getResourceName turns the saved id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
