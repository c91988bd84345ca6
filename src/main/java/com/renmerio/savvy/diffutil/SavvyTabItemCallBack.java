/*
 * Lets list diffing treat two ServerTab values as the same tab when their ids match and as
 * unchanged when their names match. Other fields are ignored, so changes to them alone do not
 * trigger a rebind.
 */
package com.renmerio.savvy.diffutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.renmerio.savvy.entity.server.ServerTab;

import java.util.Objects;

public final class SavvyTabItemCallBack extends DiffUtil.ItemCallback<ServerTab> {

    @Override
    public boolean areItemsTheSame(@NonNull ServerTab oldItem, @NonNull ServerTab newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ServerTab oldItem, @NonNull ServerTab newItem) {
        return Objects.equals(oldItem.getName(), newItem.getName());
    }
}
