/*
 * Binds the layout_bar title bar. bind finds the action text, back icon, title text and a
 * StatusBar by id, and reuses the root itself as barContainer, so barContainer and getRoot return
 * the same LinearLayout.
 */
package com.dalmevia.tradepublish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.tradepublish.R;
import com.dalmevia.tradepublish.StatusBar;

public final class LayoutBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView barAction;

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final LinearLayout barContainer;

    @NonNull
    public final TextView barTitle;

    @NonNull
    public final StatusBar stateBar;

    private LayoutBarBinding(@NonNull LinearLayout rootView, @NonNull TextView barAction,
            @NonNull ImageView barBack, @NonNull LinearLayout barContainer,
            @NonNull TextView barTitle, @NonNull StatusBar stateBar) {
        this.rootView = rootView;
        this.barAction = barAction;
        this.barBack = barBack;
        this.barContainer = barContainer;
        this.barTitle = barTitle;
        this.stateBar = stateBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the bar's own root is returned for bind, and
        // attaching with a null parent throws.
        View root = inflater.inflate(R.layout.layout_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBarBinding bind(@NonNull View rootView) {
        int id;
        // As in the other bindings, id is set before each lookup, so a break leaves it on the
        // first view not found.
        missingId: {
            id = R.id.bar_action;
            TextView barAction = rootView.findViewById(id);
            if (barAction == null) {
                break missingId;
            }

            id = R.id.bar_back;
            ImageView barBack = rootView.findViewById(id);
            if (barBack == null) {
                break missingId;
            }

            // barContainer is not searched for: the root is cast directly, so a root that is not a
            // LinearLayout throws ClassCastException before bar_title and state_bar are looked up.
            LinearLayout barContainer = (LinearLayout) rootView;

            id = R.id.bar_title;
            TextView barTitle = rootView.findViewById(id);
            if (barTitle == null) {
                break missingId;
            }

            id = R.id.state_bar;
            // The result is checked against StatusBar on assignment, so a state_bar view of
            // another class throws ClassCastException rather than taking the missing-view path.
            StatusBar stateBar = rootView.findViewById(id);
            if (stateBar == null) {
                break missingId;
            }

            return new LayoutBarBinding((LinearLayout) rootView, barAction, barBack, barContainer,
                    barTitle, stateBar);
        }
        // Builds the message from the resource name of whichever id was being looked up when the
        // break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
