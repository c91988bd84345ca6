/*
 * Holds typed references to the views of the fragment_trade_list layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called on a view that has
 * already been inflated. bind looks up the bar include, the publish button and the fragment
 * container by id. If any of them is absent, it throws an exception that names the first missing
 * id.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.tradepublish.R;

public final class FragmentTradeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding made by passing the found include view to LayoutBarBinding.bind, so
   * callers reach the bar's children through it rather than through a raw View.
   */
  @NonNull
  public final LayoutBarBinding barInclude;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final FragmentContainerView fragmentContent;

  private FragmentTradeListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBarBinding barInclude, @NonNull Button btnPublish,
      @NonNull FragmentContainerView fragmentContent) {
    this.rootView = rootView;
    this.barInclude = barInclude;
    this.btnPublish = btnPublish;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below. A non-null parent here only lets the inflater build
    // layout params for the root, so a null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null, the break leaves id holding
    // that view's id, and the code after the block turns it into a resource name for the message.
    missingId: {
      id = R.id.bar_include;
      View barInclude = rootView.findViewById(id);
      if (barInclude == null) {
        break missingId;
      }
      LayoutBarBinding binding_barInclude = LayoutBarBinding.bind(barInclude);

      id = R.id.btn_publish;
      Button btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FragmentContainerView fragmentContent = rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      return new FragmentTradeListBinding((LinearLayout) rootView, binding_barInclude, btnPublish,
          fragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
