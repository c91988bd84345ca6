/*
 * Gives typed access to the six child views of the item_order_nts_ready layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by id once, fails on the first one it cannot find, and stores the results in final
 * fields. bind can also be called on a tree inflated elsewhere, and the binding holds nothing but
 * these view references.
 */
package com.dalmevia.module_order_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmevia.module_order_v2.R;

public final class ItemOrderNtsReadyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageSwitch;

    @NonNull
    public final ImageView imageType;

    @NonNull
    public final TextView tvBodyLine;

    @NonNull
    public final TextView tvLineBottom;

    @NonNull
    public final TextView tvTypeMessageItem;

    @NonNull
    public final TextView tvTypeMessageTitle;

    private ItemOrderNtsReadyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSwitch,
                                     @NonNull ImageView imageType, @NonNull TextView tvBodyLine,
                                     @NonNull TextView tvLineBottom, @NonNull TextView tvTypeMessageItem,
                                     @NonNull TextView tvTypeMessageTitle) {
        this.rootView = rootView;
        this.imageSwitch = imageSwitch;
        this.imageType = imageType;
        this.tvBodyLine = tvBodyLine;
        this.tvLineBottom = tvLineBottom;
        this.tvTypeMessageItem = tvTypeMessageItem;
        this.tvTypeMessageTitle = tvTypeMessageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderNtsReadyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderNtsReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is given so the inflater can build the root's layout params from it, while
        // attaching stays false here and is done by addView; if attachToParent is true the parent
        // must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_order_nts_ready, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderNtsReadyBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and falls to the error path; id
        // always holds the last id tried, so the message names the very view that was missing.
        missingId:
        {
            id = R.id.image_switch;
            ImageView imageSwitch = rootView.findViewById(id);
            if (imageSwitch == null) {
                break missingId;
            }

            id = R.id.image_type;
            ImageView imageType = rootView.findViewById(id);
            if (imageType == null) {
                break missingId;
            }

            id = R.id.tv_body_line;
            TextView tvBodyLine = rootView.findViewById(id);
            if (tvBodyLine == null) {
                break missingId;
            }

            id = R.id.tv_line_bottom;
            TextView tvLineBottom = rootView.findViewById(id);
            if (tvLineBottom == null) {
                break missingId;
            }

            id = R.id.tv_type_message_item;
            TextView tvTypeMessageItem = rootView.findViewById(id);
            if (tvTypeMessageItem == null) {
                break missingId;
            }

            id = R.id.tv_type_message_title;
            TextView tvTypeMessageTitle = rootView.findViewById(id);
            if (tvTypeMessageTitle == null) {
                break missingId;
            }

            // Throws ClassCastException when the view given to bind is not a LinearLayout.
            return new ItemOrderNtsReadyBinding((LinearLayout) rootView, imageSwitch, imageType, tvBodyLine,
                    tvLineBottom, tvTypeMessageItem, tvTypeMessageTitle);
        }
        // Example: if image_switch and image_type are found but tv_body_line is not, id still
        // equals R.id.tv_body_line here and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
