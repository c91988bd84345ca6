/*
 * A horizontally scrolling single-choice tab strip: a FrameLayout holding one RecyclerView of
 * ScrollTabModel items built from strings. setListData builds the models and marks one as
 * selected. A tap goes through setCurrentPosition, which moves the selection, scrolls so a
 * neighbouring tab comes into view and redraws, and only after that is the outer listener told.
 * oldPosition, shared by these two methods, remembers the last selected index and decides the
 * scroll direction. setListPadding adds extra space before the first tab and after the last
 * through an item decoration.
 */
package com.renmerio.cpsui.weight.scrollbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChipsScrollTabBar extends FrameLayout {
    public int topImage = 0;
    private TabBarAdapter tabBarAdapter;
    /**
     * Index of the last selected tab. Comparing it with a new position tells whether the user
     * moved right or left.
     */
    private int oldPosition = 0;
    private OnItemClickListener onItemClickListener;
    private int listPaddingLeft;
    private int listPaddingRight;

    public ChipsScrollTabBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        initListener();
    }

    private void initListener() {
        tabBarAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A true result means the tab was already selected, so tapping it again does not call
            // the listener.
            if (setCurrentPosition(position)) return;
            if (onItemClickListener != null) onItemClickListener.clickListener(position);
        });
    }

    /**
     * Returns true and changes nothing when position is already selected. Otherwise it clears
     * every flag, sets one flag and returns false. position must be a valid index into the adapter
     * data.
     */
    public boolean setCurrentPosition(int position) {
        List<ScrollTabModel> data = tabBarAdapter.getData();
        if (data.get(position).isClick()) return true;
        for (ScrollTabModel model : data) {
            model.setClick(false);
        }
        data.get(position).setClick(true);
        // Only inner tabs scroll, since the first and last have no neighbour on the far side. For
        // example, with 6 tabs, moving from 2 to 4 scrolls to 5, so the tab after 4 shows, and
        // moving from 4 to 1 scrolls to 0.
        if (position < tabBarAdapter.getData().size() - 1 && position > 0) {
            if (oldPosition < position) {
                tabBarAdapter.getRecyclerView().scrollToPosition(position + 1);
            }
            if (oldPosition > position) {
                tabBarAdapter.getRecyclerView().scrollToPosition(position - 1);
            }
        }
        // Updated even for the first and last tabs, so the next tap compares against the tab that
        // is actually selected.
        oldPosition = position;
        tabBarAdapter.notifyDataSetChanged();
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setListData(List<String> listData) {
        setListData(listData, 0);
    }

    public void setStyleConfig(int textHeight, int bottomHint) {
        topImage = textHeight;
    }

    public void setListData(List<String> listData, int currentPosition) {
        // A null or empty list is ignored, and the old tabs stay.
        if (listData == null || listData.size() == 0) return;
        List<ScrollTabModel> models = Collections.synchronizedList(new ArrayList<>());
        for (String listDatum : listData) {
            ScrollTabModel model = new ScrollTabModel();
            model.setTabTitle(listDatum);
            model.setClick(false);
            models.add(model);
        }
        // A too-large index falls back to the first tab. For example, 3 titles with
        // currentPosition 5 select tab 0.
        if (currentPosition >= models.size()) currentPosition = 0;
        models.get(currentPosition).setClick(true);
        // Keeping oldPosition in step with the initial selection makes the first tap scroll in the
        // right direction.
        oldPosition = currentPosition;
        tabBarAdapter.setNewInstance(models);
    }

    /**
     * The values are read by the item decoration when items are laid out. This method does not ask
     * for a new layout, so it should be called before the data is set.
     */
    public void setListPadding(int left, int right) {
        listPaddingLeft = left;
        listPaddingRight = right;
    }

    private void initView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // When the list has a single item, that item gets both the left padding and the
                // right padding.
                if (childAdapterPosition == 0) {
                    outRect.left = listPaddingLeft;
                }
                if (tabBarAdapter != null && tabBarAdapter.getItemCount() > 0) {
                    if ((tabBarAdapter.getItemCount() - 1) == childAdapterPosition) {
                        outRect.right = listPaddingRight;
                    }
                }
            }
        });
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tabBarAdapter = new TabBarAdapter();
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setAdapter(tabBarAdapter);
        // Clears any children first, so the RecyclerView is the only child of this layout.
        removeAllViews();
        addView(recyclerView);
    }

    /**
     * Converts dp to pixels and rounds half up. For example, 10 dp at density 2.75 gives 27.5 +
     * 0.5 = 28 px.
     */
    public static int dp2Px(float dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f); //四舍五入
    }

    public interface OnItemClickListener {
        void clickListener(int position);
    }

    private class TabBarAdapter extends BaseQuickAdapter<ScrollTabModel, BaseViewHolder> {

        public TabBarAdapter() {
            super(R.layout.weight_scroll_bar);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ScrollTabModel itemData) {
            TextView tabTitle = holder.getView(R.id.tabTitle);
            ViewGroup.LayoutParams layoutParams = tabTitle.getLayoutParams();
            // Titles shorter than 4 characters get a fixed 72 dp, and longer ones get 18 dp per
            // character. A 3-character title is 72 dp, and a 5-character title is 90 dp.
            float widthNum = itemData.getTabTitle().length() < 4 ? 72 : itemData.getTabTitle().length() * 18;
            layoutParams.width = dp2Px(widthNum, getContext());
            tabTitle.setLayoutParams(layoutParams);
            holder.setText(R.id.tabTitle, itemData.getTabTitle());
            // Colour, background and typeface all follow isClick, so selected and unselected looks
            // are both set fully on every bind.
            holder.setTextColor(R.id.tabTitle, Color.parseColor(itemData.isClick() ? "#4974F5" : "#222222"));
            holder.setBackgroundResource(R.id.tabTitle, itemData.isClick() ? R.drawable.shape_selector : R.drawable.shape_unselector);
            tabTitle.setTypeface(Typeface.defaultFromStyle(itemData.isClick() ? Typeface.BOLD : Typeface.NORMAL));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }
    }
}
