/*
 * A two-column region picker: a fixed-width left RecyclerView lists top-level districts, and a
 * weighted right one lists the children of the left selection after a leading "全部" row. Both
 * columns use RegionAdapter, which is found again by view ID inside the listeners and in setData.
 * Tapping a left row refills the right column, and tapping a right row reports both current
 * selections to the OnSelectedListener. setData fills both columns from a list and two codes and
 * scrolls each column to its selection. The outer listener has to be set before a right-hand row
 * is tapped, because it is called without a null check.
 */
package com.dalmevia.flutter.reform.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.bean.CitySiteBean.District;

import java.util.List;

public class ServerRegionLayout extends LinearLayout {

    public ServerRegionLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // 底部留出空间
        setPadding(0,0,0,getResources().getDimensionPixelSize(R.dimen.dp_130));
        final int padding = getResources().getDimensionPixelSize(R.dimen.dp_14);

        // 一级区域
        RecyclerView rvRegion = new RecyclerView(getContext());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvRegion.setLayoutManager(layoutManager);
        rvRegion.setHasFixedSize(true);
        // The IDs let the listeners and setData find the columns again through findViewById
        // instead of holding references.
        rvRegion.setId(R.id.server_region_level_1);
        rvRegion.setPadding(0, padding, 0, padding);
        // Turning off padding clipping lets rows scroll through the top and bottom padding instead
        // of being cut off at it.
        rvRegion.setClipToPadding(false);

        // 一级选择事件
        OnItemSelectedListener itemSelectedListener = new OnItemSelectedListener() {
            @Override
            public void onSelected(District region) {
                RecyclerView rvParent = findViewById(R.id.server_region_level_1);
                RecyclerView rvChild = findViewById(R.id.server_region_level_2);
                RegionAdapter adapter = (RegionAdapter) rvParent.getAdapter();
                RegionAdapter childAdapter = (RegionAdapter) rvChild.getAdapter();
                // 二级列表显示一级选中项的子区域
                if (childAdapter != null) {
                    //noinspection ConstantConditions
                    childAdapter.setData(adapter.getSelected().getChildrenList());
                }
            }
        };
        // The left column is built with isArea false, so it has no "全部" row and falls back to its
        // first item when no code matches.
        rvRegion.setAdapter(new RegionAdapter(false, itemSelectedListener));
        rvRegion.setBackgroundColor(0xFFF8F8F8);
        int width = getResources().getDimensionPixelSize(R.dimen.dp_120);
        // The left column has a fixed width; the right one gets width 0 and weight 1 below, so it
        // takes the remaining space.
        addView(rvRegion, new LayoutParams(width, LayoutParams.MATCH_PARENT));

        // 二级区域
        RecyclerView rvSubRegion = new RecyclerView(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        rvSubRegion.setLayoutManager(layoutManager);
        rvSubRegion.setHasFixedSize(true);
        rvSubRegion.setId(R.id.server_region_level_2);
        rvSubRegion.setPadding(0, padding, 0, padding);
        rvSubRegion.setClipToPadding(false);
        rvSubRegion.setBackgroundColor(0xFFFFFFFF);
        // 二级选择事件
        OnItemSelectedListener subItemDistrict = new OnItemSelectedListener() {
            @Override
            public void onSelected(District region) {
                RecyclerView rvParent = findViewById(R.id.server_region_level_1);
                RecyclerView rvChild = findViewById(R.id.server_region_level_2);
                // 一级地址
                //noinspection ConstantConditions
                RegionAdapter adapter = (RegionAdapter) rvParent.getAdapter();
                // 二级地址
                //noinspection ConstantConditions
                RegionAdapter childAdapter = (RegionAdapter) rvChild.getAdapter();
                // Both selections are read from the adapters rather than from the tapped item, so
                // the left district and the right row's District are reported together.
                onSelectedListener.onSelected(adapter.getSelected(), childAdapter.getSelected());
            }
        };
        rvSubRegion.setAdapter(new RegionAdapter(true, subItemDistrict));
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        addView(rvSubRegion, params);

    }

