/*
 * Binds the four views of the adapter_search_result_item_dcgg layout under a LinearLayout root,
 * without the data binding runtime. inflate builds the hierarchy, then bind looks up each required
 * child by id. The first id that is not found stops the lookup and is reported by resource name in
 * a NullPointerException. So a returned binding always holds non-null views.
 */
package com.dalmevia.flutter.reform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.flutter.reform.R;

public final class AdapterSearchResultItemDcggBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAdapterDcggCancel;

  @NonNull
  public final LinearLayout mAdapterDcggLy;

  @NonNull
  public final TextView mAdapterDcggOk;

  @NonNull
  public final TextView mAdapterDcggTitme;

  private AdapterSearchResultItemDcggBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mAdapterDcggCancel, @NonNull LinearLayout mAdapterDcggLy,
      @NonNull TextView mAdapterDcggOk, @NonNull TextView mAdapterDcggTitme) {
    this.rootView = rootView;
    this.mAdapterDcggCancel = mAdapterDcggCancel;
    this.mAdapterDcggLy = mAdapterDcggLy;
    this.mAdapterDcggOk = mAdapterDcggOk;
    this.mAdapterDcggTitme = mAdapterDcggTitme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchResultItemDcggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchResultItemDcggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, then adds the view by hand, so bind
    // receives the row root itself and not the parent. parent must be non-null when attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_search_result_item_dcgg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchResultItemDcggBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view, which the
    // message below reports.
    missingId: {
      id = R.id.mAdapterDcggCancel;
      TextView mAdapterDcggCancel = rootView.findViewById(id);
      if (mAdapterDcggCancel == null) {
        break missingId;
      }

      id = R.id.mAdapterDcggLy;
      LinearLayout mAdapterDcggLy = rootView.findViewById(id);
      if (mAdapterDcggLy == null) {
        break missingId;
      }

      id = R.id.mAdapterDcggOk;
      TextView mAdapterDcggOk = rootView.findViewById(id);
      if (mAdapterDcggOk == null) {
        break missingId;
      }

      id = R.id.mAdapterDcggTitme;
      TextView mAdapterDcggTitme = rootView.findViewById(id);
      if (mAdapterDcggTitme == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root view is not a LinearLayout.
      return new AdapterSearchResultItemDcggBinding((LinearLayout) rootView, mAdapterDcggCancel,
          mAdapterDcggLy, mAdapterDcggOk, mAdapterDcggTitme);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
