/*
 * Compares two ServerTab lists, treating tabs as the same item when their ids match and as
 * unchanged when their names match. These checks serve both DiffUtil and a direct yes/no check
 * through diff.
 */
package com.renmerio.savvy.diffutil;

import androidx.recyclerview.widget.DiffUtil;

import com.renmerio.savvy.entity.server.ServerTab;

import java.util.List;
import java.util.Objects;

public class SavvyTabDiffUtil extends DiffUtil.Callback {
    List<ServerTab> oldItems;
    List<ServerTab> newItems;

    public SavvyTabDiffUtil(List<ServerTab> oldItems, List<ServerTab> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals makes two null ids count as equal.
        return Objects.equals(oldItems.get(oldItemPosition).getId(), newItems.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldItems.get(oldItemPosition).getName(), newItems.get(newItemPosition).getName());
    }

    /**
     * Returns true on a size change or on the first position whose id or name differs, and false
     * for two empty lists. Only matching positions are compared, so a reorder counts as a change:
     * [A, B] against [B, A] returns true at i = 0.
     */
    public boolean diff() {
        boolean hasChangedItem = false;
        if (oldItems.size() != newItems.size()) {
            return true;
        }
        for (int i = 0; i < oldItems.size(); i++) {
            hasChangedItem = !areItemsTheSame(i, i);
            if(hasChangedItem){
                return true;
            }
            hasChangedItem = !areContentsTheSame(i, i);
            if(hasChangedItem){
                return true;
            }
        }
        return hasChangedItem;
    }
}
