/*
 * Two insertion-ordered maps share the views. placeholders holds what to show, and backgrounds
 * holds the original background, saved the first time a view is shown. Calling show twice keeps
 * that first saved value, so a placeholder is never saved as a view's original.
 */
package com.renmerio.plugin.skeletonscreen;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Skeleton placeholders: {@link #show()} puts each added view's placeholder drawable in place of its
 * background; clearing puts the backgrounds back.
 */
public class Broccoli {
    /**
     * Keyed by view, so adding a second parameter for the same view replaces the first one.
     */
    private final Map<View, PlaceholderParameter> placeholders = new LinkedHashMap<>();
    private final Map<View, Drawable> backgrounds = new LinkedHashMap<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        // Parameters that are null or have no view are ignored without error.
        if (parameter != null && parameter.getView() != null) {
            placeholders.put(parameter.getView(), parameter);
        }
        return this;
    }

    public void show() {
        for (PlaceholderParameter parameter : placeholders.values()) {
            View view = parameter.getView();
            // Saves only once per view; the saved value is null if the view had no background.
            if (!backgrounds.containsKey(view)) {
                backgrounds.put(view, view.getBackground());
            }
            view.setBackground(parameter.getDrawable());
        }
    }

    /**
     * Puts back every view's own background and forgets the placeholders.
     */
    public void clearAllPlaceholders() {
        for (Map.Entry<View, Drawable> entry : backgrounds.entrySet()) {
            Drawable placeholder = entry.getKey().getBackground();
            // The sweep animator repeats without end, so a gradient placeholder is stopped before
            // its view gets its own background back.
            if (placeholder instanceof BroccoliGradientDrawable) {
                ((BroccoliGradientDrawable) placeholder).stop();
            }
            entry.getKey().setBackground(entry.getValue());
        }
        // Both maps are emptied, so a later show does nothing until placeholders are added again.
        backgrounds.clear();
        placeholders.clear();
    }

    public void removeAllPlaceholders() {
        clearAllPlaceholders();
    }
}