    public void setData(List<District> districts, String areaStr, String subAreaStr) {
        // 一级地址
        RecyclerView rvRegion = findViewById(R.id.server_region_level_1);
        RegionAdapter adapter = (RegionAdapter) rvRegion.getAdapter();
        adapter.setData(districts);
        // With selectDefault true and isArea false, an empty or unmatched areaStr selects
        // districts.get(0).
        adapter.select(areaStr, true);
        // The selected item comes from the list itself, so it is found at its index. For example,
        // index 3 scrolls the fourth row to the top.
        int position = districts.indexOf(adapter.getSelected());
        if (position >= 0) {
            ((LinearLayoutManager)rvRegion.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
        // 二级地址
        RecyclerView rvSubRegion = findViewById(R.id.server_region_level_2);
        RegionAdapter subAdapter = (RegionAdapter) rvSubRegion.getAdapter();
        District region = adapter.getSelected();
        // This is skipped when the left column has no selection, for example when it was given an
        // empty list on the first call.
        if (region != null) {
            subAdapter.setData(region.getChildrenList());
            // selectDefault is false, so an unmatched code keeps whatever the right adapter had
            // already selected, which is null on first use.
            subAdapter.select(subAreaStr, false);
            int subPosition = region.getChildrenList().indexOf(subAdapter.getSelected());
            if (subPosition >= 0) {
                ((LinearLayoutManager)rvSubRegion.getLayoutManager()).scrollToPositionWithOffset(subPosition + 1, 0);
            }
        }
    }

    private OnSelectedListener onSelectedListener;
    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(District region, District subRegion);
    }

    interface OnItemSelectedListener {
        void onSelected(District selected);
    }

    private static class ServerRegionViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivCheck;

        public ServerRegionViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * One adapter class serves both columns, and isArea decides whether position 0 is a synthetic
     * "全部" row and whether data positions are shifted by one.
     */
    private static class RegionAdapter extends RecyclerView.Adapter<ServerRegionViewHolder> {

        /**
         * Holds either an element of data or, in an isArea list, a placeholder District with a
         * null code that stands for the "全部" row.
         */
        private District selected;
        private List<District> data;
        private final boolean isArea;
        private OnItemSelectedListener onItemSelectedListener;

        public RegionAdapter(boolean isArea, OnItemSelectedListener onItemSelectedListener) {
            this.onItemSelectedListener = onItemSelectedListener;
            this.isArea = isArea;
        }

        public void setData(List<District> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * Keeps the first district whose code equals the given code, and returns at once on null
         * or empty data. On no match with selectDefault, an isArea list picks the "全部" placeholder
         * and any other list picks the first item. The earlier selection is never cleared here.
         */
        public void select(String code, boolean selectDefault) {
            if (this.data == null || this.data.isEmpty()) {
                return;
            }
            if (!TextUtils.isEmpty(code)) {
                for (District district : data) {
                    if (code.equals(district.getCode())) {
                        selected = district;
                        break;
                    }
                }
            }
            if (selected == null && selectDefault) {
                if (isArea) {
                    selected = new District(null, "全部", null, null);
                } else {
                    selected = data.get(0);
                }
            }
            notifyDataSetChanged();
        }

        public District getSelected() {
            return selected;
        }

        @Override
        public ServerRegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ServerRegionViewHolder holder = new ServerRegionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server_region, parent, false));
            // Maps an adapter position to data: in an isArea list, row 0 is the placeholder and
            // row n is data[n-1], so row 3 picks data.get(2); other lists map row n to data[n].
            holder.itemView.setOnClickListener(v -> {
                if (isArea) {
                    // 第一个是全部
                    if (holder.getAdapterPosition() == 0) {
                        selected = new District(null, "全部", null, null);
                    } else {
                        selected = data.get(holder.getAdapterPosition() - 1);
                    }
                } else {
                    selected = data.get(holder.getAdapterPosition());
                }
                // Rows are redrawn with the new highlight before the listener runs, so the
                // listener sees the updated selection.
                notifyDataSetChanged();
                onItemSelectedListener.onSelected(selected);
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(ServerRegionViewHolder holder, int position) {
            boolean isChecked = false;
            // Row 0 of an isArea list is drawn as checked when the placeholder is selected.
            if (isArea && position == 0) {
                holder.tvName.setText("全部");
                isChecked = selected != null && selected.getCode() == null;
            } else {
                District region = data.get(isArea ? position - 1 : position);
                holder.tvName.setText(region.getName());
                // Rows are matched by code rather than by identity, so a selection stays
                // highlighted after setData supplies new District objects with the same code.
                if (selected != null && TextUtils.equals(selected.getCode(), region.getCode())) {
                    isChecked = true;
                }
            }
            int textColor;
            if (isChecked) {
                textColor = 0xFF4974F5;
                holder.itemView.setBackgroundColor(0xFFFFFFFF);
                holder.tvName.setTypeface(null, Typeface.BOLD);
            } else {
                textColor = 0xFF222222;
                holder.itemView.setBackground(null);
                holder.tvName.setTypeface(null, Typeface.NORMAL);
            }
            // The check icon appears only in the isArea column; the left column marks its
            // selection with colour, background and bold text alone.
            holder.ivCheck.setVisibility(isChecked && isArea ? VISIBLE : GONE);
            holder.tvName.setTextColor(textColor);
        }

        @Override
        public int getItemCount() {
            int count = data == null ? 0 : data.size();
            // The isArea column adds one row for "全部": 5 districts give 6 rows there and 5 rows in
            // the other column.
            return isArea ? count + 1 : count;
        }
    }
}
