/*
 * Forum child list adapter whose convert binds nothing, so each row shows its layout unchanged.
 * setDebug fills the list with thirteen default SavvyForumEntity objects for display.
 */
package com.renmerio.savvy.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.lib_common.adapter.DesignBaseAdapter;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.local.SavvyForumEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SavvyForumChildAdapter extends DesignBaseAdapter<SavvyForumEntity, BaseViewHolder> {

    public SavvyForumChildAdapter() {
        super(R.layout.item_savvy_forum_child);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SavvyForumEntity item) {

    }

    public void setDebug() {

        // Entries are created with the no-argument constructor, so they carry only default field
        // values.
        List<SavvyForumEntity> list = new ArrayList<>();
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        list.add(new SavvyForumEntity());
        // Replaces any current data with the thirteen blank entries built above.
        setNewInstance(list);

    }
}
