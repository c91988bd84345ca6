/*
 * Wraps the invite_home_list_not_more_data layout, a LinearLayout root and one text view, in typed
 * final fields. inflate builds the tree and calls bind. bind reuses the root as
 * listNoMoreDataBaseLy, finds the text view by id, and throws naming that id when it is absent.
 */
package com.renmerio.module_individual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmerio.module_individual.R;

public final class InviteHomeListNotMoreDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listNoMoreDataBaseLy;

  @NonNull
  public final TextView listNotMoreDataTv;

  private InviteHomeListNotMoreDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listNoMoreDataBaseLy, @NonNull TextView listNotMoreDataTv) {
    this.rootView = rootView;
    this.listNoMoreDataBaseLy = listNoMoreDataBaseLy;
    this.listNotMoreDataTv = listNotMoreDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteHomeListNotMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteHomeListNotMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_home_list_not_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteHomeListNotMoreDataBinding bind(@NonNull View rootView) {
    // Unlike the other lookups, this cast runs before the labeled block. A root that is not a
    // LinearLayout fails with ClassCastException before the text view is even searched for.
    @SuppressWarnings("ConstantConditions")
    LinearLayout listNoMoreDataBaseLy = (LinearLayout) rootView;

    int id;
    // The block has a single lookup, so a break can only mean list_not_more_data_tv was not found.
    missingId: {
      id = R.id.list_not_more_data_tv;
      TextView listNotMoreDataTv = rootView.findViewById(id);
      if (listNotMoreDataTv == null) {
        break missingId;
      }

      return new InviteHomeListNotMoreDataBinding((LinearLayout) rootView, listNoMoreDataBaseLy,
          listNotMoreDataTv);
    }
    // getResourceName turns the failed id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
