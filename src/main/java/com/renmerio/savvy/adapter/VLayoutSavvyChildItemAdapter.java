/*
 * Lists course rooms as a linear vlayout section that loads in pages. setRoomEntities clears the
 * current rows when page is 1 and otherwise appends, then rebinds everything. Each bind fills the
 * course name, author, author title, view count and image. It shows the personal progress text
 * only to logged-in users and, on click, opens the lecture details route with the room's id. clear
 * empties the list outside the paging flow.
 */
package com.renmerio.savvy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.renmerio.basemodule.gilde.GlideUtil;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.savvy.R;
import com.renmerio.savvy.entity.server.SavvyClassRoomEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VLayoutSavvyChildItemAdapter extends DelegateAdapter.Adapter<VLayoutSavvyChildItemAdapter.SavvyChildItemViewHolder> {
    Context context;
    List<SavvyClassRoomEntity> roomEntities = new ArrayList<>();

    public VLayoutSavvyChildItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Page 1 replaces the rows, and any other page number appends. For example, page 1 with 10
     * rooms followed by page 2 with 10 rooms gives 20 rows. Sending the same page twice appends
     * its rooms twice.
     */
    public void setRoomEntities(List<SavvyClassRoomEntity> roomEntities, int page) {
        if (page == 1) this.roomEntities.clear();
        this.roomEntities.addAll(roomEntities);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public SavvyChildItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new SavvyChildItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_savvy_class_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SavvyChildItemViewHolder holder, int position) {
        SavvyClassRoomEntity roomEntity = roomEntities.get(position);
        holder.tv_class_room_name.setText(roomEntity.getCourseName());
        holder.tv_class_author_name.setText(roomEntity.getAuthorName());
        holder.tv_class_author_tag.setText(roomEntity.getAuthorTitle());
        // A fixed text suffix is appended to the total view count.
        holder.tv_class_study_number.setText(roomEntity.getTotalViewCount() + "人学习");
        // Login state is checked only at bind time, so a login change shows up only after the next
        // rebind. The text is still set when the view is hidden.
        holder.tv_class_study_my.setVisibility(CpsUserHelper.isLogin()?View.VISIBLE:View.GONE);
        holder.tv_class_study_my.setText(roomEntity.getShowViewRate());
        // The corner radius 5 is passed straight to GlideUtil.
        GlideUtil.getInstance().withCircleRadius(holder.image_class_room, context, roomEntity.getImage(), 5);
        // Each bind replaces the row's previous click listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured at bind time, and the id is read from the list when
                // the click happens.
                ARouter.getInstance().build("/savvy/chips/lecture_details").withString("id", roomEntities.get(position).getId()).navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return roomEntities.size();
    }
    /**
     * This empties the list and rebinds, which leaves the section with zero rows.
     */
    public void clear(){
        roomEntities.clear();
        notifyDataSetChanged();
    }

    public static class SavvyChildItemViewHolder extends RecyclerView.ViewHolder {
        ImageView image_class_room;
        TextView tv_class_room_name, tv_class_author_name, tv_class_author_tag, tv_class_study_number, tv_class_study_my;

        /**
         * Each view is looked up once per holder, so binds only set values.
         */
        public SavvyChildItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image_class_room = itemView.findViewById(R.id.image_savvy_class);
            tv_class_room_name = itemView.findViewById(R.id.tv_class_room_name);
            tv_class_author_name = itemView.findViewById(R.id.tv_class_author_name);
            tv_class_author_tag = itemView.findViewById(R.id.tv_class_author_tag);
            tv_class_study_number = itemView.findViewById(R.id.tv_class_study_number);
            tv_class_study_my = itemView.findViewById(R.id.tv_class_study_my);
        }
    }
}
