/*
 * A horizontal multi-select chip row: a white FrameLayout at least 44 dp tall holding a
 * RecyclerView of caller-supplied models of type T. Each tap toggles the tapped model's click
 * flag, scrolls toward the neighbour in the direction of the tap, redraws the row and then calls
 * the listener. getAllClickTab collects the models whose flag is on, and setAllTabReset turns
 * every flag off. The selection state lives on the models themselves through ChipsTabScrollModel,
 * not in the layout.
 */
package com.renmerio.cpsui.weight.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.weight.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class ChipsTabScrollLayout<T extends ChipsTabScrollModel> extends FrameLayout {

    /**
     * Index of the last tapped chip. Comparing it with the next tap picks the scroll direction.
     */
    private int oldPosition = 0;
    private ChipsTabScrollAdapter tabScrollAdapter;
    private OnItemClickListener onItemClickListener;

    /**
     * Returns a new list of the models whose flag is on, in display order. It is empty when none
     * are on.
     */
    public List<T> getAllClickTab() {
        List<T> tab = new ArrayList<>();
        for (T datum : tabScrollAdapter.getData()) {
            if (datum.isClick())   tab.add(datum);
        }
        return tab;
    }

    /**
     * Clears every flag and redraws the row. The item listener is not called.
     */
    public void setAllTabReset(){
        for (T datum : tabScrollAdapter.getData()) {
            datum.setClick(false);
        }
        tabScrollAdapter.notifyDataSetChanged();
    }

    public ChipsTabScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        setBackgroundColor(Color.parseColor("#FFFFFF"));
        setMinimumHeight(UiUtil.dp2Px(44, context));
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // The 11.5 dp margins on each side keep the chips clear of the layout edges.
        layoutParams.setMarginStart(UiUtil.dp2Px(11.5F, context));
        layoutParams.setMarginEnd(UiUtil.dp2Px(11.5F, context));
        recyclerView.setLayoutParams(layoutParams);
        tabScrollAdapter = new ChipsTabScrollAdapter();
        recyclerView.setAdapter(tabScrollAdapter);
        addView(recyclerView);

    }

    private void initListener(){
        tabScrollAdapter.setOnItemClickListener((adapter, view, position) -> {
            T t = tabScrollAdapter.getData().get(position);
            // Toggles the flag instead of moving a single selection, so any number of chips can be
            // on at once.
            t.setClick(!t.isClick());
            // Only inner chips scroll. For example, with 5 chips, tapping 3 after 1 scrolls to 4,
            // and tapping 1 after 3 scrolls to 0.
            if (position < adapter.getData().size() - 1 && position > 0) {
                if (oldPosition < position) {
                    tabScrollAdapter.getRecyclerView().scrollToPosition(position + 1);
                }
                if (oldPosition > position) {
                    tabScrollAdapter.getRecyclerView().scrollToPosition(position - 1);
                }
            }
            oldPosition = position;
            tabScrollAdapter.notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.clickListener(position);
            }
        });
    }

    /**
     * A null or empty list is ignored. The models keep whatever click state they already carry.
     */
    public void setChipsTabData(List<T> datas) {
         if (datas == null || datas.size() == 0){
             return;
         }
         tabScrollAdapter.setNewInstance(datas);
    }

    public void setChipsTabData(List<T> datas, int defaultItemIndex) {
        if (datas == null || datas.size() == 0) {
            return;
        }
        // An out-of-range index such as -1 or datas.size() is skipped. Flags already on in other
        // models are not cleared.
        if(defaultItemIndex >= 0 && defaultItemIndex < datas.size()){
            datas.get(defaultItemIndex).setClick(true);
        }
        tabScrollAdapter.setNewInstance(datas);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public class ChipsTabScrollAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public ChipsTabScrollAdapter() {
            super(R.layout.weight_item_tabenscroll);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, T itemData) {
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.tabTitle).getLayoutParams();
            // Titles shorter than 4 characters get 65.5 dp, and longer ones get 16.3 dp per
            // character. For example, a 5-character title is 81.5 dp.
            layoutParams.width = itemData.getTitle().length() < 4 ? UiUtil.dp2Px(65.5F, getContext()) : UiUtil.dp2Px(16.3F * itemData.getTitle().length(), getContext());
            holder.getView(R.id.tabTitle).setLayoutParams(layoutParams);
            holder.setText(R.id.tabTitle, itemData.getTitle());
            holder.setBackgroundResource(R.id.tabTitle, itemData.isClick() ? R.drawable.shape_ecf1fe_1r : R.drawable.shape_f8_1r);
            holder.setTextColor(R.id.tabTitle, Color.parseColor(itemData.isClick() ? "#4974F5" : "#222222"));
            TextView tabTitle = holder.getView(R.id.tabTitle);
            tabTitle.getPaint().setFakeBoldText(itemData.isClick());
        }
    }



    public interface OnItemClickListener {
        void clickListener(int position);
    }
}
