/*
 * Holds the one required TextView of a commit-success dialog layout whose root is a
 * RelativeLayout. The holder is created either by inflating the layout or by wrapping an already
 * inflated root with bind.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class DialogCommitSuccessLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView acDialogCommitSuccessTimeTv;

    private DialogCommitSuccessLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView acDialogCommitSuccessTimeTv) {
        this.rootView = rootView;
        this.acDialogCommitSuccessTimeTv = acDialogCommitSuccessTimeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommitSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent passed here only provides layout params. Attaching is done by addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_commit_success_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommitSuccessLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If the TextView is absent, the break leaves id on its ID, and bind throws a
        // NullPointerException naming that view instead of returning.
        missingId: {
            id = R.id.acDialogCommitSuccessTimeTv;
            TextView acDialogCommitSuccessTimeTv = rootView.findViewById(id);
            if (acDialogCommitSuccessTimeTv == null) {
                break missingId;
            }

            // The cast throws if the given root is not a RelativeLayout.
            return new DialogCommitSuccessLayoutBinding((RelativeLayout) rootView,
                    acDialogCommitSuccessTimeTv);
        }
        // getResourceName converts the saved ID into a readable name, and throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
